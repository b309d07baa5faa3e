/*
 * Binds the GDPR fragment layout to a GdprViewModel. It watches three ViewModelField values on the
 * model (loader visibility, whether the screen came from the profile, and the version number) as
 * well as the included toolbar binding. Each change sets bits in mDirtyFlags under the object
 * lock, and requestRebind schedules executeBindings. That method takes a snapshot of the flags,
 * clears them, and updates only the views whose bits were set. Clicks on the accept button, the
 * refuse button and the toolbar back action go through numbered OnClickListener instances to
 * _internalCallbackOnClick. That method calls the matching model method, but only when a model is
 * set.
 */
package com.briviza.myad.gdpr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.gdpr.BR;
import com.briviza.myad.gdpr.R;

public class FragmentGdprBindingImpl extends FragmentGdprBinding implements com.briviza.myad.gdpr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 8 binding slots. setIncludes records that the root (slot 0)
        // contains layout_toolbar, whose binding goes in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.briviza.myad.core.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // versionlabel has an id but no expressions, so slot 7 only fills its field and
        // executeBindings never touches it.
        sViewsWithIds.put(R.id.versionlabel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentGdprBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array guided by sIncludes and
        // sViewsWithIds; the casts in the next constructor depend on these slot indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGdprBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are the toolbar (0), loaderVisibility (1), isFromProfile (2) and
        // versionNumber (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.briviza.myad.core.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other use.
        this.acceptButton.setTag(null);
        this.circleloader.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refuseButton.setTag(null);
        this.version.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.briviza.myad.gdpr.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.briviza.myad.gdpr.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.briviza.myad.gdpr.generated.callback.OnClickListener(this, 1);
        // Starts the first pass so that every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits instead of adding to them. Bit 0x20 alone is
                // enough because every mask checked in executeBindings (0x3e, 0x32, 0x34, 0x38,
                // 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding is marked dirty too, so executeBindingsOn(include) fully rebinds it.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has dirty bits or the toolbar binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.briviza.myad.gdpr.external.GdprViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briviza.myad.gdpr.external.GdprViewModel ViewModel) {
        // Bit 0x10 is in masks 0x32, 0x34 and 0x38, so a new model makes the next pass re-read all
        // three fields and move the observers to them. The one-time setup under 0x20 is not
        // repeated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding uses the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a dirty bit
        // was set, which lets the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.briviza.myad.core.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisibility((com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFromProfile((com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVersionNumber((com.briviza.myad.core.observable.ViewModelField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.briviza.myad.core.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty. Bit 0x1 is in no update
        // mask, so the resulting pass only reaches executeBindingsOn(include).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisibility(com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> ViewModelLoaderVisibility, int fieldId) {
        // Only BR._all counts, and it sets bit 0x2, which mask 0x32 turns into a loader update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFromProfile(com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> ViewModelIsFromProfile, int fieldId) {
        // Bit 0x4 feeds mask 0x34, which updates the buttons and the toolbar back button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionNumber(com.briviza.myad.core.observable.ViewModelField<java.lang.String> ViewModelVersionNumber, int fieldId) {
        // Bit 0x8 feeds mask 0x38, which updates the version text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: GONE, false, or null text.
        int viewModelIsFromProfileGetValueViewVISIBLEViewGONE = 0;
        com.briviza.myad.gdpr.external.GdprViewModel viewModel = mViewModel;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> viewModelLoaderVisibility = null;
        java.lang.Boolean viewModelIsFromProfileGetValue = null;
        boolean viewModelIsFromProfileSafeUnbox = false;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Boolean> viewModelIsFromProfile = null;
        java.lang.String viewModelVersionNumberGetValue = null;
        boolean notViewModelIsFromProfile = false;
        java.lang.Boolean viewModelLoaderVisibilityGetValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.String> viewModelVersionNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibilityGetValue = false;

        // Mask 0x3e covers bits 1 to 5: a field change, a new model or invalidate-all requires
        // reading the model, while a toolbar-only change (bit 0x1) skips this block.
        if ((dirtyFlags & 0x3eL) != 0) {


            if((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaderVisibility
                    viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                }
                // updateRegistration points slot 1 at the current field and drops the previous
                // observation; passing null when there is no model simply stops observing.
                updateRegistration(1, viewModelLoaderVisibility);


                if (viewModelLoaderVisibility != null) {
                    // read viewModel.loaderVisibility.value
                    viewModelLoaderVisibilityGetValue = viewModelLoaderVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisibility.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibilityGetValue);
            }
            if((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFromProfile
                    viewModelIsFromProfile = viewModel.isFromProfile();
                }
                updateRegistration(2, viewModelIsFromProfile);


                if (viewModelIsFromProfile != null) {
                    // read viewModel.isFromProfile.value
                    viewModelIsFromProfileGetValue = viewModelIsFromProfile.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFromProfile.value)
                viewModelIsFromProfileSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromProfileGetValue);
                // Records the outcome in the local flags: bit 0x80 when isFromProfile is true, bit
                // 0x40 when it is false.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsFromProfileSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.isFromProfile.value ? View.VISIBLE : View.GONE
                viewModelIsFromProfileGetValueViewVISIBLEViewGONE = viewModelIsFromProfileSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !viewModel.isFromProfile.value
                notViewModelIsFromProfile = !viewModelIsFromProfileSafeUnbox;
            }
            if((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.versionNumber
                    viewModelVersionNumber = viewModel.getVersionNumber();
                }
                updateRegistration(3, viewModelVersionNumber);


                // With no model or no field, the version text is set to null.
                if (viewModelVersionNumber != null) {
                    // read viewModel.versionNumber.value
                    viewModelVersionNumberGetValue = viewModelVersionNumber.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.circleloader, androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibilityGetValue);
        }
        // One-time setup that runs only when bit 0x20 is set. It attaches the click listeners,
        // sets the toolbar title, hides the profile logo, and loads the URL held in
        // R.string.gdpr_file_location into the WebView.
        if ((dirtyFlags & 0x20L) != 0) {

            this.acceptButton.setOnClickListener(mCallback3);
            this.include.setOnBackClick(mCallback1);
            this.include.setProfileLogoVisibility(android.view.View.GONE);
            this.include.setText(getRoot().getResources().getString(R.string.gdpr_title));
            this.refuseButton.setOnClickListener(mCallback2);
            com.briviza.myad.gdpr.internal.BindingAdaptorsKt.setUrl(this.webView, this.webView.getResources().getString(R.string.gdpr_file_location));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.acceptButton, notViewModelIsFromProfile);
            this.include.setBackButtonVisibility(viewModelIsFromProfileGetValueViewVISIBLEViewGONE);
            com.briviza.myad.core.utils.BindingAdaptorsKt.setVisibility(this.refuseButton, notViewModelIsFromProfile);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, viewModelVersionNumberGetValue);
        }
        // Runs the toolbar binding's pending work after the setters above, so their values take
        // effect in this same pass.
        executeBindingsOn(include);
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.briviza.myad.gdpr.external.GdprViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no model is set, the back click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.backButtonClick();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.briviza.myad.gdpr.external.GdprViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no model is set, the refuse click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refuseButtonClick();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.briviza.myad.gdpr.external.GdprViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no model is set, the accept click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.acceptButtonClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id was fixed when each OnClickListener was created. An id with no case here
        // is ignored.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.loaderVisibility
        flag 2 (0x4L): viewModel.isFromProfile
        flag 3 (0x8L): viewModel.versionNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.isFromProfile.value is false
        flag 7 (0x80L): viewModel.isFromProfile.value is true
    flag mapping end*/
}
