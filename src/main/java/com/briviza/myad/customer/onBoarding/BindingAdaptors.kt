/*
 * Lets layouts set a Lottie animation from a raw resource through data binding, and starts playing
 * it at once.
 */
package com.briviza.myad.customer.onBoarding

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

@BindingAdapter("lottie_rawRes")
fun setLottieRawRes(animationView:LottieAnimationView,lottie_rawRes:Int){
    animationView.setAnimation(lottie_rawRes)
    animationView.playAnimation()
}
