/*
 * Provides two suspending operations for a hardware wallet. load holds the shared mutex while it
 * merges the selected addresses with those already stored, syncs the full list through a session
 * whose handle is released afterwards, registers a key for the wallet, inserts only the new
 * entities in a write transaction and signals that wallets changed. fetchPaymentMethods starts
 * three provider lookups concurrently, loads the method list and builds display entries with saved
 * cards first. It returns null when the currency lookup yields nothing or no general method
 * qualifies.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

class WalletDetailsLoader(
    private val context: ApiClient2,
    private val walletId: String,
    private val selections: ArrayList<DerivedAddress>,
    private val argument: AccountRecord2,
) {
    suspend fun load() {
        // Throws when the id is unknown or the stored wallet is not a hardware one, so nothing is
        // synced or written in that case.
        val wallet = context.sender.findByKey(walletId)?.takeIf { it.isHardware() }
            ?: error("Hardware wallet not found (walletId=$walletId)")

        // Holding the mutex keeps the read of stored accounts and the later insert from
        // interleaving with other work that takes the same mutex, so the duplicate filter stays
        // consistent with what gets inserted.
        context.mutex.withLock {
            val cachedAddresses = context.transport.loadAccounts(walletId)
            // Only addresses that are not stored for this wallet yet
            val newAddresses = selections.filter { selection ->
                cachedAddresses.none { it.address == selection.address && it.index == selection.index }
            }
            // A selection counts as stored only when both address and index match; duplicates
            // within selections itself are not removed. The sync receives stored plus new
            // entities, but only the new ones are inserted later.
            val newEntities = newAddresses.map { context.toEntity(it, walletId) }
            val session = context.openSession(walletId)
            try {
                context.syncAccounts(
                    AccountSyncRequest(
                        walletId,
                        session,
                        cachedAddresses + newEntities,
                        true,
                    )
                )
            } finally {
                // Runs whether or not the sync throws, so the session's connection handle is
                // released before control leaves the block.
                releaseHandle(session.connection.handle)
            }

            context.keyRegistry.register(WalletKey(argument.toBytes(), wallet.id))
            // Write access inside a transaction
            runDbTransaction(context.transport.database, false, true) { connection ->
                context.transport.insertAll(connection, newEntities)
            }
            // tryEmit does not suspend, and it is reached only after the insert transaction has
            // returned.
            context.walletsChanged.tryEmit(Unit)
        }
    }

    suspend fun fetchPaymentMethods(
        provider: MoonPayProvider,
        walletId: String,
        this_currency_code: String,
        referral_code: String,
    ): List<PaymentMethodDetails>? = coroutineScope {
        val strings = provider.strings
        // These lookups run concurrently with the method-list call below, and each is awaited only
        // where its result is needed.
        val deferred_devices = async {
            provider.loadPaymentMethodInfos()
        }
        val deferred_limits = async {
            provider.loadExtraPaymentMethod(walletId, this_currency_code)
        }
        val deferred_currency = async {
            provider.loadCurrency(walletId, referral_code)
        }
        val payment_methods = runApiCall(provider.api, provider.errorHandler) {
            provider.loadPaymentMethods(this_currency_code)
        }.getOrThrow()
        val currency = deferred_currency.await() ?: return@coroutineScope null
        val tx_list = deferred_devices.await().associateBy { it.id }

        // Supported payment methods
        val supportedMethods = payment_methods.methods
            .filter { it.status?.enabled ?: false }
            .filter {
                (it.features?.operations?.contains("buy") ?: true) &&
                        provider.availability.isAvailable(it.id)
            }
        // A method is kept when its status is enabled (a missing status excludes it), when its
        // operations include "buy" or are absent, and when the availability check accepts its id.
        // Its name comes from the info looked up by id, else from a string resource for card or
        // paypal, else from the id with each word capitalized. An empty result makes the function
        // return null.
        val generalMethods = supportedMethods
            .map {
                val provider_limit = currency.limit()
                val method_limits = PaymentMethodLimits(it.id, walletId, provider_limit, null, null)
                val reason = tx_list[it.id]
                PaymentMethodDetails(
                    it.id,
                    reason?.name ?: when (it.id) {
                        "card" -> strings(2131952592)
                        "paypal" -> strings(2131952593)
                        else -> it.id.split(*charArrayOf()).joinToString(" ") { word ->
                            word.replaceFirstChar { c -> c.uppercase() }
                        }
                    },
                    reason?.description,
                    reason?.iconUrl?.ifBlank { null },
                    reason?.note,
                    method_limits,
                    null,
                )
            }
            .ifEmpty { null } ?: return@coroutineScope null

        // Card variant filter
        val cardMethod = supportedMethods.firstOrNull { it.id == "card" }
        val cardMethods = if (cardMethod != null) {
            // A missing features object or a missing flag is treated as saved cards being enabled.
            val savedCardsEnabled = cardMethod.features?.savedCardsEnabled ?: true
            // Cards whose ids are in the removed set are skipped, and each remaining card keeps
            // its own id and reference in its limits.
            payment_methods.savedCards
                .filterNot { provider.removedCards.ids.contains(it.id) }
                .map { variant ->
                    val provider_limit = currency.limit()
                    val detailed_card = DetailedCard(
                        variant.id, variant.type, variant.brand, variant.lastDigits,
                        variant.expiryMonth?.toIntOrNull(),
                        variant.expiryYear?.toIntOrNull(),
                        variant.status?.enabled ?: true,
                        savedCardsEnabled,
                    )
                    val method_limits = PaymentMethodLimits(
                        "card", walletId, provider_limit, variant.id, variant.reference
                    )
                    val paymentCode = cardPaymentCode(variant.id)
                    // Type matching ignores case, so "CREDIT" and "credit" get the same label; a
                    // null or any other type uses the fallback resource.
                    val typeName = when (variant.type?.lowercase(Locale.ROOT)) {
                        "credit" -> strings(2131952567)
                        "debit" -> strings(2131952568)
                        else -> strings(2131952566)
                    }
                    val brandName = variant.brand?.ifBlank { null }
                        ?.lowercase(Locale.ROOT)
                        ?.split(*charArrayOf())
                        ?.joinToString(" ") { word -> word.replaceFirstChar { c -> c.uppercase() } }
                        ?: strings(2131952566)
                    // A blank or missing last-digits value is replaced by a fixed placeholder.
                    val lastDigits = variant.lastDigits?.ifBlank { null } ?: "\u2022\u2022\u2022\u2022"
                    PaymentMethodDetails(
                        paymentCode,
                        typeName,
                        brandName + "" + lastDigits,
                        null,
                        null,
                        method_limits,
                        detailed_card,
                    )
                }
        } else {
            null
        }

        // Collect remaining payment methods
        val allMethods = (cardMethods ?: emptyList()) + generalMethods
        // Saved cards come before general methods, and the extra method is appended only when its
        // lookup returned a non-null value.
        allMethods + listOfNotNull(deferred_limits.await())
    }
}
