/*
 * Packs many unrelated one-argument callbacks into a single Function1, where the tag byte picks
 * the branch. target is cast to the type that branch expects, and p1 to the argument it expects.
 * The branches cover binding view attributes from a TypedArray, forwarding clicks, completing
 * scopes and jobs, installing Ktor plugins, parsing XML vectors, drawing outline strips, cleaning
 * up connections, migrating preferences and serialising orders. Many branches return Unit, and
 * others return a value they built. No branch checks types first, so a tag paired with the wrong
 * target or argument type fails with ClassCastException at the cast.
 */
package unnamed
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.Attributes

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.view.View

import com.peldevex.tonkeeper.core.history.list.item.HistoryItem
import com.peldevex.tonkeeper.ui.screen.browser.dapp.inapp.InAppDAppScreen
import com.peldevex.tonkeeper.ui.screen.init.InitScreen
import com.peldevex.tonkeeper.ui.screen.init.list.Holder
import com.peldevex.tonkeeper.ui.screen.send.InsufficientFundsDialog
import com.peldevex.tonkeeper.ui.screen.settings.language.LanguageScreen
import com.peldevex.tonkeeper.ui.screen.settings.language.list.Item
import com.peldevex.tonkeeper.ui.screen.transaction.TransactionScreen

import java.io.ByteArrayInputStream

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.xml.sax.InputSource

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

import uikit.widget.HeaderView
import uikit.widget.IconButtonView
import uikit.widget.item.ItemSwitchView
import uikit.widget.item.ItemTextView
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.State

class TaggedAction(@JvmField val target: Any?, @JvmField val tag: Byte) : Function1<Any?, Any?> {

   /**
    * Stores the client as target with tag 7, so invoke raises FAILED on the client whenever it is
    * given a non-null Throwable.
    */
   constructor(client: HttpClient, engine: HttpClientEngine) : this(client, 7.toByte())

   /**
    * The meaning of p1 depends on the tag: a State, TypedArray, View, Throwable, client, byte
    * array, draw scope, entry, Context or instruction builder.
    */
   override fun invoke(p1: Any?): Any? {
       return when (tag) {
           // The holder is updated first, and only then is the optional onUpdate listener called
           // with the same State.
           0.toByte() -> with(target as StateHolder) {
               val state = p1 as State<Any?>
               update(state)
               onUpdate?.invoke(state)
               Unit
           }
           1.toByte() -> with(target as HeaderView) {
               val attrs = p1 as TypedArray
               // The attribute indices are 4 for ignoring the system offset, 0 for the icon
               // resource, 3 for the icon tint, 2 for the title and 1 for the action resource.
               setIgnoreSystemOffset(attrs.getBoolean(4, false))
               setIcon(attrs.getResourceId(0, 0))
               // A colour of 0 counts as unset, so no filter is applied and the icon keeps its own
               // colours.
               attrs.getColor(3, 0).takeIf { it != 0 }?.let { iconView.setColorFilter(it) }

               titleView.text = attrs.getString(2)

               setAction(attrs.getResourceId(1, 0))
               Unit
           }
           2.toByte() -> with(target as EventViewHolder) {
               p1 as View
               // If no navigator is found from the context, the click does nothing. The item must
               // be a HistoryItem.Event, or the cast throws.
               val navigator = NavigationHelper.from(context)
               navigator?.let {
                   it.add(TransactionScreen.newInstance((item as HistoryItem.Event)))
               }
               Unit
           }
           3.toByte() -> Holder.onClick(target as Holder, p1 as View)
           // A second class named Holder is used here, so it must be written fully qualified to
           // avoid clashing with the imported one.
           4.toByte() -> com.peldevex.tonkeeper.ui.screen.dev.list.launcher.Holder.onClick(
               target as com.peldevex.tonkeeper.ui.screen.dev.list.launcher.Holder,
               p1 as View
           )
           5.toByte() -> with(target as JobScopedRunner) {
               val cause = p1 as Throwable?
               // Other clients still hold a reference, so the scope stays open
               if (this is AbstractClosableCoroutine && AbstractClosableCoroutine.clientRefUpdater.decrementAndGet(this) > 0) {
                   return Unit
               }
               // The reference count is decremented on every call, and the scope ends only on the
               // call that reaches 0. For example, with three holders the first two calls leave 2
               // and 1 and return early. A null cause closes the scope normally. Any other
               // Throwable cancels it, wrapped in a CancellationException that keeps the original
               // as its cause.
               if (cause == null) {
                   close()
               } else {
                   cancel(cause as? CancellationException ?: CancellationException("Client scope is canceled", cause))
               }
               Unit
           }
           6.toByte() -> with (target as RetryingCallTarget) {
               val client = p1 as HttpClient
               // Reads the client's registry attributes, creating them on first use. The plugin
               // config registered under key must exist, since the !! throws otherwise. The
               // prepared plugin is recorded under key only after install has run on the client.
               val mutex = client.attributes.getOrPut(PluginRegistryHolder.pluginRegistry, SerializerFactory(20)) as Attributes

               val configure = client.config.pluginConfigs[key]!!
               val prepared = prepare(configure as (Any?) -> Unit)
               install(prepared, client)
               mutex.put(key, prepared)
               Unit
           }
           7.toByte() -> with (target as HttpClient) {
               // A normal completion with a null cause raises nothing.
               if (p1 as Throwable? != null) {
                   monitor.raise(ClientEvent.FAILED)
               }
               Unit
           }
           8.toByte() -> with (target as RequestThrottler) {
               (p1 as PriceSeries).header = this
           }
           9.toByte() -> with (target as ValueSource) {
               (p1 as SourceSlot).also {
                   // The source is assigned before isSet is flagged.
                   it.source = this
                   it.isSet = true
               }
               Unit
           }
           10.toByte() -> {
               (target as DisposableHandle).dispose()
               Unit
           }
           11.toByte() -> with (target as HttpRequestBuilder) {
               val cause = p1 as Throwable?
               if (cause == null) {
                   executionJob.complete()
               } else {
                   executionJob.completeExceptionally(cause)
               }
               Unit
           }
           12.toByte() -> {
               (target as Job).cancel()
               Unit
           }
           13.toByte() -> with(target as IconButtonView) {
               val attrs = p1 as TypedArray

               // The indices are 0 for the icon, 3 for the text, 1 for enabled (default true) and
               // 2 for a colour. That colour tints both the icon and the text unless it is 0.
               iconView.setImageResource(attrs.getResourceId(0, 0))
               textView.text = attrs.getString(3)
               isEnabled = attrs.getBoolean(1, true)

               attrs.getColor(2, 0).takeIf { it != 0 }?.let {
                   iconView.imageTintList = colorStateListOf(it)
                   textView.setTextColor(it)
               }
               Unit
           }
           // Returns the target unchanged, and the cast allows null.
           14.toByte() -> target as ImageSource?
           15.toByte() -> with(target as IntBox) {
               val n = p1 as Transformation2
               "${value++}:${n.key()}"
           }
           16.toByte() -> with(target as Density) {
               val data = p1 as ByteArray
               val factory = DocumentBuilderFactory.newInstance()
               factory.isNamespaceAware = true
               // Vector documents never carry a DOCTYPE; refuse one to keep external entities out
               try {
                   factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
               } catch (e: ParserConfigurationException) {
                   // Parsers that reject the feature throw ParserConfigurationException, and then
                   // entity references are left unexpanded instead.
                   factory.isExpandEntityReferences = false
               }

               val builder = factory.newDocumentBuilder()
               val doc = builder.parse(InputSource(ByteArrayInputStream(data)))

               val element = doc.documentElement
               val x = CertificateWrapper(element)
               val y = Logger3()

               // Width and height are resolved against this Density. A missing viewport size
               // becomes 0f, and a non-numeric one makes toFloat throw. autoMirrored is on only
               // for the exact string "true".
               val width = ListUtils2.parseDimension(ErrorMapper4.attribute(x, "width"), this)
               val height = ListUtils2.parseDimension(ErrorMapper4.attribute(x, "height"), this)
               val viewportWidth = ErrorMapper4.attribute(x, "viewportWidth")?.toFloat() ?: 0f
               val viewportHeight = ErrorMapper4.attribute(x, "viewportHeight")?.toFloat() ?: 0f
               val autoMirrored = ErrorMapper4.attribute(x, "autoMirrored") == "true"

               ImageVectorBuilder(
                   defaultWidth = width,
                   defaultHeight = height,
                   viewportWidth = viewportWidth,
                   viewportHeight = viewportHeight,
                   autoMirror = autoMirrored
               ).apply {
                   // The root element's children are added to the builder before build, and the
                   // resulting vector is wrapped in a ConfigHolder.
                   ErrorMapper4.parseChildren(x, this, y)
               }.build().let(::ConfigHolder)
           }
           // Tags 3, 4, 17, 19, 21 and 26 only forward the target and its View or Item to a static
           // handler and return that handler's result.
           17.toByte() -> InAppDAppScreen.renderLoadFailure(target as InAppDAppScreen, p1 as View)
           18.toByte() -> with(target as Controller) {
               val topFrom = p1 as ProxyFloatSource

               val heightDp = (stripHeight.current() as Dimension).value
               // The strip height in dp is scaled by the draw scope's density. For example, 4 dp
               // at density 2.5 gives 10 px.
               val heightPx = topFrom.density() * heightDp

               val outlinePath = Paths.create()
               // With no explicit shape, the default button border shape is read from the
               // composition local.
               val outline = (shape ?: Outlines.resolve(readCompositionLocal(Outlines.buttonBorderShape) as ShapeSet, ShapeToken.DEFAULT))
                   .createOutline(topFrom.drawContext.size(), topFrom.drawContext.layoutDirection, topFrom)

               when (outline) {
                   is RectOutline -> DrawPath.addRect(outlinePath, outline.rect)
                   is RoundRectOutline -> DrawPath.addRoundRect(outlinePath, outline.roundRect)
                   is PathOutline -> DrawPath.addPath(outlinePath, outline.path)
                   else -> {
                       WhenChecks.noBranchMatched()
                       // An outline of any other kind draws nothing and returns null.
                       return null
                   }
               }

               // Strip along the bottom edge of the draw area, intersected with the outline
               val stripPath = Paths.create()
               // The packed size holds the width in the high 32 bits and the height in the low 32
               // bits, each as Float bits. With a height of 100 px and a strip of 10 px, the strip
               // spans y from 90 to 100 and x from 0 to the width.
               val top = Float.fromBits((topFrom.drawContext.size() and 0xffffffffL).toInt()) - heightPx
               val right = Float.fromBits((topFrom.drawContext.size() shr 32).toInt())
               val bottom = Float.fromBits((topFrom.drawContext.size() and 0xffffffffL).toInt())
               val direction = PathDirection.CounterClockwise
               if (0f.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                   Paths.fail("Invalid rectangle, make sure no value is NaN")
               }
               var bounds = stripPath.rect
               // The rectangle object is created lazily on first use and then reused.
               if (bounds == null) {
                   bounds = RectF()
                   stripPath.rect = bounds
               }
               bounds.set(0f, top, right, bottom)
               stripPath.path.addRect(stripPath.rect!!, Paths.toDirection(direction))

               val finalPath = Paths.create()
               finalPath.op(stripPath, outlinePath, 1)
               topFrom.drawWith(BinderDispatch(finalPath, this, 9))
           }
           19.toByte() -> InitScreen.onViewClick(target as InitScreen, p1 as View)
           20.toByte() -> with(target as StatefulScope) {
               val entry = p1 as ConnectionEntry
               // The connection is closed and cleared before the entry is removed, so the entry no
               // longer references it afterwards.
               entry.connection?.run {
                   closeConnection()
                   entry.connection = null
               }

               val elements = entries.content
               // Entries are matched by ==, and only the first equal entry is removed.
               val index = (0 until entries.size).indexOfFirst { elements[it] as ScopeEntry == entry }
               if (index >= 0) {
                   entries.removeAt(index)
               }
               // onEmpty runs whenever no entries remain, even when the entry was not in the list.
               if (entries.size == 0) {
                   onEmpty()
               }
               Unit
           }
           21.toByte() -> InsufficientFundsDialog.onButtonClick(target as InsufficientFundsDialog, p1 as View)
           22.toByte() -> with(target as ItemSwitchView) {
               val attrs = p1 as TypedArray
               // The indices are 1 for text, 2 for subtitle, 3 for position and 0 for the checked
               // state (default false).
               text = attrs.getString(1)
               subtitle = attrs.getString(2)

               // The position accepts either a digit or a word. Any other value, including a
               // missing one, gives SINGLE.
               val position = when (attrs.getString(3)) {
                   "0", "first" -> ListPosition.FIRST
                   "1", "middle" -> ListPosition.MIDDLE
                   "2", "last" -> ListPosition.LAST
                   else -> ListPosition.SINGLE
               }
               setPosition(position)

               setChecked(attrs.getBoolean(0, false), false)
               Unit
           }
           23.toByte() -> with(target as ItemTextView) {
               val attrs = p1 as TypedArray
               // The indices are 1 for the text, 0 for the data and 2 for the position, which is
               // mapped the same way as for the switch item.
               attrs.getString(1).let {
                   text = it
                   setData(attrs.getString(0))
               }

               val position = when (attrs.getString(2)) {
                   "0", "first" -> ListPosition.FIRST
                   "1", "middle" -> ListPosition.MIDDLE
                   "2", "last" -> ListPosition.LAST
                   else -> ListPosition.SINGLE
               }
               setPosition(position)
               Unit
           }
           24.toByte() -> with(target as DataStoreWrapper) {
               val context = p1 as Context
               val shouldMigrate = CapturedSetLambda(LegacyKeys.keys, null, 9)
               val migrate = MultiSuspendLambda(3, null, 26)
               // Returns a single migration that is bound to the given context and to this store's
               // name.
               listOf(PrefsMigration(context, name, MigratedKeys.keys, shouldMigrate, migrate))
           }
           25.toByte() -> with(target as GroupedOrdersTransaction) {
               val instruction = p1 as InstructionBuilder
               // Adds one object per order to instruction.items, in the order of the orders list.
               // Boolean flags are stored as 1 or 0.
               orders.forEach {
                   val orderData = ObjectBuilder()

                   IntEntries.put(it.marketIndex, orderData, "MarketIndex")
                   LongEntries.put(it.clientOrderIndex, orderData, "ClientOrderIndex")
                   LongEntries.put(it.baseAmount, orderData, "BaseAmount")
                   // Only the low 32 bits are kept after conversion to Long, so a price of -1 is
                   // written as 4294967295. The trigger price is handled the same way.
                   LongEntries.put(it.price.toLong() and 0xFFFFFFFFL, orderData, "Price")
                   IntEntries.put(it.side, orderData, "IsAsk")
                   IntEntries.put(it.orderType, orderData, "Type")
                   IntEntries.put(if (it.timeInForce) 1 else 0, orderData, "TimeInForce")
                   IntEntries.put(if (it.reduceOnly) 1 else 0, orderData, "ReduceOnly")
                   LongEntries.put(it.triggerPrice.toLong() and 0xFFFFFFFFL, orderData, "TriggerPrice")
                   orderData.put(Primitives.of(it.orderExpiry), "OrderExpiry")

                   instruction.items.add(orderData.build())
               }
           }
           26.toByte() -> LanguageScreen.onItemClick(target as LanguageScreen, p1 as Item)
           // Tags 27 and 28 wrap a target that may be null in a new SwitchDisposable, and p1 is
           // ignored.
           27.toByte() -> SwitchDisposable(target as SwitchSource?, 8)
           28.toByte() -> SwitchDisposable(target as SwitchSink?, 10)
           else -> {
               // Any unlisted tag requires p1 to be an Int and returns the target unchanged.
               p1 as Int
               return target
           }
       }
   }
}
