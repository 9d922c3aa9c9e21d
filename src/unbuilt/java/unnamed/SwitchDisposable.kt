/*
 * Tears down one of many kinds of resource, chosen by the kind byte, so that a single Disposable
 * class can wrap dialogs, popups, subscriptions, scope trees, worker pools and more. dispose casts
 * target to the type that its kind expects, so a mismatched pair fails with a ClassCastException.
 * Most branches release the resource and clear the references that point back to it. The
 * scope-tree branch visits every descendant breadth-first, and the pool branch can block until the
 * executor terminates.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.MutableState

class SwitchDisposable(
    val target: Any,
    val kind: Byte,
) : Disposable {
    /**
     * The unchecked casts cover the writes to MutableState values and the call to the function
     * target of kind 15.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        // Kinds 0 to 18 are handled by name; any other value treats target as an AttachableNode
        // and sets its target to null.
        when (kind.toInt()) {
            0 -> {
                val launcher = (target as LauncherHolder).launcher
                // A launcher that was never set raises an illegal-state error through Errors
                // instead of being skipped.
                if (launcher != null) {
                    launcher.unregister()
                } else {
                    Errors.illegalState("Launcher has not been initialized")
                }
            }

            1 -> {
                val dialog = target as ComposeDialog
                dialog.dismiss()
                dialog.dialogLayout.disposeComposition()
            }

            2 -> {
                val popup = target as PopupLayout
                popup.disposeComposition()
                // A view tag is cleared first, and then the popup is removed from the window.
                popup.setTag(2131362890, null)
                // removeViewImmediate removes the view at once, so the popup is already off the
                // window when dispose returns.
                popup.windowManager.removeViewImmediate(popup)
            }

            3 -> {
                val toolbar = target as ActionModeToolbar
                val callback = toolbar.menuCallback
                // The listener hears of the close before the callback is reset; after that, any
                // live action mode is finished and the reference to it dropped.
                callback.listener?.onClosed()
                callback.reset()
                toolbar.actionMode?.finish()
                toolbar.actionMode = null
            }

            4 -> {
                // Closes whatever resource the owner's state holds at this moment; a null value
                // closes nothing.
                val resource = ((target as ClosableStateOwner).state as MutableState<*>).value as CloseableResource?
                resource?.close()
            }

            5 -> {
                ((target as Awaiter) as AwaiterImpl).continuation?.cancel()
            }

            6 -> {
                (target as ActionViewModel).sendAction(SetActiveAction(false))
            }

            7 -> {
                (target as ResourceController).release()
            }

            8 -> {
                (target as CallbackSlot).callback = null
            }

            9 -> {
                val holder = target as ActiveTokenHolder
                // The token is marked inactive before the holder lets go of it, so any other
                // holder of the same token sees it as inactive.
                holder.token?.active = false
                holder.token = null
            }

            10 -> {
                val subscription = target as Subscription
                // The subscription is flagged as disposed and its count set to zero before it
                // leaves its owner's set; then any linked resource is released and unlinked.
                subscription.disposed = true
                subscription.count = 0
                subscription.owner.subscriptions.remove(subscription)
                subscription.linked?.release()
                subscription.linked = null
            }

            11 -> {
                val dialog = target as SheetDialog
                dialog.dismiss()
                dialog.dialogLayout.disposeComposition()
            }

            12 -> {
                (target as Registration).handle.release()
            }

            13 -> {
                OverlayVisibility.setShown(target as OverlayHost, false)
            }

            14 -> {
                val chart = target as ChartController
                val binding = chart.priceLevelBinding
                if (binding != null) {
                    // The JavaScript detach call goes through the bridge only when a price-level
                    // binding exists, using that binding's marker id; all four listeners are
                    // cleared before detach.
                    binding.bridge.evaluate("window.AndroidChart.detachPriceLevelMarkers('" + binding.markerId + "');")
                }
                chart.markerListener = null
                chart.dragListener = null
                chart.tapListener = null
                chart.closeListener = null
                chart.detach()
            }

            // The target is a callback that takes a Boolean, and disposal calls it with false.
            15 -> {
                (target as (Boolean) -> Any?).invoke(false)
            }

            16 -> {
                val root = target as ScopeNode
                // The root is detached and flagged first; the queue then visits the root itself
                // and every descendant, level by level.
                root.detach()
                root.disposed = true
                val queue = NodeQueue<ScopeNode>()
                queue.addLast(root)
                while (!queue.isEmpty()) {
                    val node = queue.removeFirst()
                    node.disposed = true
                    val effects = node.effects
                    val handles = node.handles
                    val children = node.children
                    // each entry links to the next one until the Int.MAX_VALUE end marker
                    val childElements = children.elements
                    val childLinks = children.links
                    var childIndex = children.head
                    while (childIndex != Int.MAX_VALUE) {
                        // The next index sits in bits 31 to 61 of the link word; for example, a
                        // word equal to 5L shl 31 gives 5.
                        val next = ((childLinks[childIndex] shr 31) and 0x7fffffffL).toInt()
                        // Children are only queued here, so each one is processed in its own later
                        // turn of the outer loop.
                        queue.addLast(childElements[childIndex] as ScopeNode)
                        childIndex = next
                    }
                    // The loop walks a copy from LinkedSets.copyOf, so changes made to the live
                    // handles set while handles are released do not affect this pass.
                    val handleCopy = LinkedSets.copyOf(handles)
                    val handleElements = handleCopy.elements
                    val handleLinks = handleCopy.links
                    var handleIndex = handleCopy.head
                    while (handleIndex != Int.MAX_VALUE) {
                        val next = ((handleLinks[handleIndex] shr 31) and 0x7fffffffL).toInt()
                        val handle = handleElements[handleIndex] as Handle
                        // Every handle, at any depth, is removed from the root's registry (queued,
                        // running and tracked), not from a registry of its own node.
                        val registry = root.registry
                        registry.queued.remove(handle)
                        registry.running.remove(handle)
                        registry.tracked.remove(handle)
                        handle.owner = null
                        handle.release()
                        handleIndex = next
                    }
                    handles.clear()
                    val effectCopy = LinkedSets.copyOf(effects)
                    val effectElements = effectCopy.elements
                    val effectLinks = effectCopy.links
                    var effectIndex = effectCopy.head
                    while (effectIndex != Int.MAX_VALUE) {
                        val next = ((effectLinks[effectIndex] shr 31) and 0x7fffffffL).toInt()
                        (effectElements[effectIndex] as Effect).cancel()
                        effectIndex = next
                    }
                    effects.clear()
                    children.clear()
                    // After the node's own sets are cleared, it leaves its parent's children and
                    // drops its parent reference.
                    node.parent?.children?.remove(node)
                    node.parent = null
                }
            }

            17 -> {
                val pool = target as WorkerPool
                // The pool is also viewed as Any, so that it can be checked against
                // ExecutorService when it is not AutoCloseable.
                val service: Any = pool
                if (pool is AutoCloseable) {
                    pool.close()
                } else if (service is ExecutorService) {
                    // shut the executor down and wait for it, restoring the interrupt flag afterwards
                    if (service !== ForkJoinPool.commonPool()) {
                        // The common ForkJoinPool is never shut down here, and a service that has
                        // already terminated is left alone.
                        var terminated = service.isTerminated
                        if (!terminated) {
                            service.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    // Each call waits up to one day and the loop repeats until
                                    // termination. The first interrupt switches to shutdownNow,
                                    // and later interrupts just keep the wait going.
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else {
                    // Reached only when the pool is neither AutoCloseable nor an ExecutorService.
                    Branches.unreachable()
                }
            }

            18 -> {
                val controller = target as VisibilityController
                // hide() runs before the visible state is set to false.
                controller.hide()
                (controller.visible as MutableState<Boolean>).value = false
            }

            else -> {
                ((target as Attachable) as AttachableNode).updateTarget(null)
            }
        }
    }
}
