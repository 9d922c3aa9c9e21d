/*
 * Prepares swap sign requests and reacts to fee estimates. execute loads the sender and
 * destination accounts and either reuses a stored quote or requests one. It then prepares the swap
 * through the API, fills in missing step fees and returns the request with a rebuilt
 * SwapOperation. onMissing runs estimateFee: it either publishes the estimate or stores a reduced
 * amount and runs execute again. The shared atomic references and state flows carry the quote,
 * amount and slippage between these calls.
 */
package unnamed

import java.io.IOException
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.Value as AssetAmount

class WalletAccountRepository(
    val params: SignRequest,
    val api: SwapRepository,
    val walletStore: ApiService,
    val settings: Logger12,
) : Executor2 {

    val accountId: String = params.wallet.walletId
    val config = (params.operation as SwapOperation).config
    /**
     * fetchAccount takes and clears this with getAndSet, so each stored quote serves at most one
     * fetch.
     */
    val pendingRequest = java.util.concurrent.atomic.AtomicReference<SwapQuote?>(quoteFromConfig(config))
    /**
     * This is the amount sent to requestQuote and written into the rebuilt config; onMissing
     * replaces it with an adjusted amount.
     */
    val balance = java.util.concurrent.atomic.AtomicReference<BigInteger>(config.amount)
    /**
     * A stored quote is reused only while this value still equals the config's slippage.
     */
    val syncState = kotlinx.coroutines.flow.MutableStateFlow<Int?>(config.slippage)
    val feeResult = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    val lastState = java.util.concurrent.atomic.AtomicReference<Pair<SignRequest, RequestContext2>?>(null)

    override fun resolveScope(je: RequestContext2): AccountId {
        return if (je.activeAccountId().descriptor.source() is AssetSource) {
            je.activeAccountId()
        } else {
            je.wallet.accountId()
        }
    }

    @Throws(WalletOperationException::class)
    override suspend fun execute(jw: SignRequest): SignRequest {
        // Only these three exception types are wrapped with a failure category; any other
        // exception propagates unchanged.
        return try {
            fetchAccount(jw)
        } catch (e: ResponseException) {
            throw WalletOperationException(ResponseFailure, e)
        } catch (e: RequestException) {
            throw WalletOperationException(RequestFailure, e)
        } catch (e: IOException) {
            throw WalletOperationException(NetworkFailure, e)
        }
    }

    @Throws(WalletOperationException::class)
    override suspend fun onMissing(jw: SignRequest, je: RequestContext2, cu: EventFlow): SignRequest? {
        // The pair is recorded before estimating, so it stays set even when estimation or
        // execution throws.
        lastState.set(Pair(jw, je))
        return estimateFee(jw, je, cu).let {
            // In estimate-only mode the estimate is published through feeResult, and it may be
            // null. No request is returned in this mode.
            if (config.estimateOnly) {
                feeResult.value = it
                null
            } else {
                (it as? OptionalPair)?.let { pair ->
                    val previous = balance.getAndSet(pair.amount)
                    // A changed amount drops the stored quote, so execute requests a fresh one for
                    // the new amount.
                    if (previous != pair.amount) {
                        pendingRequest.set(null)
                    }
                    execute(jw).also { result ->
                        lastState.set(Pair(result, je))
                    }
                }
            }
        }
    }

    override suspend fun dispatch(jw: SignRequest, bu: AssetAmount, z: Boolean): Any {
        return jw
    }

    suspend fun loadAccount(c: String): RequestContext2 {
        // isCurrent is true only for the wallet's own address, and a missing account raises
        // IllegalStateException.
        return walletStore.findAccount(accountId, c, isCurrent = c == params.wallet.address)
            ?: throw IllegalStateException("Can't find account $c")
    }

    suspend fun fetchAccount(c: SignRequest): SignRequest {
        val g = config
        val je1 = loadAccount(params.wallet.address)
        val b1 = g.accountAddress
        val je2 = loadAccount(b1)
        val e = syncState.value
        val i1 = balance.get()
        // A prepared quote is only reused while the slippage it was made for is still current
        val p2k = pendingRequest.getAndSet(null)?.takeIf { e == g.slippage }
            ?: requestQuote(api, je1, je2, i1, e, accountId, true)
        val s = api.prepareSwap(p2k, accountId)
        val operation = registerWallet(s.operation, je1.wallet.accountId())
        // The prepared swap's amount, limit and label win over the quote's when present.
        val c2 = s.amount ?: p2k.amount
        val quote = p2k.copy(
            amount = c2,
            limitAmount = smallerOf(s.limitAmount ?: limitFor(p2k, c2), c2),
            priceImpact = priceImpactFor(p2k, c2),
            label = s.label ?: p2k.label,
        )
        val snapshot = QuoteSnapshot(
            quote.quoteId,
            quote.amount,
            quote.limitAmount,
            quote.route.name,
            quote.label,
            quote.slippage,
            quote.priceImpact,
            quote.validFrom,
            quote.validUntil,
            quote.isExact,
        )
        // The new config takes the amount and slippage read at the start of this call, not the
        // original config's.
        val updatedConfig = OperationConfig(i1, g.accountAddress, g.deductFee, e, snapshot, g.estimateOnly)
        return withOperation(c, SwapOperation(operation, updatedConfig), s.timestamp)
    }

    // Fills in the default fee for every step after the first one that has none
    suspend fun registerWallet(c: Operation2, g: AccountId): Operation2 {
        val steps = c.steps
        // The operation is returned unchanged when it has fewer than two steps, the account source
        // is not ExternalSource, or no later step lacks a fee.
        if (steps.size < 2 || g.descriptor.source() !is ExternalSource || !steps.drop(1).any { it.fee == null }) {
            return c
        }
        val updated = steps.mapIndexed { index, step ->
            if (index != 0 && step.fee == null) {
                val query = step.buildFeeQuery(g)
                val failure = query.error
                // A failed fee query is rethrown; a missing default fee becomes
                // IllegalStateException naming the step.
                if (failure != null) {
                    throw failure as FeeQueryException
                }
                val response = settings.loadDefaultFee(query.value as FeeRequest)
                val fee = response.value as EventFlow?
                    ?: throw IllegalStateException("No default fee for ${step.id}: ${response.error}")
                step.copy(fee = fee)
            } else {
                step
            }
        }
        return Operation2.create(c.id, updated)
    }

    companion object {

        // Lowers the amount so that it and the fee fit into the balance when the fee is paid in the sent currency
        @JvmStatic
        fun estimateFee(jw: SignRequest, je: RequestContext2, cu: EventFlow): AmountAdjustment? {
            val token = je.token
            val operation = jw.operation as SwapOperation
            val settings = operation.config
            val amount = settings.amount
            // The adjustment applies only when deductFee is true and the fee currency id equals
            // the token address, ignoring case. Otherwise the method returns null.
            if (settings.deductFee == true && cu.currency().id.equals(token.address, true)) {
                // For a native token, largerOf combines the amount with the sum of every step's
                // reservedFee.
                val reserved = if (token.asset() is NativeToken) {
                    var total = BigInteger.ZERO
                    for (step in operation.request.steps) {
                        total = total.plus(toAmount(step.reservedFee))
                    }
                    largerOf(amount, total)
                } else {
                    amount
                }
                val available = je.balance().amount
                // Example: balance 1000, amount 900 (non-native), fee 150. 1050 exceeds 1000, so
                // base is 1000. The first candidate is 1000 − 180 = 820. With fee 900, the first
                // candidate is −80, so the second, 100, is used. If neither candidate is positive,
                // AdjustmentUnavailable is returned.
                if (reserved.plus(cu.amount()).compareTo(available) > 0) {
                    // This subtracts only the reserve beyond the amount, which is zero for
                    // non-native tokens.
                    val base = available.minus(reserved.minus(amount))
                    val candidate = listOf(
                        base.minus(cu.amount().times(BigInteger(120)).div(BigInteger(100))),
                        base.minus(cu.amount()),
                    ).firstOrNull { it.signum() > 0 }
                    return if (candidate != null) OptionalPair(candidate) else AdjustmentUnavailable
                }
            }
            return null
        }
    }
}
