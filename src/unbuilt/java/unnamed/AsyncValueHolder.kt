package unnamed

import kotlinx.coroutines.CompletableDeferred
import androidx.compose.runtime.State as StateHolder2

public class AsyncValueHolder : StateHolder2<Any?> {
    public val deferred: CompletableDeferred<Any?> = CompletableDeferred()

    public val valueState: MutableValueState = androidx.compose.runtime.mutableStateOf(null)

    public val pendingState: MutableValueState = androidx.compose.runtime.mutableStateOf(null)

    public val primaryLazy: DerivedStateImpl

    public val secondaryLazy: DerivedStateImpl

    init {
        // Each derivation receives this holder and a selector byte from 0 to 3, created in the
        // order 2, 0, 1, 3.
        DerivedStates.derive(AsyncValueDerivation(this, 2.toByte()))
        primaryLazy = DerivedStates.derive(AsyncValueDerivation(this, 0.toByte()))
        DerivedStates.derive(AsyncValueDerivation(this, 1.toByte()))
        secondaryLazy = DerivedStates.derive(AsyncValueDerivation(this, 3.toByte()))
    }

    /**
     * Reads valueState directly and returns null while it holds no ValueHolder2.
     */
    public override val value: ValueHolder2?
        get() = (valueState as SnapshotValueState).value as ValueHolder2?
}
