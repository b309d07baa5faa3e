/*
 * Binds the onboarding screen layout to an OnBoardingViewModel. Six observable integer fields on
 * the view model drive the Skip button's visibility, the animation resource, the title and body
 * text, the next-button label and the page indicator's current index. Field changes and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and re-reads only the fields whose bits are set. Clicks on Skip and
 * the next button come back through _internalCallbackOnClick, which forwards them to whichever
 * view model is current.
 */
package com.briviza.myad.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.customer.BR;
import com.briviza.myad.customer.R;
import com.briviza.myad.customer.generated.callback.OnClickListener;
import com.briviza.myad.customer.onBoarding.OnBoardingViewModel;

public class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids that carry no binding expression to their slots in the bindings array;
     * slots 7 and 8 become the two TextSwitchers passed to the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onBoardingTitleTextView, 7);
        sViewsWithIds.put(R.id.onBoardingTextView, 8);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The title and body text views from slots 4 and 5 are kept here because the superclass
     * exposes no field for them.
     */
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    /**
     * Both listeners are built once in the constructor and attached in the first binding pass;
     * their ids, 2 for mCallback4 and 1 for mCallback3, are the sourceId values
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentOnBoardingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an array of 9 slots, indices 0 through 8,
        // one per bound or id-carrying view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register, matching
        // localFieldId cases 0 to 5 in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextSwitcher) bindings[8]
            , (android.widget.TextSwitcher) bindings[7]
            , (com.briviza.myad.core.ui.pagecontrol.PageController) bindings[6]
            );
        // Tags on the bound views are cleared once they are mapped, and setRootTag records this
        // binding on the root view.
        this.Skip.setTag(null);
        this.animationView1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nextButton.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // This has to come after the listeners exist, because the pass it schedules attaches
        // mCallback3 and mCallback4.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 alone instead of OR-ing it in. Every mask tested in
     * executeBindings includes 0x80, so the next pass re-reads all six fields and also runs the
     * listener and page-count setup, which only 0x80 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true after any field change, setViewModel or invalidateAll until executeBindings
     * swaps mDirtyFlags to 0; there are no included layouts to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding untouched,
     * and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.briviza.myad.customer.onBoarding.OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x40 is part of every field mask in executeBindings, so replacing the view model, even
     * with null, re-reads and re-registers all six fields without repeating the listener setup.
     */
    @Override
    public void setViewModel(@Nullable OnBoardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 textBtn, 1
     * visible, 2 currentPage, 3 content, 4 title, 5 rawResAnimation. Returning true makes the base
     * class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextBtn((com.briviza.myad.core.observable.ViewModelField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((com.briviza.myad.core.observable.ViewModelField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPage((com.briviza.myad.core.observable.ViewModelField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((com.briviza.myad.core.observable.ViewModelField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((com.briviza.myad.core.observable.ViewModelField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRawResAnimation((com.briviza.myad.core.observable.ViewModelField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers reacts only to BR._all, the id for a whole-object change, and sets
     * its own bit (0x1 here, then 0x2, 0x4, 0x8, 0x10 and 0x20). A change reported under any other
     * property id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelTextBtn(com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> ViewModelTextBtn, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the Skip button's visibility.
     */
    private boolean onChangeViewModelVisible(com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the page controller's current index.
     */
    private boolean onChangeViewModelCurrentPage(com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> ViewModelCurrentPage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContent(com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRawResAnimation(com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> ViewModelRawResAnimation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a change arriving while views are
     * updated sets fresh bits for another pass instead of being lost. Each block below tests its
     * own field bit plus 0x40 and 0x80. For example, textBtn uses 0xc1 = 0x80 | 0x40 | 0x1, so a
     * change to visible (0x2) alone skips it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> viewModelTextBtn = null;
        // The view model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.briviza.myad.customer.onBoarding.OnBoardingViewModel viewModel = mViewModel;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> viewModelVisible = null;
        java.lang.Integer viewModelVisibleGetValue = null;
        int viewModelVisibleValue = 0;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> viewModelCurrentPage = null;
        java.lang.Integer viewModelCurrentPageGetValue = null;
        int viewModelCurrentPageValue = 0;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> viewModelContent = null;
        java.lang.Integer viewModelContentGetValue = null;
        int viewModelContentValue = 0;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> viewModelTitle = null;
        java.lang.Integer viewModelTitleGetValue = null;
        int viewModelTitleValue = 0;
        java.lang.Integer viewModelTextBtnGetValue = null;
        com.briviza.myad.core.observable.ViewModelField<java.lang.Integer> viewModelRawResAnimation = null;
        int viewModelTextBtnValue = 0;
        java.lang.Integer viewModelRawResAnimationGetValue = null;
        int viewModelRawResAnimationValue = 0;

        // 0xff covers all eight flags.
        if ((dirtyFlags & 0xffL) != 0) {


            // safeUnbox maps a null Integer to 0, so a missing view model or field yields 0 for
            // the value read here and in the blocks below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? viewModel.textBtn : null
                    viewModelTextBtn = (viewModel != null) ? viewModel.getTextBtn() : null;

                    // Registering slot 0 routes later changes of this field to onFieldChange;
                    // registering null drops the listener on any previous field.
                    updateRegistration(0, viewModelTextBtn);


                    // read viewModel.textBtn != null ? viewModel.textBtn.getValue() : null
                    viewModelTextBtnGetValue = (viewModelTextBtn != null) ? viewModelTextBtn.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textBtn != null ? viewModel.textBtn.getValue() : null)
                    viewModelTextBtnValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextBtnGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.visible : null
                    viewModelVisible = (viewModel != null) ? viewModel.getVisible() : null;

                    updateRegistration(1, viewModelVisible);


                    // read viewModel.visible != null ? viewModel.visible.getValue() : null
                    viewModelVisibleGetValue = (viewModelVisible != null) ? viewModelVisible.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible != null ? viewModel.visible.getValue() : null)
                    viewModelVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.currentPage : null
                    viewModelCurrentPage = (viewModel != null) ? viewModel.getCurrentPage() : null;

                    updateRegistration(2, viewModelCurrentPage);


                    // read viewModel.currentPage != null ? viewModel.currentPage.getValue() : null
                    viewModelCurrentPageGetValue = (viewModelCurrentPage != null) ? viewModelCurrentPage.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPage != null ? viewModel.currentPage.getValue() : null)
                    viewModelCurrentPageValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPageGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null ? viewModel.content : null
                    viewModelContent = (viewModel != null) ? viewModel.getContent() : null;

                    updateRegistration(3, viewModelContent);


                    // read viewModel.content != null ? viewModel.content.getValue() : null
                    viewModelContentGetValue = (viewModelContent != null) ? viewModelContent.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.content != null ? viewModel.content.getValue() : null)
                    viewModelContentValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;

                    updateRegistration(4, viewModelTitle);


                    // read viewModel.title != null ? viewModel.title.getValue() : null
                    viewModelTitleGetValue = (viewModelTitle != null) ? viewModelTitle.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title != null ? viewModel.title.getValue() : null)
                    viewModelTitleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null ? viewModel.rawResAnimation : null
                    viewModelRawResAnimation = (viewModel != null) ? viewModel.getRawResAnimation() : null;

                    updateRegistration(5, viewModelRawResAnimation);


                    // read viewModel.rawResAnimation != null ? viewModel.rawResAnimation.getValue() : null
                    viewModelRawResAnimationGetValue = (viewModelRawResAnimation != null) ? viewModelRawResAnimation.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rawResAnimation != null ? viewModel.rawResAnimation.getValue() : null)
                    viewModelRawResAnimationValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRawResAnimationGetValue);
            }
        }
        // Only invalidateAll sets 0x80, so the click listeners and the total of three pages are
        // applied on the first pass and after later invalidateAll calls, not on ordinary field
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.Skip.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback4);
            this.pager.setTotalPages(3);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The raw integer goes straight to setVisibility, so the field must hold a View
            // visibility constant; the default 0 equals View.VISIBLE.
            this.Skip.setVisibility(viewModelVisibleValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Hands the raw resource id read from rawResAnimation to the setLottieRawRes binding
            // adapter.
            com.briviza.myad.customer.onBoarding.BindingAdaptorsKt.setLottieRawRes(this.animationView1, viewModelRawResAnimationValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setText(int) treats the value as a string resource id, so title, content and textBtn
            // hold resource ids rather than text.
            this.mboundView4.setText(viewModelTitleValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setText(viewModelContentValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.nextButton.setText(viewModelTextBtnValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Moves the indicator to currentPage's value, within the total set under 0x80.
            this.pager.setCurrentPageIndex(viewModelCurrentPageValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.briviza.myad.customer.onBoarding.OnBoardingViewModel viewModel = mViewModel;



        // Id 2 is the next button and id 1 is Skip. A click while no view model is set does
        // nothing, and any other id falls through the switch.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {





                    viewModel.nextButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {





                    viewModel.skipButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textBtn
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.currentPage
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.rawResAnimation
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
