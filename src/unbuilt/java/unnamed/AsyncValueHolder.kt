/*
 * A Compose State whose value is read from valueState, held next to a CompletableDeferred and a
 * second mutable pendingState. The init block builds four derived states from AsyncValueDerivation
 * with tags 0 to 3 and keeps only tags 0 and 3. Kotlin runs initializers in declaration order, so
 * the three fields above already exist when the derivations receive this.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

public class AsyncValueHolder : State<Any?> {
    public val deferred: CompletableDeferred<Any?> = CompletableDeferred()

    public val valueState: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

    public val pendingState: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

    public val primaryLazy: DerivedStateImpl

    public val secondaryLazy: DerivedStateImpl

    init {
        androidx.compose.runtime.derivedStateOf(AsyncValueDerivation(this, 2.toByte()))
        primaryLazy = androidx.compose.runtime.derivedStateOf(AsyncValueDerivation(this, 0.toByte()))
        androidx.compose.runtime.derivedStateOf(AsyncValueDerivation(this, 1.toByte()))
        secondaryLazy = androidx.compose.runtime.derivedStateOf(AsyncValueDerivation(this, 3.toByte()))
    }

    public override val value: ValueHolder2?
        get() = (valueState as State<Any?>).value as ValueHolder2?
}
