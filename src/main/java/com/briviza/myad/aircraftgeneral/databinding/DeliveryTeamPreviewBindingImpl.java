/*
 * Concrete binding for the member preview; it turns the contact and visibility variables into view
 * updates. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes a snapshot of the bits and recomputes only what they cover: a contact
 * change rewrites the texts, and a visibility change rewrites the visibility of the whole preview.
 * Clicks on the email button go through mCallback3, which calls back into this object's
 * _internalCallbackOnClick.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.BR;

public class DeliveryTeamPreviewBindingImpl extends DeliveryTeamPreviewBinding implements com.briviza.myad.aircraftgeneral.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: the views are located through their binding tags, and each tag is
        // cleared with setTag(null) once the view is mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and never replaced, so it only needs to be attached on a
     * full rebind.
     */
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bits: 0x1 contact, 0x2 visibility, 0x4 full rebind; -1 keeps everything pending until
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public DeliveryTeamPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root ConstraintLayout at 0 and the six child views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryTeamPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.callingBtn.setTag(null);
        this.dividerPhoneMail.setTag(null);
        this.emailBtn.setTag(null);
        this.fullname.setTag(null);
        // The root is held here as well, so the visibility binding can hide the container along
        // with its children.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.role.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which lets the callback tell
        // which listener fired.
        mCallback3 = new com.briviza.myad.aircraftgeneral.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; executeBindings' masks 0x5 and 0x6 both include
                // 0x4, so every expression is recomputed.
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
        // A matched variable is cast and routed to its setter; an unknown id changes nothing and
        // returns false.
        if (BR.contact == variableId) {
            setContact((com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the next
            // executeBindings pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change before the layout is refreshed.
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }
    public void setVisibility(@Nullable java.lang.Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that a setter running during this pass
            // sets a fresh bit, which the next pass handles instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember contact = mContact;
        int androidxDatabindingViewDataBindingSafeUnboxVisibility = 0;
        java.lang.String contactRole = null;
        java.lang.String contactName = null;
        java.lang.Integer visibility = mVisibility;

        // 0x5 means contact or full rebind. Example: after only setContact, dirtyFlags is 0x1; 0x1
        // & 0x5 is 1, so name and role are read, while 0x1 & 0x6 is 0, so visibility is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null contact leaves contactName and contactRole null, which clears both texts.
                if (contact != null) {
                    // read contact.role
                    contactRole = contact.getRole();
                    // read contact.name
                    contactName = contact.getName();
                }
        }
        // 0x6 means visibility or full rebind; safeUnbox turns a null Integer into 0, which is the
        // value of View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(visibility)
                androidxDatabindingViewDataBindingSafeUnboxVisibility = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same value goes to every child and to the root, so one variable shows or hides
            // the whole preview.
            this.avatar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility);
            this.callingBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility);
            this.dividerPhoneMail.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility);
            this.emailBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility);
            this.fullname.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility);
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility);
            this.role.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback3 does not change between passes, so it is attached only when 0x4 is set.
            this.emailBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullname, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.role, contactRole);
        }
    }
    /**
     * Receives clicks routed through mCallback3, which is attached only to emailBtn.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember contact = mContact;

    }
}
