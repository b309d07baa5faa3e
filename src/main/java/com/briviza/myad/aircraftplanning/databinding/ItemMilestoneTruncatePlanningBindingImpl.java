/*
 * Shows the text of a TruncatePlanningMessage in the truncate message field. setItem stores the
 * item, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the lock and, if either bit was set, reads the
 * message and writes it to the TextView.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briviza.myad.aircraftplanning.BR;
import com.briviza.myad.aircraftplanning.R;
import com.briviza.myad.aircraftplanning.external.MilestoneItem;

public class ItemMilestoneTruncatePlanningBindingImpl extends ItemMilestoneTruncatePlanningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is found by id and placed in slot 2; the
        // message field takes slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.time_line_guideline, 2);
    }

    public ItemMilestoneTruncatePlanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // Three views are mapped from the root, and the private constructor unpacks them by slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMilestoneTruncatePlanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root, Object[] views) {
        super(bindingComponent, root, 0
                , (Guideline) views[2]
                , (TextView) views[1]
                , (ConstraintLayout) views[0]
        );
        this.truncateMessageField.setTag(null);
        this.viewMilestone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 so the next pass rewrites the message even if no item
            // was ever set, which leaves the field with null text.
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

    /**
     * Only BR.item is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MilestoneItem.TruncatePlanningMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MilestoneItem.TruncatePlanningMessage Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an item set during the bind raises a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MilestoneItem.TruncatePlanningMessage item = mItem;
        String itemTruncateMessage = null;

        // With a null item the message stays null, so the field is cleared instead of keeping the
        // text of a previous item.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemTruncateMessage = item.getTruncateMessage();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.truncateMessageField, itemTruncateMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
