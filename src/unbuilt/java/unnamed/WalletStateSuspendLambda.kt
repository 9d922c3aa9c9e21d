/*
 * Supplies the transform bodies for several combined flows. The template's kind picks one of nine
 * calculations. Each invoke builds a fresh instance of the same kind, copies up to three arguments
 * into flag, entity and payload, and runs invokeSuspend at once. Most kinds compute a value
 * directly from those slots. Kinds 1 and 8 instead fetch data for a wallet through an API client
 * taken from the owner in payload, and flag tells the first run apart from the resume after the
 * fetch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.peldevex.blockchain.model.legacy.WalletEntity
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Four-argument suspend lambda shared by several combined flows; [kind] selects the body.
 */
class WalletStateSuspendLambda : SuspendLambda, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * A Boolean argument for most kinds; in kinds 1 and 8 it records that the fetch has already
     * been started.
     */
    var flag: Boolean = false
    /**
     * First typed argument slot; invokeSuspend reads it back with the cast for its kind.
     */
    var entity: Any? = null
    val kind: Byte
    /**
     * Second argument slot; in kinds 1 and 8 it holds the owner whose apiClient is used.
     */
    var payload: Any? = null

    /**
     * Used for kinds that need an owner; payload keeps the owner so invoke can pass it on to each
     * new instance.
     */
    constructor(owner: ApiClientOwner, completion: Continuation<Any?>?, kind: Byte) : super(4, completion) {
        this.kind = kind
        this.payload = owner
    }

    /**
     * Used for kinds without an owner; payload starts null and invoke fills it as needed.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, kind: Byte) : super(arity, completion) {
        this.kind = kind
    }

    /**
     * p4 is the continuation for every kind, and arguments a kind does not use are ignored; for
     * example, kinds 1 and 8 read only p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = p4 as Continuation<Any?>?
        when (kind.toInt()) {
            0 -> {
                val lambda = WalletStateSuspendLambda(4, completion, 0)
                lambda.flag = p1 as Boolean
                lambda.entity = p2 as ApiStatus?
                lambda.payload = p3 as String?
                return lambda.invokeSuspend(Unit)
            }

            1 -> {
                // The owner comes from this template's payload, so this kind's template needs an
                // owner in payload.
                val lambda = WalletStateSuspendLambda(payload as DisplayReducer, completion, 1)
                lambda.entity = p1 as WalletEntity?
                return lambda.invokeSuspend(Unit)
            }

            2 -> {
                val lambda = WalletStateSuspendLambda(4, completion, 2)
                lambda.entity = p1 as WalletBalance2?
                lambda.payload = p2 as BigDecimal?
                lambda.flag = p3 as Boolean
                return lambda.invokeSuspend(Unit)
            }

            3 -> {
                val lambda = WalletStateSuspendLambda(4, completion, 3)
                lambda.entity = p1 as ViewState2?
                lambda.flag = p2 as Boolean
                lambda.payload = p3 as PerpetualsFilter?
                return lambda.invokeSuspend(Unit)
            }

            4 -> {
                val lambda = WalletStateSuspendLambda(4, completion, 4)
                lambda.payload = p1 as String?
                lambda.entity = p2 as AccountWithDetails?
                lambda.flag = p3 as Boolean
                return lambda.invokeSuspend(Unit)
            }

            5 -> {
                val lambda = WalletStateSuspendLambda(4, completion, 5)
                lambda.flag = p1 as Boolean
                lambda.entity = p2 as DisplayQuote?
                lambda.payload = p3 as PriceFormatter?
                return lambda.invokeSuspend(Unit)
            }

            6 -> {
                val lambda = WalletStateSuspendLambda(4, completion, 6)
                lambda.entity = p1 as Status3?
                lambda.payload = p2 as ErrorCategory?
                lambda.flag = p3 as Boolean
                return lambda.invokeSuspend(Unit)
            }

            7 -> {
                val lambda = WalletStateSuspendLambda(4, completion, 7)
                lambda.entity = p1 as TransactionPair?
                lambda.payload = p2 as TransactionPair?
                lambda.flag = p3 as Boolean
                return lambda.invokeSuspend(Unit)
            }

            else -> {
                // Works like kind 1, but the owner is a WalletDataModel; kind 8 is handled by the
                // else branch of invokeSuspend.
                val lambda = WalletStateSuspendLambda(payload as WalletDataModel, completion, 8)
                lambda.entity = p1 as WalletEntity?
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Each branch rethrows a failed result before it uses anything that depends on it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val status = entity as ApiStatus?
                val walletId = payload as String?
                Result<Any?>(result).throwOnFailure()
                // OFFLINE when flag is false. Otherwise REALTIME only if a status exists for the
                // same account id as payload. For example, a status for account A with payload B
                // gives POLLING.
                if (!flag) {
                    WalletSyncStatus.OFFLINE
                } else if (status != null && status.accountId == walletId) {
                    WalletSyncStatus.REALTIME
                } else {
                    WalletSyncStatus.POLLING
                }
            }

            1 -> {
                val wallet = entity as WalletEntity?
                if (flag) {
                    // Second entry: the fetch has resumed this continuation, so its result is
                    // returned as is.
                    Result<Any?>(result).throwOnFailure()
                    result
                } else {
                    // First entry: entity is cleared and flag set before fetch, so a resume lands
                    // in the branch above. fetch's return value, possibly COROUTINE_SUSPENDED,
                    // goes straight back to the caller.
                    Result<Any?>(result).throwOnFailure()
                    val client = (payload as DisplayReducer).apiClient
                    // wallet!! throws when a null wallet was passed in.
                    val walletId = wallet!!.id
                    entity = null
                    flag = true
                    (client as ApiClient2).fetch(walletId, this)
                }
            }

            2 -> {
                val balance = entity as WalletBalance2?
                val amount = payload as BigDecimal?
                Result<Any?>(result).throwOnFailure()
                // True only with no balance, a positive amount and flag false. amount is read only
                // when balance is null, and then it must not be null. For example, a null balance,
                // amount 0.5 and flag false give true.
                balance == null && amount!!.signum() > 0 && !flag
            }

            3 -> {
                val state = entity as ViewState2?
                val filter = payload as PerpetualsFilter?
                Result<Any?>(result).throwOnFailure()
                // PERPETUALS and a missing filter both fall back to ALL.
                val resolved = if (filter == null || filter == PerpetualsFilter.PERPETUALS) PerpetualsFilter.ALL else filter
                Triplet(state, flag, resolved)
            }

            4 -> {
                val id = payload as String
                val account = entity as AccountWithDetails?
                Result<Any?>(result).throwOnFailure()
                // payload is cast to a non-null String here; a blank id or a missing account gives
                // null instead of a Triplet.
                if (id.isBlank() || account == null) null else Triplet(id, account, flag)
            }

            5 -> {
                val quote = entity as DisplayQuote?
                val formatter = payload as PriceFormatter?
                Result<Any?>(result).throwOnFailure()
                // Needs flag and a quote; a missing formatter counts as retryable.
                flag && quote != null && (formatter == null || formatter.retryPolicy == RetryPolicy3.Retryable)
            }

            6 -> {
                val status = entity as Status3?
                val error = payload as ErrorCategory?
                Result<Any?>(result).throwOnFailure()
                // True only for status None with no error category and flag false.
                status == Status3.None && error == null && !flag
            }

            7 -> {
                val current = entity as TransactionPair?
                val other = payload as TransactionPair?
                Result<Any?>(result).throwOnFailure()
                var result2: Any? = null
                if (current != null) {
                    // A toast is built only for an active current pair when other is null; in
                    // every other case the result stays null.
                    val target = if (!current.isActive || other != null) null else current
                    if (target != null) {
                        val details = target.details
                        // The amount text comes from the details' side and amount, with flag
                        // passed on to formatAmount.
                        result2 = SwapStatusToast(
                            details,
                            target.snapshot(),
                            AmountUtils.formatAmount(details.side as AmountSide, details.amount as BigInteger, flag),
                        )
                    }
                }
                result2
            }

            else -> {
                val wallet = entity as WalletEntity?
                if (flag) {
                    Result<Any?>(result).throwOnFailure()
                    result
                } else {
                    Result<Any?>(result).throwOnFailure()
                    // Same fetch-and-resume steps as kind 1, with the API client taken from a
                    // WalletDataModel.
                    val client = (payload as WalletDataModel).apiClient
                    val walletId = wallet!!.id
                    entity = null
                    flag = true
                    (client as ApiClient2).fetch(walletId, this)
                }
            }
        }
    }
}
