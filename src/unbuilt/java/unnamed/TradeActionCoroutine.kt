/*
 * Runs one of six suspend actions chosen by caseIndex. The five untyped slots are cast to the
 * types that case needs, and a wrong slot throws ClassCastException. Case 0 counts auto-close
 * attempts and reports done once the entry is closed or after six tries. Case 1 maps an order's
 * resolved state to a pending, failed or null result. Cases 2 and 3 convert addresses to hex for
 * contract calls on the fee estimator's client. Case 4 builds a send body and processes it against
 * a wallet. Any other index passes four values to a credential store.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import java.math.BigDecimal
import com.ionspin.kotlin.bignum.integer.BigInteger

class TradeActionCoroutine(
    private val caseIndex: Byte,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    private val extra: Any?
) {

    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                val counter = primary as ChannelCounter
                // The counter is passed in, so increments add up across runs that share it. It is
                // raised before the attempt, which makes the sixth run the last.
                counter.value++
                val closed = (secondary as AccountEventsRepository).tryAutoCloseEntry(
                    entry = tertiary as AutoCloseEntry,
                    plan = quaternary as PerpsPlannedTrade,
                    address = extra as String
                )
                if (!closed && counter.value >= 6) {
                    AppLogger.debug(
                        HashUtil.concatIntString(tertiary.marketIndex, "perps: auto-close from entry gave up market=")
                    )
                }
                // Returning true ends the retries. For example, after five failed runs the counter
                // reads 6 on the sixth run, so that run logs the give-up and returns true even
                // though closing failed.
                return closed || counter.value >= 6
            }
            1 -> {
                val state = (primary as ResumeOwner).pendingGate.resolveOrderState(
                    address = extra as String,
                    marketIndex = (secondary as PerpsMarket).marketIndex,
                    clientOrderIndex = (tertiary as PerpsOrder).clientOrderIndex,
                    minBaseAmount = quaternary as BigDecimal
                )
                // Both UNKNOWN and a null state give null, and any other state goes to
                // Unreachable.fail().
                return when (state) {
                    OrderResolveState.ACTIVE -> PendingResult2
                    OrderResolveState.ALREADY_CLOSED -> OrderFailure(
                        reason = OrderRejected("order_gone")
                    )
                    OrderResolveState.UNKNOWN, null -> null
                    else -> Unreachable.fail()
                }
            }
            2 -> {
                val client = (primary as FeeEstimator4).client
                val addressHex = AddressCodec.toHex(extra as String)
                val targetHex = AddressCodec.toHex(secondary as String)
                // The call data goes in without a leading 0x, and a string without that prefix
                // passes through unchanged.
                val data = (tertiary as String).removePrefix("0x")
                val amount = (quaternary as BigInteger).longValue(true)
                return client.triggerSmartContract(amount, addressHex, targetHex, data)
            }
            3 -> {
                val client = (primary as FeeEstimator4).client
                val ownerHex = AddressCodec.toHex((secondary as AccountId).address.value)
                val contractHex = AddressCodec.toHex((tertiary as Token).contract.value)
                val recipientHex = AddressCodec.toHex(extra as String)
                // The amount is written as base-16 digits with no padding (e.g. 16 becomes 10) and
                // paired with the recipient as the arguments for transfer(address,uint256).
                val amountHex = (quaternary as BigInteger).toString(16)
                val list = ListUtils.listOf(TronHex(recipientHex), TronHex(amountHex))
                return client.triggerConstantContract(ownerHex, contractHex, "transfer(address,uint256)", list)
            }
            4 -> {
                val body = (primary as Account4).buildBody(
                    true,
                    secondary as SendRequest,
                    null,
                    tertiary as Coins
                )
                return (quaternary as DatabaseHolder).process(extra as WalletEntity, body)
            }
            else -> {
                val store = primary as CredentialStore
                val record = secondary as CredentialRecord
                val status = tertiary as ApiStatus
                val list = quaternary as List<*>
                val otherRecord = extra as CredentialRecord
                store.processItem(record, status, list, otherRecord)
                // This case returns Unit whatever processItem returns.
                return Unit
            }
        }
    }
}
