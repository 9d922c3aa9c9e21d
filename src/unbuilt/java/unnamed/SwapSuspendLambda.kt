/*
 * Hand-built suspend lambda of arity two that runs one call on SwapViewModel2. Mode 0 takes a
 * MultichainId and calls loadFeeInfo with its id; any other mode calls resolveAssetPair with the
 * item. invoke clones the lambda through create with the argument stored in value, then runs
 * invokeSuspend. If the owner call suspends, the later resumption re-enters invokeSuspend with
 * resumed set and returns the delivered result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SwapSuspendLambda(
    @JvmField val owner: SwapViewModel2,
    completion: Continuation<Any?>?,
    @JvmField val mode: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before the owner call, so re-entry on resumption returns the result instead of calling
     * again.
     */
    @JvmField
    var resumed: Boolean = false;

    @JvmField
    var value: Any? = null;

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any nonzero mode becomes 1 in the copy.
        val lambda = SwapSuspendLambda(owner, completion as Continuation<Any?>, (if (this.mode.toInt() == 0) 0 else 1).toByte());
        lambda.value = value;
        return lambda as Continuation<Unit>;
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is cast to Identifiable?, so any other argument type throws ClassCastException.
        return (this.create(p1 as Identifiable?, p2 as Continuation<*>) as SwapSuspendLambda).invokeSuspend(Unit);
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var current: Any? = result;
        when (this.mode.toInt()) {
            0 -> {
                val item: Identifiable? = this.value as Identifiable?;
                val suspended = COROUTINE_SUSPENDED;
                if (this.resumed) {
                    // Rethrows if the coroutine was resumed with a failure.
                    Result<Any?>(current).throwOnFailure();
                } else {
                    Result<Any?>(current).throwOnFailure();
                    // A null or non-MultichainId item returns null without calling the owner.
                    val multichain: MultichainId = item as? MultichainId ?: return null;
                    val id: String = multichain.id;
                    // Cleared before suspending so the stored item is not kept alive.
                    this.value = null;
                    this.resumed = true;
                    current = owner.loadFeeInfo(id, this);
                    // An identity check against the marker tells suspension apart from a direct
                    // result.
                    if (current === suspended) {
                        return suspended;
                    }
                }
                return current as SwapBattery?;
            }
            else -> {
                val item: Identifiable? = this.value as Identifiable?;
                val suspended = COROUTINE_SUSPENDED;
                if (this.resumed) {
                    Result<Any?>(current).throwOnFailure();
                } else {
                    Result<Any?>(current).throwOnFailure();
                    // A null item returns null without calling the owner.
                    if (item == null) {
                        return null;
                    }
                    this.value = null;
                    this.resumed = true;
                    current = owner.resolveAssetPair(item, this);
                    if (current === suspended) {
                        return suspended;
                    }
                }
                return current as AssetPairResult?;
            }
        }
    }
}
