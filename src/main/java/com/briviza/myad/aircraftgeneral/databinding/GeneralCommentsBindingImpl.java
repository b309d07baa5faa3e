/*
 * Binds six values (a date, an HTML comment, a commenter, an app id and two visibility integers)
 * onto a ConstraintLayout holding six text views. Each setter stores its value, ORs one dirty bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose bits are set, with 0x40 standing for every
 * binding. The comment title is picked from two string resources by comparing appId with the name
 * of AppIdentifier.MFT_APP. onFieldChange returns false, so values change only through the setters
 * or setVariable.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.BR;
import com.briviza.myad.aircraftgeneral.R;
import com.briviza.myad.core.utils.AppIdentifier;

public class GeneralCommentsBindingImpl extends GeneralCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1 marks every bit dirty, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public GeneralCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from root: slot 0 is the root layout and slots 1 to 6
        // are the text views. Both static tables are null because no included layouts or id-only
        // views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GeneralCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The six text views go in the superclass
        // parameter order, not index order, so changing the layout's slot numbers means
        // re-checking this list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on each bound view before setRootTag marks the root with this binding.
        this.byTv.setTag(null);
        this.commentValue.setTag(null);
        this.commenterValue.setTag(null);
        this.dateValue.setTag(null);
        this.generalCommentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCommentTv.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every view gets its starting text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone is enough, because every check in
                // executeBindings includes that bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any setter, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id outside the six returns false and changes nothing. A value of the wrong type
        // throws ClassCastException at the cast, for example a Boolean passed for
        // generalCommentVisibility.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((String) variable);
        }
        else if (BR.generalComment == variableId) {
            setGeneralComment((String) variable);
        }
        else if (BR.commenter == variableId) {
            setCommenter((String) variable);
        }
        else if (BR.appId == variableId) {
            setAppId((String) variable);
        }
        else if (BR.generalCommentVisibility == variableId) {
            setGeneralCommentVisibility((Integer) variable);
        }
        else if (BR.utcTvVisibility == variableId) {
            setUtcTvVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field before raising its bit, so the next executeBindings reads the
     * new value. notifyPropertyChanged informs listeners on this binding, and requestRebind
     * schedules the pass.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setGeneralComment(@Nullable String GeneralComment) {
        this.mGeneralComment = GeneralComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.generalComment);
        super.requestRebind();
    }
    public void setCommenter(@Nullable String Commenter) {
        this.mCommenter = Commenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commenter);
        super.requestRebind();
    }
    public void setAppId(@Nullable String AppId) {
        this.mAppId = AppId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appId);
        super.requestRebind();
    }
    public void setGeneralCommentVisibility(@Nullable Integer GeneralCommentVisibility) {
        this.mGeneralCommentVisibility = GeneralCommentVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.generalCommentVisibility);
        super.requestRebind();
    }
    public void setUtcTvVisibility(@Nullable Integer UtcTvVisibility) {
        this.mUtcTvVisibility = UtcTvVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.utcTvVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the six values is observed, so no inner change can mark a binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs during the pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        java.lang.String date = mDate;
        java.lang.String generalComment = mGeneralComment;
        java.lang.String commenter = mCommenter;
        java.lang.String appId = mAppId;
        java.lang.Integer generalCommentVisibility = mGeneralCommentVisibility;
        java.lang.Integer utcTvVisibility = mUtcTvVisibility;
        java.lang.String generalCommentTitle = null;
        int utcTvVisibilityInt = 0;

        // 0x48 is the appId bit (0x8) plus the all bit (0x40), so the title is rebuilt only when
        // appId changes or on a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {
            // read appId == MFT_APP
            boolean isMftApp = AppIdentifier.MFT_APP.name().equals(appId);

                if ((dirtyFlags & 0x48L) != 0) {
                    if (isMftApp) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // the MFT app shows its own title
                generalCommentTitle = ((isMftApp) ? (generalCommentTv.getResources().getString(R.string.general_comment_mft_title)) : (generalCommentTv.getResources().getString(R.string.general_comment_title)));
        }
        int generalCommentVisibilityInt = 0;
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset visibility
        // shows the view.
        if ((dirtyFlags & 0x50L) != 0) {

                // read ViewDataBinding.safeUnbox(generalCommentVisibility)
                generalCommentVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(generalCommentVisibility);
        }

        if ((dirtyFlags & 0x60L) != 0) {

                // read ViewDataBinding.safeUnbox(utcTvVisibility)
                utcTvVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(utcTvVisibility);
        }

        // byTv, commenterValue and dateValue share the utcTvVisibility value. For example,
        // View.GONE (8) hides all three together.
        if ((dirtyFlags & 0x60L) != 0) {

            this.byTv.setVisibility(utcTvVisibilityInt);
            this.commenterValue.setVisibility(utcTvVisibilityInt);
            this.dateValue.setVisibility(utcTvVisibilityInt);
        }
        // The comment text goes through setHtmlTextValue, while the other three texts use the
        // plain TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x42L) != 0) {

            com.briviza.myad.core.utils.BindingAdaptorsKt.setHtmlTextValue(this.commentValue, generalComment);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commenterValue, commenter);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, date);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalCommentTv, generalCommentTitle);
        }
        // 0x50 is the generalCommentVisibility bit (0x10) plus the all bit, and only noCommentTv
        // follows it.
        if ((dirtyFlags & 0x50L) != 0) {

            this.noCommentTv.setVisibility(generalCommentVisibilityInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): generalComment
        flag 2 (0x4L): commenter
        flag 3 (0x8L): appId
        flag 4 (0x10L): generalCommentVisibility
        flag 5 (0x20L): utcTvVisibility
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): appId is not MFT_APP
        flag 8 (0x100L): appId is MFT_APP
    flag mapping end*/
}
