/*
 * Wraps a two-argument function reference whose invoke dispatches on kind. Kind 0 sets a divider
 * on a HeaderView receiver, kind 1 calls a on a ComposableLambda receiver, and the remaining kinds
 * launch a scroll callback on an ActivityOwner's scope.
 */
package unnamed
import kotlin.jvm.internal.AdaptedFunctionReference

import kotlinx.coroutines.launch
import uikit.widget.HeaderView

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
class FunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts the receiver and arguments to fixed types, so a mismatched kind throws
     * ClassCastException; every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind.toInt()) {
            0 -> {
                (receiver as HeaderView).setDivider(p1 as Boolean)
                return Unit
            }
            1 -> {
                (receiver as ComposableLambda).a(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                val value = (p1 as w0m).a
                val target = receiver as ActivityOwner
                // The callback runs in a launched coroutine, so invoke returns before it runs.
                target.scopeProvider.scope().launch { target.onScrollStart(value) }
                return Unit
            }
            else -> {
                val value = (p1 as w0m).a
                val target = receiver as ActivityOwner
                target.scopeProvider.scope().launch { target.onScrollEnd(value) }
                return Unit
            }
        }
    }
}
