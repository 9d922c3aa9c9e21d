package com.peldevex.tonkeeper.ui.screen.start

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import uikit.base.BaseFragment

/**
 * The screen shown when no wallet exists. Its view is not part of the first commit; what stands here
 * is what its callers use.
 */
class StartScreen : BaseFragment() {

    companion object {
        /** The click listener its animation view gets: a click plays the animation again. */
        @JvmStatic
        fun onAnimationClick(animationView: LottieAnimationView, view: View) {
            animationView.playAnimation()
        }
    }
}
