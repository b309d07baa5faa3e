/*
 * Fills one row of significant-item details from a SignificantDetailsItem. setDataItem stores the
 * item, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock, reads every field of the item once, derives the display strings and visibility,
 * and writes them to the views. The constructor runs invalidateAll once, so a new binding draws
 * even before an item is set. Bits 0x1 (item changed) and 0x2 (full refresh) drive the work;
 * higher bits record which branch each derived value takes within one pass.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briviza.myad.aircrafttechnicalstatus.BR;
import com.briviza.myad.aircrafttechnicalstatus.R;
import com.briviza.myad.aircrafttechnicalstatus.internal.Risk;
import com.briviza.myad.aircrafttechnicalstatus.internal.SignificantDetailsItem;
import com.briviza.myad.core.utils.BindingAdaptorsKt;

public class SignificantItemDetailItemBindingImpl extends SignificantItemDetailItemBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have an id but no binding expression to their slot in the bindings
     * array. Slots 9 to 15 come from here, while slots 1 to 8 hold the views that carry
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.description_tv, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.actionOwner_tv, 12);
        sViewsWithIds.put(R.id.dueDate_tv, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.impactedMilestone_tv, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The 16 passed to mapBindings is the slot count: slot 0 for the root plus 15 child views.
     */
    public SignificantItemDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SignificantItemDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field; for example, slot 4 is actionOwner
        // and slot 12 is actionOwnerTv. If the layout changes, these indices must still agree with
        // sViewsWithIds.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (Barrier) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (View) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (Guideline) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        this.actionOwner.setTag(null);
        this.description.setTag(null);
        this.dueDate.setTag(null);
        this.headline.setTag(null);
        this.impactedMilestone.setTag(null);
        this.lastUpdateDate.setTag(null);
        this.lastUpdateDateTv.setTag(null);
        this.risk.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced by the full-refresh bit;
            // executeBindings treats the two the same through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.dataItem and ignores other ids, so a generic caller can tell which
     * variable this layout accepts. The cast throws ClassCastException if a value of another type
     * is passed for dataItem.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dataItem == variableId) {
            setDataItem((SignificantDetailsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataItem(@Nullable SignificantDetailsItem DataItem) {
        // The item is stored before the bit is set, so any pass that sees the bit also sees this
        // item.
        this.mDataItem = DataItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataItem);
        // requestRebind schedules executeBindings rather than running it, so several setDataItem
        // calls in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets a setDataItem that arrives during
        // this pass set a fresh bit and get its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataItemIsMFTViewGONEViewVISIBLE = 0;
        boolean dataItemIsMFT = false;
        boolean dataItemDueDateIsEmpty = false;
        boolean dataItemLastUpdatedDateIsEmpty = false;
        String dataItemDueDate = null;
        String dataItemDueDateUtc = null;
        String dataItemDueDateJavaLangStringDueDateResourcesGetString = null;
        // The item is read once into a local, so every view in this pass reflects the same item.
        SignificantDetailsItem dataItem = mDataItem;
        String dataItemLastUpdatedDate = null;
        String dataItemLastUpdatedDateUtc = null;
        String dataItemLastUpdatedDateJavaLangStringLastUpdateDateResourcesGetString = null;
        Risk dataItemRisk = null;
        String dataItemDescription = null;
        String dataItemHeadline = null;
        String dataItemActionOwner = null;
        String dataItemImpactedMilestone = null;
        int dataItemRiskTitleRes = 0;
        int dataItemRiskColorRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every string stays null, isMFT stays false and both resource ids
            // stay 0, and the views are filled with those defaults.
            if (dataItem != null) {
                // read dataItem.dueDate
                dataItemDueDate = dataItem.getDueDate();
                // read dataItem.actionOwner
                dataItemActionOwner = dataItem.getActionOwner();
                // read dataItem.isMFT
                dataItemIsMFT = dataItem.isMFT();
                // read dataItem.risk
                dataItemRisk = dataItem.getRisk();
                // read dataItem.headline
                dataItemHeadline = dataItem.getHeadline();
                // read dataItem.description
                dataItemDescription = dataItem.getDescription();
                // read dataItem.impactedMilestone
                dataItemImpactedMilestone = dataItem.getImpactedMilestone();
                // read dataItem.lastUpdatedDate
                dataItemLastUpdatedDate = dataItem.getLastUpdatedDate();
            }
            // Records which branch isMFT took as bit 0x80 (true) or 0x40 (false), above the two
            // input bits.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataItemIsMFT) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read TextUtils.isEmpty(dataItem.dueDate)
            dataItemDueDateIsEmpty = TextUtils.isEmpty(dataItemDueDate);
            // read !dataItem.isMFT ? View.GONE : View.VISIBLE
            dataItemIsMFTViewGONEViewVISIBLE = ((!dataItemIsMFT) ? View.GONE : View.VISIBLE);
            // read TextUtils.isEmpty(dataItem.lastUpdatedDate)
            dataItemLastUpdatedDateIsEmpty = TextUtils.isEmpty(dataItemLastUpdatedDate);
            // TextUtils.isEmpty treats null and "" alike. A missing due date therefore sets bit
            // 0x8 and a present one sets 0x4; the last-updated date does the same with 0x20 and
            // 0x10.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataItemDueDateIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataItemLastUpdatedDateIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read dataItem.risk.titleRes and dataItem.risk.colorRes
            if (dataItemRisk != null) {
                dataItemRiskTitleRes = dataItemRisk.getTitleRes();
                dataItemRiskColorRes = dataItemRisk.getColorRes();
            }
        }

        // Builds the due-date text only for a non-empty date: the date, then the space string,
        // then the utc_date string, both taken from resources. Example: after setDataItem the
        // flags are 0x1; a non-empty due date adds 0x4, giving 0x5, and 0x5 & 0x4 is non-zero, so
        // this block runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // read dataItem.dueDate + space + utc_date
            String dataItemDueDateSpace = dataItemDueDate != null ? dataItemDueDate.concat(this.dueDate.getResources().getString(R.string.space)) : null;
            dataItemDueDateUtc = dataItemDueDateSpace != null ? dataItemDueDateSpace.concat(this.dueDate.getResources().getString(R.string.utc_date)) : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read dataItem.lastUpdatedDate + space + utc_date
            String dataItemLastUpdatedDateSpace = dataItemLastUpdatedDate != null ? dataItemLastUpdatedDate.concat(this.lastUpdateDate.getResources().getString(R.string.space)) : null;
            dataItemLastUpdatedDateUtc = dataItemLastUpdatedDateSpace != null ? dataItemLastUpdatedDateSpace.concat(this.lastUpdateDate.getResources().getString(R.string.utc_date)) : null;
        }
        // An empty date shows the empty_string resource instead, so the suffix is never appended
        // to a missing date.
        if ((dirtyFlags & 0x3L) != 0) {
            // empty dates are shown as the empty string resource
            dataItemDueDateJavaLangStringDueDateResourcesGetString = ((dataItemDueDateIsEmpty) ? this.dueDate.getResources().getString(R.string.empty_string) : dataItemDueDateUtc);
            dataItemLastUpdatedDateJavaLangStringLastUpdateDateResourcesGetString = ((dataItemLastUpdatedDateIsEmpty) ? this.lastUpdateDate.getResources().getString(R.string.empty_string) : dataItemLastUpdatedDateUtc);
        }
        // Views are written only when bit 0x1 or 0x2 was set; otherwise they keep their last
        // values. The description goes through setHtmlTextValue instead of the plain text adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionOwner, dataItemActionOwner);
            BindingAdaptorsKt.setHtmlTextValue(this.description, dataItemDescription);
            TextViewBindingAdapter.setText(this.dueDate, dataItemDueDateJavaLangStringDueDateResourcesGetString);
            TextViewBindingAdapter.setText(this.headline, dataItemHeadline);
            TextViewBindingAdapter.setText(this.impactedMilestone, dataItemImpactedMilestone);
            // Both last-update views are GONE when isMFT is false and VISIBLE when it is true, so
            // with a null item they are hidden.
            this.lastUpdateDate.setVisibility(dataItemIsMFTViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.lastUpdateDate, dataItemLastUpdatedDateJavaLangStringLastUpdateDateResourcesGetString);
            this.lastUpdateDateTv.setVisibility(dataItemIsMFTViewGONEViewVISIBLE);
            BindingAdaptorsKt.setTextViewBackgroundColor(this.risk, dataItemRiskColorRes);
            // setText(int) looks the title up as a string resource, so titleRes must be a valid
            // string id.
            this.risk.setText(dataItemRiskTitleRes);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
