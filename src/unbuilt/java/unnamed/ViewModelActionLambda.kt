/*
 * Turns a single suspend function object into one of several view-model handlers, with caseIndex
 * choosing the branch. invoke casts its argument to the type that branch expects, copies the
 * object with that argument through create, and runs invokeSuspend on the copy. Most branches
 * forward the argument, sometimes wrapped, to owner.actionChannel. Case 4 requests a quote. Case 8
 * routes UI and navigation events and writes the session into owner.savedState. Case 9 runs a
 * nested coroutine scope.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

// One class for several suspend blocks of the view model; caseIndex picks the block to run.
class ViewModelActionLambda(
    val owner: BuyCryptoViewModel,
    val caseIndex: Byte
) : suspend (Any?) -> Any? {
    /**
     * Only set on copies made by create, so the instance that invoke is called on keeps it null
     * and never reads it.
     */
    var argument: Any? = null

    /**
     * Returns a fresh instance, so concurrent invocations never overwrite each other's argument.
     */
    fun create(value: Any?): ViewModelActionLambda {
        val lambda = ViewModelActionLambda(owner, caseIndex)
        lambda.argument = value
        return lambda
    }

    /**
     * A wrong argument type fails the cast here, before anything is sent. Only cases 4 and 7
     * accept null.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0.toByte(), 1.toByte() -> create(
                value as ActionEvent
            ).invokeSuspend()

            2.toByte() -> (create(value as MoonPayState).invokeSuspend(
            ))

            3.toByte() -> (create(value as RequestPair).invokeSuspend(
            ))

            4.toByte() -> (create(value as QuoteKey?).invokeSuspend(
            ))

            5.toByte() -> (create(value as ScreenEventD).invokeSuspend(
            ))

            6.toByte() -> (create(value as RepositoryBinding).invokeSuspend(
            ))

            7.toByte() -> (create(value as FloatProvider?).invokeSuspend(
            ))

            8.toByte() -> (create(value as ScreenStateUpdate).invokeSuspend(
            ))

            9.toByte() -> (create(value as SetupKey).invokeSuspend(
            ))

            else -> (create(value as ScreenEventF).invokeSuspend(
            ))
        }
    }

    suspend fun invokeSuspend(): Any? {
        when (caseIndex) {
            0.toByte(), 1.toByte() -> {
                val arg = argument as ActionEvent
                owner.actionChannel.send(arg)
                return Unit
            }

            2.toByte() -> {
                val arg = argument as MoonPayState
                owner.actionChannel.send(Connected(arg))
                return Unit
            }

            3.toByte() -> {
                val arg = argument as RequestPair
                owner.actionChannel.send(arg)
                return Unit
            }

            4.toByte() -> {
                val arg = argument as QuoteKey?
                if (arg == null) {
                    return null
                }
                // A null key returns null without calling requestQuote. Otherwise the result must
                // be a ScreenEventD or the cast throws.
                return owner.requestQuote(arg) as ScreenEventD
            }

            5.toByte() -> {
                val arg = argument as ScreenEventD
                owner.actionChannel.send(arg)
                return Unit
            }

            6.toByte() -> {
                val arg = argument as RepositoryBinding
                owner.actionChannel.send(arg)
                return Unit
            }

            7.toByte() -> {
                val arg = argument as FloatProvider?
                if (arg == null) {
                    return Unit
                }
                // Any result other than true, including null, skips the send.
                if (arg.isReady() != true) {
                    return Unit
                }
                owner.actionChannel.send(ActionWrapper2(AmountShownMarker))
                return Unit
            }

            8.toByte() -> {
                val state = owner.savedState
                val arg = argument as ScreenStateUpdate
                // Suspends until isConnected emits once. That single value applies to every event
                // in the loop below.
                val connected: Boolean = owner.connectionState.isConnected.first() as Boolean
                for (uiEvent in arg.uiEvents) {
                    val eventChannel = owner.actionHolder
                    // trySend does not suspend, so an event is dropped if the channel is full or
                    // closed. While offline, an ActionModifierTypeA event is replaced by
                    // UiEventSubtypeB. For example, connected=false with a type-A event sends
                    // UiEventSubtypeB instead.
                    val event = if (!connected && uiEvent is ActionModifierTypeA) {
                        UiEventSubtypeB
                    } else {
                        uiEvent
                    }
                    (eventChannel.channel as Channel<UiEvent>).trySend(
                        event)
                }
                for (event in arg.events) {
                    if (event is NavigationHolderE) {
                        // A flag in saved state lets only the first NavigationHolderE reach
                        // swapController. Later ones are skipped, even across recreation, as long
                        // as the saved state survives.
                        val shownSent: Any? = state.get("buy_crypto_amount_shown_sent")
                        if (shownSent == true) {
                            continue
                        }
                        state.set("buy_crypto_amount_shown_sent", true)
                    }
                    owner.swapController.handle(
                        event)
                }
                val session = arg.session
                val request = session.request
                val amount = session.amount
                // These keys hold the current request and amount. The provider is stored by id, or
                // as null when there is none.
                state.set("buy_crypto_fiat", request.fiat)
                state.set("buy_crypto_asset", request.assetId)
                state.set("buy_crypto_method", request.method)
                val provider = request.provider
                state.set("buy_crypto_provider", if (provider != null) provider.id else null)
                state.set("buy_crypto_amount", amount.text)
                state.set("buy_crypto_suggested_amount", amount.suggested)
                return Unit
            }

            9.toByte() -> {
                val arg = argument as SetupKey
                val block = SuspendBlockCoroutine(
                    arg,
                    owner,
                    null,
                    4.toByte()
                )
                // Suspends until the block and all its child coroutines finish, then returns the
                // block's result.
                return coroutineScope(block)
            }

            else -> {
                // Reached for every caseIndex outside 0–9, including negative bytes.
                val arg = argument as ScreenEventF
                owner.actionChannel.send(arg)
                return Unit
            }
        }
    }
}
