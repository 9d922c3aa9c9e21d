/*
 * Holds touch-dispatch state: a gesture node store owned by this controller, an enable flag, a
 * handler and an optional scheduler.
 */
package unnamed

public class TouchController : CoroutineElement {

    public val gesture: NodeStore = NodeStore().also {
        it.owner = this
        it.state = TouchDispatchResult.Unknown
    }

    public var enabled: Boolean = false

    public lateinit var onTouchEvent: Function1<TouchEvent, TouchDispatchResult?>

    public var scheduler: MultiCaseAction? = null
}
