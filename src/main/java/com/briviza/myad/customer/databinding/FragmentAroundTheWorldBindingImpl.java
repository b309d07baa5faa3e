/*
 * Keeps the RecyclerView of the around-the-world layout in step with the view model. setViewModel
 * and changes to the observed list set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock, reads the list again and hands it to the
 * aroundTheWorldItems binding adapter. updateRegistration links the list as local field 0, so its
 * change callbacks arrive through onFieldChange.
 */
package com.briviza.myad.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.customer.BR;
import com.briviza.myad.customer.R;

/**
 * Binds the around-the-world page: the site list of the view model feeds the RecyclerView through
 * the aroundtheworld adapter. The list is observed, so a later addAll rebinds it. Dirty bits: 0x1
 * the list changed, 0x2 a new view model, 0x4 full refresh.
 */
public class FragmentAroundTheWorldBindingImpl extends FragmentAroundTheWorldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is reached only by id to its slot in the array that mapBindings
        // fills; slots 2 to 6 are then cast and passed to the super constructor in the order it
        // expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView3, 2);
        sViewsWithIds.put(R.id.bannerIv, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.atwHeaderTv, 5);
        sViewsWithIds.put(R.id.atwTv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * Starts with every bit set, so no binding is skipped before the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentAroundTheWorldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAroundTheWorldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the site list, which executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x4 alone already passes the 0x7 mask in
                // executeBindings and re-runs every binding.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registration this binding makes; any other id returns false
                // and asks for no rebind.
                return onChangeViewModelAroundTheWorldItems((androidx.databinding.ObservableArrayList<com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAroundTheWorldItems(androidx.databinding.ObservableArrayList<com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldItemViewModel> ViewModelAroundTheWorldItems, int fieldId) {
        // Only a change reported for all fields marks the list dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that lands during
            // the binding sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldItemViewModel> viewModelAroundTheWorldItems = null;

        // Any of the three bits triggers the read: after setViewModel the flags are 0x2, and 0x2 &
        // 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aroundTheWorldItems
                    viewModelAroundTheWorldItems = viewModel.getAroundTheWorldItems();
                }
                // Re-points registration 0 at the current list, or at null when no view model is
                // set, so only the list now shown reports changes here.
                updateRegistration(0, viewModelAroundTheWorldItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.briviza.myad.customer.publicpages.utils.BindingAdaptorsKt.aroundTheWorldItems(this.mboundView1, viewModelAroundTheWorldItems);
        }
    }
}
