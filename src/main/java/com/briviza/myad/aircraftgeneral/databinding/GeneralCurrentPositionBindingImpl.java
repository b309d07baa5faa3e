/*
 * Concrete binding for general_current_position that hands a milestone list to a RecyclerView,
 * sets a LinearLayout's visibility from a Boolean and sets a Button's click listener. Each setter
 * ORs one dirty bit and requests a rebind. executeBindings clears the bits and updates only the
 * views they name, with 0x8 meaning all. The milestone list is the only observed value:
 * setMilestones registers it in slot 0, and onFieldChange marks it dirty when the list reports a
 * change to BR._all.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.BR;
import com.briviza.myad.aircraftgeneral.R;

public class GeneralCurrentPositionBindingImpl extends GeneralCurrentPositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map places R.id.textView at slot 4, so mapBindings finds the one view with no
        // binding expression by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    private long mDirtyFlags = -1L;

    public GeneralCurrentPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the inner LinearLayout, 3
        // the Button and 4 the textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GeneralCurrentPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, the milestone list in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all bit; every check in executeBindings includes 0x8, so every
                // view is refreshed.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and leaves state untouched; a value of the wrong class
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onViewPlanningClick == variableId) {
            setOnViewPlanningClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.isPlanningButtonVisible == variableId) {
            setIsPlanningButtonVisible((Boolean) variable);
        }
        else if (BR.milestones == variableId) {
            setMilestones((androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewPlanningClick(@Nullable android.view.View.OnClickListener OnViewPlanningClick) {
        this.mOnViewPlanningClick = OnViewPlanningClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onViewPlanningClick);
        super.requestRebind();
    }
    public void setIsPlanningButtonVisible(@Nullable Boolean IsPlanningButtonVisible) {
        this.mIsPlanningButtonVisible = IsPlanningButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPlanningButtonVisible);
        super.requestRebind();
    }
    public void setMilestones(@Nullable androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem> Milestones) {
        // updateRegistration moves the slot-0 listener from the previous list to the new one. It
        // runs before the field is stored, so later list changes still reach onChangeMilestones.
        updateRegistration(0, Milestones);
        this.mMilestones = Milestones;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.milestones);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMilestones((androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMilestones(androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem> Milestones, int fieldId) {
        // Returning true tells the base class the binding is dirty. Any other field id is ignored
        // and returns false.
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
        // Flags are copied and cleared under the lock, so a setter racing with this pass raises a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewPlanningClick = mOnViewPlanningClick;
        java.lang.Boolean isPlanningButtonVisible = mIsPlanningButtonVisible;
        boolean isPlanningButtonVisibleBooleanValue = false;
        androidx.databinding.ObservableArrayList<com.briviza.myad.aircraftplanning.external.MilestoneItem> milestones = mMilestones;

        // 0xc is the visibility bit (0x4) plus the all bit (0x8). A null Boolean leaves the value
        // at false.
        if ((dirtyFlags & 0xcL) != 0) {

                if (isPlanningButtonVisible != null) {
                    // read isPlanningButtonVisible.booleanValue()
                    isPlanningButtonVisibleBooleanValue = isPlanningButtonVisible.booleanValue();
                }
        }
        // 0x9 covers a list replacement or list change plus a full rebind, and the list may be
        // null here.
        if ((dirtyFlags & 0x9L) != 0) {

            com.briviza.myad.aircraftplanning.internal.BindingAdaptersKt.setPlanningAdapter(this.mboundView1, milestones);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.mboundView2, isPlanningButtonVisibleBooleanValue);
        }
        // 0xa is the listener bit plus the all bit; a null listener replaces any earlier one.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setOnClickListener(onViewPlanningClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): milestones
        flag 1 (0x2L): onViewPlanningClick
        flag 2 (0x4L): isPlanningButtonVisible
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
