/*
 * Implements a single function object whose invoke routes on a byte tag to one of thirty bodies:
 * kinds 0 through 28 each pick a body, and any other byte value falls to the last branch. Most
 * branches cast the two captured values and the call argument and pass them to a static bind
 * helper of a list holder. Others register services into a builder, draw a text overlay, update
 * Compose state, add lazy list sections, create a chart view, place measured children or adjust a
 * graphics layer. The class keeps no state of its own beyond its three constructor values. The
 * caller must pair each kind with values of exactly the types its branch casts to, or invoke
 * throws ClassCastException.
 */
package unnamed
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.LayoutCoordinates

import android.content.Context
import android.content.res.TypedArray
import android.view.View

import com.walletconnect.android.sdk.storage.data.dao.MetaDataQueries
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.ui.screen.backup.main.list.holder.ManualHolder
import com.peldevex.tonkeeper.ui.screen.browser.search.list.holder.LinkHolder
import com.peldevex.tonkeeper.ui.screen.dns.renew.list.Item
import com.peldevex.tonkeeper.ui.screen.dns.renew.list.holder.Holder
import com.peldevex.tonkeeper.ui.screen.init.list.AccountItem
import com.peldevex.tonkeeper.ui.screen.main.MainScreen
import com.peldevex.tonkeeper.ui.screen.settings.main.list.holder.MigrationHolder
import com.peldevex.tonkeeper.ui.screen.settings.theme.list.holder.IconHolder
import com.peldevex.tonkeeper.ui.screen.staking.viewer.list.holder.LinksHolder
import com.peldevex.tonkeeper.ui.screen.tronfees.list.LearnMoreHolder

import kotlin.Pair
import kotlin.Unit
import kotlinx.coroutines.channels.ProducerScope

import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform

import uikit.widget.item.ItemIconView

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
// One callback type for many call sites: kind selects the body, arg0/arg1 are the captured values
class BinderDispatch(
    val arg0: Any?,
    val arg1: Any?,
    val kind: Byte,
) : (Any?) -> Any?
{
    override fun invoke(vararg0: Any?): Any?
    {
        val a0 = arg0
        val a1 = arg1
        val t0 = vararg0
        // Kinds 0 to 5, 7, 8, 17, 22, 23, 26 and 28 forward straight to a static bind. Argument
        // order differs per kind: kind 0 casts arg0 to the item and arg1 to the holder, while kind
        // 1 expects the holder first. Capturing them in the wrong order makes the cast fail.
        return when (kind.toInt())
        {
            0 ->
                Holder.bind(a0 as Item, a1 as Holder, t0 as View)
            1 ->
                com.peldevex.tonkeeper.ui.screen.settings.currency.list.Holder.bind(
                    a0 as com.peldevex.tonkeeper.ui.screen.settings.currency.list.Holder,
                    a1 as com.peldevex.tonkeeper.ui.screen.settings.currency.list.Item,
                    t0 as View
                )
            2 ->
                com.peldevex.tonkeeper.ui.screen.settings.language.list.Holder.bind(
                    a0 as com.peldevex.tonkeeper.ui.screen.settings.language.list.Holder,
                    a1 as com.peldevex.tonkeeper.ui.screen.settings.language.list.Item,
                    t0 as View
                )
            3 ->
                com.peldevex.tonkeeper.ui.screen.staking.stake.pool.list.Holder.bind(
                    a0 as com.peldevex.tonkeeper.ui.screen.staking.stake.pool.list.Holder,
                    a1 as com.peldevex.tonkeeper.ui.screen.staking.stake.pool.list.Item,
                    t0 as View
                )
            4 ->
                com.peldevex.tonkeeper.ui.screen.browser.more.list.Holder.bind(
                    a0 as com.peldevex.tonkeeper.ui.screen.browser.more.list.Item.App,
                    a1 as com.peldevex.tonkeeper.ui.screen.browser.more.list.Holder,
                    t0 as View
                )
            // Unlike the other bind kinds, the call argument here is a Boolean, not a View.
            5 ->
                com.peldevex.tonkeeper.ui.screen.init.list.Holder.bindAccount(
                    a0 as com.peldevex.tonkeeper.ui.screen.init.list.Holder,
                    a1 as AccountItem,
                    t0 as Boolean
                )
            6 ->
            {
                // Registers six services into the builder. The repository and HTTP client are read
                // from fe._md_service, so that field must hold a NodeStore.
                val fe = a0 as NodeStore
                val fet = a1 as JsonDecoder
                val fv = t0 as Builder
                fv.register(JsonServiceKey.KEY, ScopeInvoker(fet, 1))
                fv.register(NodeServiceKey.KEY, NodeScopeInvoker(fe, 0))
                val svc = fe._md_service as NodeStore
                val repository = svc.mediaRepository as MediaRepository
                fv.register(RepositoryServiceKey.KEY, TaggedAction(repository, 9))
                fv.register(PrimaryStorageKey.KEY, StorageTask(5))
                fv.register(SecondaryStorageKey.KEY, StorageTask(2))
                val client = svc.httpClient as String
                fv.register(ClientServiceKey.KEY, ClientScopeInvoker(client, 0))
                Unit
            }
            7 ->
                IconHolder.bind(
                    a0 as IconHolder,
                    a1 as com.peldevex.tonkeeper.ui.screen.settings.theme.list.Item.Icon,
                    t0 as View
                )
            8 ->
                com.peldevex.tonkeeper.ui.screen.settings.main.list.holder.IconHolder.bind(
                    a0 as com.peldevex.tonkeeper.ui.screen.settings.main.list.holder.IconHolder,
                    a1 as com.peldevex.tonkeeper.ui.screen.settings.main.list.Item.Icon,
                    t0 as View
                )
            9 ->
                (t0 as DelegatingDrawScope).let { scope ->
                    scope.drawContent2()
                    val bEn = a0 as PathWrapper
                    val ctrl = a1 as Controller
                    val colorState = ctrl.balanceState
                    // The color is read on every draw pass, so the overlay follows the current
                    // balanceState value.
                    val colorVal = colorState.getValue2() as Color2
                    DrawHelpers.drawTextOverlay(scope, bEn, TextColorSpan(colorVal.value), 0.0f, null, 60)
                    Unit
                }
            10 ->
            {
                val pp = a0 as PopupVisibilityState
                val fp = a1 as AnimatedFloatState
                val stateVar = t0 as ScopeReceiver
                // Tracks the animated value and marks the popup visible before returning, so the
                // returned DismissAction is built against the already visible state.
                pp.tracker.track(fp)
                val b = pp.visibleState
                @Suppress("UNCHECKED_CAST")
                (b as MutableState<Boolean>).value = true
                // The explicit return leaves invoke with the DismissAction instead of the Unit the
                // other state branches produce.
                return DismissAction(pp, fp, 2)
            }
            11 ->
            {
                val view = a0 as ItemIconView
                val context = a1 as Context
                val typedArray = t0 as TypedArray
                // Typed array indices are read as text at 2, icon at 0, position at 3 and tint at
                // 1.
                view.setText(typedArray.getString(2))
                view.setIconRes(typedArray.getResourceId(0, 2131231101))
                // Numeric and named forms are both accepted: "1" or "middle" give MIDDLE. A
                // missing attribute yields null, and null or any other string gives SINGLE.
                view.setPosition(when (typedArray.getString(3)) { "0", "first" -> ItemPosition.FIRST; "1", "middle" -> ItemPosition.MIDDLE; "2", "last" -> ItemPosition.LAST; else -> ItemPosition.SINGLE })
                val color = typedArray.getColor(1, 0)
                // getColor returns the default 0 when the attribute is absent, which switches to
                // the surface color. An explicitly set color whose int value is 0 takes the same
                // fallback.
                if (color != 0) view.setIconTintColor(color) else view.setIconTintColor(WalletScreens.getColorSurface(context))
                Unit
            }
            12 ->
            {
                val sm = a0 as EventSink3
                val key = a1 as EventRecord2
                val value = t0 as SqlConnection
                // The call argument is passed first and the captured key second, the reverse of
                // capture order.
                sm.recorder.record(value, key)
                Unit
            }
            13 ->
                KoinPlatform.a(a0 as Level, a1 as List<*>, t0 as KoinApplication)
            14 ->
            {
                val state = a0 as SheetState
                val id = a1 as String
                val geom = t0 as LayoutCoordinates
                val anchor = state.pendingEvent
                val cacheState = state.expandedState
                // Does nothing unless there is a pending event and it reports itself valid.
                if (anchor != null && anchor.isValid())
                {
                    // An id missing from the settings snapshot leaves the stored anchor untouched.
                    val entity = state.settings.snapshot().items.firstOrNull { it.key == id } ?: return Unit
                    val pts = anchor.resolve(geom, false)
                    val c = FloatRounder.round(pts.left)
                    // Top and bottom are rounded and then shifted by the item's offset. For
                    // example, if the rounded top is 120 and offset is 20, the stored top is 100;
                    // left is not shifted.
                    val o1 = FloatRounder.round(pts.top) - entity.offset
                    val o2 = FloatRounder.round(pts.bottom) - entity.offset
                    @Suppress("UNCHECKED_CAST")
                    val anchorState = cacheState as MutableState<ItemAnchor?>
                    val old = anchorState.value
                    // Writes only when the id or any coordinate differs, so an unchanged anchor
                    // causes no state write.
                    if (old == null || old.id != id || old.left != c || old.top != o1 || old.bottom != o2)
                    {
                        anchorState.value = ItemAnchor(id, c, o1, o2)
                    }
                }
                Unit
            }
            15 ->
            {
                val gw = a0 as ScopeMapping
                val input = t0 as ScopeReceiver
                // Records the captured value, then returns a DismissAction of kind 3 wrapping the
                // same mapping and value.
                gw.sink.record(a1)
                return DismissAction(gw, a1, 3)
            }
            16 ->
            {
                val factory = a0 as ScopedCache
                val sink = a1 as SaveableStateHolder
                val bindings = t0 as Map<*, *>
                // The constructor takes the map in the middle position, between the factory and
                // the state holder.
                ScopeMapping(factory, bindings, sink)
            }
            17 ->
                LearnMoreHolder.bind(
                    a0 as LearnMoreHolder,
                    a1 as com.peldevex.tonkeeper.ui.screen.tronfees.list.Item.LearnMore,
                    t0 as View
                )
            18 ->
            {
                val s = a0 as ScreenHost
                val item = a1 as DeviceEvent
                val listState = t0 as LazyListBuilder
                // The header section is always added, before any group rows.
                listState.section(content = composableLambdaInstance(1993615893, true, ScreenContentLambda9(item, s, 18)))
                // When hideGroups is true, neither the group rows nor the trailing section are
                // added.
                if (!s.hideGroups)
                {
                    val groups = s.groups
                    val builder = listState as ListContentBuilder
                    // One row per group; keys, labels and row content are each built from the same
                    // groups list.
                    builder.items(groups.size, DispatchFunction1(ServiceDefinitions(23), groups, 21), ItemLabelMapper(groups, 6), composableLambdaInstance(2039820996, true, GroupListItemContent(groups, s, 0)))
                    // This trailing section is added only after the group rows.
                    builder.section(content = WalletUtils3.rememberStyle)
                }
                Unit
            }
            19 ->
            {
                val s = a0 as ScreenHost
                val item = a1 as ScreenState
                val listState = t0 as LazyListBuilder
                // The subtitle section always comes before the default rows.
                listState.section(content = WalletUtils3.subtitleStyle)
                val defaults = s.defaults
                val builder = listState as ListContentBuilder
                // Adds one row per entry in defaults; the screen state is passed into each row's
                // content.
                builder.items(defaults.size, DispatchFunction1(ServiceDefinitions(22), defaults, 18), ItemLabelMapper(defaults, 3), composableLambdaInstance(2039820996, true, ListItemContent3(defaults, defaults, s, item, 0)))
                if (s.showFooter)
                {
                    // The footer is appended only when showFooter is set, after all rows.
                    builder.section(content = composableLambdaInstance(1268575804, true, FooterContent(item, 0)))
                }
                Unit
            }
            20 ->
            {
                @Suppress("UNCHECKED_CAST")
                val channel = a0 as ProducerScope<Any?>
                // trySend does not suspend; if the channel is full or closed, the value is dropped
                // and the failed result is discarded.
                channel.trySend((a1 as Function0<*>).invoke())
                Unit
            }
            21 ->
                (t0 as Context).let { context ->
                    val opts = a0 as ChartOptions
                    @Suppress("UNCHECKED_CAST")
                    val onReady = a1 as Function1<Any?, Any>
                    val view = ChartView2(context)
                    // The initialized flag keeps the page load and init script from being queued
                    // twice on the same view.
                    if (!view.initialized)
                    {
                        view.initialized = true
                        view.json.encode(ChartOptions.serializer(), opts).let { s ->
                            val payload = "window.AndroidChart.init($s);"
                            // Inserted at index 0 so the chart init runs before any scripts
                            // already queued.
                            view.pendingScripts.add(0, payload)
                            // Loads an empty page with zero margins, a transparent background,
                            // hidden overflow and zoom disabled, leaving the page to the init
                            // script.
                            view.webView.loadDataWithBaseURL(
                                "https://lightweight-charts.local/",
                                "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n<style>html, body { margin: 0; padding: 0; width: 100%; height: 100%; background: transparent; overflow: hidden; }</style>\n</head>\n<body></body>\n</html>",
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                    }
                    // onReady receives the view whether or not initialization ran, and the view is
                    // returned as the result.
                    onReady(view)
                    view
                }
            22 ->
                LinkHolder.bind(
                    a0 as LinkHolder,
                    a1 as com.peldevex.tonkeeper.ui.screen.browser.search.list.Item.Link,
                    t0 as View
                )
            23 ->
                LinksHolder.bind(a0 as LinksHolder, a1 as String, t0 as View)
            24 ->
            {
                val today = a0 as List<*>
                val grouping = a1 as ItemGroup
                val output = t0 as Placeable.PlacementScope
                // A null result from seriesPairs places nothing.
                NoOpCallback.seriesPairs(today, grouping.entries)?.forEach { item ->
                    @Suppress("UNCHECKED_CAST")
                    val pair = item as Pair<Placeable, (() -> Any?)?>
                    val timeInput = pair.first
                    val valueProvider = pair.second
                    // A pair without a value provider is placed with 0L.
                    output.add(timeInput, if (valueProvider != null) (valueProvider.invoke() as ChartValue).value else 0L)
                }
                Unit
            }
            // The third value may be null, since it is cast to Int?.
            25 ->
                MainScreen.bindWallet(a0 as MainScreen, a1 as WalletEntity, t0 as Int?)
            26 ->
                ManualHolder.bind(
                    a0 as ManualHolder,
                    a1 as com.peldevex.tonkeeper.ui.screen.backup.main.list.Item.ManualBackup,
                    t0 as View
                )
            27 ->
                MetaDataQueries.f(a0 as MetaDataMapper, a1 as MetaDataQueries, t0 as QueryCursor)
            28 ->
                MigrationHolder.bind(
                    a0 as MigrationHolder,
                    a1 as com.peldevex.tonkeeper.ui.screen.settings.main.list.Item.Migration,
                    t0 as View
                )
            else ->
            {
                val sct = a0 as ModalSheetState
                val fp = a1 as Animatable2
                val un = t0 as GraphicsLayerState
                // Reads the sheet's current upper limit as the top position.
                val anchoredDraggable = sct.anchoredDraggable.upperLimit as MutableFloatState
                val top = anchoredDraggable.floatValue
                // Takes the low 32 bits of spotShadowColor and reinterprets them as a float
                // height.
                val height = java.lang.Float.intBitsToFloat((un.spotShadowColor and 0xFFFFFFFFL).toInt())
                // Bails out before any scaling on NaN inputs or a zero height, which would
                // otherwise make the division below invalid.
                if (top.isNaN() || height.isNaN() || height == 0f)
                {
                    return Unit
                }
                // Progress from the animatable drives both scale axes, computed separately for X
                // and Y.
                val pr = (fp.getValue2() as Number).toFloat()
                val base = scaleXFor(un, pr)
                val baseY = scaleYFor(un, pr)
                un.setScaleX(base)
                un.setScaleY(baseY)
                // Packs 0.5 with the ratio of top plus height over height. With top 100 and height
                // 50, the second value is 150 / 50 = 3.0.
                val alpha = UiHelpers2.packFloats(0.5f, (top + height) / height)
                un.setAmbientShadowColor(alpha)
                Unit
            }
        }
    }
}
