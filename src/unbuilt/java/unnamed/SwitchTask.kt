/*
 * Bundles many small deferred actions into one no-argument function. The constructor stores three
 * untyped arguments and a kind byte, and invoke casts those arguments to the types that kind
 * expects, then runs the matching body. Kinds 0 through 5, 23 and 28 call network APIs and return
 * the result. The other kinds update Compose state, cancel jobs, unregister callbacks or settle
 * layout requests, and most of them return Unit. Any kind outside 0 to 28 falls into the last
 * branch, and an argument of the wrong type only shows up when invoke runs, as a
 * ClassCastException.
 */
package unnamed
import androidx.navigation3.runtime.NavKey

import android.bluetooth.le.BluetoothLeScanner
import android.net.ConnectivityManager
import android.widget.Toast
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.tonkeeper.AppDelegate
import com.peldevex.wallet.api.entity.ApiType
import com.peldevex.wallet.api.entity.EthenaEntity
import io.garvora.apis.BlockchainApi
import io.garvora.apis.EmulationApi
import io.garvora.apis.JettonsApi
import io.garvora.apis.MigrationApi
import io.garvora.apis.NFTApi
import io.garvora.models.EmulateMessageToWalletRequest
import io.garvora.models.GetBlockchainRawAccountsRequest
import io.garvora.models.GetWalletsByPublicKeyBulkRequest
import io.garvora.models.SendBlockchainMessageRequest
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import kotlin.ranges.IntRange

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
/**
 * The meaning of first, second and third depends entirely on kind, so one position can hold an API
 * client in one branch and a lambda in another.
 */
class SwitchTask(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) : () -> Any? {

    /**
     * Every branch returns on its own, so nothing runs after the when, and the else branch makes
     * it exhaustive.
     */
    override operator fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val p = first as ApiClient
                val blockchain = second as WalletKey
                // The ref is read when invoke runs, not when the task is built, so the account id
                // is whatever the ref holds at call time, and that value must be a String.
                val h1h1 = third as Ref.ObjectRef<Any?>
                val accounts = p.accountsApi(blockchain)
                return accounts.getAccount(h1h1.element as String)
            }
            1 -> {
                val p = first as ApiClient
                val blockchain = second as String
                val request = third as GetWalletsByPublicKeyBulkRequest
                // The wallet API is always taken for MAINNET, the string in second goes in as the
                // first argument of the bulk lookup, and only the items list of the response is
                // returned.
                val wallets = p.walletApi(WalletKey.MAINNET)
                return wallets.getWalletsByPublicKeyBulk(blockchain, request).items
            }
            2 -> {
                val p1 = first as JettonsApi
                val p2 = second as String
                val p3 = third as String
                // The two strings are passed on in their stored order, and the result is returned
                // unchanged.
                return p1.getJettonTransferPayload(p2, p3)
            }
            3 -> {
                val p = first as ApiClient
                val blockchain = second as WalletKey
                val p1 = third as ArrayList<String>
                // Kinds 3, 4, 5 and 28 pick an API for one network through apis() and forNetwork,
                // then downcast it, so an API of any other type throws ClassCastException.
                val nftApi = p.apis().nft.forNetwork(blockchain)
                return (nftApi as NFTApi)
                    .getNftItemsByAddresses(GetBlockchainRawAccountsRequest(p1))
                    .nftItems
            }
            4 -> {
                val p = first as ApiClient
                val p1 = second as WalletKey
                val p2 = third as EmulateMessageToWalletRequest
                val emulationApi = p.apis().emulation.forNetwork(p1)
                return (emulationApi as EmulationApi).emulateMessageToWallet(p2)
            }
            5 -> {
                val p = first as ApiClient
                val p1 = second as WalletKey
                val p2 = third as SendBlockchainMessageRequest
                (p.apis().blockchain.forNetwork(p1) as BlockchainApi).sendBlockchainMessage(p2)
                // The result of sending is dropped and Unit is returned, so callers never see the
                // response.
                return Unit
            }
            6 -> {
                val onAddRecipient = first as (String, Any?) -> Unit
                val mutableState = second as MutableState<Any?>
                // The address is trimmed before it is passed on, so surrounding whitespace never
                // reaches onAddRecipient, and a state value that is not a String throws here. The
                // coin value is forwarded as it is, and may be null.
                val mutableAddressString: String = (mutableState.value as String).trim()
                val coin = third as MutableState<Any?>
                onAddRecipient.invoke(mutableAddressString, coin.value)
                return Unit
            }
            7 -> {
                val b = first as Disposer
                val np1 = second as CounterOwner
                val f1h1 = third as IntHolder
                // Disposal always happens, and it happens before the counter is updated.
                b.dispose()
                val ref: AtomicInteger = np1.counter as AtomicCounter
                var prev: Int
                var next: Int
                // Decrements only while the tag held in bits 27..30 still matches.
                do {
                    prev = ref.get()
                    // The read, compute and compareAndSet steps repeat until no other thread has
                    // changed the value in between. For example, with prev equal to (3 shl 27) + 5
                    // and f1h1.value equal to 3, next is prev − 1. When the tag does not match,
                    // next equals prev, and the loop ends after writing the same value back.
                    next = if (prev ushr 27 and 15 == f1h1.value) prev - 1 else prev
                } while (!ref.compareAndSet(prev, next))
                return Unit
            }
            8 -> {
                val guard = first as LoadGuard
                val coroutineScope = second as CoroutineScope
                val nextPage = third as MutableState<Boolean>
                val state = guard as InputGuard
                // The fetch is launched and nextPage is cleared only when shouldRun returns true.
                // Otherwise nothing changes, and the guard must also be an InputGuard.
                if (state.shouldRun()) {
                    coroutineScope.launch(block = FetchFeesBlock(state, null, 3))
                    // launch returns at once, so nextPage becomes false before the launched block
                    // has necessarily run.
                    nextPage.value = false
                }
                return Unit
            }
            9 -> {
                val a1 = first as ScopedMeasureNode
                val dstReq = second as ChartViewModel
                val action = third as ActionLambda
                val bounds = ScopedMeasureNode.computeClippedBounds(a1, dstReq, action)
                // A null result from computeClippedBounds makes invoke return null and skips the
                // placement check below.
                if (bounds == null) return null
                val node = a1.sourceNode
                // A viewportSize equal to -1 is treated, as the failure message says, as parents
                // not yet placed, and fail is called before any relocation is attempted.
                if (PackedSize.areEqual(node.viewportSize, -1L)) {
                    StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping the sign bit of both packed halves negates the offset.
                return bounds.translate(
                    node.relocationOffset(bounds, node.containerSize(), 0L) xor 0x8000000080000000UL.toLong()
                )
            }
            10 -> {
                val rs = first as ActionScreenModel
                val mutableState = second as MutableState<Any?>
                val mutableCurrent: Snap? = mutableState.value as Snap?
                val mutableCompleted = third as MutableState<Any?>
                // Exactly one outcome happens: an enabled current Snap sends ConfirmAction, and a
                // null or disabled one only sets the completed flag.
                if (mutableCurrent != null && mutableCurrent.enabled) {
                    rs.sendAction(ConfirmAction)
                } else {
                    mutableCompleted.value = true
                }
                return Unit
            }
            11 -> {
                val hgm1 = first as FeatureKey
                val throwable = second as String
                val status = third as MutableState<Any?>
                val edit = AppFeatureManager.preferences().edit()
                val c3 = hgm1.key
                // Both the key and its prefixed copy are removed in one editor. For key "x", the
                // keys "x" and "value_x" go, and after apply the status is reloaded from
                // AppFeatureManager.
                edit.remove(c3).remove("value_$c3")
                edit.apply()
                status.value = AppFeatureManager.currentValue(hgm1)
                // The string in second is added to the end of the toast text, which is shown with
                // LENGTH_LONG on AppContext.context.
                val throwable2 = "Feature $hgm1 is sync with remote! $throwable"
                val b: AppDelegate = AppContext.context
                Toast.makeText(b, throwable2, Toast.LENGTH_LONG).show()
                return Unit
            }
            12 -> {
                val fr = first as PendingSelection?
                val onAddRecipient = second as () -> Any?
                val mutableState = third as MutableState<Any?>
                // A pending selection only sets the flag, and the callback runs only when there is
                // none.
                if (fr != null) {
                    mutableState.value = true
                } else {
                    onAddRecipient.invoke()
                }
                return Unit
            }
            13 -> {
                val udd1 = first as TransactionDraft?
                val onAddRecipient = second as () -> Any?
                val ao = third as TransactionSubmitter
                // A null draft does nothing. Otherwise the callback runs before submitTransaction,
                // so its effects come before the submission.
                if (udd1 != null) {
                    onAddRecipient.invoke()
                    ao.submitTransaction(udd1)
                }
                return Unit
            }
            14 -> {
                val p = first as QueryContext
                val d15 = second as ItemSource
                val d25 = third as RequestHolder
                val resolver = p.resolver
                val items = d15.items()
                // The resolver receives the request's key together with the item list fetched at
                // call time.
                return resolver.resolve(d25.params.key, items)
            }
            15 -> {
                val d1 = first as ContentViewNode
                val b1 = second as ResultHolder
                val density = third as ScrollDriver
                val mutableVector = d1.requests
                // The loop works from the end of the request vector. On each pass it looks at the
                // last request, and if that request's bounds are null or already fully visible, it
                // removes the request and resumes its continuation with success. The first request
                // that is still not visible stops the loop, so the requests before it stay queued.
                while (true) {
                    val items = mutableVector.items
                    var size = items.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        ErrorThrower.noSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val u = (items.content[size] as BringRequest).currentBounds.invoke() as Bounds?
                    val isCoordinatesDetached =
                        if (u == null) true else ContentViewNode.isFullyVisible(d1, u, 0L, 0L, 3)
                    if (!isCoordinatesDetached) {
                        break
                    }
                    val current = mutableVector.items
                    // Removing at the last index takes off the same request that was just
                    // inspected.
                    val continuation = (current.removeAt(current.size - 1) as BringRequest).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // checkPending is cleared only once childBounds exist and are fully visible, and
                // otherwise it stays set for a later pass.
                if (d1.checkPending) {
                    val u = d1.childBounds.invoke() as Bounds?
                    if (u != null && ContentViewNode.isFullyVisible(d1, u, 0L, 0L, 3)) {
                        d1.checkPending = false
                    }
                }
                // The delta is always computed and stored in b1.result, even when no request was
                // resumed.
                b1.result = d1.computeDelta(density, 0L)
                return Unit
            }
            16 -> {
                val p1 = first as String
                val account = second as Account5
                val tonItem = third as UtmParameters
                // QrAssetData gets null and false as its first two arguments, and the result is
                // wrapped as Koin injection parameters.
                return parametersOf(QrAssetData(null, false, p1, account, tonItem))
            }
            17 -> {
                val source = first as MatchKey
                val nftItem = second as ListHolder
                val token = third as MutableState<Any?>
                val historyEventEntity = nftItem.items
                // Each call replaces token.value with a new PairMatcher built from the current
                // items.
                token.value = PairMatcher(source, historyEventEntity)
                return Unit
            }
            18 -> {
                val eventLogger = first as EventLogger
                val functionName = second as String
                val updateEvent = third as () -> Any?
                eventLogger.logger.log("Event sent successfully, on topic: $functionName")
                // The log line is written before updateEvent runs, so it appears even if the
                // callback throws.
                updateEvent.invoke()
                return Unit
            }
            19 -> {
                val p1 = first as MutableState<Any?>
                val p2 = second as EditorState
                val p3 = third as RefreshController
                // The order is fixed: the flag is set, then the selection is cleared, then refresh
                // runs.
                p1.value = true
                p2.selection.items.clear()
                p3.refresh()
                return Unit
            }
            20 -> {
                val sessionLogger = first as SessionLogger
                val topic = second as String
                val onSuccess = third as () -> Any?
                sessionLogger.logger.log("Session extend sent successfully on topic: $topic")
                // The topic only appears in the log, and onSuccess runs after the log line is
                // written.
                onSuccess.invoke()
                return Unit
            }
            21 -> {
                val session = first as SigningSessionState
                val onProcessing = second as (String) -> Any?
                val status = third as (String) -> Any?
                val isProcessing = session.isProcessing
                val signingSession = session.key
                // Both callbacks receive session.key, and isProcessing decides which one gets it.
                if (isProcessing) {
                    onProcessing.invoke(signingSession)
                } else {
                    status.invoke(signingSession)
                }
                return Unit
            }
            22 -> {
                val registered = first as BooleanHolder
                val manager = second as ConnectivityManager
                val callback = third as ConnectivityCallback
                // Unregistering is skipped entirely when registered.value is false.
                if (registered.value) {
                    FeatureFlags.getInstance()
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }
            23 -> {
                val p1 = first as WalletConfigLoader
                val address = second as String
                val amount = third as String
                // The request targets the STAKING endpoint with the address as its path,
                // QueryParamsBlock configures it with the amount, and the reply must be an
                // EthenaResponse.
                val response = p1.request(
                    endpoint = ApiEndpoint.STAKING,
                    path = address,
                    configure = QueryParamsBlock(amount, 4)
                ) as EthenaResponse
                // Each response method becomes one EthenaEntity.Method in the same order. The type
                // name is looked up with ApiType.findByName, fixedFeeNano is widened to
                // BigDecimal, and the sixth argument is always null.
                val data = response.methods.map { m ->
                    EthenaEntity.Method(
                        ApiType.findByName(m.type),
                        m.apy,
                        BigDecimal.valueOf(m.fixedFeeNano),
                        m.minBalanceNano,
                        m.minStakingNano,
                        null,
                        m.stakingContract,
                        m.stakingLockPeriod,
                        m.withdrawMinBalanceNano,
                        m.minStakingPeriod,
                        m.maxStakingPeriod,
                        m.status,
                        m.sourceFees
                    )
                }
                // The about fields are copied one to one, in declaration order.
                val about = response.about.let { a ->
                    EthenaEntity.About(
                        a.ethena,
                        a.savings,
                        a.stakers,
                        a.runNode,
                        a.runPool,
                        a.coinGecko
                    )
                }
                return EthenaEntity(data, about)
            }
            24 -> {
                val intervals2 = first as DerivedStateImpl
                val nearestRange = second as ListState
                val itemContentFactory = third as ItemScope
                // Both derived values are read when invoke runs, so the provider reflects the
                // interval content and range current at that moment.
                val wrapContentFactory = intervals2.value as ListIntervalContent
                val listState2 = nearestRange.rangeHolder.range as LongStateHolder
                val intervals = androidx.compose.foundation.lazy.layout.c(listState2.value as IntRange, wrapContentFactory)
                // Returns a new LazyItemProvider each time, built from the list state, the
                // content, the item scope and the value computed from the current range.
                return LazyItemProvider(nearestRange, wrapContentFactory, itemContentFactory, intervals)
            }
            25 -> {
                val job = first as Job
                val scanner = second as BluetoothLeScanner
                val callback = third as BleScanCallback2
                // The job is cancelled first. Any Throwable from stopScan is caught and ignored,
                // so the branch still returns Unit.
                job.cancel()
                try { scanner.stopScan(callback) } catch (_: Throwable) {}
                return Unit
            }
            26 -> {
                val p1 = first as Job?
                val p2 = second as ListenerRegistry
                val p3 = third as RegisteredListener
                // A null job is allowed and skipped, and the listener is unregistered in either
                // case.
                p1?.cancel()
                p2.unregister(p3)
                return Unit
            }
            27 -> {
                val bounds2 = first as (Any?, Any?) -> Any?
                val rect2 = second as CurveSegment
                val dpr2 = third as Ref.ObjectRef<Any?>
                val density = dpr2.element as IntrinsicDensity
                var outer2 = density.scopeCache
                // The ScopeCache on the density is created lazily, and so is one ScopeNode per
                // CurveSegment, so repeated calls with the same segment reuse one node.
                if (outer2 == null) {
                    outer2 = ScopeCache()
                    density.scopeCache = outer2
                }
                var entry = outer2.get(rect2)
                if (entry == null) {
                    entry = ScopeNode(density)
                    outer2.set(rect2, entry)
                }
                val node = entry as ScopeNode
                // The node is marked not dirty before bounds2 is called with the node and the
                // segment.
                node.dirty = false
                bounds2.invoke(node, rect2)
                return Unit
            }
            28 -> {
                val accountsStore = first as AccountsStore
                val p2 = second as WalletCurrency
                val p3 = third as List<WalletEntity>
                // Migration wallets are looked up on MAINNET for the currency code and for the
                // addresses of the given wallets, in list order.
                return (accountsStore.api.apis()
                    .migration.forNetwork(WalletKey.MAINNET) as MigrationApi)
                    .getMigrationWallets(
                        listOf(p2.code),
                        GetBlockchainRawAccountsRequest(p3.map { it.address })
                    )
            }
            else -> {
                val frame = first as CameraFrame
                val callback = second as NavKey
                val picker = third as PickerViewModel2
                // The last branch handles every other kind value: it detaches the callback from
                // the frame, then confirms the picker's selection.
                frame.detach(callback)
                picker.confirmSelection()
                return Unit
            }
        }
    }


    /**
     * Builds kind 1, with the arguments in the same order as the primary constructor.
     */
    constructor(d: ApiClient, e: String, i2: GetWalletsByPublicKeyBulkRequest) : this(d, e, i2, 1)

    /**
     * Builds kind 27 with the order swapped: the CurveSegment goes to second and the ObjectRef to
     * third, matching the casts in that branch.
     */
    constructor(d: Function2<*, *, *>, i2: Ref.ObjectRef<Any?>, e: CurveSegment) : this(d, e, i2, 27)
}
