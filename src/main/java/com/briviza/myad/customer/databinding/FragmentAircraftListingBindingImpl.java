/*
 * Binds the aircraft listing layout and its included toolbar to an AircraftListingViewModel. Two
 * listener objects send the toolbar's profile click and the search field's after-text-changed
 * event back into this class, which forwards them to the model. State lives in a dirty-flag word:
 * setViewModel, invalidateAll and changes in the toolbar or in the model's msnCounters field set
 * bits. executeBindings consumes the bits and re-registers msnCounters. It hides the empty-list
 * text when the counter is positive and shows it otherwise. On the initial pass it also sets up
 * the listeners and the toolbar. Last, it runs the toolbar's own pending bindings.
 */
package com.briviza.myad.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.customer.BR;
import com.briviza.myad.customer.R;
import com.briviza.myad.customer.aircraftlist.AircraftListingViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class FragmentAircraftListingBindingImpl extends FragmentAircraftListingBinding implements com.briviza.myad.customer.generated.callback.OnClickListener.Listener, com.briviza.myad.customer.generated.callback.AfterTextChanged.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven view slots. Slot 0 is the root, and the toolbar include sits in slot 3 under
    // that root.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {3},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // These three views have ids but no bound expressions, so they are mapped to fixed slots 4 to
    // 6.
    sViewsWithIds.put(R.id.swiperefresh, 4);
    sViewsWithIds.put(R.id.recycler_view_aircraft_list, 5);
    sViewsWithIds.put(R.id.toast, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;

  public FragmentAircraftListingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAircraftListingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 gives observable slot 0 to the toolbar and slot 1 to msnCounters,
    // the same numbering onFieldChange switches on.
    super(bindingComponent, root, 2
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (com.briviza.myad.core.ui.Toast) bindings[6]
        , (com.briviza.myad.core.databinding.LayoutToolbarBinding) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.etSearchConstraint.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(this.toolbar);
    this.tvNoMSNText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.briviza.myad.customer.generated.callback.OnClickListener(this, 1);
    // Source ids 1 and 2 come back as sourceId in the callbacks. Each listener type has only one
    // callback here, so the id is never inspected.
    mCallback6 = new com.briviza.myad.customer.generated.callback.AfterTextChanged(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x8 marks the initial binding. It also falls inside the 0xe mask, so a full pass
        // both sets up the listeners and recomputes the empty-list text.
        mDirtyFlags = 0x8L;
    }
    // The toolbar is invalidated as well, because its bindings run from this class's
    // executeBindings.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending for this binding too.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AircraftListingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AircraftListingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included layout observes data under the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The localFieldId values match the updateRegistration slots: 0 is the toolbar and 1 is
        // msnCounters.
        return onChangeToolbar((com.briviza.myad.core.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelMsnCounters((com.briviza.myad.core.observable.ViewModelField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.briviza.myad.core.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object change (BR._all) marks the binding dirty. Notifications for a single
    // property return false and are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMsnCounters(com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> ViewModelMsnCounters, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> viewModelMsnCounters = null;
    int viewModelMsnCountersGetValueInt0 = 0;
    java.lang.Integer viewModelMsnCountersGetValue = null;
    AircraftListingViewModel viewModel = mViewModel;
    int viewModelMsnCountersGetValueInt0ViewINVISIBLEViewVISIBLE = 0;

    // The 0xe mask covers a changed msnCounters value, a replaced model and the initial binding. A
    // toolbar-only change (0x1) skips this block.
    if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.msnCounters
                    viewModelMsnCounters = viewModel.getMsnCounters();
                }
        // Registering on every pass moves the listener from an old model's counter to the current
        // one, and drops it when the model or the counter is null.
        updateRegistration(1, viewModelMsnCounters);


        if (viewModelMsnCounters != null) {
            // read viewModel.msnCounters.getValue()
            viewModelMsnCountersGetValue = viewModelMsnCounters.getValue();
        }

        // A null counter or a null value unboxes to 0, so the list is then treated as empty.
        viewModelMsnCountersGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMsnCountersGetValue);
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelMsnCountersGetValueInt0 > 0) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }

        // For example, a counter of 3 makes the empty-list text INVISIBLE, so it still takes up
        // layout space. A counter of 0 or a negative value makes it VISIBLE.
        viewModelMsnCountersGetValueInt0ViewINVISIBLEViewVISIBLE = ((viewModelMsnCountersGetValueInt0) > (0)) ? View.INVISIBLE : View.VISIBLE;
    }
    // Listener and toolbar setup happens only when flag 0x8 is set, which only invalidateAll does.
    if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchConstraint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback6, (androidx.databinding.InverseBindingListener)null);
            this.toolbar.setBackButtonVisibility(android.view.View.GONE);
            this.toolbar.setOnProfileButtonClick(mCallback5);
            this.toolbar.setProfileLogoVisibility(android.view.View.VISIBLE);
            // The title is read from the root view's resources each time this branch runs.
            this.toolbar.setText(getRoot().getResources().getString(R.string.aircraft));
    }
    if ((dirtyFlags & 0xeL) != 0) {

            this.tvNoMSNText.setVisibility(viewModelMsnCountersGetValueInt0ViewINVISIBLEViewVISIBLE);
    }
    // Runs the included toolbar's pending bindings after this binding's own values are set.
    executeBindingsOn(toolbar);
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    com.briviza.myad.customer.aircraftlist.AircraftListingViewModel viewModel = mViewModel;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);



    // A click before setViewModel, or while the model's subject is null, is dropped.
    if (viewModelJavaLangObjectNull) {
        PublishSubject<Integer> viewModelUserProfileButtonClick = viewModel.getUserProfileButtonClick();

        if (viewModelUserProfileButtonClick != null) {
            // Emits the constant 1 on each click.
            viewModelUserProfileButtonClick.onNext(1);
        }
    }
  }
  public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    com.briviza.myad.customer.aircraftlist.AircraftListingViewModel viewModel = mViewModel;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);



    if (viewModelJavaLangObjectNull) {




        // Each edit hands the field's Editable object itself to the model. With no model set, the
        // edit is ignored.
        viewModel.onSearchChanged(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): viewModel.msnCounters
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): initial binding
      flag 4 (0x10L): viewModel.msnCounters.getValue() > 0 ? View.INVISIBLE : View.VISIBLE
      flag 5 (0x20L): viewModel.msnCounters.getValue() > 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
