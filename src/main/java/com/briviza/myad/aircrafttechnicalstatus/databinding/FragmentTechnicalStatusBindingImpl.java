/*
 * Binds the screen's one view, a RecyclerView at the layout root, to the model's section list
 * through BindingAdaptorsKt.technicalStatusEntries. Three dirty bits cover it: a list change, a
 * new model, and a full invalidation; any of them reruns the single block, which re-reads the list
 * and moves the observation to it.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.briviza.myad.aircrafttechnicalstatus.BR;
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusViewModel;
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusSectionItem;
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.BindingAdaptorsKt;

/**
 * Hands viewModel.listOftechstatusItemsDetail to the root list, again on every change of the list.
 */
public class FragmentTechnicalStatusBindingImpl extends FragmentTechnicalStatusBinding {

    @NonNull
    private final RecyclerView mboundView0;

    public FragmentTechnicalStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentTechnicalStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local: 0 the section list.
        super(bindingComponent, root, 1);
        // The root is the list itself, held in bindings[0]; its layout tag is cleared once held.
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit; it replaces pending bits and is inside the 0x7
            // mask of executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechnicalStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechnicalStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks flag 1 so the next pass fetches the new model's list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the observed list, with BR._all counts; a change in that list arrives here
        // and sets 0x1.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<TechnicalStatusSectionItem> viewModelListOftechstatusItemsDetail = null;
        TechnicalStatusViewModel viewModel = mViewModel;

        // Mask 0x7 joins all three bits, so a list change, a new model or invalidateAll each lead
        // to the same single block.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.listOftechstatusItemsDetail
                viewModelListOftechstatusItemsDetail = viewModel.getListOftechstatusItemsDetail();
            }
            // With no model the registration is dropped and the adapter gets null; otherwise slot
            // 0 now listens to the current list, so swapping lists stops updates from the old one.
            updateRegistration(0, viewModelListOftechstatusItemsDetail);
            BindingAdaptorsKt.technicalStatusEntries(this.mboundView0, viewModelListOftechstatusItemsDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listOftechstatusItemsDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
