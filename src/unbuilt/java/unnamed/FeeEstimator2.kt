package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.Value as AssetAmount
import unnamed.BitcoinChain as NativeChainProvider

/**
 * Estimates transaction fees by emulating the signed message.
 *
 * Supported types:
 *   - [Transfer2]: native and token transfers.
 *   - [ExternalTx]: external transactions.
 *
 * When the container carries no simulation account, a static estimate from [estimateSimple]
 * is returned instead.
 */
class FeeEstimator2(
    private val client: TonChainApi,
    private val processor: TonTransactionFactory,
) : FeeCalculator {

    /**
     * @param c the container to estimate.
     * @see FeeCalculator
     */
    override suspend fun estimate(c: Container): ValuePair4? {
        // Only Transfer2 and ExternalTx are accepted; any other container throws here, before the
        // static path, so estimateSimple never sees it.
        val checked = when (c) {
            is Transfer2 -> c.account.wallet.address
            is ExternalTx -> c.account.wallet.address
            else -> throw IllegalArgumentException("Unsupported transaction type: ${c::class.simpleName}")
        }
        val net = c.scope.asset.network()

        val hasSimAccount = c.scope.simulationAccount != null
        if (!hasSimAccount) {
            return estimateSimple(c)
        }

        // The message is signed with the wallet's current seqno read from the chain for the sender
        // address.
        val seqno = client.getSeqno(net, checked)

        // Maxed native transfers are emulated with a zero amount.
        val clc = if (c is Transfer2 && c.isMax && c.account.asset is NativeChainProvider) {
            // isMax is cleared too, so the signed copy is an ordinary zero-amount transfer.
            c.copy(amount = BigInteger.ZERO, isMax = false)
        } else c

        val src = net.createSource()
        val wt = ExecutionContext(src)
        val signed = processor.signSingle(clc, wt, seqno, null)
        val error = signed.second
        // A signing failure comes back as a result with no amount and a FeeEstimateError, not as
        // an exception.
        if (error != null) {
            return ValuePair4(null, FeeEstimateError(error))
        }
        val sigSet = signed.first!!

        // Only the first signing output is emulated, and the cast fails if it is not a Ton input.
        val input = sigSet.outputs.first() as SigningInput.Ton
        val boc = processor.encodeForEmulation(net, input)

        val bi = TonEstimateRequest(boc = boc.encoded, address = checked)
        val resp = client.emulateMessage(net, bi)

        // Total is emulated fees plus networkFee plus selectFee: a native Transfer2 adds 0 + 0, a
        // native ExternalTx adds 5000000, and a token ExternalTx with a blank payload adds
        // 80000000 plus DEFAULT_FORWARD_FEE.
        val fees = (resp.result as TonEstimateResponse).fees.total()
        val networkFee = when (c) {
            is Transfer2 -> when (c.account.asset) {
                is Token -> defaultFee
                else -> BigInteger.ZERO
            }

            is ExternalTx -> when (c.account.asset) {
                is Token -> defaultFee
                else -> fallbackFee
            }

            else -> throw NoWhenBranchMatchedException()
        }

        return ValuePair4(AssetAmount(net.createSource(), fees.plus(networkFee).plus(selectFee(c))), null)
    }

    /**
     * Returns a static fee estimate without network calls.
     * Used when the container has no simulation account.
     */
    override suspend fun estimateSimple(c: Container): ValuePair4 {
        // The token check uses scope.asset here, while selectFee checks account.asset. A token
        // gives 130000000 and anything else gives 5500000, before selectFee is added.
        val isJetton = c.scope.asset is Token

        val fee = if (isJetton) jettonFee else transferFee
        val action = c.scope.asset
        return ValuePair4(AssetAmount(action.network().createSource(), fee.plus(selectFee(c))), null)
    }

    companion object {
        /** Static fee for non-token assets. */
        val transferFee: BigInteger = BigInteger.parseString("5500000")

        /** Static fee for token assets. */
        val jettonFee: BigInteger = BigInteger.parseString("130000000")

        /** Extra fee added to emulated token transactions. */
        val defaultFee: BigInteger = BigInteger.parseString("80000000")

        /** Extra fee added to emulated external transactions of non-token assets. */
        val fallbackFee: BigInteger = BigInteger.parseString("5000000")

        /** Forward fee for token external transactions without a payload, zero otherwise. */
        private fun selectFee(container: Container): BigInteger = when (container) {
            is ExternalTx -> {
                // A null, empty or whitespace-only payload on a token external transaction adds
                // the forward fee. Any other payload adds zero.
                when (container.account.asset) {
                    is Token -> if (container.payload.isNullOrBlank()) {
                        TonTransactionFactory.DEFAULT_FORWARD_FEE
                    } else {
                        BigInteger.ZERO
                    }
                    else -> BigInteger.ZERO
                }
            }
            else -> BigInteger.ZERO
        }
    }
}
