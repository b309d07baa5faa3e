/*
 * Concrete binding for the user profile screen: it maps the inflated views, watches five
 * observable fields of UserProfileViewModel and pushes their values into text and visibility.
 * Pending work is kept as bits in mDirtyFlags. Those bits are set by setViewModel, by
 * invalidateAll, or by onFieldChange when a registered field reports a change. requestRebind then
 * leads the runtime to call executeBindings, which takes and clears the flags under a lock and
 * refreshes only the views whose bits are set. Four click callbacks built in the constructor route
 * through _internalCallbackOnClick, which forwards each click to the view model when one is set.
 */
package com.briviza.myad.userprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briviza.myad.userprofile.BR;
import com.briviza.myad.userprofile.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding implements com.briviza.myad.userprofile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no binding expression a fixed slot in the array mapBindings
        // fills. Slots 0 to 8 are taken by the root and the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.profilepic_iv, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.version_tv, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries a source id from 1 to 4 that _internalCallbackOnClick switches on.
     * They are created once, so every rebind reuses the same instances.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    // bit flags of the bindings that still need to be refreshed
    private long mDirtyFlags = -1L;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 15 slots, indices 0 to 14, from view tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five view-model fields that executeBindings
        // registers under ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // The layout tags mapBindings matched on are no longer needed once the views are stored,
        // so they are cleared.
        this.accountLogoutTv.setTag(null);
        this.backButton.setTag(null);
        this.generalInformationTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.privateNoticeTv.setTag(null);
        this.versionNo.setTag(null);
        this.view4.setTag(null);
        this.view5.setTag(null);
        // Stores this binding on the root so the runtime can look it up from that view later.
        setRootTag(root);
        mCallback4 = new com.briviza.myad.userprofile.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.briviza.myad.userprofile.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.briviza.myad.userprofile.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.briviza.myad.userprofile.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets all text, visibility and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask tested in executeBindings includes 0x40, so
                // all views refresh. It is also the only bit that installs the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the initial -1
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.briviza.myad.userprofile.external.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briviza.myad.userprofile.external.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask from 0x61 to 0x70. A new view model therefore
            // rereads all five fields and moves their registrations, but leaves the click
            // listeners untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 demo mode, 1 user name, 2
        // version number, 3 quit button title, 4 general information flag. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDemoMode((com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVersionNumber((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelQuitButtonTitle((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayGeneralInformationButton((com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDemoMode(com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> ViewModelIsDemoMode, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning true lets the
        // runtime schedule a rebind, while a change to a specific property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelUserName, int fieldId) {
        // Same rule as demo mode; sets bit 0x2, read by the user name block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionNumber(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelVersionNumber, int fieldId) {
        // Same rule; bit 0x4 feeds the version number text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuitButtonTitle(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelQuitButtonTitle, int fieldId) {
        // Same rule; bit 0x8 feeds the logout text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayGeneralInformationButton(com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> ViewModelDisplayGeneralInformationButton, int fieldId) {
        // Same rule; bit 0x10 feeds the visibility of generalInformationTv and view5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views
        // update sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> ViewModelIsDemoMode = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelUserName = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelVersionNumber = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelQuitButtonTitle = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> ViewModelDisplayGeneralInformationButton = null;
        java.lang.Boolean ViewModelIsDemoModeGet = null;
        java.lang.Boolean ViewModelDisplayGeneralInformationButtonGet = null;
        java.lang.String ViewModelVersionNumberGet = null;
        java.lang.String ViewModelUserNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayGeneralInformationButtonGet = false;
        com.briviza.myad.userprofile.external.UserProfileViewModel ViewModel = mViewModel;
        java.lang.String ViewModelQuitButtonTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDemoModeGet = false;

        // 0x7f covers every flag bit. When none is set, no field is read, and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after setViewModel alone the flags are 0x20, and 0x20 & 0x61 is nonzero, so
            // demo mode is reread. After only the demo-mode field changes, the flags are 0x1,
            // which matches this block and the view4 update but no other block.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.isDemoMode
                        ViewModelIsDemoMode = ViewModel.isDemoMode();
                    }
                    // Points slot 0 at the current field object, replacing any earlier one. With a
                    // null view model it registers null, so the old field no longer triggers
                    // rebinds.
                    updateRegistration(0, ViewModelIsDemoMode);

                    if (ViewModelIsDemoMode != null) {
                        ViewModelIsDemoModeGet = ViewModelIsDemoMode.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model or value
                    // passes false to the visibility adapter.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDemoModeGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsDemoModeGet);
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.userName
                        ViewModelUserName = ViewModel.getUserName();
                    }
                    updateRegistration(1, ViewModelUserName);

                    if (ViewModelUserName != null) {
                        // Stays null when the view model or field is missing, and setText then
                        // receives null.
                        ViewModelUserNameGet = ViewModelUserName.getValue();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.versionNumber
                        ViewModelVersionNumber = ViewModel.getVersionNumber();
                    }
                    updateRegistration(2, ViewModelVersionNumber);

                    if (ViewModelVersionNumber != null) {
                        ViewModelVersionNumberGet = ViewModelVersionNumber.getValue();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.quitButtonTitle
                        ViewModelQuitButtonTitle = ViewModel.getQuitButtonTitle();
                    }
                    updateRegistration(3, ViewModelQuitButtonTitle);

                    if (ViewModelQuitButtonTitle != null) {
                        ViewModelQuitButtonTitleGet = ViewModelQuitButtonTitle.getValue();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.displayGeneralInformationButton
                        ViewModelDisplayGeneralInformationButton = ViewModel.getDisplayGeneralInformationButton();
                    }
                    updateRegistration(4, ViewModelDisplayGeneralInformationButton);

                    if (ViewModelDisplayGeneralInformationButton != null) {
                        ViewModelDisplayGeneralInformationButtonGet = ViewModelDisplayGeneralInformationButton.getValue();
                    }
                    // Unboxed as in the demo-mode block, so a null value also yields false here.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayGeneralInformationButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDisplayGeneralInformationButtonGet);
            }
        }
        // Each write uses the same mask as its read, so a view is written only in a pass that has
        // just read its value.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountLogoutTv, ViewModelQuitButtonTitleGet);
        }
        // Listeners are set only on a full invalidate because the callback objects never change.
        // They read mViewModel at click time, so swapping the view model needs no rebinding here.
        if ((dirtyFlags & 0x40L) != 0) {

            this.accountLogoutTv.setOnClickListener(mCallback4);
            this.backButton.setOnClickListener(mCallback1);
            this.generalInformationTv.setOnClickListener(mCallback3);
            this.privateNoticeTv.setOnClickListener(mCallback2);
        }
        // One unboxed flag drives both generalInformationTv and view5, so they always receive the
        // same visibility value.
        if ((dirtyFlags & 0x70L) != 0) {

            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.generalInformationTv, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayGeneralInformationButtonGet);
            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.view5, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayGeneralInformationButtonGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, ViewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionNo, ViewModelVersionNumberGet);
        }
        // view4's visibility depends only on the demo-mode bit, the view model bit and the
        // invalidate bit.
        if ((dirtyFlags & 0x61L) != 0) {

            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.view4, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDemoModeGet);
        }
    }
    /**
     * sourceId is the id each callback got in the constructor: 1 back button, 2 private notice, 3
     * general information, 4 account logout.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.briviza.myad.userprofile.external.UserProfileViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // A click that arrives while no view model is set is dropped without any call.
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.backButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.briviza.myad.userprofile.external.UserProfileViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    // The private notice view forwards to gdprButtonClick.
                    ViewModel.gdprButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.briviza.myad.userprofile.external.UserProfileViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    // Clicks on generalInformationTv, whose visibility follows
                    // displayGeneralInformationButton, arrive here.
                    ViewModel.generalInformationButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.briviza.myad.userprofile.external.UserProfileViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    // The logout text, labelled from quitButtonTitle, forwards to exitButtonClick.
                    ViewModel.exitButtonClick();
                }
                break;
            }
        }
    }
}
