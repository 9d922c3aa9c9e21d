/*
 * Turns this job's fixed network, token, recipient, amount and memo into battery purchase requests
 * and maps the gasless API's mainnet responses into BatteryQuote values. purchaseEmulate and
 * purchaseEstimate build the same request and use the same wallet auth token. They differ only in
 * the endpoint and in whether the operation and expiry are filled in. collectUpdates forwards UI
 * events to a collector built from its callbacks plus this job's network and token.
 */
package unnamed

import android.content.Context
import io.quarazo.models.PurchaseBatteryEmulateRequest
import java.math.BigInteger

import androidx.compose.runtime.MutableState
class BatteryPurchaseJob(
    private val repository: BatteryRepository,
    private val network: String,
    private val token: String,
    private val recipient: String,
    private val amount: BigInteger,
    private val memo: String?,
    private val walletAddress: String,
    private val label: Byte
) {
    suspend fun purchaseEmulate(): BatteryQuote {
        // A blank memo is sent as null, so whitespace-only text never reaches the request; a null
        // memo stays null.
        val request = PurchaseBatteryEmulateRequest(
            network,
            recipient,
            token,
            amount.toString(),
            if (memo?.isBlank() == true) null else memo
        )
        // The wallet service must be a WalletSyncService, or the cast throws ClassCastException;
        // the fetched wallet supplies the auth token.
        val response = repository.api.gasless(WalletKey.MAINNET).purchaseBatteryEmulate(
            request,
            null,
            null,
            (repository.walletService as WalletSyncService)
                .fetchWallet(walletAddress)
                .authToken
        )
        return BatteryQuote(
            response.chainId,
            response.assetId,
            response.senderAddress,
            BigInteger(response.amount),
            response.grossCharges,
            response.charges,
            response.fundsReceiver,
            response.promoBonusPercent,
            response.operation,
            response.expiresAt.toInstant().toEpochMilli()
        )
    }

    suspend fun purchaseEstimate(): BatteryQuote {
        val request = PurchaseBatteryEmulateRequest(
            network,
            recipient,
            token,
            amount.toString(),
            if (memo?.isBlank() == true) null else memo
        )
        val response = repository.api.gasless(WalletKey.MAINNET).purchaseBatteryEstimate(
            request,
            null,
            null,
            (repository.walletService as WalletSyncService)
                .fetchWallet(walletAddress)
                .authToken
        )
        return BatteryQuote(
            response.chainId,
            response.assetId,
            response.senderAddress,
            BigInteger(response.amount),
            response.grossCharges,
            response.charges,
            response.fundsReceiver,
            response.promoBonusPercent,
            null,
            null
        )
    }

    suspend fun collectUpdates(
        source: UiEventSource,
        handler: Function0<*>,
        wallet: FlowHolder4,
        service: JobItem,
        onResult: Function1<*, *>,
        settings: MutableState<Any?>,
        context: Context,
        stateSettings: MutableState<Any?>
    ) {
        // Suspends while the events are collected, handing each one to a collector that also gets
        // this job's network and token.
        source.events.collect(
            UiEventCollector(handler, wallet, service, onResult, network, token, context, settings, stateSettings)
        )
    }
}
