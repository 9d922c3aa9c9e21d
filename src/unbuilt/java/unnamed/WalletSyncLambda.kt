/*
 * A suspend lambda with two jobs picked by command. Command 0 takes a pair of an account list and
 * a flag; it clears combinedState when the flag is true, awaits repository.updateAccounts and
 * finishes with Unit. Any other command takes a WalletEntity, awaits a load of its id from
 * walletSource, and returns a flow that joins the wallet's observed flow with a cached state flow
 * through CombineLambda. The input travels in argument, and label tells a first entry from a
 * resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class WalletSyncLambda(@JvmField val repository: SubscriptionViewModel, completion: Continuation<Any?>?, @JvmField val command: Byte) :
        SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The value is kept in argument for invokeSuspend to read; the command is normalised to 0 or
     * 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            when (this.command) {
                0.toByte() ->
                        WalletSyncLambda(repository, completion as Continuation<Any?>, 0.toByte()).also {
                            it.argument = value
                        }
                else -> WalletSyncLambda(repository, completion as Continuation<Any?>, 1.toByte()).also { it.argument = value }
            }

    /**
     * A p1 that is not a Pair or a WalletEntity fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
            when (this.command) {
                0.toByte() ->
                        (this.create(p1 as Pair<*, *>, p2 as Continuation<*>) as WalletSyncLambda)
                                .invokeSuspend(Unit)
                else ->
                        (this.create(p1 as WalletEntity, p2 as Continuation<*>) as WalletSyncLambda)
                                .invokeSuspend(Unit)
            }

    /** Set once the suspending call has been started; a later resume only passes the result on. */
    @JvmField var label: Boolean = false
    @JvmField var argument: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        return when (this.command) {
            0.toByte() -> {
                val update: Pair<*, *> = this.argument as Pair<*, *>
                if (label) {
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val accounts: List<*> = update.first as List<*>

                    // The second value asks for the cached state to be dropped first.
                    if (update.second as Boolean) {
                        this.repository.combinedState.clear()
                    }

                    this.argument = null
                    // Set before the call, so a resume skips the setup and goes straight to Unit.
                    this.label = true
                    if (repository.updateAccounts(accounts, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The value returned by updateAccounts is not passed on.
                Unit
            }
            else -> {
                val entity = this.argument as WalletEntity
                // Starts as the resume value, so after a suspension it already holds what load
                // produced.
                var loaded: Any? = result
                if (label) {
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val walletSource = repository.walletSource
                    val walletId = entity.id
                    // Stored again so that a resumed entry can read the entity.
                    this.argument = entity
                    this.label = true
                    // A walletSource of any other type fails this cast.
                    loaded = (walletSource as WalletSourceImpl).load(walletId, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // For example, a load that returns null gives false, and StateFlows.create
                // receives that flag.
                val found = loaded != null
                // combine only builds the flow and nothing is collected here; OnStartLambda runs
                // when collection starts, before the cached state flow emits.
                combine(
                        repository.walletFlows.observe(entity.id, false),
                        StateFlows.create(repository.stateCache, entity.id, found)
                                .onStart(OnStartLambda(2, null, 22.toByte())),
                        CombineLambda(repository, entity, null, 2.toByte()),
                )
            }
        }
    }
}
