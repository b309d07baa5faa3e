/*
 * Binds an OCC status object and an availability value to the status views of the
 * general_occ_status layout. Each setter marks a dirty bit and requests a rebind. executeBindings
 * reads the date, commenter, comment and noOccStatus flag from the status. When there is no status
 * it hides the date, commenter and "by" label and shows a resource message in place of the
 * comment. The availability integer sets the visibility of the whole group.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briviza.myad.aircraftgeneral.BR;
import com.briviza.myad.aircraftgeneral.R;
import com.briviza.myad.aircraftgeneral.internal.OccStatus;
import com.briviza.myad.core.utils.BindingAdaptorsKt;

public class GeneralOccStatusBindingImpl extends GeneralOccStatusBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title has an id but no binding expression; it takes slot 6.
        sViewsWithIds.put(R.id.general_occ_status_title, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GeneralOccStatusBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GeneralOccStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: group 1, title 6, commenter 5, "by" label
        // 4, comment 2, date 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]
        );
        this.generalOccStatusGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.occCommenter.setTag(null);
        this.occStatusByTv.setTag(null);
        this.occStatusComment.setTag(null);
        this.occStatusDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and both masks 0x5 and 0x6 include it.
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
        if (BR.occStatusAvailability == variableId) {
            setOccStatusAvailability((Integer) variable);
        }
        else if (BR.occStatus == variableId) {
            setOccStatus((OccStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOccStatusAvailability(@Nullable Integer OccStatusAvailability) {
        this.mOccStatusAvailability = OccStatusAvailability;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.occStatusAvailability);
        super.requestRebind();
    }
    @Override
    public void setOccStatus(@Nullable OccStatus OccStatus) {
        this.mOccStatus = OccStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.occStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * 0x1 is availability, 0x2 is occStatus and 0x4 is invalidation; bits 0x8 to 0x40 are set only
     * on the local copy. Starting with all bits set reports pending bindings until the first pass
     * runs.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps setter calls made during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer occStatusAvailability = mOccStatusAvailability;
        com.briviza.myad.aircraftgeneral.internal.OccStatus occStatus = mOccStatus;
        int occStatusAvailabilityUnboxed = 0;
        java.lang.String occStatusCommenter = null;
        java.lang.String occStatusCommentText = null;
        boolean occStatusOccStatusNoOccStatus = false;
        java.lang.String occStatusDate = null;
        int occStatusOccStatusNoOccStatusOccStatusDateViewGONEOccStatusDateViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(occStatusAvailability)
            occStatusAvailabilityUnboxed = ViewDataBinding.safeUnbox(occStatusAvailability);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null occStatus the strings stay null and noOccStatus stays false, so the
            // views are shown but empty.
            if(occStatus != null) {
                // read occStatus.date
                occStatusDate = occStatus.getDate();
                // read occStatus.commenter
                occStatusCommenter = occStatus.getCommenter();
                // read occStatus.noOccStatus
                occStatusOccStatusNoOccStatus = occStatus.getNoOccStatus();
            }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x8 marks the has-status side, which lets the comment be read below; 0x10 marks
                // the no-status side.
                dirtyFlags |= occStatusOccStatusNoOccStatus
                        ? 0x10L | 0x40L
                        : 0x8L | 0x20L;
            }
            // read occStatus.noOccStatus ? View.GONE : View.VISIBLE
            occStatusOccStatusNoOccStatusOccStatusDateViewGONEOccStatusDateViewVISIBLE = ((occStatusOccStatusNoOccStatus) ? (View.GONE) : (View.VISIBLE));
        }
        // The comment is read only when a status exists and is not flagged as none.
        if ((dirtyFlags & 0x8L) != 0 && occStatus != null) {
            // read occStatus.comment
            occStatusCommentText = occStatus.getComment();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, if noOccStatus is true, the commenter, "by" label and date become GONE,
            // and the comment shows general_no_status_content.
            if (occStatusOccStatusNoOccStatus) {
                occStatusCommentText = this.occStatusComment.getResources().getString(R.string.general_no_status_content);
            }
        }
        else {
            occStatusCommentText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The group's visibility changes only with availability or invalidation; the remaining
            // views wait for an occStatus change.
            this.generalOccStatusGroup.setVisibility(occStatusAvailabilityUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.occCommenter, occStatusCommenter);
            this.occCommenter.setVisibility(occStatusOccStatusNoOccStatusOccStatusDateViewGONEOccStatusDateViewVISIBLE);
            this.occStatusByTv.setVisibility(occStatusOccStatusNoOccStatusOccStatusDateViewGONEOccStatusDateViewVISIBLE);
            BindingAdaptorsKt.setHtmlTextValue(this.occStatusComment, occStatusCommentText);
            TextViewBindingAdapter.setText(this.occStatusDate, occStatusDate);
            this.occStatusDate.setVisibility(occStatusOccStatusNoOccStatusOccStatusDateViewGONEOccStatusDateViewVISIBLE);
        }
    }
}
