/*
 * Drives a platform magnifier from a Compose modifier node. onGloballyPositioned stores the
 * coordinates in snapshot state, and getVelocity derives the node's packed root position from
 * them. updateMagnifier runs inside observeReads from onAttach and onObservedReadsChanged; it
 * joins that position with sourceCenter, creates the magnifier on first use, moves it and reports
 * size changes. Each draw sends a signal through onDrawSignal to a coroutine that refreshes the
 * magnifier content. onDetach dismisses the handle and drops it, so the next valid update builds a
 * new one.
 */
package unnamed
import androidx.compose.ui.node.requireDensity

import android.view.View
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.Density as Currency3

import androidx.compose.ui.semantics.SemanticsNode
// Packed offsets and sizes use 9205357640488583168L (0x7FC000007FC00000, both halves NaN) as "unspecified".
class MagnifierNode(
    var sourceCenter: (Currency3) -> OffsetUtils,
    var onSizeChanged: ((DpSizeValue) -> Unit)?,
    var magnifierFactory: MagnifierFactory,
) : NestableParentNode(), GlobalPositionNode, DrawNode, SemanticsNode, ObserverNode {
    /**
     * The view hosting this node, resolved when the magnifier is created.
     */
    var anchorNode: View? = null
    /**
     * Resolved from requireDensity the first time createMagnifier or updateMagnifier needs it,
     * then reused.
     */
    var density: Currency3? = null
    var magnifier: MagnifierHandle? = null
    /**
     * Held in snapshot state so the derived position in getVelocity recomputes when new
     * coordinates arrive.
     */
    val layoutCoordinates = mutableStateOf<LayoutPosition?>(null, CryptoServices.statePolicy)

    var velocityLazy: DerivedStateImpl<OffsetUtils>? = null
    /**
     * Builds the derived state once, then returns its current packed value: the root position of
     * the latest coordinates, or unspecified before any layout.
     */
    fun getVelocity(): Long {
        if (velocityLazy == null) {
            velocityLazy = StateFactory.derivedOf {
                OffsetUtils(layoutCoordinates.value?.positionInRoot() ?: 9205357640488583168L)
            }
        }
        return velocityLazy!!.value.packed
    }

    var elevation: Float = Float.NaN

    var clippingEnabled: Boolean = true

    var size: Long = 9205357640488583168L

    var cornerRadius: Float = Float.NaN

    var depth: Float = Float.NaN

    var enabled: Boolean = true

    /**
     * Root position of the magnifier's source center, or unspecified when it can't be computed.
     */
    var currentOffset: Long = 9205357640488583168L

    override fun applySemantics(it: SemanticsReceiver) {
        // Exposes currentOffset under MagnifierPositionInRootKey, so semantics readers see the
        // last computed position, or unspecified.
        it.setSortString(MagnifierPositionInRootKey) { OffsetUtils(currentOffset) }
    }

    /**
     * Notification that this node's content has been drawn.
     */
    var onDrawSignal: Channel<Unit>? = null

    override fun onAttach() {
        // Runs updateMagnifier under read observation before the draw channel exists; a draw
        // before the channel is created just sends nothing.
        onObservedReadsChanged()
        onDrawSignal = Channel()
        // UNDISPATCHED starts the loop at once, so it is already waiting for signals when onAttach
        // returns; the loop ends when the channel closes or the scope is cancelled.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            val signals = onDrawSignal ?: return@launch
            for (signal in signals) {
                // With no magnifier yet, a signal is consumed and ignored.
                magnifier?.updateContent()
            }
        }
    }

    override fun onDetach() {
        (magnifier as AndroidMagnifierHandle?)?.dismiss()
        // Clearing the handle makes the next valid updateMagnifier call createMagnifier again.
        magnifier = null
    }

    override fun onGloballyPositioned(coordinates: LayoutPosition) {
        layoutCoordinates.value = coordinates
    }

    override fun onObservedReadsChanged() {
        observeReads { updateMagnifier() }
    }

    override fun onUpdate(value: DelegatingDrawScope) {
        // Content is drawn before the signal, so the magnifier refresh sees the new frame.
        value.drawContent2()
        onDrawSignal?.takeIf { it != null }?.let {
            // Channel() is a rendezvous channel, so trySend only succeeds while the loop is
            // waiting; signals sent during a refresh are dropped rather than queued.
            onDrawSignal!!.trySend(Unit)
        }
    }

    /**
     * Recreates the magnifier through [magnifierFactory] with the current configuration.
     */
    fun createMagnifier() {
        (magnifier as AndroidMagnifierHandle?)?.dismiss()
        // Reuses the stored view if one exists; otherwise it looks up the host view and keeps it
        // for later calls.
        val rootView = anchorNode?.takeIf { it != null } ?: (BinaryUtils.findHostView(this))
        anchorNode = rootView
        val density = density ?: requireDensity().also {
            density =
                it
        }
        // The configuration is copied in here; later changes to these fields only reach the
        // platform magnifier through another createMagnifier call.
        magnifier = magnifierFactory.create(
            rootView,
            clippingEnabled,
            size,
            cornerRadius,
            depth,
            enabled,
            density,
            elevation,
        )
        notifySizeChanged()
    }

    /**
     * Updates the current position of the magnifier from the offset returned from [sourceCenter],
     * updating its layout. This will call [createMagnifier] if the magnifier doesn't already exist.
     */
    fun updateMagnifier() {
        val density = density ?: requireDensity().also {
            density =
                it
        }
        // The node is positioned only when both the source center and the node's root position are
        // specified.
        val sourceCenterInRoot =
            sourceCenter.invoke(density).packed
        // Masking with 0x7fffffff7fffffff clears both sign bits, so a NaN pair with either sign
        // compares equal to the unspecified value.
        if ((sourceCenterInRoot and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (0x7fffffff7fffffffL and getVelocity()) != 9205357640488583168L
        ) {
            // Combines the node's root position with the source center through OffsetUtils.shift;
            // getVelocity is read again, so it stays tracked by observeReads.
            currentOffset = OffsetUtils.shift(getVelocity(), sourceCenterInRoot)
            if (magnifier == null) {
                createMagnifier()
            }
            // Only the position and elevation change here; size, corners and clipping stay as they
            // were when the magnifier was created.
            magnifier?.update(currentOffset, 9205357640488583168L, elevation)
            notifySizeChanged()
            return
        }

        // The handle is dismissed but kept, so a later valid update moves it again without
        // recreating it.
        currentOffset = 9205357640488583168L
        (magnifier as AndroidMagnifierHandle?)?.dismiss()
    }

    /**
     * Invokes [onSizeChanged] if it has changed since the last update.
     */
    fun notifySizeChanged() {
        // Reports nothing until both a magnifier and a density exist.
        val magnifier = magnifier ?: return
        val density = density ?: return
        val handle = magnifier as AndroidMagnifierHandle
        val magnifierSize = handle.currentSize()
        val previous = lastSize
        // The first report always fires, since lastSize starts null; after that a report fires
        // only when the pixel size differs.
        if (previous == null || magnifierSize != previous.value) {
            // Converts the handle's pixel size to dp through the cached density before invoking
            // the callback.
            onSizeChanged?.invoke(DpSizeValue(density.sizeToDp(WireFormat.toSize(handle.currentSize()))))
            lastSize = PackedOffset(handle.currentSize())
        }
    }

    /**
     * The last reported pixel size, compared with the handle's size on each notifySizeChanged.
     */
    var lastSize: PackedOffset? = null
}
