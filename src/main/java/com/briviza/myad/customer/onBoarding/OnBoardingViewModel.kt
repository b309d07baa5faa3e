/*
 * Drives a three-step onboarding screen: each step's strings and animation come from a fixed list,
 * and observable fields expose the current step to the layout. The public click methods feed
 * subjects, but the state changes and navigation live in the map operators of the click
 * observables. They therefore run only for a subscriber, and once per subscriber per click.
 * Finishing the last step or skipping clears the first-launch flag and hands off to the navigation
 * callback.
 */
package com.briviza.myad.customer.onBoarding

import android.view.View
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.observable.trigger
import com.briviza.myad.customer.R
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class OnBoardingViewModel(
    private val navigation: OnBoardingNavigation,
    private val userSharedPreferences: UserProfileSharedPreferences
) : ViewModel() {

    /**
     * Zero-based position into tabs. It is reset to 0 when the user steps past the last page.
     */
    private var index: Int = 0
    private val tabs = listOf(
        AnimationState(
            R.string.titleFirstAnimation,
            R.string.contentFirstAnimation,
            R.string.btnText,
            R.raw.firstanimation
        ),
        AnimationState(
            R.string.titleSecondAnimation,
            R.string.contentSecondAnimation,
            R.string.btnText,
            R.raw.secondanimation
        ),
        AnimationState(
            R.string.titleThirdAnimation,
            R.string.contentThirdAnimation,
            R.string.btnThirdAnimation,
            R.raw.thirdanimation
        )
    )

    /**
     * The fields start from the first tab, so step one shows before any click.
     */
    var title = ViewModelField(tabs[0].title)
    var content = ViewModelField(tabs[0].content)
    var textBtn = ViewModelField(tabs[0].btnText)
    var rawResAnimation = ViewModelField(tabs[0].raw)
    var currentPage = ViewModelField(index)
    /**
     * Set to invisible when the last step is reached; nothing in this class makes it visible
     * again.
     */
    var visible = ViewModelField(View.VISIBLE)
    private val skipButtonClick = PublishSubject.create<Unit>()
    private val nextButtonClick = PublishSubject.create<Unit>()

    fun skipButtonClick() = skipButtonClick.trigger()
    fun nextButtonClick() = nextButtonClick.trigger()

    fun onSkipButtonClick(): Observable<Unit> = skipButtonClick.map {
        userSharedPreferences.setFirstLaunch(false)
        navigation.navigateToPublicPagesFromOnBoarding()
    }

    fun onNextButtonClick(): Observable<Unit> = nextButtonClick.map {
        index += 1

        // For example, from index 2 a click makes it 3, which is past the last tab, so onboarding
        // ends. From 1 it becomes 2, which hides the view and loads the third tab.
        if (index > 2)
        {
            index = 0
            userSharedPreferences.setFirstLaunch(false)
            navigation.navigateToPublicPagesFromOnBoarding()
        } else {
            if (index == 2)
                visible.value = View.INVISIBLE

            title.value = tabs[index].title
            content.value = tabs[index].content
            textBtn.value = tabs[index].btnText
            rawResAnimation.value = tabs[index].raw
            currentPage.value = index
        }
    }

    /**
     * Resource ids for one step; the annotations let lint check that string and raw resources are
     * used.
     */
    class AnimationState(
        @StringRes val title: Int,
        @StringRes val content: Int,
        @StringRes val btnText: Int,
        @RawRes val raw: Int
    )
}
