/*
 * Packs twenty-five unrelated no-argument callbacks into one class. Each instance holds three
 * untyped captured values and a type byte, and invoke casts the captures to the types its branch
 * expects before running that branch. Callers must pair each byte with captures of the right types
 * in the right order, because a mismatch fails only when invoked, with a ClassCastException.
 * Branch 19 returns a Boolean, branches 20 and 23 return Koin parameter holders, the default
 * branch returns null, and the rest return Unit or whatever their last call yields.
 */
package unnamed
import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.json.JsonObject

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.impl.WorkDatabase
import com.walletconnect.android.Core
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.onTxEventsItemsAction
import com.peldevex.trading.AssetsFragment
import com.peldevex.trading.screens.shelves.ShelvesFragment
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.koin.core.parameter.parametersOf

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import kotlin.Result
/**
 * Bytes 0 through 23 have their own cases, and any other value falls through to the
 * worker-progress branch at the end.
 */
class LambdaDispatcher7(val first: Any?, val second: Any?, val third: Any?, val type: Byte) : () -> Any? {
	override fun invoke(): Any? = when (type.toInt()) {
		0 -> {
			val tracker: ReferenceTracker = first as ReferenceTracker
			val entry: ReferenceEntry = second as ReferenceEntry
			val source: CacheSource = third as CacheSource
			// The entry is scheduled only if the tracker still maps its key to this exact
			// instance. The identity check skips an entry that has been replaced or removed.
			if (tracker.entries.get(entry.key) !== entry) {
                Unit
            } else {
				// The time comes from uptimeMillis, which is monotonic, so changes to the wall
				// clock don't affect it. The scheduled SwitchingLambda carries the same three
				// objects with type 3.
				entry.schedule(SystemClock.uptimeMillis(), SwitchingLambda(tracker, entry, source, 3.toByte()))
                Unit
			}
		}
		1 -> {
			val holder: FeeEstimateHolder = first as FeeEstimateHolder
			val context: android.content.Context = second as Context
			val remember: MutableState<Boolean> = third as MutableState<Boolean>
			// Cases 1 and 2 follow the same steps: clear the flag, then hand one action to the
			// holder.
			remember.value = false
            holder.sendAction(Sign2(context))
			Unit
		}
		2 -> {
			val holder: FeeEstimateHolder = first as FeeEstimateHolder
			val feeOption: FeeOption = second as FeeOption
			val remember: MutableState<Boolean> = third as MutableState<Boolean>
			remember.value = false
            holder.sendAction(SelectFee(feeOption))
			Unit
		}
		3 -> {
			val clipboard: ClipboardHelper = first as ClipboardHelper
			val disconnectable: Disconnectable = second as Disconnectable
			val repository: TokenRepositoryImpl = third as TokenRepositoryImpl
			// A null clipboard leaves the repository address unchanged, but flag 1 is still set in
			// either case.
			val text: String? = clipboard.getClipboardText()
			if (text != null) {
                repository.address = text
            }
			(disconnectable as DisconnectableState).setFlag(1, true)
			Unit
		}
		4 -> {
			val client: SignProtocolClient = first as SignProtocolClient
			val pairing: Core.Model.Pairing = second as Core.Model.Pairing
			val callback: CompletableDeferred<Result<Unit>> = third as CompletableDeferred<Result<Unit>>
			client.logger.log("Session proposal as a fallback sent successfully on topic: ${pairing.topic}")
			// Completing the deferred resumes anyone awaiting it. If it is already completed,
			// complete returns false and nothing changes.
			callback.complete(Result(Unit))
			Unit
		}
		5 -> {
			val useCase: zfi = first as zfi
			val topic: String = second as String
			val onSuccess: () -> Unit = third as () -> Unit
			useCase.c.log("Update sent successfully, topic: $topic")
			// The message is logged before the success callback runs, and the branch returns what
			// onSuccess returns.
			onSuccess()
		}
		6 -> {
			val deeplinkHandler: DeeplinkHandler? = first as DeeplinkHandler?
			val fragment: ShelvesFragment = second as ShelvesFragment
			val searchState: State<Boolean> = third as State<Boolean>
			val value: Boolean = searchState.getValue()
			// When search is already active, the branch only dismisses the handler, if one exists.
			// Otherwise it opens the assets screen on the all tab with search focused. A null host
			// means nothing opens.
			if (value) {
				if (deeplinkHandler != null) {
                    deeplinkHandler.dismiss(null)
                }
			} else {
				val navigation: u3c? = CoinUtils.getHostFromFragment(fragment)
				if (navigation != null) {
					val assetsFragment: AssetsFragment = AssetsFragment()
					val bundle: Bundle = Bundle()
					bundle.putBoolean("focus_search", true)
					bundle.putString("initial_tab", "all")
					assetsFragment.setArguments(bundle)
					navigation.add(assetsFragment)
				}
			}
			Unit
		}
		7 -> {
			val function1: (Set<String>) -> Unit = first as (Set<String>) -> Unit
			val remember3: MutableState<Boolean> = second as MutableState<Boolean>
			val selected: MutableState<Set<String>> = third as MutableState<Set<String>>
			// The flag works as a toggle. When it is true, the current selection is delivered and
			// the flag becomes false. When it is false, it only becomes true.
			if (remember3.value as Boolean) {
				function1.invoke(selected.value)
			}
			remember3.value = (remember3.value as Boolean).not()
			Unit
		}
		8 -> {
			val onSeeAll: Function3<Any?, Any?, Any?, Any?> = first as Function3<Any?, Any?, Any?, Any?>
			val shelf: ShelfConfig = second as ShelfConfig
			val item: ShelfItem = third as ShelfItem
			val destination: Destination = shelf.getSeeAll().getDestination()
			val ordinal: Int = shelf.getKey().ordinal
			// The shelf key's ordinal picks the sort: 0 gives PRICE_DIFF_DESC, 1 gives
			// PRICE_DIFF_ASC, 6 gives VOLUME, and 5 or any other ordinal gives MARKET_CAP.
			// Reordering the key enum's entries would change which sort each shelf gets.
			val sortType: SortType = if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 5) {
						if (ordinal != 6) {
                            SortType.MARKET_CAP
                        } else {
                            SortType.VOLUME
                        }
					} else {
                        SortType.MARKET_CAP
                    }
				} else {
                    SortType.PRICE_DIFF_ASC
                }
			} else {
                SortType.PRICE_DIFF_DESC
            }
			val query: String? = item.getAsset().getName()
			val wallets: List<CoinNetwork> = WalletRegistry.getWallets()
			var found: CoinNetwork? = null
			val iterator: Iterator<CoinNetwork> = wallets.iterator()
			// This is a linear search for the first wallet whose name matches the asset name,
			// ignoring case. If nothing matches, or if the query is null, found stays null.
			while (true) {
				if (!iterator.hasNext()) {
					found = null
					break
				}
				val element: CoinNetwork = iterator.next()
				if (element.getWallet().getName().equals(query, true)) {
					found = element
					break
				}
			}
			val config = found?.getConfig()
			// With no matching wallet, the callback gets a null address rather than an error.
			onSeeAll.invoke(destination, sortType, config?.address)
			Unit
		}
		9 -> {
			val function2: (Any) -> Unit = first as (Any) -> Unit
			val selection: AssetSelection = second as AssetSelection
			val isDialogOpen: MutableState<Boolean> = third as MutableState<Boolean>
			// The dialog closes before the selected asset is passed on.
			isDialogOpen.value = false
			function2.invoke(selection.getAsset())
			Unit
		}
		10 -> {
			val job: ActiveJob? = first as ActiveJob?
			val remember2: MutableState<Boolean> = second as MutableState<Boolean>
			val query2: MutableState<Boolean> = third as MutableState<Boolean>
			remember2.value = false
			// The job call runs only when the second flag is exactly true and a job exists. The
			// first flag is cleared either way.
			if (query2.value == true && job != null) {
                (job as y45).b()
            }
			Unit
		}
		11 -> {
			val tracker: AnalyticsTracker = first as AnalyticsTracker
			val onBannerTypeClick: (String) -> Unit = second as (String) -> Unit
			val bannerType: String = third as String
			// The tracked type is always SwapPromo, whatever the bannerType string is. The string
			// goes only to the click callback.
			tracker.trackRaffleBannerClick(BannerType.SwapPromo)
			onBannerTypeClick(bannerType)
		}
		12 -> {
			val urlSender: UrlSender = first as UrlSender
			val url: Uri = second as Uri
			val jSONArray: JSONArray = third as JSONArray
			// Case 12 serializes a JSON array and unwraps the created result. Case 13 does the
			// same with a JSON object but returns the created value without unwrapping it.
			ResultUnwrapper.unwrap(Animator2.create(urlSender.getSender(), url.toString(), jSONArray.toString(), urlSender.getParameters()))
		}
		13 -> {
			val urlSender: UrlSender = first as UrlSender
			val url: Uri = second as Uri
			val payload: JsonObject = third as JsonObject
			Animator2.create(urlSender.getSender(), url.toString(), payload.toString(), urlSender.getParameters())
		}
		14 -> onTxEventsItemsAction(first as nl3, second as AnimatorHolder, third as CoroutineScope)
		15 -> {
			val feeState: FeeState = first as FeeState
			val estimator: Estimator = second as Estimator
			val graphHolder: CameraGraphHolder = third as CameraGraphHolder
			// The quote is used only when the status reports ready. Otherwise the quote is null
			// and the direction defaults to 0.
			val feeQuote: FeeQuote? = if ((feeState.status.value as FeeStatus).isReady()) {
                feeState.quote.value as FeeQuote?
            } else {
                null
            }
			// Every path calls estimate with the same arguments, and the first argument is always
			// the direction. For example, a quote with direction 2 leads to estimate(2, quote,
			// false, ...).
			val direction: Int = feeQuote?.direction ?: 0
			if (direction == 1) {
				estimator.estimate(1, feeQuote, false, graphHolder, null, feeState.rates.value as Map<String, Asset>?, feeState.ratesNow.value as Map<String, Asset>?)
			} else if (direction != 0) {
				estimator.estimate(direction, feeQuote, false, graphHolder, null, feeState.rates.value as Map<String, Asset>?, feeState.ratesNow.value as Map<String, Asset>?)
			} else {
                estimator.estimate(0, feeQuote, false, graphHolder, null, feeState.rates.value as Map<String, Asset>?, feeState.ratesNow.value as Map<String, Asset>?)
            }
		}
		16 -> {
			val dialogBase: View = first as DialogBase
			val attachListener: AttachListener = second as AttachListener
			val poolingListener: ValueHolder6 = third as ValueHolder6
			// Both the attach listener and the value registered under this view are removed.
			dialogBase.removeOnAttachStateChangeListener(attachListener)
			ViewRegistry.of(dialogBase).value.remove(poolingListener)
			Unit
		}
		17 -> {
			(first as CoroutineScope).launch(block = LaunchedEffectBlock(second as yq9, third as PlaylistHolder, null, 16.toByte()))
			Unit
		}
		18 -> {
			val playlistHolder: PlaylistHolder = first as PlaylistHolder
			val pagingItems: LazyPagingItems<Any> = second as LazyPagingItems<Any>
			val remember = third as MutableState<Boolean>
			remember.value = true
			// A pending refresh is marked only when the remote flag is enabled and a pending state
			// exists.
			if (RemoteConfig.instance.isEnabled() && !(playlistHolder.pendingState.value == null)) {
                playlistHolder.refreshPending.set(true)
            }
			playlistHolder.refreshEvents.tryEmit(Unit)
			// atomically increment the refresh counter
			while (true) {
				val value = (playlistHolder.refreshCounter.value as Number).toInt()
				if (playlistHolder.refreshCounter.compareAndSet(value, value + 1)) break
			}
			// The cache is cleared before refresh is called, so the new load starts from an empty
			// cache.
			playlistHolder.cache.clear()
			pagingItems.refresh()
			Unit
		}
		19 -> {
			val list: SnapshotStateList<BalanceRequest> = first as SnapshotStateList<BalanceRequest>
			val hiddenState: State<Boolean> = second as State<Boolean>
			val viewModel: SubscriptionViewModel = third as SubscriptionViewModel
			var hasMissing = false
			// The result is true only when balances are not hidden, the list is not empty, and at
			// least one request id has no loaded balance. The scan stops at the first missing id,
			// and a hidden or empty list gives false.
			if (!(hiddenState.value as Boolean) && !list.isEmpty()) {
				val iterator: Iterator<BalanceRequest> = list.listIterator()
				while (iterator.hasNext()) {
					val request: BalanceRequest = iterator.next()
					if (viewModel.loadedBalances[request.id] == null) {
						hasMissing = true
						break
					}
				}
			}
			hasMissing
		}
		20 -> {
			val cameraCallback: NavKey = first as NavKey
			val request: ConnectRequest = second as ConnectRequest
			val parameters: UtmParameters? = third as UtmParameters?
			val walletParams: WalletParams = cameraCallback as WalletParams
			val currency: WalletCurrency = walletParams.currency
			val walletId = walletParams.walletId
			val asset = walletParams.asset
			// The first source whose kind equals the request's kind is chosen, with WalletScreen
			// as the fallback when none matches.
			val source: ConnectSource? = ConnectSource.entries.firstOrNull { it.getKind() == request.getKind() }
			parametersOf(BalanceRepository2(currency, walletId, asset, source ?: ConnectSource.WalletScreen, request, parameters))
		}
		21 -> {
			val analytics: WithdrawAnalytics = first as WithdrawAnalytics
			val request: ConnectRequest = second as ConnectRequest
			val frame: CameraFrame = third as CameraFrame
			analytics.trackWithdrawOption(request, SellProvider.SendTokens)
			// The send option is tracked first, and then the frame gets WalletParams built with
			// null.
			frame.submit(WalletParams(null))
			Unit
		}
		22 -> {
			val txInfo: SendTxInfo? = first as SendTxInfo?
			val function0: () -> Unit = second as () -> Unit
			val rampTracker: RampTracker = third as RampTracker
			// A send success is tracked only when tx info exists, but function0 runs in both
			// cases.
			if (txInfo != null) {
                rampTracker.getTracker().trackSendSuccess(
                    rampTracker.getSource(),
                    rampTracker.getWithdrawOption(),
                    txInfo.assetId,
                    txInfo.symbol,
                    txInfo.assetId,
                    txInfo.amount,
                    FeeType.Coin
                )
            }
			function0.invoke()
		}
		23 -> {
			parametersOf(first as String, second as ConnectRequest, third as UtmParameters?)
		}
		else -> {
			// The default branch handles any byte outside 0 to 23. It stores progress data for the
			// work record with this id, all inside one database transaction.
			val workerTask: WorkerTask = first as WorkerTask
			val uuid: UUID = second as UUID
			val data: DataBundle = third as DataBundle
			val id: String = uuid.toString()
			FeatureFlags.getInstance()
			uuid.toString()
			Objects.toString(data)
			val database: WorkDatabase = workerTask.database
			database.beginTransaction()
			try {
				// If the record is missing, this throws. The catch rethrows it, and finally ends
				// the transaction without marking it successful.
				val record: WorkRecord = database.workSpecDao().getRecord(id) ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
				// Progress is written only while the record is RUNNING. In any other state nothing
				// is written, but the transaction still commits.
				if (record.state == WorkInfoState.RUNNING) {
					val update: ProgressUpdate = ProgressUpdate(id, data)
					val requestHolder: ProgressRequestHolder = database.workProgressDao()
					RoomDatabaseExt.runInTransaction(requestHolder.request, false, true, CallbackDispatcher(requestHolder, update, 11.toByte()))
				} else {
					FeatureFlags.getInstance()
				}
				database.setTransactionSuccessful()
			} catch (e: Throwable) {
				FeatureFlags.getInstance()
				throw e
			} finally {
				// Because endTransaction is in finally, every beginTransaction is matched, whether
				// the code succeeds or throws.
				database.endTransaction()
			}
			null
		}
	}

}
