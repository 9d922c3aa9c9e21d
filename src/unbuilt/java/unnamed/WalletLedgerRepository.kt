/*
 * Adds missing blockchain networks to a Ledger-paired wallet, collects public keys from the
 * device, and reconnects a wallet and its linked wallets to a device. Account lists and Ledger
 * records are read and written through api2. Device work goes through sender, which fetches
 * accounts, or through transport, which runs an operation with a request and a handler.
 * addNetwork, createWalletKeys and connectLedger report any failure with ErrorLogger2 under
 * ErrorScreen.Wallet and then rethrow it. Keys collected by createWalletKeys stay in keyCache
 * until clearKeys zero-fills and removes them.
 */
package unnamed
import unnamed.ErrorMessage2 as LedgerFailureReason

import com.peldevex.ledgerkit.LedgerFailureException
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.PublicKey
import com.ixdarex.core.PublicKeyType
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletLedgerRepository(
    private val transport: LedgerConnectionManager,
    private val sender: LedgerAddressDeriver,
    private val api2: ApiRequests,
    private val InstructionData: Dispatcher2,
) : NetworkAddService {
    private val stateFlow = TonLedgerSigner(SystemClocks.Initial)

    /**
     * Maps an id to its public key bytes. createWalletKeys zero-fills an array it replaces, and
     * clearKeys zero-fills an array it removes.
     */
    private val keyCache = ConcurrentHashMap<String, ByteArray>()

    override suspend fun addNetwork(walletId: String): LedgerAddNetworksResult {
        val stage = ErrorScreen.Wallet
        return runCatching {
            val paired = findPairedAccount(walletId)
            val missing = missingBlockchains(walletId)
            // runCatching is inline, so this return leaves addNetwork directly and nothing is
            // reported.
            if (missing.isEmpty()) {
                return LedgerAddNetworksResult(addedChains = emptyList(), failures = emptyMap())
            }

            val accounts = api2.getAccounts(walletId)
            // The wallet must already hold a TonMainnet account. Its display address becomes the
            // target address for the fetch below.
            val tonAddress = accounts.firstOrNull { it.wallet() == TonMainnet }?.displayAddress
                ?: throw LedgerFailureException(LedgerFailureReason("TON is not added to this Ledger wallet"))

            val device = LedgerDevice(
                deviceId = paired.deviceId,
                deviceName = paired.deviceName,
                model = DeviceType.findByName(paired.deviceTypeName),
            )

            // TON is always requested ahead of the missing apps, at the paired account index only.
            val imported = sender.fetchAccounts(
                session = device,
                chains = listOf(LedgerApp.Ton) + missing,
                indices = listOf(paired.index),
                walletId = walletId,
                targetAddress = tonAddress,
            )
            // Only the first fetched account set is used. If none came back, first() throws, and
            // the error is reported and rethrown.
            val fetched = imported.accounts.first()
            val existing = accounts.map { it.wallet() }.toSet()
            // Drafts for chains the wallet already holds are dropped, so no account is created
            // twice. For example, the TON draft that was fetched alongside the missing apps is
            // filtered out here when the wallet already holds TonMainnet.
            val candidates = fetched.accounts.filter { draft ->
                draft.chain !in existing
            }
            // Device errors are returned with the result even when no chain is added.
            val failures = imported.errors()
            if (candidates.isEmpty()) {
                return@runCatching LedgerAddNetworksResult(addedChains = emptyList(), failures = failures)
            }

            // Only take extras the paired record does not already have
            val refreshedExtras = buildMap {
                // Ids already in paired.extras keep their stored key, so the merge below only
                // appends new ids.
                fetched.toAccountRecord(device).extras.forEach { (id, publicKey) ->
                    if (!paired.extras.containsKey(id)) {
                        put(id, publicKey)
                    }
                }
            }
            // Stored fingerprint and xpub values take precedence. Fetched values only fill fields
            // that are null.
            val refreshed = paired.copy(
                extras = paired.extras + refreshedExtras,
                masterFingerprint = paired.masterFingerprint ?: fetched.bitcoinMasterFingerprint,
                accountXpub = paired.accountXpub ?: fetched.bitcoinAccountXpub,
            )

            withContext(Dispatchers.IO) {
                api2.createWalletAccounts(walletId, candidates, refreshed)
            }
            LedgerAddNetworksResult(
                addedChains = candidates.map { draft -> draft.chain }.toSet().toList(),
                failures = failures,
            )
        }.onFailure { error ->
            ErrorLogger2.report(error, stage)
        }.getOrThrow()
    }

    /**
     * Throws LedgerFailureException when the wallet has no Ledger record. Callers run it inside
     * runCatching, so the error is reported.
     */
    suspend fun findPairedAccount(walletId: String): JsonCodec {
        return api2.getLedgerRecord(walletId)
            ?: throw LedgerFailureException(LedgerFailureReason("Wallet is not paired with a Ledger"))
    }

    /**
     * Iterates over a copy of the keys. remove returns the array, which is then zero-filled.
     */
    fun clearKeys() {
        // Wipe every cached key before dropping it
        keyCache.keys.toList().forEach { id ->
            keyCache.remove(id)?.fill(0)
        }
    }

    suspend fun loadLegacyWallet(walletId: String): LedgerLegacyWallet? {
        // Returns null when no entry matches walletId, or when the checks on legacy.s, o() and n()
        // reject the entry.
        val legacy = InstructionData.findByAddress(walletId) ?: return null
        val ledger = legacy.s
        if (ledger == null || !legacy.o() || legacy.n()) {
            return null
        }

        val publicKeyHex = WalletAddressParser.encodeHex(legacy.d)
        val chainCode = legacy.q.c
        // The hex string is decoded back to bytes and wrapped as an ED25519 key. The TON address
        // is derived from this key.
        val publicKey = PublicKey(publicKeyHex.decodeHex(), PublicKeyType.ED25519)
        val tonAddress = AnyAddress(publicKey, TradeOrderUtils.toCoinType(TonChainKind.TON)).description()
        return LedgerLegacyWallet(
            accountIndex = ledger.d,
            label = legacy.c,
            walletType = chainCode,
            publicKeyHex = publicKeyHex,
            tonAddress = tonAddress,
        )
    }

    suspend fun missingBlockchains(walletId: String): List<LedgerApp> {
        val existing = api2.getAccounts(walletId)
            .map { it.wallet() }
            .toSet()
        // An app counts as missing when it is not hidden and at least one of its chains is absent.
        // For example, an app with chains A and B is returned when the wallet holds only A.
        return LedgerApp.entries.filter { app ->
            !app.isHidden && app.chains.any { it !in existing }
        }
    }

    suspend fun unpairedChains(walletId: String): List<CoinNetwork> {
        val existing = api2.getAccounts(walletId)
            .map { it.wallet() }
            .toSet()
        // Narrows the missing apps down to the chains that are actually absent. Duplicates are
        // removed and first-seen order is kept.
        return missingBlockchains(walletId)
            .flatMap { it.chains }
            .filter { it !in existing }
            .toSet()
            .toList()
    }

    suspend fun findActiveWalletId(walletId: String): String? {
        val ledger = loadLegacyWallet(walletId) ?: return null
        // Returns the first address for the legacy TON address whose account item is active.
        // Returns null if there is no such address or no legacy wallet.
        return api2.getAddresses(TonMainnet, ledger.tonAddress)
            .firstOrNull { api2.getAccountItem(it)?.isActive() == true }
    }

    suspend fun createWalletKeys(
        device: LedgerDevice,
        candidates: List<LedgerImportCandidate>,
    ) {
        val stage = ErrorScreen.Wallet
        val publicKeys = linkedMapOf<String, ByteArray>()
        runCatching {
            // Every candidate needs a lowercase description. Otherwise the method throws before
            // the device is contacted.
            val descriptors = candidates.map { candidate ->
                candidate.descriptor.index to (candidate.getLowercaseDescription()
                    ?: throw LedgerFailureException(LedgerFailureReason("A Ledger wallet needs a TON account")))
            }
            val sign = LedgerRequest(
                deviceId = device.deviceId,
                deviceName = device.deviceName,
                purpose = LedgerPurpose.CreateWallet,
                walletId = null,
            )
            // The collector fills publicKeys while the operation runs.
            transport.executeOperation(sign, LedgerKeysCollector(descriptors, publicKeys, this@WalletLedgerRepository))
            publicKeys.forEach { (id, publicKey) ->
                keyCache.put(id, publicKey)?.fill(0)
            }
            // Clearing the local map leaves keyCache as the only holder of the arrays.
            publicKeys.clear()
        }.onFailure { error ->
            // Never leave collected keys in memory after a failure
            publicKeys.values.forEach { publicKey -> publicKey.fill(0) }
            ErrorLogger2.report(error, stage)
        }.getOrThrow()
    }

    suspend fun connectLedger(
        walletId: String,
        device: LedgerDevice,
    ) {
        val stage = ErrorScreen.Wallet
        runCatching {
            val tonRecord = findPairedAccount(walletId)
            val accounts = api2.getAccounts(walletId)
            // TON must already be present, and its public key is sent to the device with the
            // stored record.
            val tonAccount = accounts.firstOrNull { it.wallet() == TonMainnet }
                ?: throw LedgerFailureException(LedgerFailureReason("TON is not added to this Ledger wallet"))

            val tonPublicKey = tonAccount.publicKey.decodeHex()
            // Links are looked up by the stored device id, not by the id of the device now
            // connecting.
            val knownLinks = collectAccountLinks(walletId, tonRecord.deviceId)

            val request = LedgerRequest(
                deviceId = device.deviceId,
                deviceName = device.deviceName,
                purpose = LedgerPurpose.Connect,
                walletId = walletId,
            )

            val result = transport.executeOperation(
                request,
                SecondaryConfig(
                    existingRecord = tonRecord,
                    tonPublicKey = tonPublicKey,
                    existingLinks = knownLinks,
                ),
            )

            // Both this wallet's record and every linked record get the same normalized device
            // identity.
            val linkedLedger = normalizeDevice(tonRecord, device)

            val activeRecord = tonRecord.copy(
                deviceId = linkedLedger.deviceId,
                deviceName = linkedLedger.deviceName,
                deviceTypeName = linkedLedger.model?.name ?: tonRecord.deviceTypeName,
            )

            withContext(Dispatchers.IO) {
                api2.updateLedgerRecord(walletId, activeRecord)
            }
            // Each linked wallet's record is rewritten only after this wallet's own record has
            // been updated.
            for (link in result) {
                val linkedRecord = link.record.copy(
                    deviceId = linkedLedger.deviceId,
                    deviceName = linkedLedger.deviceName,
                    deviceTypeName = linkedLedger.model?.name ?: tonRecord.deviceTypeName,
                )
                withContext(Dispatchers.IO) {
                    api2.updateLedgerRecord(link.walletId, linkedRecord)
                }
            }
        }.onFailure { error ->
            ErrorLogger2.report(error, stage)
        }.getOrThrow()
    }

    suspend fun collectAccountLinks(walletId: String, deviceId: String): List<AccountLink> {
        // Keeps every other active wallet whose Ledger record has the same device id and which has
        // a TonMainnet account.
        return api2.getAccountItems()
            .filter { item -> item.isActive() && item.walletId != walletId }
            .mapNotNull { item: LedgerView ->
                val record = api2.getLedgerRecord(item.walletId)
                val tonAccount = api2.getAccounts(item.walletId).firstOrNull { it.wallet() == TonMainnet }
                if (record == null || record.deviceId != deviceId || tonAccount == null) {
                    return@mapNotNull null
                }
                AccountLink(item.walletId, record, tonAccount.publicKey.decodeHex())
            }
    }

    companion object {
        // A USB connection keeps the stored non-USB device identity
        private fun normalizeDevice(current: JsonCodec, linked: LedgerDevice): LedgerDevice {
            // The prefix check ignores case. For example, a linked id "USB:1" with a stored id
            // "ble-7" keeps "ble-7" and its stored name, and the model comes from linked or from
            // the stored type name. A linked id "usb:1" with a stored id "usb:0" returns linked
            // unchanged.
            return if (linked.deviceId.startsWith("usb:", ignoreCase = true)) {
                if (!current.deviceId.startsWith("usb:", ignoreCase = true)) {
                    LedgerDevice(
                        deviceId = current.deviceId,
                        deviceName = current.deviceName,
                        model = linked.model ?: DeviceType.findByName(current.deviceTypeName),
                    )
                } else {
                    linked
                }
            } else {
                linked
            }

        }
    }
}
