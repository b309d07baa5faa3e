/*
 * Maps the row layout's views once, then on each binding pass turns a CLBDetailsItem into texts, a
 * status text color and a background. Changes are tracked in the mDirtyFlags bit set:
 * invalidateAll and setDataItem set bits and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads every item property, decides for each date
 * whether it is empty, and writes all bound views. Bit 0x1 marks a new item and 0x2 a full
 * refresh; 0x4/0x8 and 0x10/0x20 exist only inside a pass, recording whether the last-update and
 * creation dates have text.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircrafttechnicalstatus.BR;
import com.briviza.myad.aircrafttechnicalstatus.R;

public class ClbItemDetailItemBindingImpl extends ClbItemDetailItemBinding {

    /**
     * This row has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 13 of the bindings array, for views that are referenced but
        // carry no data expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.clb_description_tv, 8);
        sViewsWithIds.put(R.id.classification_tv, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.creationDate_tv, 12);
        sViewsWithIds.put(R.id.clb_lastUpdateDate_tv, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree into a 14-slot array: slot 0 is the root ConstraintLayout, 1
     * to 6 are the views with bound text, and 7 to 13 are the views listed in sViewsWithIds.
     */
    public ClbItemDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ClbItemDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views' tags are reset to null once they are mapped, and setRootTag then stores
        // this binding on the root so a later bind() can find it.
        this.classification.setTag(null);
        this.clbDescription.setTag(null);
        this.clbLastUpdateDate.setTag(null);
        this.creationDate.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the current state even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with just the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an item change or a refresh has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataItem == variableId) {
            setDataItem((com.briviza.myad.aircrafttechnicalstatus.internal.CLBDetailsItem) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataItem(@Nullable com.briviza.myad.aircrafttechnicalstatus.internal.CLBDetailsItem DataItem) {
        this.mDataItem = DataItem;
        // Bit 0x1 alone triggers every view update in executeBindings, since each write is guarded
        // by the 0x3 mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the dataItem property are notified before the rebind is queued.
        notifyPropertyChanged(BR.dataItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setDataItem that races with this
        // pass sets fresh bits and queues another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataItemLastUpdatedDate = null;
        java.lang.String dataItemLabelisedTextValue = null;
        java.lang.String dataItemCreationDate = null;
        com.briviza.myad.aircrafttechnicalstatus.internal.CLBStatus dataItemStatus = null;
        boolean dataItemCreationDateEmpty = false;
        java.lang.String dataItemClassification = null;
        com.briviza.myad.aircrafttechnicalstatus.internal.CLBDetailsItem dataItem = mDataItem;
        int dataItemStatusColorRes = 0;
        java.lang.String dataItemDescription = null;
        int dataItemStatusTextColorFromStatus = 0;
        boolean dataItemLastUpdatedDateEmpty = false;
        java.lang.String dataItemItemRef = null;

        // Either a new item or a full refresh re-reads every property. With a null item, all
        // strings stay null and both color values stay 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataItem != null) {
                    // read dataItem.creationDate
                    dataItemCreationDate = dataItem.getCreationDate();
                    // read dataItem.status
                    dataItemStatus = dataItem.getStatus();
                    // read dataItem.getLabelisedTextValue(getRoot().getContext())
                    dataItemLabelisedTextValue = dataItem.getLabelisedTextValue(getRoot().getContext());
                    // read dataItem.classification
                    dataItemClassification = dataItem.getClassification();
                    // read dataItem.description
                    dataItemDescription = dataItem.getDescription();
                    // read dataItem.itemRef
                    dataItemItemRef = dataItem.getItemRef();
                    // read dataItem.lastUpdatedDate
                    dataItemLastUpdatedDate = dataItem.getLastUpdatedDate();
                }


                // read TextUtils.isEmpty(dataItem.creationDate)
                dataItemCreationDateEmpty = android.text.TextUtils.isEmpty(dataItemCreationDate);
                // read TextUtils.isEmpty(dataItem.lastUpdatedDate)
                dataItemLastUpdatedDateEmpty = android.text.TextUtils.isEmpty(dataItemLastUpdatedDate);
            // Local branch bits: 0x20 when creationDate is null or empty, 0x10 when it has text.
            // Only the 0x10 case builds the suffixed string below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataItemCreationDateEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The same choice for lastUpdatedDate: 0x8 when it is empty, 0x4 when it has text.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataItemLastUpdatedDateEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // A null status leaves both the text color and the colorRes value at 0.
                if (dataItemStatus != null) {
                    // read dataItem.status.textColorFromStatus
                    dataItemStatusTextColorFromStatus = dataItemStatus.getTextColorFromStatus();
                    // read dataItem.status.colorRes
                    dataItemStatusColorRes = dataItemStatus.getColorRes();
                }
        }
        java.lang.String lastUpdateDateText = null;
        java.lang.String lastUpdatedDateWithUtc = null;
        java.lang.String creationDateText = null;
        java.lang.String creationDateWithUtc = null;
        java.lang.String lastUpdatedDateWithSpace = null;

        // Example: a non-empty lastUpdatedDate d becomes d, then the space string, then the
        // utc_date string, all read from clbLastUpdateDate's resources.
        if ((dirtyFlags & 0x4L) != 0) {



                if (dataItemLastUpdatedDate != null) {
                    // read dataItem.lastUpdatedDate + @string/space
                    lastUpdatedDateWithSpace = dataItemLastUpdatedDate + clbLastUpdateDate.getResources().getString(R.string.space);
                }


                if (lastUpdatedDateWithSpace != null) {
                    // read (dataItem.lastUpdatedDate + @string/space) + @string/utc_date
                    lastUpdatedDateWithUtc = lastUpdatedDateWithSpace + clbLastUpdateDate.getResources().getString(R.string.utc_date);
                }
        }
        // Builds the creation date text the same way. creationDateWithUtc holds the date plus the
        // space after the first step, and the full suffix after the second.
        if ((dirtyFlags & 0x10L) != 0) {



                if (dataItemCreationDate != null) {
                    // read dataItem.creationDate + @string/space
                    creationDateWithUtc = dataItemCreationDate + creationDate.getResources().getString(R.string.space);
                }


                if (creationDateWithUtc != null) {
                    // read (dataItem.creationDate + @string/space) + @string/utc_date
                    creationDateWithUtc = creationDateWithUtc + creationDate.getResources().getString(R.string.utc_date);
                }
        }
        // Empty dates show the empty_string resource instead, so a null item yields that resource
        // for both date views rather than null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read dataItem.lastUpdatedDate.empty ? @string/empty_string : (dataItem.lastUpdatedDate + @string/space) + @string/utc_date
                lastUpdateDateText = dataItemLastUpdatedDateEmpty ? clbLastUpdateDate.getResources().getString(R.string.empty_string) : lastUpdatedDateWithUtc;
                // read dataItem.creationDate.empty ? @string/empty_string : (dataItem.creationDate + @string/space) + @string/utc_date
                creationDateText = dataItemCreationDateEmpty ? creationDate.getResources().getString(R.string.empty_string) : creationDateWithUtc;
        }
        // Every bound view is rewritten together. The status view gets its label from
        // getLabelisedTextValue, using the root's context, along with both color values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classification, dataItemClassification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clbDescription, dataItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clbLastUpdateDate, lastUpdateDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creationDate, creationDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, dataItemItemRef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataItemLabelisedTextValue);
            // The text color and the colorRes value are passed on exactly as the status returns
            // them.
            this.status.setTextColor(dataItemStatusTextColorFromStatus);
            com.briviza.myad.core.utils.BindingAdaptorsKt.setTextViewBackgroundColor(this.status, dataItemStatusColorRes);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
