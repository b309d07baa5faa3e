/*
 * Applies the toolbar's five variables to its views and redraws only what changed. Each setter
 * stores its value, sets its dirty bit under the object's lock, notifies observers with the BR id
 * and requests a rebind. executeBindings later takes and clears the bits in one step and updates
 * only the views whose masks match. setVariable sends ids from including layouts to the same
 * setters, and invalidateAll sets the full-refresh bit so that every view is written.
 */
package com.briviza.myad.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.core.BR;

/**
 * Concrete toolbar binding. Dirty bits: 0x1 text, 0x2 backButtonVisibility, 0x4
 * profileLogoVisibility, 0x8 onBackClick, 0x10 onProfileButtonClick, 0x20 full refresh.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the root, and below index 0 is the root
        // ConstraintLayout, 1 the back button, 2 the title and 3 the profile button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, and setRootTag then records this binding on
        // the root.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileButton.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // The first pass therefore writes every view even if no variable has been set, with
        // visibilities at 0 (View.VISIBLE) and text and listeners at null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any set value has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.backButtonVisibility == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException, and in any
            // branch a value of the wrong type throws ClassCastException.
            setBackButtonVisibility((java.lang.Integer) variable);
        }
        else if (BR.profileLogoVisibility == variableId) {
            setProfileLogoVisibility((java.lang.Integer) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onProfileButtonClick == variableId) {
            setOnProfileButtonClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids, such as 18 for item, return false to tell the caller this binding has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // pass survives to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setBackButtonVisibility(int BackButtonVisibility) {
        this.mBackButtonVisibility = BackButtonVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backButtonVisibility);
        super.requestRebind();
    }
    @Override
    public void setProfileLogoVisibility(int ProfileLogoVisibility) {
        this.mProfileLogoVisibility = ProfileLogoVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profileLogoVisibility);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    @Override
    public void setOnProfileButtonClick(@Nullable android.view.View.OnClickListener OnProfileButtonClick) {
        this.mOnProfileButtonClick = OnProfileButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onProfileButtonClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count given to super is 0, so
        // no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means setters that run later start a fresh
            // set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        int backButtonVisibility = mBackButtonVisibility;
        int profileLogoVisibility = mProfileLogoVisibility;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        android.view.View.OnClickListener onProfileButtonClick = mOnProfileButtonClick;
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // Each mask pairs one variable's bit with 0x20. After setText and setOnBackClick the
            // flags are 0x9, so only the title (0x9 & 0x21) and the back listener (0x9 & 0x28) are
            // written.
            this.backButton.setVisibility(backButtonVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.backButton.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.profileButton.setVisibility(profileLogoVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.profileButton.setOnClickListener(onProfileButtonClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, text);
        }
    }
}
