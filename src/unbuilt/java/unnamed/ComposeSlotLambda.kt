/*
 * Runs one two-argument function whose behaviour is picked by a byte tag, so a single class can
 * serve as many different composable slot bodies and as one click handler. Callers build an
 * instance through the primary or a secondary constructor, which store three captured values and
 * the tag. Later, invoke casts those values to the types that tag expects and treats p1 as the
 * Composer, except tag 19, where p1 is a clicked item. Most branches either forward to another
 * composable with a fixed changed mask or run their own skip check and emit a layout node inline.
 * Every branch returns Unit. A tag paired with captured values of the wrong types fails with
 * ClassCastException only when invoke runs, not when the instance is built.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.os.BaseBundle
import androidx.fragment.app.Fragment
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.trading.AssetsFragment
import kotlinx.coroutines.flow.StateFlow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListState
import unnamed.ListCellPosition as TextStyleDefaults
/**
 * Composable lambda shared by many screens; [tag] selects which slot content is emitted
 * from the three captured values.
 */
class ComposeSlotLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the three functions in the order third, first, second and always stores tag 11; the
     * trailing Int is not kept. Branch 11 reads them back as third, first, second, so actionRow
     * receives them in the same order this constructor lists them.
     */
    constructor(
        third: Function0<*>,
        first: Function0<*>,
        second: Function0<*>,
        unused: Int,
    ) : this(first as Any?, second, third, 11.toByte())

    /**
     * Behaves like the primary constructor; the Int between third and tag is discarded, and only
     * the three values and the tag are stored.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        unused: Int,
        tag: Byte,
    ) : this(first, second, third, tag)

    /**
     * Positional order here is first, third, second, while storage is first, second, third. The
     * Function0 given second is stored as third, and the ComposeCallback given third is stored as
     * second.
     */
    constructor(
        first: Any?,
        third: Function0<*>,
        second: ComposeCallback,
        unused: Int,
        tag: Byte,
    ) : this(first, second, third, tag)

    /**
     * Takes the Function0 first but stores it as third. Unlike the other secondary constructors it
     * has no discarded Int.
     */
    constructor(
        third: Function0<*>,
        first: Any?,
        second: Any?,
        tag: Byte,
    ) : this(first, second, third, tag)

    /**
     * The tag is widened to Int and matched against 0 to 28. Every other value, including negative
     * bytes, goes to the else branch. Branches that run their own skip check read p2 as the
     * changed mask. Forwarding branches ignore p2 and pass reverseBitPairs of a fixed number
     * instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (tag.toInt()) {
        0 -> kotlin.Unit.also {
            val a = first as AssetWithDetails
            val b = second as TextStyleDefaults
            val c = third as Function0<*>
            val composer = p1 as Composer
            // Forwarding branch: p2 is not read, so no skip decision is made here, and
            // assetDetailsRow gets the mask produced by reverseBitPairs(1).
            val bitsFromZero = reverseBitPairs(1)
            assetDetailsRow(a, b, c, composer, bitsFromZero)
        }
        1 -> kotlin.Unit.also {
            val account = first as AccountWithDetails
            val lambda = second as ComposeLambda
            val label = third as String
            val composer = p1 as Composer
            val bitsFromZero = p2 as Int
            // With a mask of 2, skipReq is false; with 0, 1 or 3 it is true. It goes to
            // shouldExecute along with the lowest bit, and a false result skips the whole group
            // instead of emitting anything.
            val skipReq = (bitsFromZero and 3) != 2
            if (composer.shouldExecute(skipReq, bitsFromZero and 1)) {
                // The surface body is a ComposeLambda12 with tag 0 over the captured account,
                // lambda and label, registered with the composer under a fixed key.
                val lambda12 = ComposableLambda.create(
                    -1891905716,
                    ComposeLambda12(account, lambda, label, 0.toByte()),
                    composer,
                )
                showSurface(lambda12, composer, 6)
            } else {
                // A skipped group emits nothing here and keeps the output from the previous
                // composition.
                composer.skipToGroupEnd()
            }
        }
        2 -> kotlin.Unit.also {
            val a = first as Modifier
            val b = second as List<*>
            val c = third as Function1<*, *>
            val composer = p1 as Composer
            // Forwards the modifier, list and callback unchanged with the mask from
            // reverseBitPairs(1).
            val bitsFromZero = reverseBitPairs(1)
            StatusList(a, b, c, composer, bitsFromZero)
        }
        3 -> kotlin.Unit.also {
            val content = first as ComposableLambda
            val scope = second as LayoutScope
            val state = third as MutableState<*>
            val composer = p1 as Composer
            val bitsFromZero = p2 as Int
            val skipReq = (bitsFromZero and 3) != 2
            if (composer.shouldExecute(skipReq, bitsFromZero and 1)) {
                // Hands the captured scope and state to the stored content with mask 48; p2 is
                // used only for the skip check above.
                content.invoke(scope, state, composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
        }
        4 -> kotlin.Unit.also {
            val modifier = first as Modifier
            val state = second as MutableState<*>
            val content = third as ComposableLambda
            val composer = p1 as Composer
            val bitsFromZero = p2 as Int
            val skipReq = (bitsFromZero and 3) != 2
            if (composer.shouldExecute(skipReq, bitsFromZero and 1)) {
                // The remembered slot holds Composer.Empty only on first composition. A
                // ConfigFlagHolder over state is built then and returned on later passes, so the
                // onPositioned callback keeps the same instance across recompositions.
                var cachedCb = composer.rememberedValue()
                if (cachedCb === Composer.Companion.Empty) {
                    cachedCb = ConfigFlagHolder(state, 1.toByte())
                    composer.updateRememberedValue(cachedCb)
                }
                val callbackModifier = ModifierCallbacks.onPositioned(modifier, cachedCb as Function1<*, *>)
                val boxMeasurePolicy = BoxLayoutPolicies.boxPolicy(Alignment.TopStart, true)
                val hashCode = composer.compoundKeyHash.hashCode()
                val compositionLocalMap = composer.currentCompositionLocalMap
                val decorated = composer.materialize(callbackModifier)
                // startReusableNode and endNode bracket the emitted node. The content invoked
                // between them becomes its children, so the node must be opened before any updater
                // writes and closed only after the content runs.
                composer.startReusableNode()
                // While inserting, a fresh node is created; on recomposition the existing node at
                // this position is reused.
                if (composer.inserting) {
                    composer.createNode(ComposeNodeKey.Constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodeUpdater.set(composer, boxMeasurePolicy, UiStyleHelper.LEVEL_2)
                ComposeNodeUpdater.set(composer, compositionLocalMap, UiStyleHelper.LEVEL_1)
                ComposeNodeUpdater.set(composer, hashCode, UiStyleHelper.LEVEL_3)
                // The measure policy, composition locals and key hash are written before
                // applyChanges, and the materialized modifier after it.
                ComposeNodeUpdater.applyChanges(composer)
                ComposeNodeUpdater.set(composer, decorated, UiStyleHelper.LEVEL_0)
                content.invoke(composer, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }
        5 -> kotlin.Unit.also {
            val title = first as String
            // The subtitle is optional, and tagColors is a var so a theme default can replace a
            // null value below.
            val subtitle = second as String?
            var tagColors = third as TagColors?
            val composer = p1 as Composer
            val bitsFromZero = p2 as Int
            val skipReq = (bitsFromZero and 3) != 2
            if (composer.shouldExecute(skipReq, bitsFromZero and 1)) {
                // The children are laid out with 8 dp spacing between them.
                val surfaceMeasurePolicy = columnMeasurePolicy(
                    Arrangement.spacedBy(8.0f.dp),
                    Alignment.CenterVertically,
                    composer,
                    54,
                )
                val hashCode = composer.compoundKeyHash.hashCode()
                val compositionLocalMap = composer.currentCompositionLocalMap
                val decorated = composer.materialize(Modifier.Companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeNodeKey.Constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodeUpdater.set(composer, surfaceMeasurePolicy, UiStyleHelper.LEVEL_2)
                ComposeNodeUpdater.set(composer, compositionLocalMap, UiStyleHelper.LEVEL_1)
                ComposeNodeUpdater.set(composer, hashCode, UiStyleHelper.LEVEL_3)
                ComposeNodeUpdater.applyChanges(composer)
                ComposeNodeUpdater.set(composer, decorated, UiStyleHelper.LEVEL_0)
                IconWidgets.text(title, null, 0L, 1, null, composer, 0, 22)
                // Each outcome opens a replace group under its own key. Switching between having
                // and lacking a subtitle therefore replaces that group's contents instead of
                // reusing slots from the other shape.
                if (subtitle != null) {
                    composer.startReplaceGroup(1117925665)
                    // With no captured colors, defaults come from the theme: secondary text color
                    // on the highlight background. The inner groups also use distinct keys for the
                    // two cases.
                    if (tagColors == null) {
                        composer.startReplaceGroup(-1210861876)
                        val themeLocal = ThemeDefaults.defaultStyle
                        tagColors = TagColors(
                            (composer.consume(themeLocal) as AppColors).textColors.secondary,
                            (composer.consume(themeLocal) as AppColors).backgroundColors.highlight,
                        )
                    } else {
                        composer.startReplaceGroup(-1210862775)
                    }
                    composer.endReplaceGroup()
                    tagLabel(subtitle, null, tagColors, composer, 0, 2)
                    composer.endReplaceGroup()
                } else {
                    // An empty group is still opened and closed when there is no subtitle, keeping
                    // the group structure at this position present on every pass.
                    composer.startReplaceGroup(1118074620)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }
        6 -> kotlin.Unit.also {
            val a = first as AssetItem
            val b = second as TextStyleDefaults
            val c = third as Function0<*>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(1)
            assetItemRow(a, b, c, composer, bitsFromZero)
        }
        7 -> kotlin.Unit.also {
            val item = first as ListItemModel
            val textStyles = second as TextStyleDefaults
            val onClick = third as Function0<*>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(9)
            listItemRow(item, textStyles, onClick, composer, bitsFromZero)
        }
        8 -> kotlin.Unit.also {
            // first must be an AssetsFragment; only its arguments bundle is read here, and the
            // fragment instance also keys the last remembered callback.
            val fragment: Fragment = first as AssetsFragment
            val navigator = second as WalletNavigator
            val deeplinkHandler = third as DeeplinkHandler
            val composer = p1 as Composer
            val bitsFromZero = p2 as Int
            val skipReq = (bitsFromZero and 3) != 2
            if (composer.shouldExecute(skipReq, bitsFromZero and 1)) {
                val arguments: BaseBundle? = fragment.arguments
                val assetId = arguments?.getString("asset_id")
                // Two argument shapes exist. A present asset_id yields SellAssetDetails for one
                // asset; otherwise AssetListArgs for the list. For example, a bundle with asset_id
                // set and no preview keys or from gives SellAssetDetails(id, empty, empty,
                // TradeScreen).
                val screenArgs: AssetsScreenArgs = if (assetId != null) {
                    // A non-null asset id means the arguments bundle is present.
                    val bundle = arguments!!
                    val defaultArg = bundle.getString("preview_name") ?: ""
                    val getter = bundle.getString("preview_image_url") ?: ""
                    val optional = bundle.getString("from")
                    // Linear search over AssetSource entries by key, where the first match wins. A
                    // from value that matches no key falls back to TradeScreen, the same as an
                    // absent one.
                    val hasResult: AssetSource = if (optional != null) {
                        var found: AssetSource? = null
                        val entries = AssetSource.entries.iterator()
                        while (entries.hasNext()) {
                            val entry = entries.next()
                            if (entry.key == optional) {
                                found = entry
                                break
                            }
                        }
                        found ?: AssetSource.TradeScreen
                    } else {
                        AssetSource.TradeScreen
                    }
                    SellAssetDetails(assetId, defaultArg, getter, hasResult)
                } else {
                    // With no bundle, focus is false and the tab is AssetsTab.all. An initial_tab
                    // matching no entry key also gives all.
                    val focus = if (arguments != null) arguments.getBoolean("focus_search") else false
                    val tabIdOpt = arguments?.getString("initial_tab")
                    val tabIdFound = if (tabIdOpt != null) {
                        var found: AssetsTab? = null
                        val entries = AssetsTab.entries.iterator()
                        while (entries.hasNext()) {
                            val entry = entries.next()
                            if (entry.key == tabIdOpt) {
                                found = entry
                                break
                            }
                        }
                        found ?: AssetsTab.all
                    } else {
                        AssetsTab.all
                    }
                    AssetListArgs(focus, tabIdFound)
                }
                // Each callback below sits in its own remembered slot and is rebuilt only when the
                // navigator instance changed or the slot is new. The composer hands out slots in
                // call order, so inserting, removing or reordering one block shifts every later
                // slot.
                val changed1 = composer.changedInstance(navigator)
                val remembered1 = composer.rememberedValue()
                val value_p = if (changed1 || remembered1 === Composer.Companion.Empty) {
                    // Instances of the same Navigator class below differ only in the byte they are
                    // built with, so the byte must stay paired with the right assetsScreen
                    // parameter.
                    NavigatorAction2(navigator, 2.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered1
                val function2 = value_p as Function2<*, *, *>
                val changed2 = composer.changedInstance(navigator)
                val remembered2 = composer.rememberedValue()
                val value_p2 = if (changed2 || remembered2 === Composer.Companion.Empty) {
                    NavigatorAction1(navigator, 3.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered2
                val function1 = value_p2 as Function1<*, *>
                val changed3 = composer.changedInstance(navigator)
                val remembered3 = composer.rememberedValue()
                val value_p3 = if (changed3 || remembered3 === Composer.Companion.Empty) {
                    NavigatorCallback(navigator, 1.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered3
                val export = value_p3 as ComposableFunction4<*>
                val changed4 = composer.changedInstance(navigator)
                val remembered4 = composer.rememberedValue()
                val value_p4 = if (changed4 || remembered4 === Composer.Companion.Empty) {
                    NavigatorAction2(navigator, 3.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered4
                val function2v2 = value_p4 as Function2<*, *, *>
                val changed5 = composer.changedInstance(navigator)
                val remembered5 = composer.rememberedValue()
                val value_p5 = if (changed5 || remembered5 === Composer.Companion.Empty) {
                    NavigatorAction2(navigator, 4.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered5
                val function2v3 = value_p5 as Function2<*, *, *>
                val changed6 = composer.changedInstance(navigator)
                val remembered6 = composer.rememberedValue()
                val value_p6 = if (changed6 || remembered6 === Composer.Companion.Empty) {
                    NavigatorAction2(navigator, 0.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered6
                val function2v4 = value_p6 as Function2<*, *, *>
                val changed7 = composer.changedInstance(navigator)
                val remembered7 = composer.rememberedValue()
                val value_p7 = if (changed7 || remembered7 === Composer.Companion.Empty) {
                    NavigatorAction0(navigator, 0.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered7
                val value_p8 = value_p7 as Function0<*>
                val changed8 = composer.changedInstance(navigator)
                val remembered8 = composer.rememberedValue()
                val value_p9 = if (changed8 || remembered8 === Composer.Companion.Empty) {
                    NavigatorAction2(navigator, 1.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered8
                val function2v5 = value_p9 as Function2<*, *, *>
                val changed9 = composer.changedInstance(navigator)
                val remembered9 = composer.rememberedValue()
                val value_p10 = if (changed9 || remembered9 === Composer.Companion.Empty) {
                    NavigatorAction0(navigator, 1.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered9
                val value_p11 = value_p10 as Function0<*>
                val changed10 = composer.changedInstance(navigator)
                val remembered10 = composer.rememberedValue()
                val value_p12 = if (changed10 || remembered10 === Composer.Companion.Empty) {
                    NavigatorAction1(navigator, 0.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered10
                val function1v2 = value_p12 as Function1<*, *>
                val changed11 = composer.changedInstance(navigator)
                val remembered11 = composer.rememberedValue()
                val value_p13 = if (changed11 || remembered11 === Composer.Companion.Empty) {
                    NavigatorAction1(navigator, 1.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered11
                val function1v3 = value_p13 as Function1<*, *>
                val changed12 = composer.changedInstance(navigator)
                val remembered12 = composer.rememberedValue()
                val value_p14 = if (changed12 || remembered12 === Composer.Companion.Empty) {
                    NavigatorAction1(navigator, 2.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered12
                val function1v4 = value_p14 as Function1<*, *>
                // This callback is keyed on the deeplink handler instead of the navigator, so a
                // new navigator alone does not rebuild it.
                val changed13 = composer.changedInstance(deeplinkHandler)
                val remembered13 = composer.rememberedValue()
                val value_p15 = if (changed13 || remembered13 === Composer.Companion.Empty) {
                    DeeplinkAction(deeplinkHandler, 0.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered13
                val function2v6 = value_p15 as Function2<*, *, *>
                // Keyed on the fragment instance; DispatchAction2 is built with byte 19 over it.
                val changed14 = composer.changedInstance(fragment)
                val remembered14 = composer.rememberedValue()
                val value_p16 = if (changed14 || remembered14 === Composer.Companion.Empty) {
                    DispatchAction2(fragment, 19.toByte()).also { composer.updateRememberedValue(it) }
                } else remembered14
                val function0v7 = value_p16 as Function0<*>
                // The callbacks are passed in the order they were remembered, and that order must
                // match assetsScreen's parameter list because they are positional.
                assetsScreen(
                    screenArgs, function2,
                    function1, export,
                    function2v2,
                    function2v3,
                    function2v4,
                    value_p8,
                    function2v5,
                    value_p11,
                    function1v2,
                    function1v3,
                    function1v4,
                    function2v6,
                    function0v7,
                    composer, 0,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        9 -> kotlin.Unit.also {
            val a = first as Modifier
            // Here third is read before second, so actionButtons receives the Function0 stored as
            // third in its second parameter.
            val b = third as Function0<*>
            val c = second as Function0<*>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(1)
            actionButtons(a, b, c, composer, bitsFromZero)
        }
        10 -> kotlin.Unit.also {
            val a = first as ReceiveController
            val b = third as Function0<*>
            val c = second as Function0<*>
            val composer = p1 as Composer
            // Same swapped order as branch 9, with the mask from reverseBitPairs(9) instead of 1.
            val bitsFromZero = reverseBitPairs(9)
            receiveActions(a, b, c, composer, bitsFromZero)
        }
        11 -> kotlin.Unit.also {
            val a = third as Function0<*>
            val b = first as Function0<*>
            val c = second as Function0<*>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(1)
            // actionRow gets third, first, second, which undoes the reordering done by the
            // constructor that always sets tag 11.
            actionRow(a, b, c, composer, bitsFromZero)
        }
        12 -> kotlin.Unit.also {
            val a = first as BuyCryptoMethodRow
            val b = third as Function0<*>
            val c = second as Function1<*, *>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(9)
            // The callback stored as third goes second, and the Function1 stored as second goes
            // third.
            PaddingWidgets.methodRow(a, b, c, composer, bitsFromZero)
        }
        13 -> kotlin.Unit.also {
            val onClick = third as Function0<*>
            // Only the info inside the LockInfoState is used; progress may be null and is passed
            // through as is.
            val info = (first as LockInfoState).info
            val progress = second as Float?
            val composer = p1 as Composer
            val bitsFromZero = p2 as Int
            val skipReq = (bitsFromZero and 3) != 2
            if (composer.shouldExecute(skipReq, bitsFromZero and 1)) {
                // The whole row is made clickable with the captured onClick before it is
                // materialized onto the node.
                val clickableModifier =
                    ClickableModifiers.clickable(Modifier.Companion, false, null, null, onClick, 15)
                val surfaceMeasurePolicy = columnMeasurePolicy(
                    Arrangement.spacedBy(6.0f.dp),
                    Alignment.CenterVertically,
                    composer,
                    54,
                )
                val hashCode = composer.compoundKeyHash.hashCode()
                val compositionLocalMap = composer.currentCompositionLocalMap
                val decorated = composer.materialize(clickableModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeNodeKey.Constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodeUpdater.set(composer, surfaceMeasurePolicy, UiStyleHelper.LEVEL_2)
                ComposeNodeUpdater.set(composer, compositionLocalMap, UiStyleHelper.LEVEL_1)
                ComposeNodeUpdater.set(composer, hashCode, UiStyleHelper.LEVEL_3)
                ComposeNodeUpdater.applyChanges(composer)
                ComposeNodeUpdater.set(composer, decorated, UiStyleHelper.LEVEL_0)
                // While info is loading a loading view is shown; otherwise the progress view gets
                // the possibly null progress. Each view sits in its own replace group, so
                // switching states replaces the view.
                if (info.isLoading) {
                    composer.startReplaceGroup(-779831327)
                    BuyCryptoContent.loading(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-779764770)
                    BuyCryptoContent.progress(progress, composer, 0)
                    composer.endReplaceGroup()
                }
                // A string resource is formatted with two arguments, info.value then info.unit, in
                // that order.
                val lockText = StringResources.format(
                    2131951801,
                    arrayOf<Any?>(info.value, info.unit),
                    composer,
                )
                // Text style and color come from the current theme locals each composition, so a
                // theme change is picked up on recomposition.
                val textStyle = (composer.consume(AppTheme.localTypography) as TypographyStyles).body1
                val themeLocal = ThemeDefaults.defaultStyle
                val textColor = (composer.consume(themeLocal) as AppColors).textColors.primary
                TextComponent.text(
                    lockText, WeightModifier(1.0f, false), textColor,
                    null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, textStyle, composer, 0, 24960, 110584,
                )
                // The icon is tinted with the theme's tertiary icon color.
                ImageSlot.icon(
                    PaddingWidgets.painter(2131231304, composer, 0),
                    null, null,
                    (composer.consume(themeLocal) as AppColors).iconColors.tertiary,
                    composer, 56, 4,
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }
        14 -> kotlin.Unit.also {
            val a = first as WalletCurrency
            val b = second as WalletCurrency
            val c = third as String
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(1)
            // Forwards both currencies and the string unchanged with the mask from
            // reverseBitPairs(1).
            currencyPair(a, b, c, composer, bitsFromZero)
        }
        15 -> kotlin.Unit.also {
            val selected: State<*> = first as MutableState<*>
            val menuState = second as MutableState<*>
            val scopeOwner = third as ScopeOwner
            val composer = p1 as Composer
            val bitsFromZero = p2 as Int
            val skipReq = (bitsFromZero and 3) != 2
            if (composer.shouldExecute(skipReq, bitsFromZero and 1)) {
                val boxMeasurePolicy = BoxLayoutPolicies.boxPolicy(Alignment.TopStart, false)
                val hashCode = composer.compoundKeyHash.hashCode()
                val compositionLocalMap = composer.currentCompositionLocalMap
                val decorated = composer.materialize(Modifier.Companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeNodeKey.Constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodeUpdater.set(composer, boxMeasurePolicy, UiStyleHelper.LEVEL_2)
                ComposeNodeUpdater.set(composer, compositionLocalMap, UiStyleHelper.LEVEL_1)
                ComposeNodeUpdater.set(composer, hashCode, UiStyleHelper.LEVEL_3)
                ComposeNodeUpdater.applyChanges(composer)
                ComposeNodeUpdater.set(composer, decorated, UiStyleHelper.LEVEL_0)
                // The selected value is read on every recomposition and must hold a SelectedItem;
                // only its name is shown.
                val selectedName = (selected.value as SelectedItem).name
                val themeLocal = ThemeDefaults.defaultStyle
                IconWidgets.text(
                    selectedName, null,
                    (composer.consume(themeLocal) as AppColors).textColors.secondary,
                    0, null, composer, 0, 26,
                )
                val menuColor = (composer.consume(themeLocal) as AppColors).backgroundColors.highlight
                val menuShape = (composer.consume(ShapesKey.local) as Shapes).medium
                // menuState must hold a Boolean, and it decides whether the menu is expanded.
                val expanded = menuState.value as Boolean
                // The dismiss callback is a StateUpdater over menuState with byte 17, built on
                // first composition and reused afterwards.
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Companion.Empty) {
                    onDismiss = StateUpdater(menuState, 17.toByte())
                    composer.updateRememberedValue(onDismiss)
                }
                // The menu body is a ComposeLambda12 with tag 6 over scopeOwner, selected and
                // menuState, so entries inside it can read and change both states.
                ColorValue2.menu(
                    expanded, onDismiss as Function0<*>, null, 0L, null, null,
                    menuShape,
                    menuColor, 0.0f,
                    ComposableLambda.create(
                        906287192,
                        ComposeLambda12(scopeOwner, selected, menuState, 6.toByte()),
                        composer,
                    ),
                    composer, 48, 1852,
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }
        16 -> kotlin.Unit.also {
            val a = first as DrawTarget
            val b = second as UrlOpener
            val c = third as ComposableLambda
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(1)
            drawTargetLink(a, b, c, composer, bitsFromZero)
        }
        // Forwards with the mask from reverseBitPairs(385), the same as branches 22 and 23.
        17 -> kotlin.Unit.also { pendingWorkContent(first as Modifier, second as PendingWork, third as ComposableLambda, p1 as Composer, reverseBitPairs(385)) }
        // As in branch 9, third is passed before second.
        18 -> kotlin.Unit.also { tonConnectFeature(first as TonConnectFeature, third as Function0<*>, second as Function0<*>, p1 as Composer, reverseBitPairs(1)) }
        // Not a composable body: p1 is the clicked ComposeActionItem, p2 is ignored, and no
        // composer is touched.
        19 -> kotlin.Unit.also {
            val onViewDetails = third as Function0<*>
            val onToggleVisibility = first as Function0<*>
            val menuState = second as MutableState<Boolean>
            val item = p1 as ComposeActionItem
            // The menu is closed before dispatching, so it closes even when the action matches
            // neither known value.
            menuState.setValue(false)
            val action = item.action
            // Plain string equality. Any other action, such as an empty string, only closes the
            // menu.
            if (action == "view_details") {
                onViewDetails.invoke()
            } else if (action == "toggle_visibility") {
                onToggleVisibility.invoke()
            }
        }
        20 -> kotlin.Unit.also {
            val title = first as String
            val subtitle = second as String
            // The third value may be null and is passed on unchanged.
            val asInt = third as Int?
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(1)
            infoRow(title, subtitle, asInt, composer, bitsFromZero)
        }
        21 -> kotlin.Unit.also {
            val position = first as EarnPositionUi
            val textStyles = second as TextStyleDefaults
            val onClick = third as Function0<*>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(1)
            earnPositionRow(position, textStyles, onClick, composer, bitsFromZero)
        }
        22 -> kotlin.Unit.also {
            val padding = first as PaddingValues
            // The LazyListState is forwarded as the second argument under the name pair, with the
            // mask from reverseBitPairs(385).
            val pair = second as LazyListState
            val modifier = third as Modifier
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(385)
            paddedContent(padding, pair, modifier, composer, bitsFromZero)
        }
        23 -> kotlin.Unit.also {
            val items = first as List<*>
            // The selected set and toggle callback are passed on, with membership left to
            // selectionList.
            val selected = second as Set<*>
            val onToggle = third as Function1<*, *>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(385)
            selectionList(items, selected, onToggle, composer, bitsFromZero)
        }
        24 -> kotlin.Unit.also {
            val a = first as BusyStatus
            val b = third as Function0<*>
            val c = second as Function0<*>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(1)
            // The two callbacks reach busyStatusBanner in the order third, second.
            busyStatusBanner(a, b, c, composer, bitsFromZero)
        }
        25 -> kotlin.Unit.also {
            val viewModel = first as LedgerDeviceViewModel
            val firstAction = third as Function0<*>
            val secondAction = second as Function0<*>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(9)
            // The first action passed is the one stored as third.
            ledgerDeviceScreen(viewModel, firstAction, secondAction, composer, bitsFromZero)
        }
        26 -> kotlin.Unit.also {
            // first is passed without a cast, so any value, including null, reaches
            // lifecycleObserver.
            val value = first
            val owner = second as LifecycleOwner
            val onEvent = third as Function1<*, *>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(9)
            lifecycleObserver(value, owner, onEvent, composer, bitsFromZero)
        }
        27 -> kotlin.Unit.also {
            val a = first as String
            val b = second as Padding
            val c = third as Function0<*>
            val composer = p1 as Composer
            val bitsFromZero = reverseBitPairs(1)
            // Forwards the label, Padding and callback with the mask from reverseBitPairs(1).
            paddingItem(a, b, c, composer, bitsFromZero)
        }
        28 -> kotlin.Unit.also {
            val flow = first as StateFlow<*>
            val entry = second as PermissionEntry
            val requester = third as PermissionRequester
            val composer = p1 as Composer
            val bitsFromZero = p2 as Int
            val skipReq = (bitsFromZero and 3) != 2
            if (composer.shouldExecute(skipReq, bitsFromZero and 1)) {
                // Background, status and request are emitted in this order. The status reads the
                // captured StateFlow, and the request gets mask 8.
                val backgroundColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.primary
                permissionBackground(backgroundColor, composer, 0)
                permissionStatus(flow, composer, 0)
                permissionRequest(entry, requester, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }
        }
        else -> kotlin.Unit.also {
            // Reached for every tag outside 0 to 28. The summary's amount and total rows come
            // first, and the total row is passed true where the amount row is passed false.
            val summary = first as MoonPayPaymentSummary
            val value = second as String?
            val clipboard = third as ClipboardHelper
            val composer = p1 as Composer
            val bitsFromZero = p2 as Int
            val skipReq = (bitsFromZero and 3) != 2
            if (composer.shouldExecute(skipReq, bitsFromZero and 1)) {
                SummaryRows.row(StringResources.string(composer, 2131952613), summary.amount, false, null, composer, 0, 12)
                SummaryRows.row(StringResources.string(composer, 2131952614), summary.total, true, null, composer, 384, 8)
                val label = StringResources.string(composer, 2131952596)
                // An absent value shows a dash with a null action. For example, value null gives
                // payload "—", opens the group with the first key and passes action null to the
                // row.
                val payload = value ?: "—"
                var action: Function0<*>? = null
                if (value == null) {
                    composer.startReplaceGroup(-1666943592)
                } else {
                    composer.startReplaceGroup(-1666943591)
                    // Uses or, not ||, so both changed calls run on every pass. Each one consumes
                    // a slot, and short-circuiting would skip one and misalign later slot reads.
                    val inputState = composer.changedInstance(clipboard) or
                            composer.changed(value)
                    var onClick = composer.rememberedValue()
                    if (inputState || onClick === Composer.Companion.Empty) {
                        // The copy callback is rebuilt when the clipboard instance or the value
                        // changes, and is otherwise reused from the slot.
                        onClick = CopyAction(clipboard, value, 9.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    action = onClick as Function0<*>
                }
                // Closes whichever of the two groups was opened above; both paths open exactly
                // one.
                composer.endReplaceGroup()
                SummaryRows.row(label, payload, false, action, composer, 0, 4)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
