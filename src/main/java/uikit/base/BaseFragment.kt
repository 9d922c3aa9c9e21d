package uikit.base

import androidx.fragment.app.Fragment

/**
 * Base of the app's screens. finish closes the screen; finishInternal removes it from its
 * fragment manager. onScreenCaptured is called when the screen is captured; screens that react
 * override it.
 */
open class BaseFragment : Fragment() {
    open fun finish() {
        finishInternal()
    }

    fun finishInternal() {
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    open fun onScreenCaptured() {}
}
