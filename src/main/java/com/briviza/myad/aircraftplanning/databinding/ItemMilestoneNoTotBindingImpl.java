/*
 * Implements the no-tot milestone row binding. The constructor maps two views, clears the root's
 * tag and triggers a first pass. Because the layout has no variables, the bind pass only resets
 * the dirty flags.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftplanning.R;

public class ItemMilestoneNoTotBindingImpl extends ItemMilestoneNoTotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline is found by id and placed in slot 1, while the root takes slot 0.
        sViewsWithIds.put(R.id.time_line_guideline, 1);
    }

    public ItemMilestoneNoTotBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMilestoneNoTotBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root, Object[] views) {
        super(bindingComponent, root, 0
                , (Guideline) views[1]
                , (ConstraintLayout) views[0]
        );
        this.viewMilestone.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist here; every id is reported as accepted, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * There is nothing to write to the views; clearing the flags makes hasPendingBindings return
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
