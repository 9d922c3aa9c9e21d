package unnamed
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

import java.math.BigInteger
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.Call

/** Reads asset details, transfer fee info and transaction status from the Lighter mainnet HTTP
 * API; answers it cannot use come back as `null`. */
class LighterApi(val api: Call.Factory) {

    val baseUrl = "https://mainnet.zklighter.elliot.ai"

    /** The minimum transfer amount of the asset with [assetKey], or `null` when that asset is not
     * listed. */
    suspend fun getAssetMinTransfer(assetKey: Int): DecimalAmount? {
        val root = withContext(DispatcherFactory.IO_DISPATCHER) {
            api.fetchJson("$baseUrl/api/v1/assetDetails", emulatedUA = false)
        }
        // A missing asset_details key, or no entry whose asset_id equals assetKey, gives null.
        // Entries without asset_id never match.
        val assetDetails = root.jsonObject.get("asset_details") ?: return null
        val asset = assetDetails.jsonArray
            .map { it.jsonObject }
            .firstOrNull { (it.get("asset_id") ?: return@firstOrNull false).jsonPrimitive.longOrNull == assetKey.toLong() }
            ?: return null
        return DecimalAmount(DecimalParser.parse(asset.get("min_transfer_amount")?.let { it.jsonPrimitive }?.content))
    }

    /** The execution status of a transaction hash, or `null` when unavailable. */
    suspend fun getTxStatus(txHashHex: String): ValueWithTime? {
        val root = withContext(DispatcherFactory.IO_DISPATCHER) {
            // The hash is sent without a 0x prefix, so 0xab12 and ab12 look up the same
            // transaction.
            api.fetchJson("$baseUrl/api/v1/tx?by=hash&value=" + txHashHex.removePrefix("0x"), emulatedUA = true)
        }.let { it.jsonObject }
        // The body carries its own result code. Without one the answer can't be classified, so it
        // is logged and gives null.
        val code = root.get("code")?.let { it.jsonPrimitive.longOrNull } ?: run {
            ErrorLogger2.log("lighter: tx lookup answered without a code")
            return null
        }
        return when (code) {
            200L -> {
                // status 0 marks a failed transaction
                val statusField = root.get("status")
                val status = statusField?.let { it.jsonPrimitive.longOrNull }
                // Only an explicit status of 0 gives FAILED; a missing or non-integer status gives
                // KNOWN. An executed_at of 0 or below leaves the time null.
                ValueWithTime(
                    if (statusField != null && status == 0L) ResolutionState.FAILED else ResolutionState.KNOWN,
                    root.get("executed_at")?.let { it.jsonPrimitive.longOrNull }?.takeIf { it > 0 },
                )
            }
            // This code is not logged and gives UNKNOWN with no time, while other unlisted codes
            // give null.
            21500L -> ValueWithTime(ResolutionState.UNKNOWN, null)
            else -> {
                ErrorLogger2.log("lighter: tx lookup answered $code")
                null
            }
        }
    }

    /** The USDC transfer fee for an account transfer ([toAccountIndex] is added to the query when
     * given), or `null` when the answer has none. */
    suspend fun getTransferFee(accountIndex: Long, toAccountIndex: Long?): BigInteger? {
        val toParam = toAccountIndex?.let { "&to_account_index=$it" }.orEmpty()
        val root = withContext(DispatcherFactory.IO_DISPATCHER) {
            api.fetchJson("$baseUrl/api/v1/transferFeeInfo?account_index=$accountIndex$toParam", emulatedUA = false)
        }.let { it.jsonObject }
        // A missing or non-integer fee is logged and gives null.
        root.get("transfer_fee_usdc")?.let { it.jsonPrimitive.longOrNull }?.let { return BigInteger.valueOf(it) }
        ErrorLogger2.log("lighter: transferFeeInfo without transfer_fee_usdc")
        return null
    }

    companion object {
        val json = lazy { Json { ignoreUnknownKeys = true } }
    }
}
