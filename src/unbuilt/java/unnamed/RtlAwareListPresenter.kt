/*
 * Holds list-presentation settings and passes them to a single InnerListNode. That node is built
 * on the first attach, and a separately attached item node is kept bound to whichever ItemSource
 * is active. useAlternate chooses between alternateSource and defaultSource wherever a source is
 * read. onAttach computes ltr, binds the item, then builds the inner node. updateLayout and
 * onContextChanged rebind the item when the active source may have changed, then push the full
 * settings to the inner node. onStop reruns updateLayout only when the text direction flipped.
 */
package unnamed
import androidx.compose.ui.node.requireLayoutDirection


import androidx.compose.ui.text.style.TextDirection
internal class RtlAwareListPresenter : Modifier2Node(), LocalReaderNode, ReadObserverNode {

    var orientationParams: ComponentRegistry? = null

    var orientation: ScaleAnimator? = null

    var scrollState: ScrollStateHolder? = null

    var flagV: Boolean = false

    var insets: InsetsSpec? = null

    var layoutSpec: LayoutSpec? = null

    var useAlternate: Boolean = false

    var defaultSource: ItemSource? = null

    var alternateSource: ItemSource? = null

    /**
     * Last SourceKey seen by onContextChanged; reading an equal key again leaves everything
     * unchanged.
     */
    var lastKey: SourceKey? = null

    /**
     * Listener node attached for the active source; null means none is bound, so bindCurrentItem
     * will take one from the active source.
     */
    var currentItem: AttachableNode? = null

    /**
     * Built once in onAttach and kept after detach, so later attaches reuse it instead of building
     * another.
     */
    var innerNode: InnerListNode? = null

    var ltr: Boolean = false

    override fun autoInvalidate(): Boolean {
        return false
    }

    override fun onAttach() {
        // ltr must be set before the inner node is built, because the constructor takes it as its
        // last argument.
        this.ltr = this.computeLtr()
        this.bindCurrentItem()

        // Only the first attach builds the node; later attaches keep the existing one, which gets
        // new settings through update.
        if (this.innerNode == null) {
            val iw1 = if (this.useAlternate)
                this.alternateSource
            else
                this.defaultSource

            val node = InnerListNode(
                iw1,
                this.scrollState,
                this.insets,
                this.layoutSpec,
                this.orientation,
                this.orientationParams,
                this.flagV,
                this.ltr
            )

            this.attachListener(node)
            this.innerNode = node
        }
    }

    /**
     * Only the item listener is detached; innerNode and currentItem stay set, so the next
     * bindCurrentItem reattaches the same node if its host is not attached.
     */
    override fun onDetach() {
        val node = this.currentItem
        if (node != null) {
            this.detachListener(node)
        }
    }

    /**
     * Re-reads the direction and goes through updateLayout only on a change. No rebinding happens
     * there, because value equals useAlternate, and when useAlternate is false the source passed
     * is defaultSource itself.
     */
    override fun onStop() {
        val newLtr = this.computeLtr()
        if (this.ltr != newLtr) {
            this.ltr = newLtr

            val source = if (this.useAlternate)
                this.alternateSource
            else
                this.defaultSource

            this.updateLayout(
                source = source,
                sp = this.scrollState,
                timer = this.insets,
                wallet = this.layoutSpec,
                price = this.orientation,
                balance = this.orientationParams,
                value = this.useAlternate,
                amount = this.flagV
            )
        }
    }

    /**
     * Binds the active source's node as currentItem only when its host is not already attached. If
     * currentItem is already set, it only reattaches that node when needed. With useAlternate set,
     * a NodeCallback is registered before alternateSource is read.
     */
    fun bindCurrentItem() {
        if (this.currentItem == null) {
            if (this.useAlternate) {
                ViewAttachHelper.attach(this, NodeCallback(this, 15.toByte()))
            }

            val item = if (this.useAlternate)
                this.alternateSource
            else
                this.defaultSource

            val listener = item?.node
            if (listener != null && !listener.host.isAttached) {
                this.attachListener(listener)
                this.currentItem = listener
            }
        } else {
            val node = this.currentItem
            if (node != null && !(node as ListenerNode).host.isAttached) {
                this.attachListener(node)
            }
        }
    }

    /**
     * Returns false only for a right-to-left direction with a non-vertical orientation; Rtl with
     * Vertical gives true. Before attach the direction stays Ltr, so the result is true.
     */
    fun computeLtr(): Boolean {
        var isLtr = TextDirection.Ltr
        if (this.isAttached) {
            isLtr = requireLayoutDirection()
        }
        return isLtr != TextDirection.Rtl
                || this.orientation == ScaleAnimator.Vertical
    }

    /**
     * Rebinds the item when useAlternate changes, or when the default source changes while it is
     * the one in use (value false). It then recomputes ltr and pushes everything to innerNode.
     * value becomes useAlternate and amount becomes flagV. orientation is stored first because
     * computeLtr reads it.
     */
    fun updateLayout(
        source: ItemSource?,
        sp: ScrollStateHolder?,
        timer: InsetsSpec?,
        wallet: LayoutSpec?,
        price: ScaleAnimator?,
        balance: ComponentRegistry?,
        value: Boolean,
        amount: Boolean
    ) {
        this.orientationParams = balance
        this.orientation = price

        var condValue = false
        if (this.useAlternate != value) {
            this.useAlternate = value
            condValue = true
        }

        var condSource = false
        if (this.defaultSource != source) {
            this.defaultSource = source
            condSource = true
        }

        // A new default source only matters while it is the one in use
        if (condValue || (condSource && !value)) {
            val n = this.currentItem
            if (n != null) {
                this.detachListener(n)
            }
            this.currentItem = null
            this.bindCurrentItem()
        }

        this.flagV = amount
        this.insets = timer
        this.layoutSpec = wallet
        this.scrollState = sp
        val ltr = this.computeLtr()
        this.ltr = ltr

        // innerNode is null before the first attach, so settings given earlier reach it only
        // through its constructor in onAttach.
        this.innerNode?.update(
            if (this.useAlternate)
                this.alternateSource
            else
                this.defaultSource,
            sp,
            timer,
            wallet,
            price,
            balance,
            amount,
            ltr
        )
    }

    /**
     * Acts only on a changed SourceKey: it drops the alternate source, rebinds the item from the
     * source now in use, and updates the inner node with the stored settings.
     */
    override fun onContextChanged() {
        val key = LocalReader.read(this, SourceKeys.current) as SourceKey?

        val last = this.lastKey
        if (key == last) return

        this.lastKey = key
        // With useAlternate set, bindCurrentItem then registers its callback but finds no node to
        // attach, and the inner node receives a null source.
        this.alternateSource = null
        val n = this.currentItem
        if (n != null) {
            this.detachListener(n)
        }
        this.currentItem = null
        this.bindCurrentItem()

        this.innerNode?.update(
            if (this.useAlternate)
                this.alternateSource
            else
                this.defaultSource,
            this.scrollState,
            this.insets,
            this.layoutSpec,
            this.orientation,
            this.orientationParams,
            this.flagV,
            this.ltr
        )
    }
}
