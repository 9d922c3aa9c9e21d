/*
 * Takes one argument p1 and, by switching on kind, runs one of many small actions: forwarding view
 * clicks to static handlers, filling in an HTTP request's body or query, launching coroutines,
 * registering observers, updating caches and Compose state, and running database jobs. Several
 * branches return a new callback object instead of Unit, so one call can hand back the follow-up
 * callback. Kind 14 builds a kind 15 instance that holds the calling thread, kind 23 builds one
 * kind 22 instance per list entry, and the secondary constructor builds kind 24. Branches with
 * nothing to return give Unit, which is why the return type is Any?.
 */
package unnamed
import androidx.compose.foundation.layout.WindowInsets
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.ui.component.token.TokenPickerView
import com.peldevex.tonkeeper.ui.screen.add.list.holder.WalletHolder
import com.peldevex.tonkeeper.ui.screen.staking.viewer.list.Item
import com.peldevex.tonkeeper.ui.screen.staking.viewer.list.holder.TokenHolder
import com.peldevex.tonkeeper.ui.screen.token.viewer.TokenScreen
import com.peldevex.tonkeeper.ui.screen.token.viewer.list.holder.TronBannerHolder
import com.peldevex.tonkeeper.ui.screen.tonconnect.TonConnectSafeModeDialog
import com.peldevex.tonkeeper.ui.screen.tonconnect.TonConnectScreen
import com.peldevex.tonkeeper.ui.screen.tonconnect.TonConnectScreenState
import com.peldevex.tonkeeper.ui.screen.wallet.picker.PickerScreen
import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.runtime.MutableState
/**
 * Packs many small callbacks into one class: kind picks the branch, and first and second are its
 * captured values.
 */
class ApproveSessionCallback(val first: Any?, val second: Any?, val kind: Byte) : (Any?) -> Any? {

    /**
     * Maps to kind 24; storage is not captured.
     */
    constructor(storage: SecureStorage, key: ByteResult, params: CipherParams) : this(key, params, 24)

    /**
     * Any kind outside 0 through 28 reaches the else branch, which casts first to ApprovalHandler
     * and second to SessionApprovalData, so an unexpected kind fails at a cast instead of doing
     * nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind.toInt()) {
            // In most branches the casts on first, second and p1 must match kind, or a
            // ClassCastException is thrown.
            0 -> TokenHolder.onItemClick(first as TokenHolder, second as Item.Token, p1 as View)

            // Like kind 0, the captured owner and value go to a static handler on the owner's
            // class together with the clicked view, and the handler's result is returned.
            1 -> TokenPickerView.onWalletClick(first as TokenPickerView, second as WalletEntity, p1 as View)

            2 -> TokenScreen.onTokenClick(first as TokenScreen, second as AccountTokenEntity, p1 as View)

            3 -> {
                val payload = first as CurrencyPayload
                val message = second as EmulationMessage
                val builder = p1 as HttpRequestBuilder
                // The body is a new request holding payload.data and a one-element list containing
                // only message, and it is set before bodyType so that both describe the same
                // object.
                builder.body = GarvoRaEmulateRequest(payload.data, listOf(message))
                val kClass = GarvoRaEmulateRequest::class
                // If the type cannot be built via typeOf, the body type is registered with the
                // class alone.
                val kType = try {
                    typeOf<GarvoRaEmulateRequest>()
                } catch (e: Throwable) {
                    null
                }
                // When typeOf fails, kType is null and the TypeInfo carries only the class.
                builder.bodyType = TypeInfo(kClass, kType)
                Unit
            }

            4 -> {
                first as CurrencyPayload
                val configure = second as (Any?) -> Any?
                val builder = p1 as HttpRequestBuilder
                // The query parameter and content type are set before configure runs, so configure
                // can change them.
                builder.url.parameters.append("ignore_signature_check", true.toString())
                RequestSetup.applyContentType(builder, ContentTypes.DEFAULT)
                // configure receives the same builder, its return value is dropped, and the branch
                // returns Unit.
                configure(builder)
                Unit
            }

            5 -> TonConnectSafeModeDialog.onWalletClick(first as TonConnectSafeModeDialog, second as WalletEntity, p1 as View)

            6 -> TonConnectScreen.onDataClick(first as TonConnectScreen, second as TonConnectScreenState.Data, p1 as View)

            7 -> TonConnectScreen.onWalletClick(first as TonConnectScreen, second as WalletEntity, p1 as View)

            // Here first is the PickerScreen and second the TonConnectScreen, the reverse of the
            // other TonConnectScreen branches, and p1 is the result Bundle.
            8 -> TonConnectScreen.onPickerResult(first as PickerScreen, second as TonConnectScreen, p1 as Bundle)

            9 -> {
                val store = first as ChainStore
                val owner = second as ChainOwner
                // If nothing matches the string p1, find returns null and owner is left untouched.
                val found = store.find(p1 as String)
                if (found != null) {
                    owner.accept(found)
                }
                Unit
            }

            10 -> {
                val scope = first as CoroutineScope
                val host = second as ObserverHost
                // UNDISPATCHED runs the task on the current thread until its first suspension.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = HostLaunchTask(host, null) as suspend CoroutineScope.() -> Unit,
                )
                // Because of UNDISPATCHED, launch returns only after the task finishes or first
                // suspends, and then this new SimpleCallback is returned; the Job itself is not
                // kept.
                SimpleCallback(2)
            }

            11 -> {
                val host = first as ObserverHost
                val child = second as ObserverHost
                // The child is added at once, and the returned PairCallback of kind 10 keeps
                // references to both host and child.
                host.childHosts.add(child)
                PairCallback(host, child, 10)
            }

            12 -> {
                val host = first as ObserverHost
                val listener = second as HostListener
                // Unlike kinds 11 and 13, nothing is added to host here; the listener is only
                // captured in the returned PairCallback.
                PairCallback(host, listener, 11)
            }

            13 -> {
                val host = first as ObserverHost
                val callback = second as HostCallback
                // As in kind 11, the callback is registered immediately, and the returned
                // PairCallback of kind 12 holds both objects.
                host.callbacks.add(callback)
                PairCallback(host, callback, 12)
            }

            14 -> {
                val api = first as BaseApi
                val scope = second as CoroutineScope
                val thread = Thread.currentThread()
                // The calling thread is captured here; kind 15 compares against it.
                val dispatcher = ThreadDispatcher(ApproveSessionCallback(thread, scope, 15))
                (api as BaseApiImpl).setDispatcher(dispatcher)
                // The returned SingleCallback of kind 19 wraps the same api whose dispatcher was
                // just replaced.
                SingleCallback(api, 19)
            }

            15 -> {
                // first is compared by identity only, so it is never cast.
                val expectedThread = first
                val outerScope = second as CoroutineScope
                val block = p1 as Function0<*>
                // On the captured thread the block runs inline; from any other thread it is
                // launched in outerScope instead.
                if (expectedThread === Thread.currentThread()) {
                    block.invoke()
                } else {
                    // For example, if kind 14 ran on thread T, a block passed in from T runs
                    // before this call returns, while one passed in from thread U is only
                    // scheduled and this call returns Unit at once; in both cases the block's own
                    // result is discarded.
                    outerScope.launch(block = BlockTask(block, null, 5) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }

            // The item comes first and the holder second, the reverse of the other click branches,
            // and the fully qualified name is needed because the imported Item is the staking one.
            16 -> TronBannerHolder.onBannerClick(
                first as com.peldevex.tonkeeper.ui.screen.token.viewer.list.Item.TronBanner,
                second as TronBannerHolder,
                p1 as View,
            )

            17 -> {
                val node = first as ChangeNode
                val request = second as TypefaceRequest
                val result = p1 as ValueWrapper
                // The put or remove happens under node.lock, so concurrent callers cannot
                // interleave cache updates.
                synchronized(node.lock) {
                    // A non-cacheable result also removes any earlier entry for the same request,
                    // so a stale cached value never outlives it.
                    val cacheable = result.isCacheable()
                    val cache = node.cache as EntryCache
                    if (cacheable) {
                        cache.put(request, result)
                    } else {
                        cache.remove(request)
                    }
                }
                Unit
            }

            18 -> {
                val box = first as StateBox
                val measure = second as WindowInsets
                val comparator = p1 as FiatAmountComparator
                val result = MeasureResult(measure, comparator)
                (box.state as MutableState<Any?>).value = result
                Unit
            }

            19 -> {
                val owner = first as ScrollOwner
                val callback = second as (Float) -> Any?
                val pending = owner.value
                // Resetting before the callback means the pending amount is handed over exactly
                // once; for example, with value 12.5 the callback gets 12.5 and owner.value is
                // already 0.0, so anything the callback adds is kept.
                owner.value = 0.0f
                callback(pending)
                Unit
            }

            20 -> {
                val initializer = first as StateInitializer
                val dialog = second as ApkInstallDialog
                // Initialization runs before the dialog is dismissed.
                initializer.invoke()
                dialog.dismiss()
                Unit
            }

            21 -> {
                val session = first as CameraSession
                val job = second as Job
                // jobs is changed only while holding session.lock.
                synchronized(session.lock) {
                    // Removing a job that is not in jobs leaves the collection unchanged.
                    session.jobs.remove(job)
                }
                Unit
            }

            22 -> {
                val dao = first as EntityDao
                val entity = second as StoredEntity
                val connection = p1 as DbConnection
                // The insert runs on the connection passed in as p1; kind 23 reaches this branch
                // through DbUtils.perform.
                dao.insertAdapter.execute(connection, entity)
                Unit
            }

            23 -> {
                val dao = first as EntityDao
                val entities = second as List<*>
                // An empty list makes no perform call, and if one perform throws the loop stops,
                // so later entities are not attempted.
                for (entity in entities) {
                    // Each entity goes through its own perform call with a kind 22 insert.
                    DbUtils.perform(dao.database, false, true, ApproveSessionCallback(dao, entity, 22))
                }
                Unit
            }

            24 -> {
                // The value is written only into the Editor passed as p1, and applying or
                // committing that editor is left to the caller.
                val key = first as ByteResult
                val params = second as CipherParams
                // The encoded params.data is stored under a key derived from key and
                // "private_key".
                PrefsWriter.putString(
                    p1 as SharedPreferences.Editor,
                    SecureStorage.keyFor(key, "private_key"),
                    ByteArrayWrapper.encode(params.data),
                )
                Unit
            }

            25 -> {
                val store = first as CredentialStore
                val list = second as List<*>
                val connection = p1 as DbConnection
                // The whole list goes to deleteJob in one executeAll call, unlike kind 23, which
                // performs one insert per entity.
                store.deleteJob.executeAll(connection, list)
                Unit
            }

            26 -> {
                val store = first as CredentialStore
                val status = second as ApiStatus
                val connection = p1 as DbConnection
                // Kinds 26 and 27 have the same shape as 25 but pass a single value, to saveJob
                // and to loadJob respectively.
                store.saveJob.execute(connection, status)
                Unit
            }

            27 -> {
                val store = first as CredentialStore
                val record = second as CredentialRecord
                val connection = p1 as DbConnection
                store.loadJob.execute(connection, record)
                Unit
            }

            // The fully qualified Item.Wallet is needed because the imported Item refers to the
            // staking list.
            28 -> WalletHolder.onItemClick(
                first as WalletHolder,
                second as com.peldevex.tonkeeper.ui.screen.add.list.Item.Wallet,
                p1 as View,
            )

            else -> {
                val handler = first as ApprovalHandler
                val data = second as SessionApprovalData
                // The handler's own return value is dropped, and the branch returns Unit.
                handler.invoke(data)
                Unit
            }
        }
}
