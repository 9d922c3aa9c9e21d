/*
 * Reads account addresses for several blockchains from a Ledger device during one device operation
 * and checks each result before handing it back. queryAccounts opens the operation and calls
 * loadAddresses once per blockchain. loadAddresses picks the per-chain derive method and, when a
 * TON set was loaded earlier in the same pass, checks the TON key again through verifyTonAddress.
 * Each derive method opens the chain's device app and builds addresses through createAddress. Most
 * of them compare the result with what the device reports and throw LedgerFailureException on a
 * mismatch. Results are keyed by account index throughout.
 */
package unnamed

import com.peldevex.ledgerkit.LedgerFailureException
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.PublicKey
import com.ixdarex.core.PublicKeyType

class LedgerAddressDeriver(
    val ledgerClient: LedgerConnection,
) {
    /**
     * Progress goes to onStateChanged after each blockchain, as snapshot copies of both maps, so
     * the callback never holds the live mutable maps.
     */
    suspend fun queryAccounts(
        request: DeviceSelectionRequest,
        indexes: List<Int>,
        blockchains: List<BlockchainType>,
        operation: AccountOperation = AccountOperation.ImportAccounts,
        walletId: String? = null,
        expectedTonAddress: String? = null,
        onStateChanged: (Map<BlockchainType, AddressSet>, Map<BlockchainType, Any>) -> Unit = { _, _ -> },
    ): AccountsResult {
        try {
            // Any index outside 0..100 stops the whole call before the device is touched; the
            // outer catch reports and rethrows it.
            indexes.forEach { index ->
                if (index !in 0..100) {
                    throw IllegalArgumentException("Unsupported Ledger account index")
                }
            }
            val addressSetList = mutableMapOf<BlockchainType, AddressSet>()
            // Every requested blockchain starts as LoadingStatus. A failure replaces it with the
            // exception, so callers can tell pending chains from failed ones.
            val errorsMap = blockchains.associateWith<BlockchainType, Any> { LoadingStatus }.toMutableMap()
            ledgerClient.executeOperation(
                LedgerOperation(request.deviceId, request.deviceName, operation, walletId),
            ) { session ->
                blockchains.forEach { blockchain ->
                    try {
                        // This holds the TON set only if TON came earlier in the blockchains list
                        // and loaded without error. With it, loadAddresses re-checks the TON key
                        // after deriving each later chain.
                        val previous = addressSetList[BlockchainType.Ton]
                        val addressSet =
                            loadAddresses(
                                session,
                                blockchain,
                                indexes,
                                previous,
                                expectedTonAddress,
                                null,
                            )
                        addressSetList[blockchain] = addressSet
                        onStateChanged(addressSetList.toMap(), errorsMap.toMap())
                    } catch (error: LedgerFailureException) {
                        // Only device failures are caught per chain, so one failing chain does not
                        // stop the rest. Any other throwable ends the whole operation.
                        errorsMap[blockchain] = error
                        onStateChanged(addressSetList.toMap(), errorsMap.toMap())
                    }
                }
            }

            // Each account joins the addresses of every loaded blockchain at that index, in the
            // order the chains succeeded. The fingerprint and xpub come only from the Bitcoin set
            // and stay null when Bitcoin failed or was not requested.
            val accounts =
                indexes.map { index ->
                    AccountAddresses(
                        index = index,
                        addresses =
                            addressSetList.values.flatMap { addressSet ->
                                addressSet.addresses[index].orEmpty()
                            },
                        masterFingerprint = addressSetList[BlockchainType.Bitcoin]?.infos?.get(index)?.masterFingerprint,
                        accountXpub = addressSetList[BlockchainType.Bitcoin]?.infos?.get(index)?.accountXpub,
                    )
                }
            return AccountsResult(
                accounts = accounts,
                errorsByBlockchainType = errorsMap.toMap(),
            )
        } catch (error: Throwable) {
            // Every failure, including the index check, is reported under the Discovery stage and
            // then rethrown unchanged.
            ErrorReporter.report(error, ErrorStage.Discovery)
            throw error
        }
    }

    suspend fun deriveBitcoinAddresses(
        session: LedgerDeviceSession,
        indexes: List<Int>,
    ): AddressSet {
        val version = session.handleEvent(AppRequest.Bitcoin) as AppInfo
        // An app whose version check fails stops Bitcoin derivation and reports both the installed
        // version and "2.1.0".
        if (!version.versionContains("2.1.0")) {
            throw LedgerFailureException(AppUpdateRequired(AppRequest.Bitcoin, version.version, "2.1.0"))
        }
        val publicKey = LedgerAddressSource(session.transport, currencyCode = 0)
        // The master fingerprint is read once per call and shared by every account index.
        val masterFingerprint = publicKey.getMasterFingerprint().toFingerprint()
        val infos = mutableMapOf<Int, AddressInfo>()
        val addresses = mutableMapOf<Int, List<DerivedAddress>>()

        // Each index needs two device reads: the account-level xpub at m/84'/0'/index' and the
        // first receive key at .../0/0, which the address is built from.
        indexes.forEach { index ->
            val account = publicKey.getExtendedPublicKey(parseDerivationPath("m/84'/0'/$index'"))
            val address = publicKey.getExtendedPublicKey(parseDerivationPath("m/84'/0'/$index'/0/0"))
            val derivedAddress =
                createAddress(
                    unnamed.BitcoinCoinId,
                    AddressType.BtcSegwit,
                    address.publicKey,
                    // zpub version bytes
                    account.encode(0x04B24746),
                )
            // The address from createAddress must equal an independent bech32 encoding of the same
            // key; any difference aborts the whole Bitcoin load.
            val expectedAddress = Codec2.bech32Encode(address.publicKey)
            if (derivedAddress.displayAddress != expectedAddress) {
                throw LedgerFailureException(AddressMismatch(AppRequest.Bitcoin))
            }
            // The stored xpub is encoded with the account key's own version, not the version bytes
            // passed to createAddress.
            infos[index] = AddressInfo(masterFingerprint, account.encode(account.version))
            addresses[index] = listOf(derivedAddress)
        }

        return AddressSet(addresses, infos)
    }

    suspend fun deriveEthereumAddresses(
        session: LedgerDeviceSession,
        indexes: List<Int>,
    ): AddressSet {
        session.handleEvent(AppRequest.Ethereum)
        val publicKey = LedgerAddressSource(session.transport, currencyCode = 1)
        val addresses = mutableMapOf<Int, List<DerivedAddress>>()

        // The device is asked for one key per index. That same key then yields one address for
        // each chain in BlockchainType.Ethereum.chains.
        indexes.forEach { index ->
            val address = publicKey.getEthereumAddress(parseDerivationPath("m/44'/60'/$index'/0/0"), false, null)
            addresses[index] =
                BlockchainType.Ethereum.chains.map { chain ->
                    createAddress(chain, AddressType.Default, address.publicKey, "").also {
                        // Case is ignored because the device string and the locally built address
                        // may differ only in letter case; a mismatch on any chain aborts.
                        if (!it.displayAddress.equals(address.address, ignoreCase = true)) {
                            throw LedgerFailureException(AddressMismatch(AppRequest.Ethereum))
                        }
                    }
                }
        }

        return AddressSet(addresses)
    }

    suspend fun deriveSolanaAddresses(
        session: LedgerDeviceSession,
        indexes: List<Int>,
    ): AddressSet {
        val version = session.handleEvent(AppRequest.Solana) as AppInfo
        if (!version.versionContains("1.3.1")) {
            throw LedgerFailureException(AppUpdateRequired(AppRequest.Solana, version.version, "1.3.1"))
        }
        val publicKey = TaggedWrapper(session.transport)
        val addresses = mutableMapOf<Int, List<DerivedAddress>>()
        // The path is hardened at every level. Unlike the other chains, the Solana address is not
        // compared with a device-reported one.
        indexes.forEach { index ->
            val address = publicKey.getSolanaPublicKey(parseDerivationPath("m/44'/501'/$index'/0'"), false)
            addresses[index] = listOf(createAddress(unnamed.SolanaTokenGroup, AddressType.Default, address, ""))
        }
        return AddressSet(addresses)
    }

    suspend fun deriveTonAddresses(
        session: LedgerDeviceSession,
        indexes: List<Int>,
    ): AddressSet {
        session.handleEvent(AppRequest.Ton)
        val addresses = mutableMapOf<Int, List<DerivedAddress>>()
        // The TON key is read by account index directly, not by a parsed path string.
        indexes.forEach { index ->
            val publicKey = ByteWrapper.TYPE_8.getPublicKey(session, index, display = false, null)
            addresses[index] = listOf(createAddress(TonMainnet.INSTANCE, AddressType.TonV4R2, publicKey, ""))
        }
        return AddressSet(addresses)
    }

    suspend fun deriveTronAddresses(
        session: LedgerDeviceSession,
        indexes: List<Int>,
    ): AddressSet {
        session.handleEvent(AppRequest.Tron)
        val publicKey = LedgerAddressSource(session.transport, currencyCode = 2)
        val addresses = mutableMapOf<Int, List<DerivedAddress>>()

        indexes.forEach { index ->
            val address = publicKey.getTronAddress(parseDerivationPath("m/44'/195'/$index'/0/0"), false)
            val derivedAddress = createAddress(unnamed.TronChainConfig, AddressType.Default, address.publicKey, "")
            // The comparison is exact, including case.
            if (derivedAddress.displayAddress != address.address) {
                throw LedgerFailureException(AddressMismatch(AppRequest.Tron))
            }
            addresses[index] = listOf(derivedAddress)
        }

        return AddressSet(addresses)
    }

    // Retries the derivation while the TON check shows the device's transport index changed in between.
    suspend fun loadAddresses(
        session: LedgerDeviceSession,
        blockchain: BlockchainType,
        indexes: List<Int>,
        previous: AddressSet?,
        expectedTonAddress: String?,
        expectedIndex: Int?,
    ): AddressSet {
        // Only the non-TON branch can loop. For example, if the transport index moves during
        // verification on attempts one and two but stays put on attempt three, the third set is
        // returned; after three moving attempts, RetriesExhausted is thrown.
        repeat(3) {
            val addressSet =
                when (blockchain) {
                    BlockchainType.Ton -> deriveTonAddresses(session, indexes)
                    BlockchainType.Ethereum -> deriveEthereumAddresses(session, indexes)
                    BlockchainType.Tron -> deriveTronAddresses(session, indexes)
                    BlockchainType.Bitcoin -> deriveBitcoinAddresses(session, indexes)
                    BlockchainType.Solana -> deriveSolanaAddresses(session, indexes)
                }

            // TON is checked against the caller's expected address, not the transport index. A
            // mismatch throws at once instead of retrying.
            if (blockchain == BlockchainType.Ton) {
                if (expectedTonAddress == null) {
                    return addressSet
                }
                val allAddresses = addressSet.addresses.values.flatten()
                if (allAddresses.isNotEmpty() && allAddresses.any { it.chain == TonMainnet.INSTANCE && it.displayAddress == expectedTonAddress }) {
                    return addressSet
                }
                throw LedgerFailureException(AddressMismatch(AppRequest.Ton))
            }

            val nextIndex = session.transport.index
            val previousAddressSet = previous
            // queryAccounts always passes a null expectedIndex, so from there only a missing
            // previous TON set returns early.
            if (previousAddressSet == null || expectedIndex != null && nextIndex == expectedIndex) {
                return addressSet
            }

            // An empty indexes list makes last() throw NoSuchElementException here. A failed TON
            // check propagates rather than counting as a retry.
            verifyTonAddress(session, previousAddressSet, indexes.last())
            // The index read before verification is compared with the one after it; if they are
            // equal, the derived set is kept.
            if (session.transport.index == nextIndex) {
                return addressSet
            }
        }

        throw LedgerFailureException(LedgerError.RetriesExhausted)
    }

    suspend fun verifyTonAddress(
        session: LedgerDeviceSession,
        addressSet: AddressSet,
        index: Int,
    ) {
        // Despite its name, this is the stored public key hex, not a display address.
        val expectedAddress =
            addressSet.addresses[index]?.firstOrNull { it.chain == TonMainnet.INSTANCE }?.publicKeyHex
        val publicKey = ByteWrapper.TYPE_8.getPublicKey(session, index, display = false, null)
        // The hex is formatted exactly as in createAddress. The case-insensitive comparison below
        // relies on both strings being built the same way.
        val actualTonAddress = "0x" + ByteArrayUtils.toHex(publicKey, "", LedgerProgressNotifier(20), 30)
        // A missing TON entry at that index counts as a mismatch.
        if (expectedAddress == null || !expectedAddress.equals(actualTonAddress, ignoreCase = true)) {
            throw LedgerFailureException(AddressMismatch(AppRequest.Ton))
        }
    }

    companion object {
        fun createAddress(
            chain: Chain,
            addressType: AddressType,
            publicKey: ByteArray,
            extendedPublicKey: String?,
        ): DerivedAddress {
            // The key type follows the chain's class: the Bitcoin coin id uses SECP256k1, the two
            // listed config types use ED25519, and every other chain falls back to
            // SECP256k1Extended.
            val publicKeyType =
                when (chain) {
                    is unnamed.BitcoinChainConfig, is unnamed.SolanaTokenGroup -> PublicKeyType.ED25519
                    is unnamed.BitcoinCoinId -> PublicKeyType.SECP256k1
                    else -> PublicKeyType.SECP256k1Extended
                }
            val address = AnyAddress(PublicKey(publicKey, publicKeyType), chain.wallet.toCoinType()).description()
            // publicKeyHex is "0x" plus the hex of the raw key. verifyTonAddress later compares
            // against this field.
            return DerivedAddress(chain, addressType, address, "0x" + ByteArrayUtils.toHex(publicKey, "", LedgerProgressNotifier(20), 30), extendedPublicKey)
        }
    }
}
