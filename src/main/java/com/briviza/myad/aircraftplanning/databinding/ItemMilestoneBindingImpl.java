/*
 * Binds one milestone row. It takes a MilestoneItem.Milestone and an isExpanded flag and pushes
 * their values into the row's icons, timeline bars and text views. Each setter stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those
 * bits, derives the display values, and writes only the groups of views whose inputs changed. Bit
 * 0x1 marks the item, 0x2 the expanded flag and 0x4 a full invalidation, so the masks 0x5, 0x6 and
 * 0x7 select views that depend on the item, on the expanded flag, or on either.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.briviza.myad.aircraftplanning.BR;
import com.briviza.myad.aircraftplanning.R;
import com.briviza.myad.aircraftplanning.external.MilestoneItem;
import com.briviza.myad.core.utils.BindingAdaptorsKt;

public class ItemMilestoneBindingImpl extends ItemMilestoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id rather than by tag; here that is only the
     * timeline guideline, which goes to slot 14 of the mapped views array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_line_guideline, 14);
    }

    /**
     * mapBindings walks the root and fills an array of 15 views that the private constructor
     * unpacks by position, so the slot indices must match the order of the super arguments.
     */
    public ItemMilestoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemMilestoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root, Object[] views) {
        super(bindingComponent, root, 0
                , (ImageView) views[9], (ImageView) views[3]
                , (View) views[2], (View) views[1], (Guideline) views[14], (TextView) views[12]
                , (TextView) views[11], (TextView) views[13], (TextView) views[8]
                , (TextView) views[7], (TextView) views[10], (TextView) views[6]
                , (TextView) views[5], (TextView) views[4], (ConstraintLayout) views[0]
        );
        // After mapping, the tags that were used to find the bound views are cleared so they don't
        // stay on the views.
        this.ivExpand.setTag(null);
        this.ivIcon.setTag(null);
        this.timeLineAfter.setTag(null);
        this.timeLineBefore.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentLabel.setTag(null);
        this.tvCommenter.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEndDateLabel.setTag(null);
        this.tvLocation.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartDateLabel.setTag(null);
        this.tvTitle.setTag(null);
        this.viewMilestone.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass of executeBindings fills every view even before
        // any variable is set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x4, which every mask in executeBindings includes,
     * so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction or from any setter until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for any other id; a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MilestoneItem.Milestone) variable);
        } else if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item and sets bit 0x1 under the lock, then notifies observers of BR.item and
     * schedules a rebind; the views change only when executeBindings runs.
     */
    @Override
    public void setItem(@Nullable MilestoneItem.Milestone Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Follows the same pattern as setItem but with bit 0x2; a null flag is later unboxed as false,
     * so null and false render alike.
     */
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the local field count is zero, so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while the views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MilestoneItem.Milestone item = mItem;
        Boolean isExpanded = mIsExpanded;
        int itemEndDateLabel = 0;
        String itemCommentDateAndAuthor = null;
        String itemDisplayTitle = null;
        boolean commenterEmpty = false;
        Drawable timelineAfterBackground = null;
        boolean titleEmpty = false;
        Drawable timelineBeforeBackground = null;
        float iconWidth = 0;
        boolean expanded = false;
        String itemDisplayStartDateValueIsExpanded = null;
        boolean itemStartDateVisibilityIsExpanded = false;
        int itemDisplayStartDateLabelIsExpanded = 0;
        boolean itemTimelineAfterVisibility = false;
        int itemMilestoneIcon = 0;
        int itemBackgroundColor = 0;
        boolean itemCommentVisibility = false;
        String itemCommentText = null;
        boolean itemTimelineBeforeVisibility = false;
        int itemMilestoneIconColor = 0;
        String itemDisplayEndDateValueIsExpanded = null;
        int expandRotation = 0;
        String itemLocation = null;
        boolean itemIsClickable = false;
        boolean itemEndDateVisibilityIsExpanded = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Item-derived values are read only when the item or a full invalidation is pending;
            // with a null item they keep their defaults of null, zero and false.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean itemTimelineAfterDashed = false;
                boolean itemTimelineBeforeDashed = false;
                boolean itemIsCurrentPosition = false;
                if (item != null) {
                    itemEndDateLabel = item.getEndDateLabel();
                    itemCommentDateAndAuthor = item.getCommentDateAndAuthor();
                    itemTimelineAfterDashed = item.isTimelineAfterDashed();
                    itemTimelineAfterVisibility = item.getTimelineAfterVisibility();
                    itemMilestoneIcon = item.getMilestoneIcon();
                    itemLocation = item.getLocation();
                    itemBackgroundColor = item.getBackgroundColor();
                    itemCommentVisibility = item.getCommentVisibility();
                    itemDisplayTitle = item.getDisplayTitle();
                    itemIsClickable = item.isClickable();
                    itemTimelineBeforeDashed = item.isTimelineBeforeDashed();
                    itemIsCurrentPosition = item.isCurrentPosition();
                    itemCommentText = item.getComment();
                    itemTimelineBeforeVisibility = item.getTimelineBeforeVisibility();
                    itemMilestoneIconColor = item.getMilestoneIconColor();
                }
                // Records in dirtyFlags which branch each condition took, for example 0x100 for a
                // dashed after-line and 0x80 for a solid one.
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemTimelineAfterDashed ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemTimelineBeforeDashed ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemIsCurrentPosition ? 0x400L : 0x200L;
                }
                commenterEmpty = TextUtils.isEmpty(itemCommentDateAndAuthor);
                // Each timeline bar gets the dashed or the solid line drawable according to the
                // item's dashed flag for that side.
                timelineAfterBackground = AppCompatResources.getDrawable(timeLineAfter.getContext(),
                        itemTimelineAfterDashed ? R.drawable.shape_dashed_line : R.drawable.shape_line);
                titleEmpty = TextUtils.isEmpty(itemDisplayTitle);
                timelineBeforeBackground = AppCompatResources.getDrawable(timeLineBefore.getContext(),
                        itemTimelineBeforeDashed ? R.drawable.shape_dashed_line : R.drawable.shape_line);
                // The current position gets the wider icon: the grid_4 dimension instead of
                // grid_2, read in pixels from resources.
                iconWidth = itemIsCurrentPosition ? ivIcon.getResources().getDimension(R.dimen.grid_4)
                        : ivIcon.getResources().getDimension(R.dimen.grid_2);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= commenterEmpty ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= titleEmpty ? 0x10000L : 0x8000L;
                }
            }
            // safeUnbox turns a null Boolean into false, so an unset expanded flag reads as
            // collapsed.
            expanded = ViewDataBinding.safeUnbox(isExpanded);
            // Bit 0x40 marks the expanded case and gates the location lookup below; 0x20 marks the
            // collapsed case.
            if ((dirtyFlags & 0x7L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= expanded ? 0x4000L : 0x2000L;
            }
            // The date texts, labels and visibilities depend on both inputs, so they are
            // recomputed whenever any input bit is set.
            if (item != null) {
                itemDisplayStartDateValueIsExpanded = item.displayStartDateValue(expanded);
                itemStartDateVisibilityIsExpanded = item.startDateVisibility(expanded);
                itemDisplayStartDateLabelIsExpanded = item.displayStartDateLabel(expanded);
                itemDisplayEndDateValueIsExpanded = item.displayEndDateValue(expanded);
                itemEndDateVisibilityIsExpanded = item.endDateVisibility(expanded);
            }
            // The expand arrow turns 180 degrees when expanded and back to 0 when collapsed.
            if ((dirtyFlags & 0x6L) != 0) {
                expandRotation = expanded ? 180 : 0;
            }
        }

        // location is only shown when expanded and not empty
        boolean locationNotEmpty = false;
        // The location is read again and tested for emptiness only when expanded; when collapsed,
        // locationNotEmpty stays false.
        if ((dirtyFlags & 0x40L) != 0) {
            if (item != null) {
                itemLocation = item.getLocation();
            }
            locationNotEmpty = !TextUtils.isEmpty(itemLocation);
        }
        String commenter = null;
        String titleString = null;
        // An empty commenter or title is replaced by the empty_string resource instead of being
        // passed on as is.
        if ((dirtyFlags & 0x5L) != 0) {
            commenter = commenterEmpty ? tvCommenter.getResources().getString(R.string.empty_string) : itemCommentDateAndAuthor;
            titleString = titleEmpty ? tvTitle.getResources().getString(R.string.empty_string) : itemDisplayTitle;
        }
        // Example: expanded with an empty location gives false, expanded with a non-empty location
        // gives true, and collapsed gives false.
        boolean locationVisibility = ((dirtyFlags & 0x7L) != 0 && expanded) ? locationNotEmpty : false;

        // These views depend only on the expanded flag: the arrow rotation and the three comment
        // views.
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setRotation exists only from API level 11, so older builds skip the rotation.
            if (getBuildSdkInt() >= 11) {
                this.ivExpand.setRotation(expandRotation);
            }
            BindingAdaptorsKt.setVisibility(this.tvComment, expanded);
            BindingAdaptorsKt.setVisibility(this.tvCommentLabel, expanded);
            BindingAdaptorsKt.setVisibility(this.tvCommenter, expanded);
        }
        // These views depend only on the item, so they are skipped when just the expanded flag
        // changed, which avoids reloading drawables.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptorsKt.setVisibility(this.ivExpand, itemCommentVisibility);
            BindingAdaptorsKt.setLayoutWidth(this.ivIcon, iconWidth);
            BindingAdaptorsKt.setDrawableTint(this.ivIcon, itemMilestoneIconColor);
            this.ivIcon.setImageResource(itemMilestoneIcon);
            ViewBindingAdapter.setBackground(this.timeLineAfter, timelineAfterBackground);
            BindingAdaptorsKt.setVisibility(this.timeLineAfter, itemTimelineAfterVisibility);
            ViewBindingAdapter.setBackground(this.timeLineBefore, timelineBeforeBackground);
            BindingAdaptorsKt.setVisibility(this.timeLineBefore, itemTimelineBeforeVisibility);
            BindingAdaptorsKt.setHtmlTextValue(this.tvComment, itemCommentText);
            TextViewBindingAdapter.setText(this.tvCommenter, commenter);
            // The end date label is a string resource id taken from the item, so the int overload
            // of setText resolves it.
            this.tvEndDateLabel.setText(itemEndDateLabel);
            TextViewBindingAdapter.setText(this.tvLocation, itemLocation);
            TextViewBindingAdapter.setText(this.tvTitle, titleString);
            // Clickable and focusable follow the same item flag, so the row can't take focus when
            // it can't be clicked.
            this.viewMilestone.setClickable(itemIsClickable);
            this.viewMilestone.setFocusable(itemIsClickable);
            this.viewMilestone.setBackgroundResource(itemBackgroundColor);
        }
        // These views depend on both inputs and are written on any dirty bit; the start label is
        // also a string resource id, chosen by the expanded state.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndDate, itemDisplayEndDateValueIsExpanded);
            BindingAdaptorsKt.setVisibility(this.tvEndDate, itemEndDateVisibilityIsExpanded);
            BindingAdaptorsKt.setVisibility(this.tvEndDateLabel, itemEndDateVisibilityIsExpanded);
            BindingAdaptorsKt.setVisibility(this.tvLocation, locationVisibility);
            TextViewBindingAdapter.setText(this.tvStartDate, itemDisplayStartDateValueIsExpanded);
            BindingAdaptorsKt.setVisibility(this.tvStartDate, itemStartDateVisibilityIsExpanded);
            this.tvStartDateLabel.setText(itemDisplayStartDateLabelIsExpanded);
            BindingAdaptorsKt.setVisibility(this.tvStartDateLabel, itemStartDateVisibilityIsExpanded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
