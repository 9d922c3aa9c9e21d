/*
 * Packs many unrelated callbacks into one function object: the kind byte picks a branch, and each
 * branch casts first, second and the call argument to the types it expects before acting. Some
 * branches write data, such as wallet rows into SQLite, adapter inserts, or JSON-RPC parameters
 * into a builder. Others forward view clicks to holder handlers, finish deposit screens and hand a
 * provider on, update activity selection state, build a transition, or resolve a typeface with
 * caching and asynchronous loading. Most branches return Unit; the rest return what the delegated
 * call or the built value gives.
 */
package unnamed
import androidx.compose.foundation.gestures.Orientation
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.Json

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View

import com.walletconnect.android.sdk.storage.data.dao.EventQueries
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.deposit.DepositFragment
import com.peldevex.deposit.multicoin.DepositMulticoinFragment
import com.peldevex.tonkeeper.core.history.list.item.HistoryItem
import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppScreenFactory
import com.peldevex.tonkeeper.ui.screen.browser.main.list.explore.list.ExploreItem
import com.peldevex.tonkeeper.ui.screen.browser.main.list.explore.list.holder.ExploreAdsHolder
import com.peldevex.tonkeeper.ui.screen.browser.main.list.explore.list.holder.ExploreAppExploreHolder
import com.peldevex.tonkeeper.ui.screen.dev.list.launcher.Holder
import com.peldevex.tonkeeper.ui.screen.nft.NftScreen
import com.peldevex.tonkeeper.ui.screen.staking.viewer.list.Item
import com.peldevex.tonkeeper.ui.screen.staking.viewer.list.holder.DescriptionHolder
import com.peldevex.tonkeeper.ui.screen.token.viewer.list.holder.EthenaBalanceHolder
import com.peldevex.tonkeeper.ui.screen.wallet.manage.list.holder.FooterHolder
import com.peldevex.wallet.data.collectibles.entities.NftEntity

import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.State

/**
 * The meaning of first and second depends entirely on kind, and every branch casts without
 * checking, so a mismatched pairing throws ClassCastException at invoke time, not at construction.
 * Any kind outside 0 to 28 reaches the else branch, which treats first as a launcher Item, second
 * as a Holder and the argument as a Boolean.
 */
class MultiCaseAction(val first: Any?, val second: Any?, val kind: Byte) : (Any?) -> Any? {

    /**
     * Always builds a kind 8 action, keeping the us value as first and the Orientation as second;
     * the xl5 argument is not stored.
     */
    constructor(first: us, xl: xl5, second: Orientation) : this(first, second, 8)

    /**
     * The when on kind.toInt() dispatches once per call, and each branch returns directly, so no
     * code after the when runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 inserts one wallet row per entity, in list order, through the helper's
                // writable database; an empty list inserts nothing and still returns Unit.
                val walletEntities = first as List<WalletEntity>
                val helper = second as WalletDatabaseHelper
                p1 as SQLiteDatabase
                for (entity in walletEntities) {
                    // The writable database is fetched again for each entity rather than once
                    // before the loop.
                    val writableDatabase = helper.writableDatabase
                    val values = ContentValues()
                    values.put("id", entity.id)
                    // The key's bytes are stored as text via PublicKeyHex.encode, and type and
                    // version are stored as their id values, not the objects.
                    values.put("public_key", PublicKeyHex.encode(entity.publicKey.a))
                    values.put("type", entity.type.id)
                    values.put("version", entity.version.id)
                    values.put("label", WalletLabelMapper.serialize(entity.label))
                    val ledger = entity.ledger
                    // Ledger columns are added only when ledger is non-null; when they are left
                    // out of ContentValues, SQLite uses the column default for them. The keystone
                    // columns below follow the same rule.
                    if (ledger != null) {
                        values.put("ledger_device_id", ledger.deviceId)
                        values.put("ledger_account_index", ledger.accountIndex)
                    }
                    val keystone = entity.keystone
                    if (keystone != null) {
                        values.put("keystone_xfp", keystone.xfp)
                        values.put("keystone_path", keystone.path)
                    }
                    values.put("initialized", entity.initialized)
                    // insertOrThrow throws on a failed insert instead of returning -1, so one
                    // failing entity stops the loop and later entities are not inserted by this
                    // call.
                    writableDatabase.insertOrThrow("wallet", null, values)
                }
                return Unit
            }
            1 -> {
                // Kind 1 hands the entity and the connection argument to the dao's insert adapter;
                // kind 20 follows the same pattern for a favorite asset.
                val dao = first as StorageDao
                val entity = second as StorageEntity
                val connection = p1 as tjh
                dao.insertAdapter.g(connection, entity)
                return Unit
            }
            2 -> {
                val eCount = first as DepositFragment
                val eCount1 = second as DepositProviderListener?
                val provider = p1 as String
                // The fragment is finished first, then the provider string goes to the listener; a
                // null listener means the provider is dropped after the screen closes. Kind 3 does
                // the same for the multicoin fragment.
                eCount.finish()
                eCount1?.onOpenProvider(provider)
                return Unit
            }
            3 -> {
                val eCount = first as DepositMulticoinFragment
                val eCount1 = second as DepositProviderListener?
                val provider = p1 as String
                eCount.finish()
                eCount1?.onOpenProvider(provider)
                return Unit
            }
            // Kinds 4, 6, 10, 18, 19, 23 and 24 forward a click straight to a static handler and
            // return its result, with argument order differing per handler.
            4 -> return DescriptionHolder.onDescriptionClick(first as DescriptionHolder,second as Item.Description,p1 as View)
            5 -> {
                val eCount = first as adl
                val eCount1 = second as adl
                // Kind 5 reads two hdh values from the w20 argument through d() and b() and builds
                // a b64 of enter and exit specs from the two adl values.
                val eCount_1 = p1 as w20
                val eCount_2: hdh = eCount_1.d() as hdh
                val eCount_3: hdh = eCount_1.b() as hdh
                // The transition depends on how the two states compare
                val transform: b64
                // The two branches differ only in the kd5 arguments: 1 and 2 when d().a is
                // greater, 3 and 4 otherwise. For example, d().a of 5 against b().a of 3 takes the
                // first branch, while equal values take the second.
                if (eCount_2.a > eCount_3.a) {
                    val enter = d36.d(eCount, kd5(1)).a(d36.b(eCount1, 2))
                    val offset = kd5(2)
                    val slideOffset = c36(offset, 3)
                    val exit = so6(a2l(null, uyi(eCount, slideOffset), null, null, null, 125)).a(d36.c(eCount1, 2))
                    // The built enter/exit pair is passed back into the w20 argument with
                    // kr8.d(2), and that call's result is what invoke returns.
                    transform = eCount_1.a(b64(enter, exit), kr8.d(2))
                } else {
                    val enter = d36.d(eCount, kd5(3)).a(d36.b(eCount1, 2))
                    val offset = kd5(4)
                    val slideOffset = c36(offset, 3)
                    val exit = so6(a2l(null, uyi(eCount, slideOffset), null, null, null, 125)).a(d36.c(eCount1, 2))
                    transform = eCount_1.a(b64(enter, exit), kr8.d(2))
                }
                return transform
            }
            6 -> return com.peldevex.tonkeeper.ui.screen.dev.DevScreen.onItemClick(first as com.peldevex.tonkeeper.ui.screen.dev.DevScreen,second as String,p1 as View)
            7 -> {
                val eCount = first as zh5
                val eCount1 = second as tv1
                p1 as IOException
                // Kind 7 ignores the exception's content and calls i() on second while holding the
                // monitor of first, so it serializes with any other code synchronizing on that
                // object.
                synchronized(eCount) {
                    eCount1.i()
                }
                return Unit
            }
            8 -> {
                val eCount = first as us
                val eCount1 = second as Orientation
                // f packs two floats as raw bits, one in each 32-bit half. If the upper half holds
                // the bits of 1.0f and the lower those of 2.0f, Orientation.Vertical yields 2.0f and any
                // other orientation yields 1.0f.
                val f: Long = yic.f((p1 as vk5).a, 1.0f)
                // Take the component that lies along the orientation
                val delta = java.lang.Float.intBitsToFloat((if (eCount1 === Orientation.Vertical) f and 0xffffffffL else f shr 32).toInt())
                // eCount.a selects the consumer of the projected delta: 0 routes it through ws.n
                // into rs.a, and any other value passes it to the j05 function.
                when (eCount.a) {
                    0 -> {
                        val ws1 = eCount.b as ws
                        rs.a(ws1.m as rs, ws1.n(delta))
                    }
                    else -> {
                        (eCount.b as j05).a.invoke(delta)
                    }
                }
                return Unit
            }
            9 -> {
                val eCount = first as EmojiViewHolder
                val eCount1 = second as EmojiEntity
                p1 as View
                // Kind 9 passes the emoji entity to the holder's onClick; the clicked view is only
                // cast.
                eCount.onClick.invoke(eCount1)
                return Unit
            }
            10 -> return EthenaBalanceHolder.onBalanceClick(first as com.peldevex.tonkeeper.ui.screen.token.viewer.list.Item.EthenaBalance,second as EthenaBalanceHolder,p1 as View)
            11 -> {
                val eCount = first as EthereumRpcClient
                val bytes = second as ByteArray
                val eCount_1 = p1 as JsonArrayBuilder
                val params = arrayOfNulls<Any>(2)
                // Kind 11 fills a two-slot parameter array: the call request, with the fixed
                // address and the byte payload encoded by Base642, serialized through the client's
                // Json, and then the client's shared callBlockParameter.
                val request = EthCallRequest("0x420000000000000000000000000000000000000F", Base642.encode(bytes))
                val json = eCount.json as Json
                params[0] = json.encodeToJsonElement(EthCallRequest.serializer(), request)
                params[1] = EthereumRpcClient.callBlockParameter
                // Both parameters are handed to kso.a together with the builder argument, keeping
                // request first and block parameter second.
                kso.a(eCount_1, params)
                return Unit
            }
            12 -> {
                val eCount = first as EthereumRpcClient
                val eCount1 = second as EstimateGasParams
                val eCount_1 = p1 as JsonArrayBuilder
                val json = eCount.json as Json
                // Kind 12 adds exactly one element, the serialized gas parameters, to the builder
                // argument.
                val element: JsonElement = json.encodeToJsonElement(EstimateGasParams.serializer(), eCount1)
                eCount_1.add(element)
                return Unit
            }
            13 -> {
                val eCount = first as h96
                val eCount1 = second as g96
                p1 as Throwable?
                eCount.b.b(eCount1)
                return Unit
            }
            14 -> {
                val eCount = first as cpf?
                val eCount1 = second as cpf?
                val eCount_1 = p1 as bpf
                // Kind 14 treats both cpf values as optional: the first is passed to i with zero
                // offsets, and the second with s0(-4f) used for both offsets. A null value is
                // simply skipped.
                if (eCount != null) {
                    eCount_1.i(eCount,0,0,0.0f)
                }
                if (eCount1 != null) {
                    val eCount_2 = eCount_1.s0(-4f)
                    eCount_1.i(eCount1,eCount_2,eCount_2,0.0f)
                }
                return Unit
            }
            15 -> {
                val eCount = first as Function2<Any?, Any?, Any?>
                val eCount1 = second as iml
                val eCount_1 = p1 as oa6
                // Kind 15 calls the stored two-argument function with eCount1.b and the oa6
                // argument and discards its result.
                eCount.invoke(eCount1.b,eCount_1)
                return Unit
            }
            16 -> return EventQueries.c(first as ae7,second as EventQueries,p1 as v9j)
            17 -> {
                val eCount = first as ActivityViewModel
                val pagingItems = second as LazyPagingItems<*>
                val eCount_1 = p1 as ActivityItem
                val activityEvent = eCount_1.event
                // Kind 17 tries to jump to a matching event set only for an event from
                // LoggedOutSource that is eligible and not Done; any other event, or one with no
                // matching set, falls through to selecting the activity itself.
                if (activityEvent.source() == LoggedOutSource && activityEvent.isEligible() && activityEvent.status() != ActivityStatus.Done) {
                    val activityEvents2 = HashSet<String>()
                    for (item in activityEvent.marks) {
                        // Marks that the parser maps to null are dropped, and the HashSet removes
                        // duplicate ids.
                        val loggedMarkID = MarkIdParser.parse(item)
                        if (loggedMarkID != null) {
                            activityEvents2.add(loggedMarkID)
                        }
                    }
                    // First event set that shares a mark with this event
                    var loggedOutEventSet: LoggedOutEventSet? = null
                    // Sets are checked in iteration order and the first one that shares any mark
                    // id wins; sets with no mark ids can never match and are skipped.
                    for (element in eCount.eventSets.value as Iterable<LoggedOutEventSet>) {
                        val eventMarkIds = element.markIds
                        if (eventMarkIds.isEmpty()) {
                            continue
                        }
                        var found = false
                        val iterator = eventMarkIds.iterator()
                        while (iterator.hasNext()) {
                            if (activityEvents2.contains(iterator.next() as String)) {
                                found = true
                                break
                            }
                        }
                        if (found) {
                            loggedOutEventSet = element
                            break
                        }
                    }
                    if (loggedOutEventSet != null) {
                        // On a match only selectedEventSetId changes, and the method returns
                        // before selectedActivity is touched.
                        eCount.selectedEventSetId.value = loggedOutEventSet.id
                        return Unit
                    }
                }
                // The current paging snapshot supplies every ActivityEvent for context; entries
                // that are not ActivityItem are skipped. For example, [item(e1), header, item(e2)]
                // yields [e1, e2].
                val items = ((pagingItems.state as State<Any?>).value as PagingSnapshot).items
                val events = ArrayList<ActivityEvent>()
                for (listItem in items) {
                    val activityItem = listItem as? ActivityItem
                    val event = activityItem?.event
                    if (event != null) {
                        events.add(event)
                    }
                }
                // The clicked event, the collected events and the clicked item are wrapped
                // together and published as the new selection.
                eCount.selectedActivity.value = SelectedActivity(ActivityWithEvents(activityEvent, events), eCount_1)
                return Unit
            }
            18 -> return ExploreAdsHolder.onAdClick(first as ExploreItem.Ads,second as ExploreAdsHolder,p1 as View)
            19 -> return ExploreAppExploreHolder.onAppClick(first as ExploreItem.App,second as ExploreAppExploreHolder,p1 as View)
            20 -> {
                val eCount = first as RenderHolder
                val eCount1 = second as FavoriteAssetEntity
                val connection = p1 as tjh
                eCount.insertAdapter.g(connection,eCount1)
                return Unit
            }
            21 -> {
                val eCount = first as uyb
                val eCount1 = second as up8
                p1 as Throwable?
                eCount.c(eCount1)
                return Unit
            }
            22 -> {
                // Kind 22 resolves a typeface. When the family is an n77, it first picks candidate
                // fonts by weight and style, then loads or looks up the first usable one. Any
                // other family type, or null, goes to the platform resolver at the end.
                val typefaceLoader = first as k77
                val typefaceRequest = second as yil
                val block = p1 as Function1<Any?, Any?>
                val asyncLoader = typefaceLoader.d
                val platformLoader = typefaceLoader.a
                val fallback = typefaceLoader.f
                val family = typefaceRequest.a
                val asyncResult: Any?
                if (family is n77) {
                    var fonts: List<e77> = family.e
                    val weight = typefaceRequest.b
                    val style = typefaceRequest.c
                    // First pass keeps only fonts whose weight and style both equal the request;
                    // any such hit skips all the fallback matching below.
                    var matched = ArrayList<e77>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if (font.b() == weight && font.c() == style) {
                            matched.add(font)
                        }
                    }
                    // No exact match: pick the fonts with the closest weight
                    if (matched.isEmpty()) {
                        // Fonts with the requested style replace the candidate list only if at
                        // least one exists; otherwise fonts of every style stay in play.
                        val sameStyle = ArrayList<e77>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (font.c() == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        val target = weight.c
                        // For requested weights below n87.d, the nearest lighter weight wins and
                        // the nearest heavier one is used only if none is lighter. For example,
                        // target 350 with 300 and 500 available gives 300; with only 500
                        // available, lower stays null and takes 500.
                        if (weight.a(n87.d) < 0) {
                            var lower: n87? = null
                            var higher: n87? = null
                            for (i in 0 until fonts.size) {
                                val candidate = fonts[i].b()
                                val value = candidate.c
                                if (value < target) {
                                    if (lower == null || value > lower.c) {
                                        lower = candidate
                                    }
                                } else {
                                    // Reaching here means value equals the target, so an exact
                                    // weight ends the search with lower and higher both set to it.
                                    if (value <= target) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || value < higher.c) {
                                        higher = candidate
                                    }
                                }
                            }
                            if (lower == null) {
                                lower = higher
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                // Every candidate with the chosen weight is kept, so several fonts
                                // of one weight can move on to loading.
                                if (font.b() == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val threshold = n87.e
                            // For weights above n87.e, the nearest heavier weight wins, falling
                            // back to the nearest lighter. For example, target 650 with 500 and
                            // 700 available gives 700.
                            if (weight.a(threshold) > 0) {
                                var lower: n87? = null
                                var higher: n87? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = fonts[i].b()
                                    val value = candidate.c
                                    if (value < target) {
                                        if (lower == null || value > lower.c) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || value < higher.c) {
                                            higher = candidate
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if (font.b() == lower) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // In the middle range, only candidates no heavier than n87.e are
                                // considered, and the nearest weight at or above the target is
                                // preferred. For example, target 420 with 300 and 500 both in
                                // range gives 500.
                                var lower: n87? = null
                                var higher: n87? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = fonts[i].b()
                                    if (candidate.c <= threshold.c) {
                                        val value = candidate.c
                                        if (value < target) {
                                            if (lower == null || value > lower.c) {
                                                lower = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                lower = candidate
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || value < higher.c) {
                                                higher = candidate
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if (font.b() == lower) {
                                        matched.add(font)
                                    }
                                }
                                // If the capped pass matched nothing, a second pass looks only at
                                // weights at or above n87.e, again preferring the nearest heavier
                                // one.
                                if (matched.isEmpty()) {
                                    val lowerBound = n87.e
                                    var nearestLower: n87? = null
                                    var nearestHigher: n87? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = fonts[i].b()
                                        if (lowerBound == null || candidate.c >= lowerBound.c) {
                                            val value = candidate.c
                                            if (value < target) {
                                                if (nearestLower == null || value > nearestLower.c) {
                                                    nearestLower = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    nearestLower = candidate
                                                    nearestHigher = nearestLower
                                                    break
                                                }
                                                if (nearestHigher == null || value < nearestHigher.c) {
                                                    nearestHigher = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (nearestHigher != null) {
                                        nearestLower = nearestHigher
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if (font.b() == nearestLower) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Each lookup below checks cache.d and then cache.e under the cache's dgl
                    // lock, so the loading branches share one cache.
                    val cache = asyncLoader.a
                    // Fonts still to be loaded asynchronously, and the typeface to use meanwhile
                    val pair: Pair<MutableList<e77>?, Any?> = run {
                        var pending: MutableList<e77>? = null
                        var index = 0
                        val count = matched.size
                        while (index < count) {
                            val font = matched[index]
                            val loadingStrategy = font.a()
                            // Strategy 0 loads at once on a cache miss; any Exception is replaced
                            // by the fallback typeface. It returns with this first font, and fonts
                            // after it are never tried.
                            if (loadingStrategy == 0) {
                                val entry = synchronized(cache.i as dgl) {
                                    val key = ku0(font)
                                    (cache.d as doa).h(key) as ju0? ?: (cache.e as vzb).g(key) as ju0?
                                }
                                val loaded: Any?
                                if (entry != null) {
                                    loaded = entry.a
                                } else {
                                    loaded = try {
                                        platformLoader.c(font)
                                    } catch (ex: Exception) {
                                        fallback.invoke(typefaceRequest)
                                    }
                                    // The loaded result is handed to ng3.E with the cache and
                                    // loader after a miss.
                                    ng3.E(cache, font, platformLoader, loaded)
                                }
                                val typeface = loaded ?: fallback.invoke(typefaceRequest)
                                return@run pending to i6o.f(typefaceRequest.d, typeface, font, typefaceRequest.b, typefaceRequest.c)
                            }
                            // Strategy 1 turns any Throwable into ibh and then into null, passes
                            // that to ng3.E, and moves on to the next font when nothing loaded.
                            if (loadingStrategy == 1) {
                                val entry = synchronized(cache.i as dgl) {
                                    val key = ku0(font)
                                    (cache.d as doa).h(key) as ju0? ?: (cache.e as vzb).g(key) as ju0?
                                }
                                var loaded: Any?
                                if (entry != null) {
                                    loaded = entry.a
                                } else {
                                    loaded = try {
                                        platformLoader.c(font)
                                    } catch (ex: Throwable) {
                                        ibh(ex)
                                    }
                                    if (loaded is ibh) {
                                        loaded = null
                                    }
                                    ng3.E(cache, font, platformLoader, loaded)
                                }
                                if (loaded == null) {
                                    index++
                                    continue
                                }
                                return@run pending to i6o.f(typefaceRequest.d, loaded, font, typefaceRequest.b, typefaceRequest.c)
                            }
                            // Any strategy other than 0, 1 or 2 calls arg.v with a message;
                            // because run is inline, the return null exits invoke itself.
                            if (loadingStrategy != 2) {
                                arg.v(font, "Unknown font type ")
                                return null
                            }
                            val key = ku0(font)
                            val entry = synchronized(cache.i as dgl) {
                                (cache.d as doa).h(key) as ju0? ?: (cache.e as vzb).g(key) as ju0?
                            }
                            // Strategy 2 never loads here: a cache miss queues the font for
                            // asynchronous loading, a cached null is skipped, and a cached
                            // typeface is used at once.
                            if (entry == null) {
                                if (pending == null) {
                                    pending = bk3.l(arrayOf(font))
                                } else {
                                    pending.add(font)
                                }
                                index++
                                continue
                            }
                            val loaded = entry.a
                            if (loaded == null) {
                                index++
                                continue
                            }
                            return@run pending to i6o.f(typefaceRequest.d, loaded, font, typefaceRequest.b, typefaceRequest.c)
                        }
                        // When no font gave a typeface, the fallback is used, together with
                        // whatever fonts were queued.
                        pending to fallback.invoke(typefaceRequest)
                    }
                    val pendingFonts = pair.first
                    val initial = pair.second
                    // With nothing queued the result is final at once; otherwise a loader
                    // coroutine is launched and zil(loader) is returned, carrying the initial
                    // typeface.
                    if (pendingFonts == null) {
                        asyncResult = ajl(initial, true)
                    } else {
                        val loader = ft0(pendingFonts, initial, typefaceRequest, asyncLoader.a, block, platformLoader)
                        // UNDISPATCHED runs the coroutine in the current thread until its first
                        // suspension, before launch returns.
                        asyncLoader.b.launch(start = CoroutineStart.UNDISPATCHED, block = lh(loader, null, 25) as suspend CoroutineScope.() -> Unit)
                        asyncResult = zil(loader)
                    }
                } else {
                    asyncResult = null
                }
                // asyncResult is null only when the family is not an n77, since every n77 path
                // ends in ajl or zil, or returns null from invoke.
                if (asyncResult != null) {
                    return asyncResult
                }
                val platformResolver = typefaceLoader.e.a as wqf
                val requestFamily = typefaceRequest.a
                val style = typefaceRequest.c
                val weight = typefaceRequest.b
                // A null or p05 family uses the platform default for style and weight, while an
                // fl7 is passed to g with weight before style.
                val result: ajl? = if (requestFamily == null || requestFamily is p05) {
                    ajl(platformResolver.a(style, weight), true)
                } else if (requestFamily is fl7) {
                    ajl(platformResolver.g(requestFamily, weight, style), true)
                } else {
                    null
                }
                if (result != null) {
                    return result
                }
                // Any other family type ends here, and invoke returns null if CheckThrows.illegalState returns.
                CheckThrows.illegalState("Could not load font")
                return null
            }
            23 -> return FooterHolder.onSafeModeClick(first as FooterHolder,second as com.peldevex.tonkeeper.ui.screen.wallet.manage.list.Item.SafeMode,p1 as View)
            24 -> return com.peldevex.tonkeeper.ui.screen.collectibles.manage.list.holder.FooterHolder.onSafeModeClick(first as com.peldevex.tonkeeper.ui.screen.collectibles.manage.list.holder.FooterHolder,second as com.peldevex.tonkeeper.ui.screen.collectibles.manage.list.Item.SafeMode, p1 as View)
            // Kinds 25 and 26 forward the optional Throwable to library completion handlers and
            // return their result.
            25 -> return FutureKt.d(first as CompletableFuture<Any?>, second as Deferred<Any?>, p1 as Throwable?)
            26 -> return kotlinx.coroutines.android.HandlerContext.C(first as kotlinx.coroutines.android.HandlerContext,second as ua4, p1 as Throwable?)
            27 -> {
                val eCount = first as NftItemView
                val eCount1 = second as NftEntity
                p1 as View
                // Kind 27 pushes an NftScreen for the entity when navigation can be found from the
                // view's context; otherwise nothing happens.
                CoinUtils.navigation(eCount.getContext())?.let { navigation ->
                    navigation.add(NftScreen.Companion.newInstance(eCount1))
                    Unit
                }
                return Unit
            }
            28 -> {
                val eCount = first as HistoryAppView
                val eCount1 = second as HistoryItem.App
                p1 as View
                CoinUtils.navigation(eCount.getContext())?.let { navigation ->
                    val factory: DAppScreenFactory = ValueMapper2.dAppScreenFactory(eCount.getContext())
                    // Kind 28 opens a DApp screen for the history item's wallet, name and parsed
                    // URL, with an empty string and "activity" as the last two arguments.
                    val uri = Uri.parse(eCount1.url)
                    navigation.add(factory.create(eCount1.wallet, eCount1.name, uri, "", "activity"))
                    Unit
                }
                return Unit
            }
            else -> return Holder.onCheckedChange(first as com.peldevex.tonkeeper.ui.screen.dev.list.launcher.Item, second as Holder, p1 as Boolean)
        }
    }
}
