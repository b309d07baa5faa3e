/*
 * Keeps the item layout's four views in step with an AroundTheWorldItemViewModel through a
 * dirty-flag word guarded by this object's monitor. setViewModel and invalidateAll set flags and
 * request a rebind. executeBindings later clears the flags under the lock and, when either low bit
 * was set, copies the model's three text resource ids and one image id into the views. No field
 * inside the model is observed, so later changes within the model appear only after setViewModel
 * or invalidateAll is called again.
 */
package com.briviza.myad.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.customer.BR;
import com.briviza.myad.customer.publicpages.utils.BindingAdaptorsKt;
import com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldItemViewModel;

public class AroundTheWorldItemBindingImpl extends AroundTheWorldItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AroundTheWorldItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a five-slot array of views. The private constructor
    // then takes slots 1 to 4 for the item views and slot 0 for the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AroundTheWorldItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    this.deliverySiteTv.setTag(null);
    this.familyTv.setTag(null);
    this.locationTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.siteImage.setTag(null);
    setRootTag(root);
    // Marks the binding fully dirty, so the first executeBindings pushes values even before any
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flag. Flag 0x2 stands for a full refresh, and the 0x3 test
        // in executeBindings covers it together with the view-model flag 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AroundTheWorldItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AroundTheWorldItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With a local field count of 0, nothing is registered, so no field change can reach this
      // method.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock. A setViewModel that arrives during
      // binding therefore sets fresh flags and triggers another pass rather than being lost.
      mDirtyFlags = 0;
    }
    AroundTheWorldItemViewModel viewModel = mViewModel;
    int viewModelDeliverySite = 0;
    int viewModelImage = 0;
    int viewModelLocation = 0;
    int viewModelFamily = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deliverySite
                    viewModelDeliverySite = viewModel.getDeliverySite();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                    // read viewModel.family
                    viewModelFamily = viewModel.getFamily();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText is chosen, so the model's deliverySite, family and
            // location values are string resource ids, not text.
            this.deliverySiteTv.setText(viewModelDeliverySite);
            this.familyTv.setText(viewModelFamily);
            this.locationTv.setText(viewModelLocation);
            // The image goes through the app's setImageResource binding adapter, using the model's
            // image id.
            BindingAdaptorsKt.setImageResource(this.siteImage, viewModelImage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
