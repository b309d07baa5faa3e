/*
 * Connects the log-in, demo and back buttons of the login screen to a CustomerLoginViewModel. The
 * three click listeners are built once in the constructor and attached on the first full refresh.
 * Each forwards its source id to _internalCallbackOnClick, which looks up the model held at that
 * moment. setViewModel only stores the model and flags it, since no view shows model data.
 */
package com.briviza.myad.app_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.app_login.BR;

/**
 * Concrete binding. Click callbacks route back here by source id: 1 login, 2 demo, 3 back.
 * Dirty bits: 0x1 viewModel, 0x2 full refresh.
 */
public class FragmentCustomerLoginBindingImpl extends FragmentCustomerLoginBinding implements com.briviza.myad.app_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views reached only by id; every view is found
        // by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomerLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 log-in, 2 demo, 3 back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // The tags mapBindings matched are cleared once the views are held in fields.
        this.backButton.setTag(null);
        this.demoButton.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.briviza.myad.app_login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.briviza.myad.app_login.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.briviza.myad.app_login.generated.callback.OnClickListener(this, 3);
        // The initial full refresh is what attaches the listeners in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is taken; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.briviza.myad.app_login.external.CustomerLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briviza.myad.app_login.external.CustomerLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a model set after the first pass leaves 0x1, which executeBindings never
            // tests, so no listener is reattached. The next click simply finds the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (the base was given a count of 0), nothing here asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits raised during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        // Listeners are set only on a full refresh; they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Back gets source id 3, demo 2 and log-in 1, matching the cases below.
            this.backButton.setOnClickListener(mCallback3);
            this.demoButton.setOnClickListener(mCallback2);
            this.loginButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.briviza.myad.app_login.external.CustomerLoginViewModel viewModel = mViewModel;
        // Clicks made while no model is set do nothing.
        if (viewModel == null) {
            return;
        }
        // An unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.userLoginButtonClick();
                break;
            }
            case 2: {
                viewModel.userDemoButtonClick();
                break;
            }
            case 3: {
                viewModel.backButtonClick();
                break;
            }
        }
    }
}
