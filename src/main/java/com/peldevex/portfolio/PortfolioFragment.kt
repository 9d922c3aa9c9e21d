/*
 * Shows the portfolio screen as Compose content and keeps a Compose state that says whether the
 * screen is on top and not hidden. In onViewCreated it registers lifecycle callbacks on the
 * activity's fragment manager, and onDestroyView unregisters them. Hide and show changes recompute
 * the visibility and are also passed to the visibility tracker. Scroll-to-top requests are pushed
 * into a shared flow for whoever collects it.
 */
package com.peldevex.portfolio

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peldevex.core.ComposableFragment
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.DeeplinkHandler
import unnamed.FragmentLifecycleAdapter
import unnamed.PortfolioContent
import unnamed.ReferenceKey
import unnamed.AppearState as ScreenLifecycleState
import unnamed.ScreenVisibilityTracker
import unnamed.ScrollToTopHandler
import kotlin.sequences.generateSequence
import unnamed.findHostContext

import androidx.compose.runtime.internal.composableLambdaInstance
class PortfolioFragment : ComposableFragment(), ScrollToTopHandler {
    override val fragmentName: String = "PortfolioFragment"
    private val visibleState: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Set only between onViewCreated and onDestroyView. The getter is renamed so it does not clash
     * with Fragment's inherited getFragmentManager method.
     */
    @get:JvmName("getHostFragmentManager") var fragmentManager: FragmentManager? = null
        private set
    private val lifecycleRegistry = ScreenVisibilityTracker(
        this,
        ReferenceKey.Portfolio,
    )
    /**
     * With no replay and one buffer slot that drops the oldest, rapid requests collapse into one
     * pending event, and tryEmit never fails.
     */
    private val scrollToTopEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val backStackListener = FragmentLifecycleAdapter(this, 1.toByte())

    fun updateVisibleState() {
        // parentFragmentManager throws while the fragment is not added, so the check returns early
        // and keeps the previous value.
        if (!isAdded) return

        // Visible only when every collected fragment is shown and is the topmost shown fragment of its manager.
        val isVisible = generateSequence<Fragment>(this) { it.parentFragment }
            .all { fragment ->
                if (fragment.isHidden) {
                    return@all false
                }
                val isDescendant = fragment.parentFragmentManager.fragments
                    .lastOrNull { !it.isHidden } == fragment
                isDescendant
            }

        visibleState.value = isVisible
    }

    /**
     * Unregisters before clearing the reference, so the same manager that registered the callbacks
     * removes them.
     */
    override fun onDestroyView() {
        fragmentManager?.unregisterFragmentLifecycleCallbacks(backStackListener)
        fragmentManager = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibleState()
        // Runs after the visibility state is recomputed and receives the raw hidden flag.
        lifecycleRegistry.onVisibilityChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleRegistry.dispatchState(ScreenLifecycleState.Created)

        val fm = requireActivity().supportFragmentManager
        // Passing true makes the callbacks fire for fragments nested at any depth, not only for
        // direct children of the activity.
        fm.registerFragmentLifecycleCallbacks(backStackListener, true)
        fragmentManager = fm
        updateVisibleState()

        // The cast yields null when there is no context or the host is not a DeeplinkHandler.
        setContent(composableLambdaInstance(-96926359, true, PortfolioContent(this, context?.findHostContext() as? DeeplinkHandler, 0.toByte())))
    }

    override fun smoothScrollToTop() {
        // If nothing is collecting, the event is dropped rather than kept for later.
        scrollToTopEvents.tryEmit(Unit)
    }
}
