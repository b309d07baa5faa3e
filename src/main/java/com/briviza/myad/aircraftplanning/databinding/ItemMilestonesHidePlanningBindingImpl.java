/*
 * Fills the root TextView of item_milestones_hide_planning from the bound HideEvent. setItem and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings later takes and clears
 * the bits under the lock and, if either bit is set, writes the message or null.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briviza.myad.aircraftplanning.BR;
import com.briviza.myad.aircraftplanning.external.MilestoneItem;

/**
 * Shows item.planningEventHideMessage in the root text view.
 */
public class ItemMilestonesHidePlanningBindingImpl extends ItemMilestonesHidePlanningBinding {

    @NonNull
    private final TextView mboundView0;

    public ItemMilestonesHidePlanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, no includes and no child ids, so the array holds only the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemMilestonesHidePlanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) views[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1, the "everything" bit, which executeBindings tests together with
            // the item bit through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item is 18; any other id returns false and leaves the binding unchanged. A variable
        // of another type fails in the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((MilestoneItem.HideEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MilestoneItem.HideEvent Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: right after construction the flags are 0x2, and setItem makes them 0x3;
            // either bit alone is enough for executeBindings to rewrite the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear in one synchronized block, so a setItem arriving during the bind sets
            // a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        MilestoneItem.HideEvent item = mItem;
        String itemPlanningEventHideMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.planningEventHideMessage
                itemPlanningEventHideMessage = item.getPlanningEventHideMessage();
            }
            // A null item writes null text, which clears the view rather than keeping the previous
            // row's message.
            TextViewBindingAdapter.setText(this.mboundView0, itemPlanningEventHideMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
