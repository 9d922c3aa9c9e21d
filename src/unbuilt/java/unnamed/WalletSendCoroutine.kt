/*
 * Runs one of six suspending jobs, chosen by an integer label that each public constructor fixes
 * together with the fields that job reads. Depending on the label, it forwards channel items to
 * launched tasks, assembles a single transfer from view-model state, returns storage keys that
 * were not found, collects an event flow, converts a sign request into outgoing messages, or binds
 * camera surfaces to streams. The instance is itself the coroutine body, so it is invoked with a
 * CoroutineScope, and each job reads only its own group of fields.
 */
package unnamed

import android.view.Surface

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.core.entity.SignRequestEntity
import com.peldevex.wallet.data.token.entities.AccountTokenEntity

import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

/**
 * Several coroutine bodies in one class; [label] selects the body and each
 * public constructor fills in the state that body needs.
 */
class WalletSendCoroutine private constructor(
    private val label: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Each group of lateinit fields below is set by exactly one constructor. Reading a field from
     * another group throws UninitializedPropertyAccessException, so the label and the filled
     * fields must always match.
     */
    private lateinit var channel: Channel<*>
    private lateinit var consumer: ItemConsumer
    private lateinit var firstCell: MutableState<Any?>
    private lateinit var secondCell: MutableState<Any?>

    private lateinit var viewModel: SendViewModel

    private lateinit var keys: List<String>
    private lateinit var filter: EntryFilter

    private lateinit var source: EventSource
    private lateinit var state: EventState
    private lateinit var transform: Function2<*, *, *>
    private lateinit var onValue: Function1<*, *>
    private lateinit var firstText: String
    private lateinit var secondText: String

    private lateinit var request: SignRequestEntity
    private var resumed: Boolean = false
    private var coins: Coins? = null
    private lateinit var payload: List<AccountTokenEntity>
    private var proxy: SendRequest? = null
    private lateinit var tokenRepository: TokenRepository
    private lateinit var wallet: WalletEntity

    private lateinit var tracker: SurfaceRequestTracker
    private lateinit var manager: SurfaceManager
    private lateinit var handles: List<SurfaceHandle>
    private lateinit var streams: Map<SurfaceHandle, StreamId>
    private lateinit var graph: CameraGraph

    constructor(
        request: SignRequestEntity,
        resumed: Boolean,
        coins: Coins?,
        payload: List<AccountTokenEntity>,
        proxy: SendRequest?,
        tokenRepository: TokenRepository,
        wallet: WalletEntity
    ) : this(4) {
        this.request = request
        this.resumed = resumed
        this.coins = coins
        this.payload = payload
        this.proxy = proxy
        this.tokenRepository = tokenRepository
        this.wallet = wallet
    }

    constructor(
        source: EventSource,
        state: EventState,
        transform: Function2<*, *, *>,
        onValue: Function1<*, *>,
        firstText: String,
        secondText: String
    ) : this(3) {
        this.source = source
        this.state = state
        this.transform = transform
        this.onValue = onValue
        this.firstText = firstText
        this.secondText = secondText
    }

    constructor(
        tracker: SurfaceRequestTracker,
        manager: SurfaceManager,
        handles: List<SurfaceHandle>,
        streams: Map<SurfaceHandle, StreamId>,
        graph: CameraGraph
    ) : this(5) {
        this.tracker = tracker
        this.manager = manager
        this.handles = handles
        this.streams = streams
        this.graph = graph
    }

    constructor(viewModel: SendViewModel) : this(1) {
        this.viewModel = viewModel
    }

    constructor(keys: List<String>, filter: EntryFilter) : this(2) {
        this.keys = keys
        this.filter = filter
    }

    constructor(
        channel: Channel<*>,
        consumer: ItemConsumer,
        firstCell: MutableState<Any?>,
        secondCell: MutableState<Any?>
    ) : this(0) {
        this.channel = channel
        this.consumer = consumer
        this.firstCell = firstCell
        this.secondCell = secondCell
    }

    /**
     * Labels 0 to 4 pick the first five jobs; any other value runs prepareSurfaces, and only the
     * surface constructor passes one (5). The scope is passed only to the jobs that launch
     * children or check cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (label) {
        0 -> forwardLatest(scope)
        1 -> buildTransfer()
        2 -> filterEntries()
        3 -> collectEvents()
        4 -> buildMessages()
        else -> prepareSurfaces(scope)
    }

    /**
     * Loops until the channel is closed and drained, and at most one extra item is taken per turn.
     * With a, b and c queued, a is received but b is taken instead and launched; then c is
     * received and launched on its own, so a is dropped. Each chosen item goes to a
     * ChannelItemTask launched in the given scope, which runs alongside this loop.
     */
    private suspend fun forwardLatest(scope: CoroutineScope): Any? {
        for (item in channel) {
            // Prefer the newest queued item over the one just received
            val latest = channel.tryReceive().getOrNull() ?: item
            scope.launch(
                block = ChannelItemTask(3, null, latest, consumer, firstCell, secondCell)
                        as suspend CoroutineScope.() -> Unit
            )
        }
        return Unit
    }

    /**
     * Builds one outgoing transfer from the view model's current transfer. It fails with
     * IllegalStateException when the amount is zero for a non-NFT send, or when the destination is
     * not a TonAccountDestination. A blank comment counts as no comment, so neither comment field
     * is set for it.
     */
    private suspend fun buildTransfer(): Any? {
        val viewModel = viewModel
        val transfer = viewModel.transfer
        val amount = transfer.amount
        if (amount.isZero() && !viewModel.isNft()) {
            error("Amount is empty")
        }
        var comment = transfer.comment
        if (comment == null || comment.isBlank()) {
            comment = null
        }
        val destination = transfer.destination as? TonAccountDestination
            ?: error("Destination is not TonAccount")
        val token = transfer.token
        val tokenEntity = token.balance.token
        val tokenAddress = tokenEntity.address
        val customPayload: TokenCustomPayload
        // A token whose isTon() is true gets an empty payload keyed by the literal "TON", and a
        // token without a custom payload gets an empty one. Any other token reuses the view
        // model's cached payload if it belongs to the same address; otherwise it is loaded and
        // cached. A failed load falls back to an empty payload that is not cached, so the next
        // call tries again.
        if (tokenEntity.isTon()) {
            customPayload = TokenCustomPayload("TON", null, null)
        } else if (!tokenEntity.hasCustomPayload) {
            customPayload = TokenCustomPayload(tokenAddress, null, null)
        } else {
            val cached = viewModel.cachedCustomPayload
            if (cached != null && cached.tokenAddress == tokenAddress) {
                customPayload = cached
            } else {
                customPayload = try {
                    val wallet = viewModel.wallet
                    val loaded = viewModel.tokenRepository.getCustomPayload(wallet.network(), wallet.accountId, tokenAddress)
                        ?: TokenCustomPayload(tokenAddress, null, null)
                    viewModel.cachedCustomPayload = loaded
                    loaded
                } catch (e: Throwable) {
                    TokenCustomPayload(tokenAddress, null, null)
                }
            }
        }

        // The wallet state is fetched on Dispatchers.IO by SendViewModelTask and supplies the
        // seqno and validUntil set below.
        val walletState = withContext(
            Dispatchers.IO,
            SendViewModelTask(viewModel, null, 3) as suspend CoroutineScope.() -> WalletState
        )
        val builder = TransferBuilder(viewModel.wallet)
        // Only a payload with a body or a state init is attached; an empty fallback leaves the
        // builder's custom payload unset.
        if (customPayload.payload != null || customPayload.stateInit != null) {
            builder.customPayload = customPayload
        }
        val balance = token.balance
        builder.balance = balance
        builder.setDestination(destination.address, destination.displayAddress)
        builder.seqno = walletState.seqno
        builder.queryId = viewModel.queryId
        if (comment != null) {
            val encryptedComment = transfer.encryptedComment
            builder.comment = comment
            builder.encryptedComment = encryptedComment
        }
        builder.validUntil = walletState.validUntil
        // An NFT send moves zero coins with bounce on and max off. For a token whose isTon() is
        // false, max is set when the entered amount equals the displayed balance, and then the raw
        // balance value is sent instead of converting the amount with valueFor. Otherwise the
        // amount is used directly, max is set when it equals the view model's balance, and bounce
        // follows the destination.
        if (viewModel.isNft()) {
            builder.nftAddress = transfer.nftAddress
            builder.bounce = true
            builder.setAmount(Coins.ZERO)
            builder.max = false
        } else if (!token.isTon()) {
            val max = amount == balance.displayValue()
            builder.max = max
            builder.bounce = true
            builder.setAmount(if (max) balance.value else balance.valueFor(amount))
        } else {
            builder.max = amount == viewModel.tonBalance()
            builder.setAmount(amount)
            builder.bounce = destination.bounceable
        }
        return builder.build()
    }

    /**
     * Checks the keys one at a time, in order, on StorageDispatcher and returns those for which
     * EntryStorageTask reports false. An empty key list gives an empty result. The storage is read
     * from the filter again for each key.
     */
    private suspend fun filterEntries(): Any? {
        val result = ArrayList<String>()
        for (key in keys) {
            val storage = filter.storage
            val found = withContext(
                StorageDispatcher.INSTANCE,
                EntryStorageTask(storage, key, null, 18) as suspend CoroutineScope.() -> Boolean
            )
            if (!found) {
                result.add(key)
            }
        }
        return result
    }

    /**
     * Suspends until the source's event flow completes, handing each value to an EventCollector
     * built from the stored state, callbacks and texts.
     */
    private suspend fun collectEvents(): Any? {
        source.events.collect(EventCollector(state, transform, onValue, firstText, secondText, 5))
        return Unit
    }

    /**
     * Turns each message of the sign request into a built message, keeping their order. When
     * resumed is true and the request has variants, the variants' messages replace the request's
     * own list.
     */
    private fun buildMessages(): Any? {
        val request = request
        val resumed = resumed
        var messages = request.messages
        if (resumed) {
            val variants = request.variants
            if (variants != null) {
                messages = variants.messages
            }
        }
        val list = ArrayList<Any?>()
        for (entity in messages) {
            val coins = coins
            // A message that carries exactly the requested amount uses send mode 130
            val sendMode = if (coins != null && entity.amount == Coins.toNano(coins)) 130 else 3
            val address = entity.address
            // Plain messages on a resumed request skip the token lookup and payload rewriting.
            // RawMessages converts them directly with the chosen mode.
            if (entity.isPlain && resumed) {
                list.add(RawMessages.toMessage(entity, sendMode))
                continue
            }
            // A token matches when the message address equals either the token's own address or
            // its wallet address, and the first match wins. Only a matched token's custom payload
            // is fetched from the repository, once per message.
            val token = payload.firstOrNull {
                Addresses.equalsAddress(it.address(), address) ||
                        Addresses.equalsAddress(it.balance.walletAddress, address)
            }
            val customPayload = if (token != null) {
                val wallet = wallet
                tokenRepository.getCustomPayload(wallet.network(), wallet.accountId, token.address())
            } else {
                null
            }
            val sender = proxy
            val stateInit = customPayload?.stateInit
            val payloadCell = customPayload?.payload
            val body = entity.payload()
            // A proxy sender takes precedence: the body is rewritten for it, and a rewrite failure
            // keeps the original body. Without a proxy, a token payload is merged only into
            // jetton-transfer bodies, and every other body passes through.
            val newBody = if (sender != null) {
                try {
                    PayloadRewriter.rewrite(body, sender)
                } catch (e: Exception) {
                    body
                }
            } else if (payloadCell != null) {
                val slice = body.beginParse()
                if (JettonPayloads.opOf(slice) != PayloadOp.JETTON_TRANSFER) {
                    body
                } else {
                    // Fields are read in a fixed order: a 64-bit query id, the amount, the
                    // destination, the response destination, then an optional reference behind a
                    // presence bit. Reading them in any other order would misparse every field
                    // after it.
                    val queryId = slice.loadUInt(64)
                    val jettonAmount = JettonPayloads.loadCoins(slice)
                    val jettonDestination = JettonPayloads.loadAddress(slice)
                    val responseDestination = JettonPayloads.loadAddress(slice)
                    // Only inject the token's custom payload when the transfer has none
                    if ((if (!slice.loadBit()) null else slice.loadRef()) == null) {
                        // The forward amount and optional forward payload are read and passed
                        // through unchanged. The body is rebuilt with the same values along with
                        // the token's payload cell.
                        val forwardAmount = JettonPayloads.loadCoins(slice)
                        val forwardPayload = if (!slice.loadBit()) null else slice.loadRef()
                        JettonTransfers.build(
                            jettonAmount,
                            jettonDestination,
                            responseDestination,
                            UIntValues.toBigInteger(queryId),
                            forwardAmount,
                            forwardPayload,
                            payloadCell
                        )
                    } else {
                        body
                    }
                }
            } else {
                body
            }
            val parsedStateInit = entity.stateInit()
            if (parsedStateInit != null) {
                DebugLog.debug("parsedStateInit: $parsedStateInit", false)
            }
            if (!body.isEmpty()) {
                DebugLog.debug("parsedPayload: $newBody", false)
            }
            val builder = MessageBuilder()
            builder.destination = entity.lazyDestination.value
            // The token's state init, when present, replaces the message's own state init.
            builder.content = MessageContent(newBody, stateInit ?: entity.stateInit(), null)
            builder.bounce = entity.lazyAddressInfo.value.bounceable
            // With a token payload, the amount is at least TonCoinsFactory.of(17). A message
            // carrying less than that is sent with that minimum, and a larger amount is kept.
            if (payloadCell != null) {
                val minimum = TonCoinsFactory.of(17)
                if (minimum.amount.value.compareTo(entity.lazyAmount.value.amount.value) > 0) {
                    builder.setAmount(minimum)
                } else {
                    builder.setAmount(entity.lazyAmount.value)
                }
            } else {
                builder.setAmount(entity.lazyAmount.value)
            }
            builder.sendMode = sendMode
            list.add(builder.build())
        }
        return list
    }

    /**
     * Returns true only after every handle has a surface and each stream has been given its
     * surface. It requires the tracker's state to be open and throws IllegalStateException
     * otherwise.
     */
    private suspend fun prepareSurfaces(scope: CoroutineScope): Boolean {
        check(tracker.lazyState.value.isOpen())
        // Waits at most 5000 ms for the surfaces, which are indexed in the same order as handles.
        // A closed surface is reported to the tracker and gives false; a timeout just gives false.
        val surfaces: List<Surface?> = try {
            manager.awaitSurfaces(handles, 5000L)
        } catch (e: SurfaceClosedException) {
            tracker.onSurfaceFailed(e.surface)
            return false
        } catch (e: TimeoutCancellationException) {
            return false
        }
        // A cancelled scope or an empty surface list gives false without touching the manager.
        if (scope.isActive && !surfaces.isEmpty()) {
            if (!surfaces.isEmpty() && !surfaces.contains(null)) {
                // The surface map and its change notice are applied together under the manager's
                // lock, so other holders of that lock see both at once. The map keys each surface
                // to the handle at the same position.
                synchronized(manager.lock) {
                    manager.surfaceMap = handles.associateBy { checkNotNull(surfaces[handles.indexOf(it)]) }
                    manager.onSurfacesChanged()
                }
                // Each stream's surface is found by its handle's index in handles, set on the
                // graph, and then reported to the listener.
                for ((handle, streamId) in streams) {
                    val id = streamId.value
                    val surface = surfaces[handles.indexOf(handle)]
                    if (CameraLog.isLoggable(3, "CXCP")) {
                        Objects.toString(surface)
                        streamId.toString()
                    }
                    graph.setSurface(id, surface)
                    manager.listener.onSurfaceConfigured(id, handle, graph)
                }
                return true
            }
            // When some surface is null, the handle at the first null position is reported to the
            // tracker as failed.
            tracker.onSurfaceFailed(handles[surfaces.indexOf(null)])
            return false
        }
        if (CameraLog.isLoggable(4, "CXCP")) {
            scope.isActive
            Objects.toString(surfaces)
        }
        return false
    }
}
