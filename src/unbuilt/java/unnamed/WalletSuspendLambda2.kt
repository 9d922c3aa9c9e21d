/*
 * Packs many unrelated suspend bodies of a wallet app into one class: a kind byte picks the body,
 * and five untyped slots (owner, key, first, second, third) carry the values it captured. Each
 * secondary constructor fixes or accepts a kind and maps its typed arguments onto the slots in its
 * own order, so a body must read back exactly the slots its constructor wrote. invoke is the
 * single entry point: it switches on kind and casts its receiver to what that body expects, such
 * as a CoroutineScope, a FlowCollector or a LedgerTransport. The bodies work with wallet storage,
 * vaults, Ledger devices, signing services, session engines and Compose state, and several take
 * mutexes owned by those objects to serialize access.
 */
package unnamed
import com.google.firebase.crashlytics.FirebaseCrashlytics

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.walletconnect.android.internal.utils.CoreValidator
import com.walletconnect.foundation.common.model.Topic
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.ledgerkit.LedgerFailureException
import com.peldevex.wallet.api.entity.BannerEntity
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.PublicKey
import com.ixdarex.core.PublicKeyType
import io.garvora.models.MigrationWallets
import java.math.BigDecimal
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.withLock
import androidx.compose.runtime.MutableState

/**
 * Every slot is Any?, so each body casts it back; pairing a kind with a constructor whose slot
 * layout it does not expect only fails at invoke time, as a ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class WalletSuspendLambda2 private constructor(
    private val kind: Byte,
    private val owner: Any?,
    private val key: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    /**
     * Kind 23 (sendSessionRequest): requestKey goes to owner, topic to key, handler to first, peer
     * to second and request to third.
     */
    constructor(handler: PairingHandler, topic: String, peer: SessionPeer, request: ChainRequest, requestKey: String) :
        this(23, requestKey, topic, handler, peer, request)

    /**
     * Kind 1 (loadPrivateKey): accounts in owner, walletId in key, vault in first, host in second,
     * request in third.
     */
    constructor(accounts: AccountRepository, walletId: String, vault: WalletVault, host: AuthHost, request: AuthRequest) :
        this(1, accounts, walletId, vault, host, request)

    /**
     * Caller-chosen kind; value3 lands in owner, key stays null, and value, value1, value2 fill
     * first, second, third in that order.
     */
    constructor(kind: Byte, value: Any?, value1: Any?, value2: Any?, value3: Any?) :
        this(kind, value3, null, value, value1, value2)

    /**
     * Kind 6 (submitCode): model in owner, code in key, verifier in third; verifyCode builds one
     * of these to run the submission.
     */
    constructor(verifier: CodeVerifier, code: String, model: VerificationViewModel) :
        this(6, model, code, null, null, verifier)

    /**
     * Kind 28 (signTonConnect): account in owner, payload in key, service in second, wallet in
     * third.
     */
    constructor(service: TonConnectSigner, wallet: WalletEntity, payload: String, account: AccountId) :
        this(28, account, payload, null, service, wallet)

    /**
     * Kind 29 falls to the else branch (signProof): builder in owner, signer in key, host and
     * request in first and second, wallet in third.
     */
    constructor(wallet: WalletEntity, signer: ProofSigner, host: AuthHost, request: AuthRequest, builder: ProofBuilder) :
        this(29, builder, signer, host, request, wallet)

    /**
     * Only owner is filled; used by kinds whose body reads nothing but owner.
     */
    constructor(value: Any?, kind: Byte) :
        this(kind, value, null, null, null, null)

    /**
     * Layout used by shareImage: value1 in owner, text in key (the chooser title), value in first,
     * context in second, function in third.
     */
    constructor(value: Any?, context: Context, text: String, function: Function1<*, *>?, value1: Any?, kind: Byte) :
        this(kind, value1, text, value, context, function)

    /**
     * value1 goes to owner and value to third; for example the funding bodies read the ids or rows
     * from owner and the FundingStore from third.
     */
    constructor(value: Any?, value1: Any?, kind: Byte) :
        this(kind, value1, null, null, null, value)

    /**
     * value2 goes to owner, value to second and value1 to third.
     */
    constructor(value: Any?, value1: Any?, value2: Any?, kind: Byte) :
        this(kind, value2, null, null, value, value1)

    /**
     * value goes to owner and text to key, as findMigrationCandidate and resolveSessionId read
     * them.
     */
    constructor(value: Any?, text: String, kind: Byte) :
        this(kind, value, text, null, null, null)

    /**
     * Kind 9 (loadLedgerAccounts): hint in owner, path in key, existing accounts in first, loader
     * in second, device in third.
     */
    constructor(path: String?, loader: LedgerAccountsLoader, device: LedgerDevice, hint: AccountHint?, existing: List<*>) :
        this(9, hint, path, existing, loader, device)

    /**
     * Kind 16 (sealFirstPin): passcode manager in owner, raw code in key.
     */
    constructor(code: String, passcode: PasscodeManager) :
        this(16, passcode, code, null, null, null)

    // Runs the body selected by kind with the lambda's receiver.
    suspend operator fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> migrateLegacyWallets()
        1 -> loadPrivateKey()
        2 -> dismissBanner(receiver as CoroutineScope)
        3 -> prepareSigning()
        4 -> loadBalances(receiver as CoroutineScope)
        5 -> verifyCode(receiver as FlowCollector<Any>)
        6 -> submitCode()
        7 -> splitChannel(receiver as CoroutineScope)
        8 -> writeChannel(receiver as CoroutineScope)
        9 -> loadLedgerAccounts()
        10 -> signTronTransaction(receiver as LedgerTransport)
        11 -> verifyLedgerAddress(receiver as LedgerTransport)
        12 -> findMigrationCandidate()
        13 -> verifyPin()
        // The receiver is passed on uncast, because the guarded block decides its own receiver
        // type.
        14 -> runGuarded(receiver)
        15 -> buildWalletBalances()
        16 -> sealFirstPin()
        // The cast is nullable so that a null receiver reaches requestQuote, which returns null
        // for it.
        17 -> requestQuote(receiver as Pair<*, *>?)
        18 -> acknowledgeFunding()
        19 -> saveFunding()
        20 -> insertFunding()
        21 -> loadPortfolio(receiver as CoroutineScope)
        22 -> shareImage()
        23 -> sendSessionRequest()
        24 -> resolveSessionId()
        25 -> seekTo()
        26 -> removeExpiredProposals()
        27 -> removeExpiredRequests()
        28 -> signTonConnect(receiver as VaultSession)
        else -> signProof()
    }

    /**
     * Copies legacy wallets into the database, moves each stored secret into preferences keyed by
     * public key, and then restores or clears the selected wallet id.
     */
    private suspend fun migrateLegacyWallets(): Any {
        val accounts = owner as AccountRepository
        val (selectedId, wallets) = accounts.legacyStorage.readLegacy()
        // With no legacy wallets the body returns before touching the database or the selected_id
        // preference.
        if (wallets.isEmpty()) return Unit
        val database = accounts.database
        // The insert runs in the database's own scope context, so it is ordered with other work on
        // that scope.
        withContext(database.scope.coroutineContext) { database.insertWallets(wallets) }
        for (wallet in wallets) {
            // The store is opened again for every wallet; when it cannot be opened the wallet's
            // secret is skipped and nothing is written for it.
            val store = accounts.vault.openStore()
            val secret = if (store != null) {
                withContext(Dispatchers.IO) { store.read(wallet.id) }
            } else {
                null
            }
            if (secret != null) {
                accounts.preferences().putSecret(wallet.publicKey, secret)
            }
        }
        val editor = accounts.preferences().prefs.edit()
        // A null or blank selected id removes any stale selected_id key instead of storing an
        // empty value.
        if (selectedId != null && !selectedId.isBlank()) {
            editor.putString("selected_id", selectedId)
        } else {
            editor.remove("selected_id")
        }
        // apply commits the preference edits without waiting for the disk write.
        editor.apply()
        return Unit
    }

    /**
     * Returns a cached key when the repository has one; otherwise unlocks the vault with the host
     * and request on the IO dispatcher and builds a signing key from the wallet's stored words. A
     * missing entry throws, and every failure, including that one, is recorded and turned into
     * null.
     */
    private suspend fun loadPrivateKey(): Any? {
        val walletId = key as String
        return try {
            (owner as AccountRepository).getPrivateKey(walletId)?.let { return it }
            val snapshot = withContext(Dispatchers.IO) {
                (first as WalletVault).unlock(second as AuthHost, third as AuthRequest)
            }
            val entry = snapshot.entries[walletId] ?: throw VaultEntryNotFoundException(walletId)
            // The entry secret is parsed as a word list into a mnemonic seed, and the seed's
            // private key is wrapped as the signing key.
            SigningKey(MnemonicSeed(KeyUtils.parseWords(entry.secret)).privateKey())
        } catch (error: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(error)
            null
        }
    }

    /**
     * Collapse and fade run as two concurrent child jobs; both are joined before the dismiss
     * callback fires and the banner state is reset.
     */
    private suspend fun dismissBanner(scope: CoroutineScope): Any {
        val banner = third as BannerEntity
        val state = owner as BannerState
        val collapse = scope.launch { state.collapse() }
        val fade = scope.launch { state.fadeOut() }
        collapse.join()
        fade.join()
        (second as (BannerEntity) -> Unit)(banner)
        // Removal matches by id, so any other banner entity carrying the same id is dropped as
        // well.
        state.banners.value = state.visibleBanners().filter { it.id != banner.id }
        state.offset.snapTo(0f)
        state.dragOffset.update(0f)
        state.expanded.value = false
        state.animateHeight(0f, 150)
        state.visible.value = false
        return Unit
    }

    /**
     * Re-emulates the message. If the emulated fingerprint matches the original, the request is
     * used unchanged; for gasless settings it is rebuilt through the model; otherwise risks are
     * reloaded for the emulated message and a copy of the request is made with them.
     */
    private suspend fun prepareSigning(): Any {
        val signer = owner as Signer
        val request = third as SignRequestState
        val message = request.message
        val model = second as TransactionConfirmModel
        val emulated = model.emulator.emulate(message, signer)
        val prepared = if (TransferMessages.fingerprint(emulated) == TransferMessages.fingerprint(message)) {
            request
        } else if (message.settings.gasless) {
            model.rebuildRequest(emulated, true)
        } else {
            val risks = model.loadRisks(emulated, request.origin.accountId(), TransferMessages.fingerprint(emulated))
            SignRequestState(
                emulated, request.wallet, request.origin, request.amount, request.fee, request.currency,
                request.comment, risks, request.expiresAt, request.validUntil, request.extra
            )
        }
        // The identity check limits the risk comparison to rebuilt requests; risks are matched by
        // the class of their type, not by equality.
        if (prepared !== request) {
            val previous = request.risks
            for (risk in prepared.risks) {
                // A new dangerous risk that the original request did not carry stops the signing.
                if (risk.level == RiskLevel.Danger && previous.none { it.type.javaClass == risk.type.javaClass }) {
                    throw RiskRejectedException(RejectReasons.DANGER)
                }
            }
        }
        // Signing uses the prepared request, so a rebuilt message is what gets signed and tracked.
        val signed = model.sign(prepared, signer)
        model.tracker?.track(prepared.message, signed, signer)
        return SignOutcome(prepared, signed)
    }

    private suspend fun loadBalances(scope: CoroutineScope): Any {
        val loader = third as BalanceLoader
        val account = owner as AccountId
        // The summary load starts concurrently while the token list is fetched on the current
        // coroutine.
        val summary = scope.async { loader.loadSummary(account) }
        val tokens = loader.tokenSource.loadTokens(account)
        val totals = BalanceTotals.EMPTY
        val iterator = tokens.iterator()
        if (iterator.hasNext()) {
            Unreachable.fail(iterator.next())
            throw NullPointerException()
        }
        val result = summary.await()
        // The awaited summary totals are merged with the locally built totals, which start from
        // EMPTY.
        val merged = result.totals.plus(totals)
        return AccountBalances(account, BalanceScreenState(TotalsSection(merged), UpdateSection(result.updatedAt)))
    }

    /**
     * Emits a start event, runs the kind 6 submission under NonCancellable so it finishes even if
     * the collector is cancelled, and then emits the outcome. Without a session verifier the
     * result is false and nothing is submitted.
     */
    private suspend fun verifyCode(collector: FlowCollector<Any>): Any {
        val action = third as VerifyAction
        collector.emit(VerificationStarted(action.code))
        val code = action.code
        val model = owner as VerificationViewModel
        val verifier = model.session?.verifier
        val verified = if (verifier != null) {
            // The cast to Boolean holds because submitCode returns the success flag.
            withContext(NonCancellable) { WalletSuspendLambda2(verifier, code, model).invoke(this) } as Boolean
        } else {
            false
        }
        collector.emit(VerificationFinished(code, verified))
        return Unit
    }

    /**
     * Submits the code. A failure goes to the model and to the error log; a success dispatches a
     * CodeVerifiedAction with the sanitized code. Either way an accepted or rejected event is
     * offered to the events channel.
     */
    private suspend fun submitCode(): Any {
        val code = key as String
        val model = owner as VerificationViewModel
        val result = (third as CodeVerifier).submit(code)
        val error = result.exceptionOrNull()
        if (error != null) {
            model.verifyError(error)
            ErrorLog.report(error)
        }
        val success = result.isSuccess
        if (success) {
            (model.actions as ActionDispatcher).sendAction(CodeVerifiedAction(VerificationCodes.sanitize(code)))
        }
        val event: Any = if (success) CodeAccepted else CodeRejected
        (model.events.channel as Channel<Any>).trySend(event)
        return success
    }

    /**
     * Copies one source channel into two sinks through a single pooled buffer. Both writes are
     * awaited before the next read, because the next read reuses the same buffer.
     */
    private suspend fun splitChannel(scope: CoroutineScope): Any {
        val source = second as SourceChannel
        val secondSink = owner as SinkChannel
        val firstSink = third as SinkChannel
        val buffer = BufferPool.shared.borrow() as ByteArray
        try {
            while (!source.isClosedForRead()) {
                val read = ChannelReads.readAvailable(source, buffer, buffer.size)
                // A read of zero or less loops back to the closed check instead of writing an
                // empty chunk.
                if (read <= 0) continue
                listOf(
                    scope.async { firstSink.writeChunk(buffer, read) },
                    scope.async { secondSink.writeChunk(buffer, read) },
                ).awaitAll()
            }
            // A source closed with a cause rethrows it, so the catch below cancels the source and
            // both sinks with that error.
            source.closedCause()?.let { throw it }
        } catch (error: Throwable) {
            source.cancel(error)
            firstSink.cancel(error)
            secondSink.cancel(error)
        } finally {
            // Whether the copy succeeds or fails, the buffer goes back to the pool and both sinks
            // are closed.
            BufferPool.shared.recycle(buffer)
            firstSink.close()
            secondSink.close()
        }
        return Unit
    }

    /**
     * Runs the writer block in a child Job of the caller's job and closes the channel afterwards.
     * On success the job is completed and the channel is cancelled if the parent was cancelled
     * meanwhile; on error both the job and the channel are cancelled with that error.
     */
    @OptIn(InternalCoroutinesApi::class)
    private suspend fun writeChannel(scope: CoroutineScope): Any {
        val channel = owner as SinkChannel
        val job = Job(scope.coroutineContext.job)
        try {
            (third as suspend (ChannelWriterScope) -> Unit)(
                ChannelWriterScope(channel, scope.coroutineContext + job)
            )
            job.complete()
            if (scope.coroutineContext.job.isCancelled) {
                channel.cancel(scope.coroutineContext.job.getCancellationException())
            }
        } catch (error: Throwable) {
            job.cancel("Exception thrown while writing to channel", error)
            channel.cancel(error)
        } finally {
            // Joining waits for any children the writer launched in the child job before the
            // channel is flushed and closed; a failing close is swallowed by runCatching.
            job.join()
            runCatching { channel.flushAndClose() }
        }
        return Unit
    }

    /**
     * Picks one of three loads: an explicit derivation path wins, then an account hint, and
     * otherwise indexes 0, 1 and 2 are scanned; the existing accounts are passed to the hint and
     * range loads.
     */
    private suspend fun loadLedgerAccounts(): Any {
        val existing = first as List<*>
        val loader = second as LedgerAccountsLoader
        val device = third as LedgerDevice
        val path = key as String?
        if (path != null) {
            loader.loadByPath(path, device)
        } else {
            val hint = owner as AccountHint?
            if (hint != null) {
                loader.loadFromHint(device, hint, existing)
            } else {
                loader.loadRange(device, (0 until 3).toList(), existing)
            }
        }
        return Unit
    }

    private suspend fun signTronTransaction(transport: LedgerTransport): Any? {
        val session = first as LedgerSession
        // Ensures the Tron app is open on the device for this account before any signing command
        // is sent.
        AppLauncher(session, second as LedgerAccount).ensureOpen(transport, TronChain)
        val tronApp = session.tronApp
        val path = third as DerivationPath
        // The unsigned transaction is serialized to its protobuf bytes, which is what is sent to
        // the device for signing.
        val raw = (owner as UnsignedTronTx).raw.toProto().toByteArray()
        return tronApp.signTransaction(transport, path, raw, 1, 1)
    }

    /**
     * Shows the address on the Ledger screen for the chain and reports whether the device's answer
     * matches the stored address. TON compares public key bytes, EVM compares addresses ignoring
     * case, and Tron compares them exactly. Bitcoin only displays the address and reports nothing,
     * and chains other than these and Solana throw.
     */
    private suspend fun verifyLedgerAddress(transport: LedgerTransport): Any {
        val account = first as LedgerAccount
        val details = account.details
        val chain = second as LedgerChain
        val session = owner as LedgerSession
        val address = third as ChainAddress
        val expected = address.value
        val path = account.derivationPath(chain)
        if (chain is TonChain) {
            val key = TonLedgerApp.shared.showAddress(transport, details.index, true, address.value)
            LedgerSession.reportVerification(LedgerBlockchain.Ton, key.contentEquals(account.publicKeyFor(TonChain)))
            return Unit
        }
        if (chain is EvmChain) {
            // The CAIP-style id loses its eip155 prefix; "eip155:1" gives 1, and a non-numeric
            // rest gives a null chain id.
            val chainId = chain.chainId().replace("eip155:", "").toLongOrNull(10)
            val shown = session.evmApp.showAddress(transport, path, true, address.value, chainId)
            LedgerSession.reportVerification(LedgerBlockchain.Ethereum, shown.equals(expected, ignoreCase = true))
            return Unit
        }
        if (chain is TronChain) {
            val shown = session.tronApp.showAddress(transport, path, true, address.value)
            LedgerSession.reportVerification(LedgerBlockchain.Tron, shown == expected)
            return Unit
        }
        if (chain !is SolanaChain) {
            if (chain !is BitcoinChain) {
                throw LedgerFailureException(
                    UnsupportedChainError(Messages.join("Address verification on ", chain.descriptor().name))
                )
            }
            session.bitcoinApp.showAddress(transport, details.index, details.path, address.format, address.value)
            return Unit
        }
        // Solana returns a public key rather than an address, so the address is derived from it
        // and compared with the expected one.
        val publicKey = session.solanaApp.showAddress(transport, path, true, address.value)
        // This point is only reached for a SolanaChain, so the ED25519 branch is the one taken
        // here.
        val type = if (second is TonChain || second is SolanaChain) {
            PublicKeyType.ED25519
        } else if (second is BitcoinChain) {
            PublicKeyType.SECP256k1
        } else {
            PublicKeyType.SECP256k1Extended
        }
        val matches = AnyAddress(PublicKey(publicKey, type), ChainCoins.coinType(chain.descriptor()))
            .description() == expected
        LedgerSession.reportVerification(LedgerBlockchain.Solana, matches)
        return Unit
    }

    /**
     * Returns a migration candidate only for a default, non-external, non-hidden wallet whose
     * version maps to a network and whose stored secret is not blank; every other case gives null.
     */
    private suspend fun findMigrationCandidate(): Any? {
        val walletId = key as String
        val checker = owner as MigrationChecker
        val accounts = checker.accounts
        val wallet = accounts.database.getWallet(walletId) ?: return null
        if (wallet.type != WalletKind.Default) return null
        val secret = accounts.readSecret(walletId)
        val settings = checker.settings
        val hidden = settings.store.forWallet(wallet.accountKey()).flags.hidden
        if (wallet.type == WalletKind.Default && !wallet.isExternal() && !hidden) {
            val network = MigrationCandidate.networks[wallet.version]
            if (network != null && secret != null) {
                // A blank secret counts as missing, so such wallets are never offered for
                // migration.
                val value = if (secret.isBlank()) null else secret
                if (value != null) {
                    val label = wallet.label
                    return MigrationCandidate(
                        wallet.id, wallet.address, label.name, label.emoji.toString(), wallet.isTestnet,
                        "0x" + HexCodec.encode(wallet.publicKey), network, value
                    )
                }
            }
        }
        return null
    }

    /**
     * A wrong PIN sets PasscodeInvalid and stops. Otherwise the optional unlock callback runs
     * under a Checking state, the pending action runs, and the final state tells whether a
     * biometry key is set.
     */
    private suspend fun verifyPin(): Any {
        val onUnlocked = third as (suspend () -> Any?)?
        val screen = first as PasscodeScreenModel
        val state = screen.state as MutableStateFlow<Any>
        if (!(screen.passcode as PasscodeManager).verify(second as Context, key as String)) {
            state.value = PasscodeInvalid()
            return Unit
        }
        if (onUnlocked != null) {
            state.value = PasscodeChecking
            onUnlocked()
        }
        (owner as PendingAction).invoke()
        if ((screen.passcode as PasscodeManager).biometryKey.value == null) {
            state.value = PasscodeAcceptedNoBiometry
        } else {
            state.value = PasscodeAccepted
        }
        return Unit
    }

    /**
     * Runs the block; cancellation is rethrown so it keeps propagating, any other error goes to
     * the optional handler and gives null, and the optional finally callback runs on every path,
     * including cancellation.
     */
    private suspend fun runGuarded(receiver: Any?): Any? {
        val onFinally = owner as (suspend () -> Any?)?
        return try {
            (second as suspend (Any?) -> Any?)(receiver)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            (third as (suspend (Throwable) -> Any?)?)?.invoke(error)
            null
        } finally {
            onFinally?.invoke()
        }
    }

    /**
     * Builds one item for each wallet that holds anything. It returns an empty list when there are
     * no wallets and null when the migration lookup fails. Items are sorted with the selector
     * comparator.
     */
    private suspend fun buildWalletBalances(): Any? {
        val repository = owner as MigrationRepository
        val wallets = repository.loadWallets()
        if (wallets.isEmpty()) return emptyList<MigrationWalletItem>()
        val currency = repository.settings.currency
        val migration = Guard.runOrNull(MigrationCalls(repository, currency, wallets, 28)) as MigrationWallets?
        val byAccount = (migration ?: return null).wallets.associateBy { it.account }
        val rates = repository.loadRates(currency)
        val stableBalances = repository.loadStableBalances(wallets)
        val items = ArrayList<MigrationWalletItem>()
        for (wallet in wallets) {
            val value = byAccount[wallet.address]
            val balances = stableBalances[wallet.id] ?: StableBalances.EMPTY
            val tronAmount = balances.tronAmount
            val amount = balances.amount
            val hasAssets = if (value != null) {
                // Jetton balances are decimal strings; only those that parse and are strictly
                // positive count, so "0" or an unparsable string adds no assets.
                value.balance > 0L ||
                    value.jettons.any { jetton -> jetton.balance.toBigIntegerOrNull(10)?.signum() == 1 } ||
                    value.nftCount > 0
            } else {
                false
            }
            // A wallet is dropped only when it has no TON-side assets and both stable amounts are
            // zero or less; a null tron amount counts as zero.
            val item = if (!hasAssets && !amount.isPositive() && !CoinsExt.orZero(tronAmount).isPositive()) {
                null
            } else {
                var fiat: Coins
                if (value != null) {
                    fiat = if (value.balance > 0L) {
                        // The raw TON balance is read with 9 decimals and converted at the current
                        // rate; a zero balance contributes ZERO.
                        rates.convertTon(Coins.fromUnits(9, value.balance))
                    } else {
                        Coins.ZERO
                    }
                    for (jetton in value.jettons) {
                        val price = jetton.price?.prices?.get(currency.code)
                        val converted = if (price != null) {
                            // Each jetton is valued as its balance at the jetton's decimals times
                            // its price in the chosen currency; a jetton with no price or a
                            // non-positive amount is skipped.
                            val tokens = Coins.parseUnits(jetton.jetton.decimals, jetton.balance)
                            if (tokens.isPositive()) {
                                Coins(currency.token.decimals(), tokens.value.multiply(BigDecimal(price)))
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (converted == null) continue
                        fiat = fiat.plus(converted)
                    }
                } else {
                    fiat = Coins.ZERO
                }
                val tron = CoinsExt.orZero(tronAmount)
                val fiatStable = rates.convert(amount, TokenEntity.PRIMARY_TOKEN.address)
                val fiatTron = rates.convert(tron, TokenEntity.SECONDARY_TOKEN.address)
                val updated = StableBalances(amount, tronAmount, fiatStable, fiatTron)
                // The total is TON plus jetton fiat plus the converted primary and secondary
                // stable amounts.
                val total = fiat.plus(fiatStable.plus(fiatTron))
                val nftCount = value?.nftCount ?: 0
                val tonBalance = if (value != null) Coins.fromUnits(9, value.balance) else Coins.ZERO
                MigrationWalletItem(wallet, total, nftCount, hasAssets, tonBalance, updated)
            }
            if (item != null) {
                items.add(item)
            }
        }
        return items.sortedWith(SelectorComparator(WalletSelectors(9), 5))
    }

    /**
     * Seals the vault with the first PIN under the vault mutex: a legacy vault is migrated,
     * otherwise a new vault is created and closed at once. Returns true on success and false after
     * reporting any non-cancellation error.
     */
    private suspend fun sealFirstPin(): Any {
        val pin = (key as String).toCharArray()
        try {
            val passcode = owner as PasscodeManager
            passcode.vaultMutex.withLock {
                val vault = passcode.vault
                if (vault.isLegacy()) {
                    vault.migrate("VAULT_SEAL_KEY_PLACEHOLDER".toCharArray(), pin)
                } else {
                    vault.create(pin).use { }
                }
            }
            return true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            ErrorReporters.current().report(SealError("vault first pin seal failed", error))
            return false
        } finally {
            // The PIN chars are wiped on every path, including cancellation.
            CharArrays.wipe(pin)
        }
    }

    /**
     * A null pair returns null at once without waiting or requesting.
     */
    private suspend fun requestQuote(pair: Pair<*, *>?): Any? {
        if (pair == null) return null
        val asset = pair.first as SwapAsset
        val amount = pair.second as BigDecimal
        // If the coroutine is cancelled during this wait, no quote request is made.
        delay(SwapViewModel.QUOTE_DELAY)
        val quote = (owner as SwapViewModel).requestQuote(asset, amount)
        return QuotedSwap(asset, quote)
    }

    /**
     * Marks the given operation ids as acknowledged in one UPDATE, under the store mutex shared
     * with the other funding writes.
     */
    private suspend fun acknowledgeFunding(): Any {
        val store = third as FundingStore
        store.mutex.withLock {
            val dao = store.dao
            val ids = (owner as Collection<*>).toList()
            val builder = StringBuilders.start("UPDATE perps_funding SET status_acknowledged = 1 WHERE operation_id IN (")
            // The placeholder count comes from ids.size, so the IN list matches the ids bound by
            // FundingStatements.
            SqlPlaceholders.append(ids.size, builder)
            val sql = builder.append(")").toString()
            DatabaseCalls.performSuspending(dao.database, false, true, FundingStatements(2, sql, ids))
        }
        return Unit
    }

    private suspend fun saveFunding(): Any {
        val store = third as FundingStore
        store.mutex.withLock {
            // The insert holds the same mutex as acknowledgeFunding and insertFunding, so funding
            // writes never interleave.
            store.dao.insertAll(owner as List<*>)
        }
        return Unit
    }

    /**
     * Inserts one mapped record under the store mutex and returns true unless the returned row id
     * is -1, which is treated as not inserted.
     */
    private suspend fun insertFunding(): Any {
        val store = third as FundingStore
        return store.mutex.withLock {
            val dao = store.dao
            val entity = FundingMapper.toEntity(owner as FundingRecord)
            val rowId = DatabaseCalls.performSuspending(dao.database, false, true, FundingInserts(dao, entity, 0))
            (rowId as Number).toLong() != -1L
        }
    }

    private suspend fun loadPortfolio(scope: CoroutineScope): Any? {
        val accountId = key as String
        val repository = owner as PortfolioRepository
        // Positions load concurrently while the summary loads on the current coroutine.
        val positions = scope.async { repository.loadPositions(accountId) }
        val summaryResult = repository.loadSummary(accountId) as LoadResult?
        if (summaryResult == null) {
            Branches.unmatched()
            return null
        }
        if (summaryResult !is LoadSuccess) {
            if (summaryResult is LoadFailure) {
                // A failed summary cancels the position load and returns that failure, so the
                // positions result is never awaited.
                positions.cancel()
                return summaryResult
            }
            Branches.unmatched()
            return null
        }
        val summary = summaryResult.value as AccountSummary
        val positionsResult = positions.await() as LoadResult?
        if (positionsResult != null) {
            if (positionsResult is LoadSuccess) {
                // Both loads succeeded, so the summary's total and available values are parsed
                // into portfolio totals.
                val totals = PortfolioTotals(
                    Decimals.parse(summary.totalValue),
                    Decimals.parse(summary.availableValue),
                    null
                )
                return LoadSuccess(PortfolioState(totals, positionsResult.value as List<*>, null))
            }
            if (positionsResult is LoadFailure) {
                // A positions failure is returned as is, and the already loaded summary is
                // discarded.
                return positionsResult
            }
        }
        Branches.unmatched()
        return null
    }

    /**
     * Captures the composable as an image, saves it on the IO dispatcher and gets a shareable uri.
     * Any non-cancellation failure is logged and counts as no uri. The sharing flag is cleared on
     * both outcomes before onShared gets the result.
     */
    private suspend fun shareImage(): Any {
        val onShared = third as (Boolean) -> Unit
        val sharing = owner as MutableState<Boolean>
        val context = second as Context
        val uri: Uri? = try {
            val image = (first as CaptureController).capture()
            val bitmap = ImageBitmaps.toAndroidBitmap(image)
            val file = withContext(AppDispatchers.io) { ShareFiles.saveBitmap(context, bitmap) }
            ShareFiles.uriFor(context, file)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            ErrorLog.report(error)
            null
        }
        if (uri != null) {
            val intent = Intent("android.intent.action.SEND").setType("image/png")
                .putExtra("android.intent.extra.STREAM", uri).addFlags(1)
            // The chooser title comes from the key slot.
            context.startActivity(Intent.createChooser(intent, key as String))
            sharing.value = false
            onShared(true)
        } else {
            sharing.value = false
            onShared(false)
        }
        return Unit
    }

    /**
     * The key slot holds the session topic used to build and send the request, while requestKey
     * names the pending entry.
     */
    private suspend fun sendSessionRequest(): Any {
        val request = third as ChainRequest
        val peer = second as SessionPeer
        val requestKey = owner as String
        val handler = first as PairingHandler
        val pending = handler.pendingRequests
        try {
            // The request expires five minutes from now.
            val payload = handler.createRequest(key as String, peer, request, System.currentTimeMillis() + 300000L)
            handler.sendRequest(key as String, peer.topic, request.method, payload)
        } finally {
            // The pending entry is removed in finally, so it is cleared even when creating or
            // sending the request throws.
            pending.remove(requestKey)
        }
        return Unit
    }

    /**
     * Under the store mutex, a cached session for a different account is returned unchanged.
     * Otherwise the current session is refreshed, or a new one is created when there is none or
     * the refresh gives null. Failures are logged and give null.
     */
    private suspend fun resolveSessionId(): Any? {
        val store = third as SessionStore
        val accountId = owner as String
        store.mutex.withLock {
            val current = store.cache.current()
            if (current != null && current.accountId != accountId) {
                return current.accountId
            }
            return try {
                val refreshed = (if (current != null) store.refresh(current) else null) ?: store.create()
                refreshed.accountId
            } catch (error: Throwable) {
                ErrorLog.report(error)
                null
            }
        }
    }

    /**
     * Drives a seekable transition to the target: it restarts from fraction 0 when the target
     * changed, waits for a frame and a composition when the composed target lags, then animates
     * the remaining fraction and finishes the transition.
     */
    private suspend fun seekTo(): Any {
        val transition = owner as TransitionDriver
        val target = third
        val state = second as SeekableState
        val current = state.currentValue.value
        if (target != current) {
            state.cancelSeek()
            state.setFraction(0f)
            transition.setTarget(target)
            transition.setPlayTime(0L)
            state.updateInitial(current)
            state.currentValue.value = target
        }
        val composed = state.lock.withLock { state.composedTarget }
        if (target != composed) {
            // Long.MIN_VALUE marks that no frame has been seen yet, so the frame clock is awaited
            // directly.
            if (state.lastFrameNanos == Long.MIN_VALUE) {
                FrameClocks.of(coroutineContext).awaitFrame(state.frameCallback)
            } else {
                state.awaitNextFrame()
            }
            state.awaitComposition()
        }
        // When the target is already settled there is nothing to animate.
        if (state.targetValue.value == target) {
            return Unit
        }
        val fraction = state.fraction
        if (fraction.floatValue() < 1f) {
            var animation = state.seekAnimation
            if (animation == null || animation.spec != null) {
                val spec = animation?.spec
                var velocity = SeekableState.ZERO_VELOCITY
                if (spec != null && animation != null) {
                    velocity = spec.velocityAt(
                        animation.startTime,
                        animation.values,
                        SeekableState.TARGET_VECTOR,
                        animation.velocity ?: velocity
                    ) as FloatVector
                } else if (animation != null && animation.startTime != 0L) {
                    val duration = animation.duration
                    // A duration of Long.MIN_VALUE falls back to the state's duration.
                    val seconds = (if (duration == Long.MIN_VALUE) state.durationNanos else duration) / 1E9f
                    if (!(seconds <= 0f)) {
                        velocity = FloatVector(1f / seconds)
                    }
                }
                if (animation == null) {
                    animation = SeekAnimation()
                }
                val values = animation.values
                animation.spec = null
                animation.running = false
                animation.start = fraction.floatValue()
                values.set(0, fraction.floatValue())
                animation.duration = state.durationNanos
                val total = animation.duration
                animation.startTime = 0L
                animation.velocity = velocity
                // The remaining time scales with the unplayed fraction; fraction 0.25 with a total
                // of 400_000_000 ns leaves 300_000_000 ns.
                animation.remaining = ((1.0 - fraction.floatValue()) * total).roundToLong()
                state.seekAnimation = animation
            }
        }
        state.runAnimation()
        state.updateInitial(target)
        state.setFraction(0f)
        transition.onFinished()
        state.finishAnimation()
        return Unit
    }

    /**
     * For each expired proposal it drops the linked session topic, its keys and its subscription,
     * then deletes the proposal and its verify record and emits an expiry event. An exception
     * stops the loop and is only logged.
     */
    private suspend fun removeExpiredProposals(): Any {
        val engine = owner as SessionEngine
        try {
            for (proposal in engine.proposalStorage.getProposals()) {
                val expiry = proposal.expiry
                val pairingTopic = proposal.pairingTopic
                if (expiry != null && CoreValidator.isExpired(expiry)) {
                    val topic = engine.topicLinks.map.remove(pairingTopic) as String?
                    if (topic != null) {
                        // A key removal failure is logged without stopping the rest of the cleanup
                        // for that proposal.
                        runCatching { engine.keyManagement.removeKeys(topic) }
                            .exceptionOrNull()?.let { engine.logger.error(it) }
                        engine.jsonRpcInteractor.unsubscribe(Topic(topic), onFailure = { error -> engine.logger.error(error) })
                    }
                    engine.proposalStorage.deleteProposal(pairingTopic)
                    // supervisorScope keeps a failing child of the verify delete from cancelling
                    // the caller's scope.
                    supervisorScope { engine.verifyStorage.delete(proposal.requestId) }
                    engine.events.emit(ExpiredProposal(proposal.proposer.publicKey, proposal.pairingTopic))
                }
            }
        } catch (error: Exception) {
            engine.logger.error(error)
        }
        return Unit
    }

    /**
     * Expired pending requests get their verify record deleted and an expiry event emitted; this
     * body does not touch the request storage entries.
     */
    private suspend fun removeExpiredRequests(): Any {
        val engine = owner as SessionEngine
        try {
            val requestStorage = engine.requestStorage
            val requests = supervisorScope { requestStorage.getPendingRequests() }
            for (request in requests) {
                val expiry = request.expiry
                if (expiry != null && CoreValidator.isExpired(expiry)) {
                    supervisorScope { engine.verifyStorage.delete(request.id) }
                    engine.events.emit(ExpiredRequest(request.session.topic, request.id))
                }
            }
        } catch (error: Exception) {
            engine.logger.error(error)
        }
        return Unit
    }

    /**
     * Gets a vault signer for the wallet within the session and signs the payload with the
     * TonConnect origin. A missing signer or a null result throws SigningCancelledException.
     */
    private suspend fun signTonConnect(session: VaultSession): Any {
        val service = second as TonConnectSigner
        val walletId = (third as WalletEntity).id
        val signer = (service.keySource as VaultKeySource).signerFor(session, walletId)
            ?: throw SigningCancelledException()
        val result = service.signingService.sign(key as String, SignOrigin.TonConnect, owner as AccountId, signer)
            ?: throw SigningCancelledException()
        return result
    }

    /**
     * Signs a proof after three checks: the wallet holds a private key, the passcode is confirmed
     * and the key loads. A missing key or failed load throws SigningCancelledException, and a
     * refused passcode throws CancellationException.
     */
    private suspend fun signProof(): Any {
        val signer = key as ProofSigner
        val wallet = third as WalletEntity
        if (!wallet.hasPrivateKey()) {
            throw SigningCancelledException()
        }
        if (!signer.passcode.confirm(first as AuthHost, second as AuthRequest)) {
            throw CancellationException()
        }
        val privateKey = KeyUtils.loadPrivateKey(
            signer.accounts, first as AuthHost, signer.vault, wallet.id, second as AuthRequest
        ) ?: throw SigningCancelledException()
        val proof = (owner as ProofBuilder).build(3)
        // The built proof's hash is signed with the loaded private key, and the signature is
        // encoded before it is returned.
        val signature = SigningKey.sign(privateKey, proof.hash(false))
        return Encodings.encode(signature, 512)
    }
}
