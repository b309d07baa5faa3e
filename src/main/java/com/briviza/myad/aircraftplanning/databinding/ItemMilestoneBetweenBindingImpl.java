/*
 * Concrete binding for item_milestone_between that paints an in-between milestone row from a
 * MilestoneItem.InBetween. It sets the icon image and tint, the visibility of the before and after
 * timeline segments and a dashed or solid background for each. setItem sets a dirty bit and
 * requests a rebind; executeBindings reads every item property in one go, resolves both drawables,
 * then pushes all values to the views. There are no observed fields, so only setItem or
 * invalidateAll start a pass.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.briviza.myad.aircraftplanning.BR;
import com.briviza.myad.aircraftplanning.R;
import com.briviza.myad.core.utils.BindingAdaptorsKt;

public class ItemMilestoneBetweenBindingImpl extends ItemMilestoneBetweenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the guideline is listed by id, at index 4, which matches bindings[4] in the
    // constructor; the other views fill indices 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.time_line_guideline, 4);
  }

  public ItemMilestoneBetweenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the total number of view slots, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMilestoneBetweenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed. The index order is root 0, before segment 1, after
    // segment 2, icon 3, guideline 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.ivIcon.setTag(null);
    this.timeLineAfter.setTag(null);
    this.timeLineBefore.setTag(null);
    this.viewMilestone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all flag; it lies within the 0x3 mask, so a full invalidate rebinds
        // every view.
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
    // Only BR.item is taken; any other id returns false.
    if (BR.item == variableId) {
      setItem((com.briviza.myad.aircraftplanning.external.MilestoneItem.InBetween) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.briviza.myad.aircraftplanning.external.MilestoneItem.InBetween Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swapping under the lock keeps a change made during the pass in the flags for a later pass.
      mDirtyFlags = 0;
    }
    boolean itemTimelineAfterVisibility = false;
    boolean itemTimelineBeforeVisibility = false;
    // These defaults stand when the item is null: icon and color 0, both visibility flags false,
    // both segments solid.
    int itemIconColor = 0;
    boolean itemIsTimelineBeforeDashed = false;
    boolean itemIsTimelineAfterDashed = false;
    com.briviza.myad.aircraftplanning.external.MilestoneItem.InBetween item = mItem;
    int itemIcon = 0;
    Drawable timeLineAfterBackground = null;
    Drawable timeLineBeforeBackground = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemIsTimelineAfterDashed = item.isTimelineAfterDashed();
            itemTimelineAfterVisibility = item.getTimelineAfterVisibility();
            itemTimelineBeforeVisibility = item.getTimelineBeforeVisibility();
            itemIconColor = item.getIconColor();
            itemIcon = item.getIcon();
            itemIsTimelineBeforeDashed = item.isTimelineBeforeDashed();
        }
        // The bits above the mapped range record the dashed or solid choice for each segment, on
        // the local copy only.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemIsTimelineAfterDashed) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemIsTimelineBeforeDashed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // A true dashed flag picks shape_dashed_line, else shape_line; a null item gives
        // shape_line for both segments.
        timeLineAfterBackground = AppCompatResources.getDrawable(timeLineAfter.getContext(),
            itemIsTimelineAfterDashed ? R.drawable.shape_dashed_line : R.drawable.shape_line);
        timeLineBeforeBackground = AppCompatResources.getDrawable(timeLineBefore.getContext(),
            itemIsTimelineBeforeDashed ? R.drawable.shape_dashed_line : R.drawable.shape_line);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Each view gets the values read above; with a null item, the tint color 0 and image
        // resource 0 are passed as they are.
        BindingAdaptorsKt.setDrawableTint(this.ivIcon, itemIconColor);
        this.ivIcon.setImageResource(itemIcon);
        ViewBindingAdapter.setBackground(this.timeLineAfter, timeLineAfterBackground);
        BindingAdaptorsKt.setVisibility(this.timeLineAfter, itemTimelineAfterVisibility);
        ViewBindingAdapter.setBackground(this.timeLineBefore, timeLineBeforeBackground);
        BindingAdaptorsKt.setVisibility(this.timeLineBefore, itemTimelineBeforeVisibility);
    }
  }
  /**
   * All bits are set at first, so a pass is pending even before invalidateAll narrows the flags to
   * 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
