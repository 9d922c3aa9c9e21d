/*
 * Runs one of several suspend wallet and trading tasks chosen by caseId, each casting the three
 * untyped constructor arguments to its own types. The caller must pair caseId with matching
 * argument types, or run throws ClassCastException. Every caseId outside 0 to 5 takes the else
 * branch. Depending on the branch, run returns Unit, null, a layout, a restored wallet or another
 * call's result.
 */
package unnamed
import androidx.compose.foundation.MutatePriority
import kotlinx.serialization.json.JsonPrimitive

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class WalletSyncCoroutine(
    private val caseId: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
) {
    suspend fun run(): Any? = when (caseId) {
        0 -> {
            val submitWrapper = this.arg0 as Batch2
            val signedItems = this.arg1 as List<AllocationEntry>
            val vm = this.arg2 as WalletViewModel4
            val request = vm.request
            // In Sign mode the signature comes from the first payload's JsonPrimitive, otherwise from
            // the first signed item; a null result skips submission.
            val signature = if (request.mode == SigningMode.Sign) {
                submitWrapper.signing.payloads.firstOrNull()
                    ?.data?.let { it as? JsonPrimitive }
                    ?.content
            } else {
                signedItems.firstOrNull()?.signature
            }
            // Submission comes before recipient processing, and a missing signature does not stop
            // the non-Sign steps below.
            if (signature != null) {
                vm.submitSignature(signature)
            }
            if (request.mode != SigningMode.Sign) {
                vm.processRecipients(submitWrapper.message, signedItems)
                vm.eventLog.startJob(submitWrapper.message.wallet.address.asString(), vm.walletId)
            }
            Unit
        }
        1 -> {
            val currency = this.arg1 as PaymentQuery
            val cryptoCurrency = this.arg0 as MerchantRegistry
            val userCurrency = this.arg2 as WalletCurrency?
            val layout = userCurrency?.let {
                cryptoCurrency.execute(ExchangeFetchBlock(cryptoCurrency, currency, it, null, 0))
            }
            val hasCashPaymentMethods = layout != null &&
                CurrencyFilter.byType(layout, CurrencyType2.fiat)
                    .any { it.cashMethods.isNotEmpty() }
            // The fetched layout is kept only if some fiat entry in it has at least one cash
            // method; otherwise, or when it is null, loadLayout is called with null.
            if (hasCashPaymentMethods) {
                layout
            } else {
                cryptoCurrency.loadLayout(currency, null)
            }
        }
        2 -> {
            // Yields the first legacy wallet that restore turns into a non-null value, or null
            // when none does or the list is empty.
            val currentWalletFactory = this.arg1 as LedgerWalletFactory
            (currentWalletFactory.store as LegacyWalletStore).loadWallets().firstNotNullOfOrNull { legacyWallet ->
                currentWalletFactory.restore(legacyWallet)
            }
        }
        3 -> {
            val lastMetadataUpdateTime = this.arg0 as Ref.LongRef
            val isNewSubscription = this.arg1 as TradeActionCoroutine
            // Keeps at least two seconds between runs.
            if (lastMetadataUpdateTime.element > 0) {
                // A zero element marks the first run, which skips the wait. Example: last run at
                // 10000 ms and now 11200 ms gives an 800 ms delay; at 12500 ms the negative value
                // makes delay return at once.
                delay(lastMetadataUpdateTime.element + 2000L - System.currentTimeMillis())
            }
            // The stamp is taken after the wait, so the next gap is measured from here.
            lastMetadataUpdateTime.element = System.currentTimeMillis()
            if (isNewSubscription.invoke() as Boolean) Unit else null
        }
        4 -> {
            val service = this.arg2 as LighterWithdrawService
            val record = (this.arg0 as Ref.ObjectRef<Any?>).element as PerpsFundingRecord
            val result2 = service.withdrawalTracker.submit(record, true)
            val refused2 = result2.target as? Refused2
            // Any outcome other than a refusal with RESIGN_REQUIRED is returned as is, including
            // successful ones.
            if (refused2 == null || refused2.reason != ErrorCode.RESIGN_REQUIRED) {
                result2
            } else {
                // The request has to be signed again.
                val rawCoroutineContext = result2.source
                val coroutineScope = this.arg1 as Function2<Any?, Continuation<Any?>, Any?>
                service.retrySigning(rawCoroutineContext, coroutineScope)
            }
        }
        5 -> {
            val refreshSource = this.arg1 as MutatePriority
            val task = this.arg0 as TaskSuspendLambda
            val inputGuard = this.arg2 as InputGuard
            try {
                // If the task runs past 1500 ms, withTimeout cancels it and throws
                // TimeoutCancellationException.
                withTimeout(1500L, TimedTaskBlock(task, null, 21) as suspend CoroutineScope.() -> Any?)
            } finally {
                // The guard is released on success, failure or timeout alike, but never for
                // PreventUserInput priority.
                if (refreshSource != MutatePriority.PreventUserInput) {
                    inputGuard.release()
                }
            }
            Unit
        }
        else -> {
            val recipients = this.arg1 as java.util.ArrayList<String>
            val cameraImages = this.arg0 as WalletEntity
            val currencyResolverCoroutine = this.arg2 as Processor
            // The allocation task runs on the IO dispatcher; its result is then signed and passed
            // to process with the same wallet entity.
            val allocations = withContext(
                DispatcherFactory.IO_DISPATCHER,
                TransferTaskBlock(
                    cameraImages,
                    currencyResolverCoroutine.resolver,
                    recipients,
                    null,
                    17,
                ) as suspend CoroutineScope.() -> SyncTask,
            )
            // Signed with an all-zero 32-byte key.
            val publicKey = KeyAgreementSigner(ByteArray(32))
            val externalSigned = allocations.sign(publicKey, true)
            currencyResolverCoroutine.process(cameraImages, externalSigned)
        }
    }
}
