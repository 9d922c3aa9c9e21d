/*
 * Groups static helpers in a companion object: two composable token screens, windowed
 * non-adjacent-form recoding of BigInteger scalars with precomputation on curve points, a lazily
 * created coroutine scope for a lifecycle, and edits to an AttributeSet keyed by a wallet context.
 * The screens read a store's state and remember derived values keyed on their inputs. They build
 * layout nodes through start, set and end calls that must stay balanced and in a fixed order. The
 * recoding helpers share wnafWidths and EMPTY_BYTES: getWindowWidth picks a width from a bit size,
 * getWindowNaf produces the digits and nafWeight counts them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import com.peldevex.blockchain.model.legacy.TokenEntity
import java.math.BigInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
abstract class TokenUtils {
    companion object {
        /**
         * Ascending bit-size cutoffs read by getWindowWidth: each cutoff that a bit size meets or
         * passes adds one to the window width, so larger scalars get wider windows.
         */
        @JvmField
        val wnafWidths = intArrayOf(13, 41, 121, 337, 897, 2305)

        /**
         * Shared result that getWindowNaf returns for a zero scalar; every caller receives this
         * same instance, so it must not be written to.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = ByteArray(0)

        @JvmField
        val EMPTY_INTS: IntArray = IntArray(0)

        @JvmField
        val EMPTY_PRECOMPS: Array<CurvePoint> = emptyArray()

        /**
         * Draws the token screen for model: a full-screen box holding a scaffold with a back icon,
         * a centered column with token details, a loader or nothing, and optionally a bottom
         * button. changed carries the caller's per-parameter change bits, which are merged into
         * dirty so the whole body can be skipped when nothing tracked changed.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun TokenCard(
            model: TokenInfoModel,
            showButton: Boolean,
            onBack: () -> Unit,
            onButtonClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1206921167)
            // Bits for model: 4 when the composer reports it changed, 2 when unchanged, ORed into
            // the caller's bits.
            val dirtyModel = changed or (if (composerImpl.changed(model)) 4 else 2)
            // showButton adds 32 (changed) or 16 only when the caller left that slot of changed
            // empty; onBack always adds 256 or 128.
            val dirty =
                (if ((changed and 0x30) == 0) dirtyModel or (if (composerImpl.changed(showButton)) 32 else 16) else dirtyModel) or
                    (if (composerImpl.changedInstance(onBack)) 256 else 128)
            // shouldExecute decides from the masked dirty bits and bit 0 whether to run the body;
            // when it declines, skipToGroupEnd keeps the previous output.
            if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val clipboard = ClipboardAccess.current(composerImpl)
                val uriHandler = UriAccess.current(composerImpl)
                // Each later read of state.value sees the current TokenInfoState collected from
                // the model's store.
                val state = FlowStates.collectAsState(model.store.state, composerImpl)
                val info = (state.value as TokenInfoState).token
                // entity stays null while no token is loaded; it later supplies the symbol on the
                // bottom button.
                val entity: TokenEntity? = if (info != null) info.entity else null
                val currentInfo = (state.value as TokenInfoState).token
                val context = composerImpl.consume(LocalContext) as Context
                val message = StringResources.string(composerImpl, 2131953663)
                val pageColor = ColorUtils.toArgb((composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.primary)
                val isError = (state.value as TokenInfoState).isError
                // The effect lambda is rebuilt when state, context, the message string or the page
                // color is reported changed, or when onBack's dirty slot equals 256; otherwise the
                // remembered instance is reused.
                val effectKeysChanged = composerImpl.changed(state) or composerImpl.changedInstance(context) or
                    composerImpl.changed(message) or composerImpl.changed(pageColor)
                val onBackBits = dirty and 0x380
                val effectChanged = effectKeysChanged or (onBackBits == 256)
                val rememberedEffect = composerImpl.rememberedValue()
                val empty = ComposeSentinels.EMPTY
                val effect: Any?
                if (!effectChanged && rememberedEffect !== empty) {
                    effect = rememberedEffect
                } else {
                    effect = EffectLambda(context, message, pageColor, onBack, state, null, 2.toByte())
                    composerImpl.updateRememberedValue(effect)
                }
                // The launched effect is keyed on isError and receives the remembered lambda.
                Effects.launchedEffect(composerImpl, isError, effect as Function2<Any?, Any?, Any?>)

                // Outer box filling the screen
                val modifier = Modifier
                val fillMaxSize = modifier.fillMaxSize(1.0f)
                val topStart = LayoutConstants.ALIGN_TOP_START
                val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val boxModifier = composerImpl.materialize(fillMaxSize)
                // Opens the outer box node, creating it on first insertion and reusing it
                // otherwise; its matching endNode is the last node call before the restart group
                // ends.
                composerImpl.startReusableNode()
                val inserting = composerImpl.inserting
                val nodeFactory = NodeFactories.LAYOUT_NODE
                if (inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = LayoutConstants.SET_COMPOSITION_LOCALS
                NodeUpdater.set(composerImpl, localMap, setLocals)
                val setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH
                NodeUpdater.set(composerImpl, keyHash, setKeyHash)
                NodeUpdater.finishInit(composerImpl)
                val setModifier = LayoutConstants.SET_MODIFIER
                NodeUpdater.set(composerImpl, boxModifier, setModifier)

                val iconRes = 2131231098
                val onBackChanged = onBackBits == 256
                // The back action is rebuilt only when onBack's dirty slot equals 256 or the slot
                // is still empty.
                var backAction = composerImpl.rememberedValue()
                if (onBackChanged || backAction === empty) {
                    backAction = InvokeAction(onBack, 7.toByte())
                    composerImpl.updateRememberedValue(backAction)
                }
                // The scaffold gets the remembered back action and a content lambda built from
                // entity, model and state; the column and the optional button that follow become
                // further children of the same box.
                ScreenScaffolds.scaffold(
                    null, "", null, false, null, iconRes, backAction as () -> Unit, null, null, null, null, true, 0.0f,
                    Colors.TRANSPARENT, 0L, 0L, false,
                    composableLambda(composerImpl, -977888235, true, ContentLambda(entity, model, state, 25.toByte())),
                    composerImpl, 48, 12804096, 48, 1916541,
                )

                // Centered column with the token details
                val center = LayoutConstants.ALIGN_CENTER
                val boxScope = BoxScopeImpl.INSTANCE
                // Column is aligned to the box center with 32 dp horizontal padding; the 88 dp
                // bottom padding appears only when showButton is true, the same condition that
                // adds the bottom button.
                val columnModifier = Paddings.paddingSides(
                    Paddings.paddingSymmetric(boxScope.align(modifier, center), 32.0f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, if (showButton) 88.0f else 0.0f, 7,
                )
                val insetModifier = ExtraModifiers.insetsPadding(columnModifier)
                val centerHorizontally = LayoutConstants.CENTER_HORIZONTALLY
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composerImpl, 48)
                val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnContent = composerImpl.materialize(insetModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, columnLocals, setLocals)
                SharedHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, columnContent, setModifier)
                // Three outcomes, each in its own replace group with a distinct key: details when
                // token info is present, a loader while there is neither info nor error, and an
                // empty group on error.
                if (currentInfo != null) {
                    val tokenEntity: TokenEntity = currentInfo.entity
                    composerImpl.startReplaceGroup(707108562)
                    val entityChanged = composerImpl.changed(tokenEntity)
                    var iconValue = composerImpl.rememberedValue()
                    // The network icon id is remembered per entity: blockchain ordinals 0 and 1
                    // each map to a drawable id, and any other ordinal reports an unmatched branch
                    // and leaves the function.
                    if (entityChanged || iconValue === empty) {
                        val ordinal = tokenEntity.blockchain.ordinal
                        val iconId: Int
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Errors.noWhenBranchMatched()
                                return
                            }
                            iconId = 2131231334
                        } else {
                            iconId = 2131231319
                        }
                        iconValue = iconId
                        composerImpl.updateRememberedValue(iconValue)
                    }
                    val networkIconId = (iconValue as Number).toInt()
                    val labelChanged = composerImpl.changed(tokenEntity)
                    var labelValue = composerImpl.rememberedValue()
                    // Label example with symbol XYZ: a TRC20 token gives "XYZ TRC20", a TON USDT
                    // token gives "XYZ TON", and any other gives its name followed by "(XYZ)".
                    if (labelChanged || labelValue === empty) {
                        val isTrc20 = tokenEntity.isTrc20()
                        val symbol = tokenEntity.symbol
                        if (isTrc20) {
                            labelValue = InlineHelpers.concat(symbol, " TRC20")
                        } else if (tokenEntity.isTonUsdt()) {
                            labelValue = InlineHelpers.concat(symbol, " TON")
                        } else {
                            labelValue = tokenEntity.name + " (" + symbol + ")"
                        }
                        composerImpl.updateRememberedValue(labelValue)
                    }
                    val tokenLabel = labelValue as String
                    val typeTitle = StringResources.string(composerImpl, 2131953767)
                    val isTrc20 = tokenEntity.isTrc20()
                    val imageUri = tokenEntity.imageUri
                    val typeDescription: String
                    // TRC20 or Tron tokens get one description resource and all others get
                    // another; both are formatted with tokenLabel.
                    if (!isTrc20 && !tokenEntity.isTron()) {
                        composerImpl.startReplaceGroup(708075359)
                        typeDescription = StringResources.formattedString(2131953293, arrayOf<Any?>(tokenLabel), composerImpl)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(707958303)
                        typeDescription = StringResources.formattedString(2131953296, arrayOf<Any?>(tokenLabel), composerImpl)
                        composerImpl.endReplaceGroup()
                    }
                    TitleBlocks.header(null, typeTitle, typeDescription, null, null, 0L, composerImpl, 0, 57)
                    Spacers.spacer(composerImpl, modifier.height(Dp(32.0f)))
                    val title = currentInfo.details.title
                    val primaryText = currentInfo.primaryText
                    val secondaryText = currentInfo.secondaryText
                    val isTon = tokenEntity.isTon()
                    val uriChanged = composerImpl.changed(imageUri)
                    val imageChanged = composerImpl.changed(isTon) or uriChanged
                    var imageValue = composerImpl.rememberedValue()
                    // Recomputed when isTon or imageUri changes: TON tokens use a local drawable
                    // URI, others the entity's imageUri as text.
                    if (imageChanged || imageValue === empty) {
                        imageValue = if (tokenEntity.isTon()) ResourceUris.drawableUri(2131231319).toString() else imageUri.toString()
                        composerImpl.updateRememberedValue(imageValue)
                    }
                    val imageUrl = imageValue as String
                    val networkChanged = composerImpl.changed(currentInfo) or composerImpl.changed(tokenEntity)
                    var networkValue = composerImpl.rememberedValue()
                    // Keyed on both currentInfo and tokenEntity; the URL resolves networkIconId
                    // through context, so it depends on the icon block above having run first.
                    if (networkChanged || networkValue === empty) {
                        // Only the TON and TRC20 variants show a network badge
                        if (!tokenEntity.isTonUsdt() && !tokenEntity.isTrc20()) {
                            networkValue = null
                        } else {
                            networkValue = ResourceUrls.drawableUrl(networkIconId, context)
                        }
                        composerImpl.updateRememberedValue(networkValue)
                    }
                    val networkIconUrl = networkValue as String?
                    val copyChanged = composerImpl.changedInstance(clipboard) or composerImpl.changedInstance(currentInfo)
                    // Copy and open actions are rebuilt only when their handler or currentInfo
                    // instance changes, so details receives stable lambdas across recompositions.
                    var copyAction = composerImpl.rememberedValue()
                    if (copyChanged || copyAction === empty) {
                        copyAction = ClickAction(clipboard, currentInfo, 3.toByte())
                        composerImpl.updateRememberedValue(copyAction)
                    }
                    val onCopy = copyAction as () -> Unit
                    val openChanged = composerImpl.changedInstance(uriHandler) or composerImpl.changedInstance(currentInfo)
                    var openAction = composerImpl.rememberedValue()
                    if (openChanged || openAction === empty) {
                        openAction = ClickAction(uriHandler, currentInfo, 4.toByte())
                        composerImpl.updateRememberedValue(openAction)
                    }
                    TokenBlocks.details(
                        title,
                        primaryText,
                        secondaryText,
                        imageUrl,
                        networkIconUrl,
                        onCopy,
                        openAction as () -> Unit,
                        composerImpl,
                        0,
                    )
                    composerImpl.endReplaceGroup()
                } else if (!(state.value as TokenInfoState).isError) {
                    composerImpl.startReplaceGroup(709009823)
                    Loaders.loader(null, 0.0f, composerImpl, 0, 3)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(709055951)
                    composerImpl.endReplaceGroup()
                }
                // Closes the column; the outer box stays open so the optional button is added as
                // another of its children.
                composerImpl.endNode()
                if (showButton) {
                    composerImpl.startReplaceGroup(-364342987)
                    // The button area is pinned to the box's bottom center, full width, with 16 dp
                    // padding on all sides and the navigation bars inset added.
                    val bannerBase = Paddings.paddingAll(
                        (boxScope.align(modifier, LayoutConstants.ALIGN_BOTTOM_CENTER)).fillMaxWidth(1.0f),
                        16.0f,
                    )
                    val bannerModifier = InsetModifiers.windowInsetsPadding(bannerBase, InsetsHolder.current(composerImpl).navigationBars)
                    val bannerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                    val bannerKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val bannerLocals = composerImpl.currentCompositionLocalMap
                    val bannerContent = composerImpl.materialize(bannerModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, bannerPolicy, setMeasurePolicy)
                    NodeUpdater.set(composerImpl, bannerLocals, setLocals)
                    SharedHelpers.setKeyHash(bannerKeyHash, composerImpl, setKeyHash, composerImpl)
                    NodeUpdater.set(composerImpl, bannerContent, setModifier)
                    val buttonModifier = modifier.fillMaxWidth(1.0f)
                    // With no entity loaded, the button text is formatted with an empty symbol.
                    val symbol: String = entity?.symbol ?: ""
                    Buttons.button(
                        buttonModifier,
                        StringResources.formattedString(2131951811, arrayOf<Any?>(symbol), composerImpl),
                        ButtonStyles.primaryBackground(composerImpl),
                        ButtonStyles.primaryContent(composerImpl),
                        false,
                        false,
                        null,
                        onButtonClick,
                        composerImpl,
                        12582918,
                        112,
                    )
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-363724103)
                    composerImpl.endReplaceGroup()
                }
                // Closes the outer box opened before the scaffold.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when this call can recompose on its own; the
            // restart lambda re-invokes TokenCard with the same arguments and the original changed
            // bits.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TokenScreenRestart(model, showButton, onBack, onButtonClick, changed))
            }
        }

        /**
         * Draws a pill-shaped row with one clickable label per token standard, highlights the
         * standard derived from entity and hands the tapped standard's action onSelect and that
         * standard.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun TokenTypeSelector(
            modifier: Modifier,
            entity: TokenEntity,
            onSelect: (TokenStandard) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val centerVertically = LayoutConstants.CENTER_VERTICALLY
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-414998265)
            // The modifier slot is always marked 6; entity and onSelect add their changed (32,
            // 256) or unchanged (16, 128) bits.
            val dirty = changed or 6 or (if (composerImpl.changedInstance(entity)) 32 else 16) or
                (if (composerImpl.changedInstance(onSelect)) 256 else 128)
            val restartModifier: Modifier
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                var defaultStandard = TokenStandard.TON
                val tron = TokenStandard.TRON
                val list =
                    ListUtils.listOf(
                        defaultStandard,
                        tron,
                    )
                val entityChanged = composerImpl.changed(entity)
                var remembered = composerImpl.rememberedValue()
                val empty = ComposeSentinels.EMPTY
                // Selection defaults to TON and becomes TRON for a Tron or TRC20 entity; it is
                // recomputed only when entity changes, so the highlight depends on entity alone.
                if (entityChanged || remembered === empty) {
                    if (entity.isTron() || entity.isTrc20()) {
                        defaultStandard = tron
                    }
                    composerImpl.updateRememberedValue(defaultStandard)
                    remembered = defaultStandard
                }
                val selected = remembered as TokenStandard
                val baseModifier = Modifier
                // The row wraps its content, is 40 dp tall, and has a fully rounded background in
                // the theme's content color with 4 dp inner padding.
                val rowSize = (SizeModifiers.wrapContentSize(baseModifier)).height(Dp(40.0f))
                val rowShape = CornerShapes.FULL
                val rowModifier = Paddings.paddingAll(
                    Backgrounds.background(
                        rowSize,
                        (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.content,
                        rowShape,
                    ),
                    4.0f,
                )
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeFactories.LAYOUT_NODE)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, rowPolicy, LayoutConstants.SET_MEASURE_POLICY)
                NodeUpdater.set(composerImpl, localMap, LayoutConstants.SET_COMPOSITION_LOCALS)
                NodeUpdater.set(composerImpl, keyHash, LayoutConstants.SET_COMPOSITE_KEY_HASH)
                NodeUpdater.finishInit(composerImpl)
                // Sets the row's modifier and yields the standards of list in order, TON then
                // TRON.
                val iterator = NodeHelpers.setModifierAndIterate(
                    composerImpl,
                    materialized,
                    LayoutConstants.SET_MODIFIER,
                    50244001,
                    list,
                )
                while (iterator.hasNext()) {
                    val standard = iterator.next() as TokenStandard
                    val isSelected = standard == selected
                    val ordinal = standard.ordinal
                    val groupKey: Int
                    val labelId: Int
                    // Ordinals 0 and 1 each pick a group key and label resource; any other ordinal
                    // throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw InlineHelpers.whenBranchError(composerImpl, 2128626551, false)
                        }
                        groupKey = 2128630501
                        labelId = 2131953647
                    } else {
                        groupKey = 2128628035
                        labelId = 2131953618
                    }
                    val label = GroupHelpers.groupedString(composerImpl, groupKey, labelId, composerImpl, false)
                    val itemSize = SizeModifiers.heightIn(baseModifier, 0.0f, 32.0f, 1)
                    // Each item's action is rebuilt when the standard's ordinal or onSelect is
                    // reported changed, and is built from onSelect and that standard.
                    val onSelectChanged = (dirty and 0x380) == 256
                    val itemChanged = composerImpl.changed(standard.ordinal) or onSelectChanged
                    var action = composerImpl.rememberedValue()
                    if (itemChanged || action === empty) {
                        action = ClickAction(onSelect, standard, 5.toByte())
                        composerImpl.updateRememberedValue(action)
                    }
                    val clickableModifier = ClipModifiers.clip(
                        ClickModifiers.clickable(itemSize, false, null, null, action as () -> Unit, 15),
                        CornerShapes.MEDIUM,
                    )
                    val itemBackground: Long
                    // The selected item takes the primary button color and the others a
                    // transparent background; each branch has its own replace group, so only one
                    // of them reads the theme.
                    if (isSelected) {
                        composerImpl.startReplaceGroup(1563445851)
                        itemBackground = (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).buttonColors.primary
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1563554971)
                        composerImpl.endReplaceGroup()
                        itemBackground = Colors.TRANSPARENT
                    }
                    // Modifiers stack in order: height limit, click handling, medium-corner clip,
                    // background, width wrapping, then 16 dp horizontal padding.
                    val itemModifier = Paddings.paddingSymmetric(
                        SizeModifiers.wrapContentWidth(
                            Backgrounds.background(clickableModifier, itemBackground, RectShapes.RECTANGLE),
                            2,
                        ),
                        16.0f,
                        0.0f,
                        2,
                    )
                    val textStyle = (composerImpl.consume(AppTheme.localTypography) as TypographyStyles).label1
                    Texts.text(
                        label, itemModifier, (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.primary,
                        null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                        composerImpl, 0, 0, 131064,
                    )
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                restartModifier = baseModifier
            } else {
                composerImpl.skipToGroupEnd()
                // When skipped, the restart scope keeps the caller's modifier; when the body runs,
                // it receives plain Modifier instead.
                restartModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SelectorRestart(restartModifier, entity, onSelect, changed, 26.toByte()))
            }
        }

        /**
         * Stores a precomputation for point under the "bc_wnaf" key. The window width comes from
         * the curve order's bit length, or field size plus one when the order is unknown. Example:
         * a 256-bit order passes cutoffs 13, 41 and 121 but not 337, so getWindowWidth gives 5 and
         * confWidth is min(16, 5 + 3) = 8. A point without a curve is left untouched.
         */
        @JvmStatic
        fun precomputeWnaf(point: CurvePoint) {
            val curve: EcCurve = point.curve ?: return
            val order: BigInteger? = curve.order
            val bits = if (order == null) curve.fieldSize() + 1 else order.bitLength()
            val confWidth = Math.min(16, getWindowWidth(wnafWidths, bits, 16) + 3)
            curve.precompute(point, "bc_wnaf", ConfigureBasepointCallback(11.toByte(), confWidth))
        }

        /**
         * Recodes scalar into signed digits, least significant first: every nonzero digit is odd,
         * has magnitude below 2^(width-1), and nonzero digits are at least width positions apart.
         * Width 2 takes a direct path; other widths outside 2..8 log a failure and return null; a
         * zero scalar returns EMPTY_BYTES.
         */
        @JvmStatic
        fun getWindowNaf(width: Int, scalar: BigInteger): ByteArray? {
            var value = scalar
            if (width == 2) {
                if (value.signum() == 0) {
                    return EMPTY_BYTES
                }
                // Nonzero digits sit where 3k and k differ. Example k = 7: 3k = 21 (10101), and 21
                // xor 7 = 10010. Bit 1 gives digit -1 at index 0 because bit 1 of 7 is set, and
                // the top bit gives the final 1, so the result is [-1, 0, 0, 1] = -1 + 8.
                val threeK = value.shiftLeft(1).add(value)
                val bitLength = threeK.bitLength()
                val naf = ByteArray(bitLength - 1)
                val diff = threeK.xor(value)
                var bit = 1;
                while (bit < bitLength - 1) {
                    if (diff.testBit(bit)) {
                        naf[bit - 1] = (if (value.testBit(bit)) -1 else 1).toByte()
                        // After a nonzero digit the next position is skipped, since no two
                        // adjacent digits can both be nonzero.
                        bit++
                    }
                    bit++
                }
                // The top bit of 3k lies above every bit of k, so it always yields a final +1 at
                // index bitLength - 2.
                naf[bitLength - 2] = 1
                return naf
            }
            if (width < 2 || width > 8) {
                Logger10.fail("'width' must be in the range [2, 8]")
                return null
            }
            if (value.signum() == 0) {
                return EMPTY_BYTES
            }
            // The buffer has one slot more than the bit length because a final carry can add a
            // digit above the top bit; any unused tail is trimmed at the end.
            val wnaf = ByteArray(value.bitLength() + 1)
            val pow2 = 1 shl width
            val mask = pow2 - 1
            val sign = pow2 ushr 1
            var pos = 0;
            var length = 0;
            var carry = false;
            // value is shifted right at each digit, so pos counts from the remaining bits and the
            // loop ends once pos passes their length. Example with width 3 and k = 7: digit 7 has
            // the sign bit, becomes -1 with a carry and goes to index 0; the carry then yields +1
            // at index 3, giving [-1, 0, 0, 1].
            while (pos <= value.bitLength()) {
                // A bit equal to carry adds nothing here: either a clear bit with no carry, or a
                // set bit absorbed by the carry.
                if (value.testBit(pos) == carry) {
                    pos++
                    continue
                }
                value = value.shiftRight(pos)
                var digit = value.toInt() and mask
                if (carry) {
                    digit++
                }
                // A digit with its sign bit set is made negative by subtracting 2^width, and a
                // carry of one passes to the higher bits.
                carry = (digit and sign) != 0
                if (carry) {
                    digit -= pow2
                }
                // length already points one past the last digit, so the relative distance is
                // reduced by one to land on the right absolute index; the first digit needs no
                // correction.
                if (length > 0) {
                    pos--
                }
                val index = length + pos
                length = index + 1
                wnaf[index] = digit.toByte()
                pos = width
            }
            // When the digits fill the buffer it is returned as is; otherwise a copy of the first
            // length digits is returned.
            if (wnaf.size <= length) {
                return wnaf
            }
            val trimmed = ByteArray(length)
            System.arraycopy(
                wnaf,
                0,
                trimmed,
                0,
                length,
            )
            return trimmed
        }

        /**
         * Returns the coroutine scope stored in the lifecycle's scopeRef, creating it on first use
         * with a SupervisorJob on the main immediate dispatcher. Concurrent callers race through
         * compareAndSet: one wins, launches the registration block in its new scope and returns
         * it. The others drop their own scope and return the winner's on the next pass of the
         * outer loop.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getLifecycleScope(owner: LifecycleProvider): ScopeHolder {
            val lifecycle = owner.lifecycle
            val holder = lifecycle.scopeRef
            while (true) {
                // Return the scope if it already exists
                val existing = (holder.ref as AtomicReference<Any?>).get() as ScopeHolder?
                if (existing != null) {
                    return existing
                }
                // Otherwise create a new one
                val scope = ScopeHolder(
                    lifecycle,
                    SupervisorJob().plus(Dispatchers.Main.immediate),
                )
                val ref = holder.ref as AtomicReference<Any?>
                // Publish it only if no other thread has set one yet
                do {
                    // compareAndSet is retried only while the slot is still null; once another
                    // thread fills it, the outer loop re-reads and returns that scope, so only one
                    // registration block is launched per stored scope.
                    if (ref.compareAndSet(null, scope)) {
                        scope.launch(
                            Dispatchers.Main.immediate,
                            block = ScopeRegisterLambda(scope, null, 17.toByte()) as suspend CoroutineScope.() -> Unit,
                        )
                        return scope
                    }
                } while (ref.get() == null)
            }
        }

        /**
         * Counts the nonzero digits of k's width-2 form as the set bits of 3k xor k, with zero
         * giving 0. Example: k = 7 gives 10101 xor 00111 = 10010, a weight of 2, matching [-1, 0,
         * 0, 1].
         */
        @JvmStatic
        fun nafWeight(k: BigInteger): Int =
            if (k.signum() == 0) {
                0
            } else {
                k.shiftLeft(1).add(k).xor(k).bitCount()
            }

        /**
         * Counts the leading cutoffs that bits meets or passes and adds two, clamped to between 2
         * and maxWidth; cutoffs must be ascending for the count to stop in the right place.
         * Example with wnafWidths: 10 bits gives 2, 13 bits gives 3, and 3000 bits passes all six
         * cutoffs for 8, before the maxWidth cap.
         */
        @JvmStatic
        fun getWindowWidth(
            cutoffs: IntArray,
            bits: Int,
            maxWidth: Int,
        ): Int {
            var width = 0;
            while (width < cutoffs.size && bits >= cutoffs[width]) {
                width++
            }
            return Math.max(
                2,
                Math.min(maxWidth, width + 2),
            )
        }

        /**
         * Runs the curve's precompute for point under the same "bc_wnaf" key that precomputeWnaf
         * uses, with a callback built from minWidth, point and curve, and casts the result to
         * WnafPrecomputation.
         */
        @JvmStatic
        fun getWnafInfo(
            point: CurvePoint,
            minWidth: Int,
        ): WnafPrecomputation {
            val curve = point.curve
            return curve.precompute(
                point,
                "bc_wnaf",
                WnafPrecomputeCallback(minWidth, point, curve, 19.toByte()),
            ) as WnafPrecomputation
        }

        /**
         * Returns an attribute set carrying context as its KeyHolder entry. The set is returned
         * unchanged when context is already attached. Otherwise any existing KeyHolder is removed,
         * and for a non-empty context a new holder is appended when no entry occupies its registry
         * id.
         */
        @JvmStatic
        fun withToggledItem(attributes: AttributeSet, context: WalletContext): AttributeSet {
            var current = attributes
            if (AttributeAccess.walletContextOf(current) === context) {
                return current
            }

            // Reads the attached KeyHolder through the first declared property accessor; null
            // means none is attached and nothing is filtered.
            val existing = AttributeAccess.accessor.getValue(AttributeAccess.properties[0], current) as KeyHolder?

            if (existing != null) {
                val filtered: AttributeSet? =
                    if (!current.isEmpty()) {
                        // A new set is built only when filtering removed something; an empty set,
                        // or one without a match, is kept as is.
                        val remaining = ArrayList<Any?>()
                        for (item in current.entries) {
                            if (item as KeyHolder != existing) {
                                remaining.add(item)
                            }
                        }
                        if (remaining.size != current.entries.size) VariantHolder.create(remaining) else current
                    } else {
                        current
                    }
                if (filtered != null) {
                    current = filtered
                }
            }

            // Add new item
            if (context.iterator().hasNext() || !context.isEmpty()) {
                // Reached only for a non-empty context; an empty one leaves the set with the old
                // holder removed and nothing added.
                val holder = KeyHolder(context)
                val registry = AttributeSet.registry
                val type = LambdaArgument.instance.classOf(KeyHolder::class.java)
                val typeName = type.name()!!
                // The holder's slot is found by looking up its class name in the shared registry;
                // if an entry already sits at that id, the set is returned without adding the
                // holder.
                val id = registry.idOf(typeName)
                if (current.entries.get(id) == null) {
                    // An empty set becomes a plain one-element AttributeSet; otherwise
                    // VariantHolder builds a set from the old entries plus the holder.
                    if (current.isEmpty()) {
                        return AttributeSet(
                            listOf(holder),
                        )
                    }
                    return VariantHolder.create(
                        current.toList() + holder,
                    )
                }
            }
            return current
        }

        /**
         * Builds a set holding only a KeyHolder for context, or AttributeSet.EMPTY when context is
         * empty; unlike withToggledItem, it starts from no existing entries.
         */
        @JvmStatic
        fun singletonSet(context: WalletContext): AttributeSet {
            // check if empty
            val isEmpty = context.isEmpty()
            if (isEmpty) return AttributeSet.EMPTY

            val keys = listOf(
                KeyHolder(context)
            )
            return VariantHolder.create(keys)
        }
    }

    /**
     * Default hooks: onValue ignores its value and getResult returns Unit, so a subclass overrides
     * only what it needs; matches has no default.
     */
    open fun onValue(value: Any?) {}

    open fun getResult(): Any? = Unit

    abstract fun matches(value: Any?): Boolean
}
