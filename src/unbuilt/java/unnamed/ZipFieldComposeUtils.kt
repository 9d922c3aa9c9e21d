/*
 * Holds three unrelated pieces of code in one object: Compose UI for a selectable list of items
 * and the dialogs around it, unsigned 160-bit arithmetic on five 32-bit words, and a reader for a
 * zip file's central directory. Each Compose function opens a restart group and builds a dirty
 * bitmask from the arguments that changed. It skips its body when nothing changed, and it
 * registers a lambda that reruns the function with the same arguments. buildItemModel produces the
 * ItemModel that renderItemRow draws, and renderItemRow calls renderEntryContent for the leading
 * icon. openZip finds the end record and may follow a zip64 locator, then parses every central
 * entry through readCentralEntry and readExtra and links the kept entries into a tree with
 * buildEntryMap.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import okio.BufferedSource

import java.io.IOException
import java.math.BigInteger
import java.util.ArrayList
import java.util.LinkedHashMap

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import unnamed.ModalSheet as SurfaceCompose
import kotlin.jvm.internal.Ref
object ZipFieldComposeUtils {
    /**
     * Built once when the object is initialized and exposed to Java callers as static fields;
     * styleLight and styleDark differ only in their group key and in the byte given to
     * ParamsTableB.
     */
    @JvmField
    val styleLight: ComposableBlock = ComposableBlock(false, -1417740154, ParamsTableB(7.toByte()))
    @JvmField
    val styleDark: ComposableBlock = ComposableBlock(false, -983776510, ParamsTableB(8.toByte()))

    /**
     * Draws the leading icon of a row from an EntryState. EntryEmpty gets a 44 dp circle with a
     * tinted background and a centered 24 dp icon. EntryLoaded is drawn through
     * ItemListLayouts.overlayBox, with its badge in the end-bottom corner. The restart scope lets
     * Compose rerun just this function.
     */
    @JvmStatic
    fun renderEntryContent(entry: EntryState?, modifier: Modifier, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(439936955)
        // Each parameter owns a 3-bit slot starting at bit 1: entry uses bits 1-3 and modifier
        // uses bits 4-6. A value of 4 or 32 means changed and 2 or 16 means unchanged, while bit 0
        // forces execution. Both arguments are compared here whatever the caller put in changed.
        var dirty = (if (impl.changed(entry)) 4 else 2) or changed or (if (impl.changed(modifier)) 32 else 16)
        // The mask 0x13 keeps bit 0 and the low bit of each slot, and it equals 18 only when entry
        // reported 2, modifier reported 16 and no forced run was asked. For example, dirty = 2 or
        // 16 = 18 skips to the group end, while 4 or 16 = 20 recomposes.
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) { if (entry == EntryEmpty) { impl.startReplaceGroup(-2078188129)
        val clipped = ClipModifiers.clip(modifier.size(Dp(44.0F)), DpConstants.circleShape)
        val themeLocal = ThemeDefaults.defaultStyle
        // The circle background is the secondary accent color of the AppColors read from the
        // ThemeDefaults.defaultStyle local, at 16% alpha; the icon below uses the same color at
        // full strength.
        val background = BackgroundModifiers.background(clipped, Color2.withAlpha((impl.consume(themeLocal) as AppColors).accentColors.secondary, 0.16F), Caip2Utils.shape)
        val boxPolicy = BoxLayouts.measurePolicy(Alignment.Center, false)
        val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(background)
        impl.startReusableNode()
        // A node is created only while the composer is inserting, and on recomposition the
        // existing node is reused. The four setters that follow apply to the current node, so they
        // must run after this point.
        if (impl.inserting) { impl.createNode(ComposeConstants.nodeFactory) } else { impl.useNode() }
        ComposeNodeUpdater.set(impl, boxPolicy, UiStyleHelper.LEVEL_2)
        ComposeNodeUpdater.set(impl, localMap, UiStyleHelper.LEVEL_1)
        ComposeNodeUpdater.set(impl, keyHash, UiStyleHelper.LEVEL_3)
        ComposeNodeUpdater.applyKeyHash(impl)
        ComposeNodeUpdater.set(impl, materialized, UiStyleHelper.LEVEL_0)
        IconWidgets.icon(ComposableUtils.painterResource(2131231164, impl, 0), null, 24.0F, (impl.consume(themeLocal) as AppColors).accentColors.secondary, null, impl, 392, 50)
        impl.endNode()
        impl.endReplaceGroup() } else {
            // Only the two known states are handled; any other EntryState ends composition through
            // ComposeErrors.invalidBranch.
            if (entry !is EntryLoaded) throw ComposeErrors.invalidBranch(impl, 1872622920, false)
            impl.startReplaceGroup(-2077619000)
            val badge = entry.badge
            val badgeContent: ComposableBlock?
            if (badge == null) { impl.startReplaceGroup(-2077530558)
                impl.endReplaceGroup()
                badgeContent = null } else { impl.startReplaceGroup(-2077530557)
                badgeContent = LambdaFactory.rememberBlock(1271326624, FieldLabel(badge, 1.toByte()), impl)
                impl.endReplaceGroup() }
            // The flag word moves modifier's slot from bits 4-6 down to bits 1-3. 0x6030 writes
            // the value 6 into slots 1 and 4, marking the second and fifth arguments, the
            // alignment and the remembered content block, as static.
            ItemListLayouts.overlayBox(modifier, TaskAlign.EndBottom, 0.0F, badgeContent, LambdaFactory.rememberBlock(2060437014, ShowFieldLambda(entry, 4.toByte()), impl), impl, (dirty shr 3 and 0xe) or 0x6030, 4)
            impl.endReplaceGroup() } } else { impl.skipToGroupEnd() }
        val scope = impl.endRestartGroup()
        // The returned scope reruns this function on invalidation with the same arguments and bit
        // 0 set in changed, which forces the body to run instead of skipping.
        if (scope != null) { scope.updateScope { restartComposer: Composer, _: Int -> renderEntryContent(entry, modifier, restartComposer, changed or 1) } }
    }

    /**
     * Shows a top bar whose back action is onBack and a surface whose content is built by
     * FilterItemLambda from items, selected and both callbacks, followed by a 16 dp spacer.
     */
    @JvmStatic
    fun showListDialog(items: List<Any>, selected: String?, onItemClick: Function1<Any, Unit>, onBack: Function0<Unit>, onItemAction: Function1<Any, Unit>?, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(2045733998)
        // Each of the five parameters is compared only when the caller left its slot empty in
        // changed; for items, bit 3 of changed selects changedInstance over changed as the
        // comparison.
        val dirty1 = (if ((changed and 8) == 0) (if (impl.changed(items)) 4 else 2) else (if (impl.changedInstance(items)) 4 else 2)) or changed
        val dirty2 = if ((changed and 0x30) == 0) { dirty1 or (if (impl.changed(selected)) 32 else 16) } else dirty1
        val dirty3 = if ((changed and 0x180) == 0) { dirty2 or (if (impl.changedInstance(onItemClick)) 256 else 128) } else dirty2
        val dirty4 = if ((changed and 0xc00) == 0) { dirty3 or (if (impl.changedInstance(onBack)) 2048 else 1024) } else dirty3
        val dirty = if ((changed and 0x6000) == 0) { dirty4 or (if (impl.changedInstance(onItemAction)) 16384 else 8192) } else dirty4
        // Mask 0x2493 keeps bit 0 plus the low bit of all five slots. 9362 is 2 + 16 + 128 + 1024
        // + 8192, the value when every parameter reported unchanged and no forced run was asked;
        // any other combination runs the body. The top bar receives onBack's slot through dirty
        // and 0x1c00.
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) { FieldDialogs.topBar(null,
            StringResources.stringResource(impl, 2131952699), StringResources.stringResource(impl, 2131951842),
            false, null, null, null, null, null, 2131231108, onBack, false, 0.0F,
            Color2.transparent, 0L, 0L, false, null, impl, 0, (dirty and 0x1c00) or 0xc00000, 0,
            4050933)
            // 12582912 is 6 shifted into slot 7 of the surface's flags, which marks the eighth
            // argument, the remembered FilterItemLambda block, as static.
            SurfaceCompose.surface(null, null, 0L, null, null, null, null,
                LambdaFactory.rememberBlock(-2004464994, FilterItemLambda(items, selected, onItemAction, onItemClick, 9.toByte()), impl),
                impl, 12582912, 127)
            Spacers.spacer(impl, Modifier.height(Dp(16.0F)))
        } else { impl.skipToGroupEnd() }
        val scope = impl.endRestartGroup()
        if (scope != null) { scope.updateScope { restartComposer: Composer, _: Int -> showListDialog(items, selected, onItemClick, onBack, onItemAction, restartComposer, changed or 1) } }
    }

    /**
     * Presents an ActionCard whose dismiss action wraps onDismiss. Its content, built by
     * FilterSheetLambda, receives items, selected, onItemClick, that same action and onItemAction.
     */
    @JvmStatic
    fun showFilterSheet(items: ArrayList<Any>?, selected: String?, onItemClick: Function1<Any, Unit>,
                        onDismiss: Function0<Unit>, onItemAction: Function1<Any, Unit>?,
                        composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1858351380)
        // Unlike showListDialog, items, selected, onItemClick and onItemAction are compared on
        // every call whatever the caller put in changed; only onDismiss in slot 3 honors a value
        // supplied by the caller.
        val dirty1 = (if (impl.changed(items)) 4 else 2) or changed or (if (impl.changed(selected)) 32 else 16) or (if (impl.changedInstance(onItemClick)) 256 else 128)
        val dirty2 = if ((changed and 0xc00) == 0) { dirty1 or (if (impl.changedInstance(onDismiss)) 2048 else 1024) } else dirty1
        val dirty = dirty2 or (if (impl.changedInstance(onItemAction)) 16384 else 8192)
        // dismissChanged is 1 only when onDismiss's slot (bits 10-12) holds 2048, the changed
        // value; an unchanged or static onDismiss keeps the remembered wrapper.
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) { val dismissChanged: Int = if ((dirty and 0x1c00) != 2048) 0 else 1
        var remembered = impl.rememberedValue()
        // The wrapper is cached in the slot table and rebuilt only when onDismiss changed or on
        // first composition, when the slot still holds Composer.Empty. rememberAction therefore
        // receives the same instance across recompositions otherwise.
        if (dismissChanged != 0 || remembered === Composer.Empty) { remembered = { onDismiss() }; impl.updateRememberedValue(remembered) }
        val action = ComposableHelperKt.rememberAction(remembered as Function0<Unit>, impl, 0)
        ActionCard.show(action, null, false,
            LambdaFactory.rememberBlock(2097266846, FilterSheetLambda(items, selected, onItemClick, action, onItemAction, 5.toByte()), impl), impl, 3080)
        } else { impl.skipToGroupEnd() }
        val scope = impl.endRestartGroup()
        if (scope != null) { scope.updateScope { restartComposer: Composer, _: Int -> showFilterSheet(items, selected, onItemClick, onDismiss, onItemAction, restartComposer, changed or 1) } }
    }

    /**
     * Lays out one list row: a clickable, full-width row padded by 16 that holds the entry icon, a
     * weighted column with the title and a subtitle line, and a check icon when selected. Nodes
     * nest as row, then column, then subtitle row. The two endNode calls after the status close
     * the subtitle row and the column, and the last endNode closes the row.
     */
    @JvmStatic
    fun renderItemRow(item: ItemModel, selected: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-691386550)
        val dirty = changed or (if (impl.changed(item)) 4 else 2) or (if (impl.changed(selected)) 32 else 16) or (if (impl.changedInstance(onClick)) 256 else 128)
        // 0x93 covers bit 0 and the low bits of the three slots; 146 = 2 + 16 + 128 means item,
        // selected and onClick were all unchanged, which skips the body.
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val available = item.available
            val status = item.status
            // An unavailable item that carries a status still responds to onClick; only
            // unavailable items without a status are disabled.
            val clickable = available || status != null
            // The 0.4 alpha goes only into the modifier for renderEntryContent, so it dims the
            // icon. The title is dimmed separately through the secondary text color below.
            val alpha = if (available) 1.0f else 0.4f
            val base = Modifier
            val rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(base.fillMaxWidth(1.0F),
                clickable, null, null, onClick, 14), 16.0F)
            // Children of the row are spaced 12 dp apart and centered vertically.
            val rowPolicy = LayoutFactory.rowMeasurePolicy(LeftRightRow(12.0f, true, SpacingAlignLambda(2.toByte())),
                Alignment.CenterVertically, impl, 54)
            val rowKeyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
            val rowLocalMap = impl.currentCompositionLocalMap
            val rowMaterialized = impl.materialize(rowModifier)
            impl.startReusableNode()
            val inserting = impl.inserting
            val nodeFactory = ComposeConstants.nodeFactory
            if (inserting) { impl.createNode(nodeFactory) } else { impl.useNode() }
            val setMeasurePolicy = UiStyleHelper.LEVEL_2
            ComposeNodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
            val setLocalMap = UiStyleHelper.LEVEL_1
            ComposeNodeUpdater.set(impl, rowLocalMap, setLocalMap)
            val boxedKeyHash: Int = rowKeyHash
            val setKeyHash = UiStyleHelper.LEVEL_3
            ComposeNodeUpdater.set(impl, boxedKeyHash, setKeyHash)
            ComposeNodeUpdater.applyKeyHash(impl)
            val setModifier = UiStyleHelper.LEVEL_0
            ComposeNodeUpdater.set(impl, rowMaterialized, setModifier)
            // renderEntryContent is called with changed = 0, so it compares entry and modifier
            // itself.
            renderEntryContent(item.entry, LayoutArrangements.alpha(base, alpha), impl, 0)
            if (!(1.0f > 0.0)) { ArgumentChecks.reportInvalid("invalid weight; must be greater than zero") }
            // The column gets weight 1 with fill true and takes the width left after the icon and
            // the optional check icon.
            val weight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val columnPolicy = LazyItemFactory.columnMeasurePolicy(LayoutArrangements.top, Alignment.Start, impl, 0)
            val columnKeyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
            val columnLocalMap = impl.currentCompositionLocalMap
            val columnMaterialized = impl.materialize(weight)
            impl.startReusableNode()
            if (impl.inserting) { impl.createNode(nodeFactory) } else { impl.useNode() }
            ComposeNodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
            ComposeNodeUpdater.set(impl, columnLocalMap, setLocalMap)
            StringConcat.setKeyHash(columnKeyHash, impl, setKeyHash, impl)
            ComposeNodeUpdater.set(impl, columnMaterialized, setModifier)
            val title = item.title
            val titleColor: Long
            // Available items use the primary text color and unavailable ones the secondary, each
            // branch in its own replace group.
            if (available) { impl.startReplaceGroup(-1612784884)
                titleColor = AppTheme.colors.textColors.primary
                impl.endReplaceGroup() } else { impl.startReplaceGroup(-1612709430)
                titleColor = AppTheme.colors.textColors.secondary
                impl.endReplaceGroup() }
            IconWidgets.label(title, null, titleColor, 0, null, impl, 0, 26)
            val subtitlePolicy = LayoutFactory.rowMeasurePolicy(LayoutArrangements.start, Alignment.Top, impl, 0)
            val subtitleKeyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
            val subtitleLocalMap = impl.currentCompositionLocalMap
            val subtitleMaterialized = impl.materialize(base)
            impl.startReusableNode()
            if (impl.inserting) { impl.createNode(nodeFactory) } else { impl.useNode() }
            ComposeNodeUpdater.set(impl, subtitlePolicy, setMeasurePolicy)
            ComposeNodeUpdater.set(impl, subtitleLocalMap, setLocalMap)
            StringConcat.setKeyHash(subtitleKeyHash, impl, setKeyHash, impl)
            ComposeNodeUpdater.set(impl, subtitleMaterialized, setModifier)
            val subtitle = item.subtitle
            if (!(1.0f > 0.0)) { ArgumentChecks.reportInvalid("invalid weight; must be greater than zero") }
            // The subtitle has weight 1 without fill, so it can give up width to the status text
            // that follows in the same row.
            IconWidgets.text(subtitle, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false), null, 1, 0L, 0L, 0L, impl, 3072, 116)
            // The status follows a middle-dot separator only for unavailable items that have one,
            // drawn in the primary accent color. For example, available = false with a status
            // shows "subtitle · status".
            if (available || status == null) { impl.startReplaceGroup(794474774)
                impl.endReplaceGroup() } else { impl.startReplaceGroup(794240290)
                IconWidgets.text(" \u00b7 ", null, null, 0, 0L, 0L, 0L, impl, 6, 126)
                IconWidgets.text(item.status, null, null, 0, 0L, 0L, AppTheme.colors.accentColors.primary, impl, 0, 62)
                impl.endReplaceGroup() }
            impl.endNode()
            impl.endNode()
            // The 16 dp check icon belongs to the outer row, so it sits after the weighted column
            // at the row's end.
            if (selected) { impl.startReplaceGroup(1558384139)
                IconWidgets.icon(ComposableUtils.painterResource(2131231125, impl, 0), null,
                    16.0F, AppTheme.colors.accentColors.primary, null, impl, 392, 50)
                impl.endReplaceGroup() } else { impl.startReplaceGroup(1558564156)
                impl.endReplaceGroup() }
            impl.endNode()
        } else { impl.skipToGroupEnd() }
        val scope = impl.endRestartGroup()
        if (scope != null) { scope.updateScope { restartComposer: Composer, _: Int -> renderItemRow(item, selected, onClick, restartComposer, changed or 1) } }
    }

    /**
     * Draws a loading layout: a 96 dp loader, then two placeholder bars fed with progress (a 20 dp
     * bar, then a half-width 28 dp bar) with spacers between them. Last comes a surface whose
     * content ProgressLambda builds from the same progress.
     */
    @JvmStatic
    fun drawProgressIndicator(progress: Float, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(422712555)
        // progress is compared only when bits 1-2 of the caller's changed are clear; otherwise the
        // caller's slot value is reused as is.
        val dirty: Int = if ((changed and 6) == 0) (if (impl.changed(progress)) 4 else 2) or changed else changed
        // The body is skipped only when bits 0-1 of dirty read 2, meaning progress is unchanged
        // and no run was forced.
        if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) { IconWidgets.loader(null, 96.0F, null, 0L, impl, 48, 13)
            val base = Modifier
            val barModifier = (ColorAlpha.spacedFraction(base, 16.0F, impl, base, 0.4F)).height(Dp(20.0F))
            // Moves progress's slot bits from bits 1-3 up to bits 4-6 and puts 6, static, into
            // slot 0 of the placeholder's flags. For example, dirty = 4 (progress changed) gives
            // 32 or 6 = 38.
            val placeholderFlags = ((dirty shl 3) and 0x70) or 6
            Spacers.spacer(impl, IconLayouts.placeholder(progress, 0.0F, placeholderFlags, 126, 0L, 0L, impl, barModifier))
            Spacers.spacer(impl, base.height(Dp(4.0F)))
            Spacers.spacer(impl, IconLayouts.placeholder(progress, 0.0F, placeholderFlags, 126, 0L, 0L, impl,
                (base.fillMaxWidth(0.5F)).height(Dp(28.0F))))
            Spacers.spacer(impl, base.height(Dp(16.0F)))
            SurfaceCompose.surface(null, null, 0L, null, null, null, null,
                LambdaFactory.rememberBlock(-755007717, ProgressLambda(progress, 1.toByte()), impl), impl, 12582912, 127)
        } else { impl.skipToGroupEnd() }
        val scope = impl.endRestartGroup()
        if (scope != null) { scope.updateScope { restartComposer: Composer, _: Int -> drawProgressIndicator(progress, restartComposer, changed or 1) } }
    }

    // 160-bit arithmetic on five little-endian 32-bit words.
    @JvmStatic
    fun add(x: IntArray, y: IntArray, z: IntArray): Int {
        // Each word is widened and masked with 0xffffffff so it is read as unsigned, and bit 32 of
        // each partial sum carries into the next word. z[i] is written only after x[i] and y[i] at
        // the same index have been read.
        val sum0 = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL)
        z[0] = sum0.toInt()
        val sum1 = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) + (sum0 ushr 32)
        z[1] = sum1.toInt()
        val sum2 = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) + (sum1 ushr 32)
        z[2] = sum2.toInt()
        val sum3 = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) + (sum2 ushr 32)
        z[3] = sum3.toInt()
        val sum4 = (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL) + (sum3 ushr 32)
        z[4] = sum4.toInt()
        // Returns the carry out of the top word, 0 or 1. For example, x = [0xffffffff, 0, 0, 0, 0]
        // and y = [1, 0, 0, 0, 0] give z = [0, 1, 0, 0, 0] and return 0.
        return (sum4 ushr 32).toInt()
    }

    /**
     * Computes z = x + y + z in place with the same carry chain. Three masked words plus a carry
     * stay below 2^34, so each sum fits in a Long, and the returned carry ranges from 0 to 2.
     */
    @JvmStatic
    fun addTo(x: IntArray, y: IntArray, z: IntArray): Int {
        val sum0 = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL) + (z[0].toLong() and 0xffffffffL)
        z[0] = sum0.toInt()
        val sum1 = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) + (z[1].toLong() and 0xffffffffL) + (sum0 ushr 32)
        z[1] = sum1.toInt()
        val sum2 = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) + (z[2].toLong() and 0xffffffffL) + (sum1 ushr 32)
        z[2] = sum2.toInt()
        val sum3 = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) + (z[3].toLong() and 0xffffffffL) + (sum2 ushr 32)
        z[3] = sum3.toInt()
        val sum4 = (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL) + (z[4].toLong() and 0xffffffffL) + (sum3 ushr 32)
        z[4] = sum4.toInt()
        return (sum4 ushr 32).toInt()
    }

    // Builds the directory tree: every entry is registered with its parent, creating missing parent directories.
    @JvmStatic
    fun buildEntryMap(entries: ArrayList<ZipEntryInfo>): LinkedHashMap<ZipPath, ZipEntryInfo> {
        // The root directory is in the map before any entry, so every parent walk ends at it or at
        // an earlier path, and the map's insertion order starts with /.
        val root = PathFactory.of("/")
        val map = linkedMapOf(root to ZipEntryInfo(root, true))
        for (sorted in entries.sortedWith(EntryOrdering(9.toByte()))) {
            var entry = sorted
            // Only a path seen for the first time is linked to its parent. For a repeated path,
            // put still stores the later entry, but the walk is skipped because the parent already
            // lists that path.
            if (map.put(entry.path, entry) == null) {
                while (true) {
                    val childPath = entry.path
                    val parentPath = childPath.parent()
                    if (parentPath == null) {
                        break
                    }
                    val parentEntry = map[parentPath]
                    if (parentEntry != null) {
                        parentEntry.children.add(childPath)
                        break
                    }
                    // A missing parent becomes a synthesized directory entry that lists the child,
                    // and the walk continues from it. For example, with only /a/b/c.txt as input,
                    // /a/b and then /a are created, and the loop stops when / gains /a as a child.
                    entry = ZipEntryInfo(parentPath, true)
                    map[parentPath] = entry
                    entry.children.add(childPath)
                }
            }
        }
        return map
    }

    /**
     * Compares the five words from the most significant down and returns at the first difference.
     */
    @JvmStatic
    fun isEqual(x: IntArray, y: IntArray): Boolean {
        for (i in 4 downTo 0) {
            if (x[i] != y[i]) {
                return false
            }
        }
        return true
    }

    /**
     * Converts a value from 0 to 2^160 - 1 into five words, least significant first; each toInt
     * keeps the low 32 bits and the shift brings the next word down. For example, 2^32 + 5 becomes
     * [5, 1, 0, 0, 0], and zero skips the loop and gives five zero words. Negative or wider values
     * end in ArgumentErrors.invalid(), which cannot return normally because no value follows it.
     */
    @JvmStatic
    fun fromBigInteger(value: BigInteger): IntArray {
        var remaining = value
        if (remaining.signum() >= 0 && remaining.bitLength() <= 160) {
            val words = IntArray(5)
            var i = 0
            while (remaining.signum() != 0) {
                words[i] = remaining.toInt()
                remaining = remaining.shiftRight(32)
                i++
            }
            return words
        }
        ArgumentErrors.invalid()
    }

    /**
     * Formats value with Integer.toString in radix 16 behind a 0x prefix for the zip error
     * messages; a negative value keeps its minus sign, so -1 gives 0x-1.
     */
    @JvmStatic
    fun hex(value: Int): String {
        RadixChecks.check(16)
        val digits = java.lang.Integer.toString(value, 16)
        return "0x" + digits
    }

    // Unsigned comparison x >= y.
    @JvmStatic
    fun greaterOrEqual(x: IntArray, y: IntArray): Boolean {
        for (i in 4 downTo 0) {
            // Flipping the sign bit maps unsigned order onto signed order: 0xffffffff becomes
            // Int.MAX_VALUE and 0 becomes Int.MIN_VALUE, so < compares the words as unsigned. The
            // first lower word of x returns false, the first higher word breaks out, and equal
            // arrays return true.
            val xWord = x[i] xor Int.MIN_VALUE
            val yWord = Int.MIN_VALUE xor y[i]
            if (xWord < yWord) {
                return false
            }
            if (xWord > yWord) {
                break
            }
        }
        return true
    }

    /**
     * True only for the value 1: word 0 is 1 and words 1 to 4 are 0.
     */
    @JvmStatic
    fun isOne(x: IntArray): Boolean {
        if (x[0] != 1) {
            return false
        }
        for (i in 1 until 5) {
            if (x[i] != 0) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isZero(x: IntArray): Boolean {
        for (i in 0 until 5) {
            if (x[i] != 0) {
                return false
            }
        }
        return true
    }

    // Full 320-bit product of x and y into zz.
    @JvmStatic
    fun multiply(x: IntArray, y: IntArray, zz: IntArray) {
        // zz must hold ten words. The first row writes x0 times y into zz[0..5] outright, so zz's
        // earlier contents are overwritten rather than added to, and later rows accumulate on top.
        val y0 = y[0].toLong() and 0xffffffffL
        val y1 = y[1].toLong() and 0xffffffffL
        val y2 = y[2].toLong() and 0xffffffffL
        val y3 = y[3].toLong() and 0xffffffffL
        val y4 = y[4].toLong() and 0xffffffffL
        val x0 = x[0].toLong() and 0xffffffffL
        var i = 1
        val p0 = x0 * y0
        zz[0] = p0.toInt()
        val p1 = (p0 ushr 32) + x0 * y1
        zz[1] = p1.toInt()
        val p2 = (p1 ushr 32) + x0 * y2
        zz[2] = p2.toInt()
        val p3 = (p2 ushr 32) + x0 * y3
        zz[3] = p3.toInt()
        val p4 = x0 * y4 + (p3 ushr 32)
        zz[4] = p4.toInt()
        zz[5] = (p4 ushr 32).toInt()
        // Rows 1 to 4 add x[row] times y into zz[row..row+4] and store the row's final carry in
        // zz[row+5], a word no earlier row has written.
        while (true) {
            var row = i
            if (row >= 5) {
                return
            }
            val xi = x[row].toLong() and 0xffffffffL
            // Each step adds a 32x32 product, one stored word and one carry. The largest case,
            // (2^32 - 1)^2 + 2(2^32 - 1), equals 2^64 - 1, so the sum fits in a Long read as
            // unsigned and ushr 32 takes the carry.
            val r0 = xi * y0 + (zz[row].toLong() and 0xffffffffL)
            zz[row] = r0.toInt()
            i = row + 1
            val r1 = xi * y1 + (zz[i].toLong() and 0xffffffffL) + (r0 ushr 32)
            zz[i] = r1.toInt()
            val index2 = row + 2
            val r2 = xi * y2 + (zz[index2].toLong() and 0xffffffffL) + (r1 ushr 32)
            zz[index2] = r2.toInt()
            val index3 = row + 3
            val r3 = xi * y3 + (zz[index3].toLong() and 0xffffffffL) + (r2 ushr 32)
            zz[index3] = r3.toInt()
            val index4 = row + 4
            val r4 = xi * y4 + (zz[index4].toLong() and 0xffffffffL) + (r3 ushr 32)
            zz[index4] = r4.toInt()
            row += 5
            zz[row] = (r4 ushr 32).toInt()
        }
    }

    /**
     * Adds the 320-bit product x times y to the ten words already in zz. Unlike multiply, each row
     * also adds into zz[row+5], and the carry out of zz[9] is returned as 0 or 1.
     */
    @JvmStatic
    fun multiplyAddTo(x: IntArray, y: IntArray, zz: IntArray): Int {
        val y0 = y[0].toLong() and 0xffffffffL
        val y1 = y[1].toLong() and 0xffffffffL
        val y2 = y[2].toLong() and 0xffffffffL
        val y3 = y[3].toLong() and 0xffffffffL
        val y4 = y[4].toLong() and 0xffffffffL
        var carry = 0L
        var next: Int
        var row = 0
        while (row < 5) {
            val xi = x[row].toLong() and 0xffffffffL
            val r0 = xi * y0 + (zz[row].toLong() and 0xffffffffL)
            zz[row] = r0.toInt()
            next = row + 1
            val r1 = xi * y1 + (zz[next].toLong() and 0xffffffffL) + (r0 ushr 32)
            zz[next] = r1.toInt()
            val index2 = row + 2
            val r2 = xi * y2 + (zz[index2].toLong() and 0xffffffffL) + (r1 ushr 32)
            zz[index2] = r2.toInt()
            val index3 = row + 3
            val r3 = xi * y3 + (zz[index3].toLong() and 0xffffffffL) + (r2 ushr 32)
            zz[index3] = r3.toInt()
            val index4 = row + 4
            val r4 = xi * y4 + (zz[index4].toLong() and 0xffffffffL) + (r3 ushr 32)
            zz[index4] = r4.toInt()
            val index5 = row + 5
            // carry holds the bit left over from the previous row's top word, so nothing is lost
            // between rows.
            val r5 = carry + (zz[index5].toLong() and 0xffffffffL) + (r4 ushr 32)
            zz[index5] = r5.toInt()
            carry = r5 ushr 32
            row = next
        }
        return carry.toInt()
    }

    // Reads a zip file's central directory, keeping the entries accepted by the predicate.
    @JvmStatic
    fun openZip(zipPath: ZipPath, fileSystem: FileSystemApi, predicate: Function1<ZipEntryInfo, Boolean>): ZipArchive {
        // The handle is closed on every path. On failure the outer catch closes it and attaches
        // any close error as suppressed; on success it is closed after the archive is built.
        val fileHandle = fileSystem.openReadOnly(zipPath)
        val archive = try {
            val size = fileHandle.size()
            // The end record read here is 22 bytes, the signature plus eighteen bytes of fields,
            // so a smaller file is rejected at once. For example, a 100-byte file starts the scan
            // at offset 78.
            var scanOffset = size - 22L
            var entryIndex = 0L
            if (scanOffset < 0L) {
                throw IOException("not a zip: size=" + fileHandle.size())
            }
            // The backward scan stops below scanLimit. For a 100-byte file the limit is 0, and for
            // a 1,000,000-byte file the lowest offset tried is 934,442.
            val scanLimit = Math.max(size - 65558L, 0L)
            var reader: BufferedSource
            var diskNumber = 0
            var centralDirectoryDisk = 0
            var diskEntryCount = 0L
            var totalEntryCount = 0L
            // Scan backwards for the end of central directory record.
            while (true) {
                // Each candidate offset gets a new source that reads four bytes and is closed
                // before the scan moves one byte lower. On a match, reader stays open so the
                // record's fields can be read from it.
                reader = BufferedSource(fileHandle.source(scanOffset))
                try {
                    if (reader.readIntLe() == 101010256) {
                        diskNumber = reader.readShortLe().toInt() and 0xffff
                        centralDirectoryDisk = reader.readShortLe().toInt() and 0xffff
                        diskEntryCount = (reader.readShortLe().toInt() and 0xffff).toLong()
                        totalEntryCount = (reader.readShortLe().toInt() and 0xffff).toLong()
                        break
                    }
                } catch (e: Throwable) {
                    reader.close()
                    throw e
                }
                reader.close()
                scanOffset += -1L
                if (scanOffset < scanLimit) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
            }
            var commentLength = 0
            var record = try {
                // Archives spanning disks are rejected: both disk numbers must be 0 and this disk
                // must hold every entry.
                if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                    throw IOException("unsupported zip: spanned")
                }
                // The four skipped bytes are the central directory size, which is not used. The
                // comment is read only to consume it, and its length is carried into a zip64
                // record if one is found.
                reader.skip(4L)
                val centralDirectoryOffset = reader.readIntLe().toLong() and 0xffffffffL
                commentLength = reader.readShortLe().toInt() and 0xffff
                val found = EndOfCentralDirectory(diskEntryCount, commentLength, centralDirectoryOffset)
                reader.readUtf8(commentLength.toLong())
                found
            } catch (e: Throwable) {
                reader.close()
                throw e
            }
            reader.close()
            // A zip64 locator, if present, points at the zip64 end of central directory record.
            val locatorOffset = scanOffset - 20L
            // A zip64 end locator, when present, occupies the 20 bytes just before the end record.
            // When its signature matches, the zip64 record's count and offset replace the 32-bit
            // ones read above.
            if (locatorOffset > 0L) {
                val locatorReader = BufferedSource(fileHandle.source(locatorOffset))
                try {
                    if (locatorReader.readIntLe() == 117853008) {
                        val zip64Disk = locatorReader.readIntLe()
                        val zip64Offset = locatorReader.readLongLe()
                        // The locator must name one disk in total and disk 0 as the home of the
                        // zip64 record.
                        if (locatorReader.readIntLe() != 1 || zip64Disk != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        val zip64Reader = BufferedSource(fileHandle.source(zip64Offset))
                        val zip64Record = try {
                            val signature = zip64Reader.readIntLe()
                            if (signature != 101075792) {
                                throw IOException("bad zip: expected " + hex(101075792)
                                        + " but was " + hex(signature))
                            }
                            // Skips the record size and the two version fields ahead of the disk
                            // numbers.
                            zip64Reader.skip(12L)
                            val zip64DiskNumber = zip64Reader.readIntLe()
                            val zip64CentralDirectoryDisk = zip64Reader.readIntLe()
                            val zip64EntryCount = zip64Reader.readLongLe()
                            // As in the 32-bit record, the entry count on this disk must equal the
                            // total count.
                            if (zip64EntryCount != zip64Reader.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Skips the central directory size ahead of its offset.
                            zip64Reader.skip(8L)
                            val zip64CentralDirectoryOffset = zip64Reader.readLongLe()
                            EndOfCentralDirectory(zip64EntryCount, commentLength, zip64CentralDirectoryOffset)
                        } catch (e: Throwable) {
                            try {
                                zip64Reader.close()
                            } catch (closeError: Throwable) {
                                // A close failure is attached to the original exception as
                                // suppressed instead of replacing it.
                                ThrowableUtils.addSuppressed(e, closeError)
                            }
                            throw e
                        }
                        zip64Reader.close()
                        record = zip64Record
                    }
                } catch (e: Throwable) {
                    try {
                        locatorReader.close()
                    } catch (closeError: Throwable) {
                        ThrowableUtils.addSuppressed(e, closeError)
                    }
                    throw e
                }
                locatorReader.close()
            }
            val entries = ArrayList<ZipEntryInfo>()
            // Central entries are read back to back from one source that starts at the directory
            // offset, record.entryCount times.
            val entryReader = BufferedSource(fileHandle.source(record.centralDirectoryOffset))
            try {
                val entryCount = record.entryCount
                while (entryIndex < entryCount) {
                    val entry = readCentralEntry(entryReader)
                    // Each local header must lie before the central directory; an offset at or
                    // past it ends the read with an IOException.
                    if (entry.offset >= record.centralDirectoryOffset) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // The predicate only decides what is kept; rejected entries are still parsed,
                    // so the reader moves past them.
                    if (predicate.invoke(entry)) {
                        entries.add(entry)
                    }
                    entryIndex += 1L
                }
            } catch (e: Throwable) {
                try {
                    entryReader.close()
                } catch (closeError: Throwable) {
                    ThrowableUtils.addSuppressed(e, closeError)
                }
                throw e
            }
            entryReader.close()
            // Parents of kept entries are synthesized as directories even when their own central
            // entries were filtered out by the predicate.
            val map = buildEntryMap(entries)
            ZipArchive(zipPath, fileSystem, map)
        } catch (e: Throwable) {
            if (fileHandle != null) {
                try {
                    fileHandle.close()
                } catch (closeError: Throwable) {
                    ThrowableUtils.addSuppressed(e, closeError)
                }
            }
            throw e
        }
        // Errors while closing after a successful read are ignored.
        try {
            fileHandle.close()
        } catch (ignored: Throwable) {
        }
        return archive
    }

    /**
     * Parses one central directory header at the reader's position and leaves the reader after its
     * name, extra field and comment. Flag bit 0 must be clear and the name must hold no NUL
     * character. Each 32-bit field stored as 0xffffffff must be backed by a zip64 extra record.
     * Every failure ends in IoFailures.raise, which cannot return because no entry follows it.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readCentralEntry(reader: BufferedSource): ZipEntryInfo {
        val signature = reader.readIntLe()
        if (signature != 33639248) {
            throw IOException("bad zip: expected " + hex(33639248) + " but was " + hex(signature))
        }
        // Skips the version-made-by and version-needed fields.
        reader.skip(4L)
        val flags = reader.readShortLe()
        val flagBits = flags.toInt() and 0xffff
        // Bit 0 of the general purpose flags marks an encrypted entry, which is reported as
        // unsupported.
        if ((flags.toInt() and 1) == 0) {
            val compressionMethod = reader.readShortLe().toInt() and 0xffff
            val lastModifiedTime = reader.readShortLe().toInt() and 0xffff
            val lastModifiedDate = reader.readShortLe().toInt() and 0xffff
            val crc = reader.readIntLe().toLong() and 0xffffffffL
            // The sizes and the offset live in LongRef cells so that the extra field handler can
            // overwrite them with 64-bit values.
            val compressedSize = Ref.LongRef()
            compressedSize.element = reader.readIntLe().toLong() and 0xffffffffL
            val size = Ref.LongRef()
            size.element = reader.readIntLe().toLong() and 0xffffffffL
            val nameLength = reader.readShortLe().toInt() and 0xffff
            val extraLength = reader.readShortLe().toInt() and 0xffff
            val commentLength = reader.readShortLe().toInt() and 0xffff
            // Skips the disk number, internal attributes and external attributes, eight bytes in
            // total.
            reader.skip(8L)
            val offset = Ref.LongRef()
            offset.element = reader.readIntLe().toLong() and 0xffffffffL
            val fileName = reader.readUtf8(nameLength.toLong())
            if (!fileName.contains('\u0000', false)) {
                // Bytes the zip64 extra field must supply for values stored as 0xffffffff.
                var zip64Size: Long
                // Each field equal to 0xffffffff needs 8 bytes from the zip64 record. For example,
                // size and offset at that value with a normal compressed size give
                // requiredZip64Size = 16.
                if (size.element == 4294967295L) {
                    zip64Size = 8L
                } else {
                    zip64Size = 0L
                }
                if (compressedSize.element == 4294967295L) {
                    zip64Size += 8L
                }
                val requiredZip64Size = if (offset.element == 4294967295L) zip64Size + 8L else zip64Size
                val modifiedTime = ObjectHolder(0)
                val accessTime = ObjectHolder(0)
                val creationTime = ObjectHolder(0)
                val hasZip64 = BooleanHolder(0)
                // The handler gets the size and offset cells, the three time holders and the
                // reader, and it records through hasZip64 whether a zip64 record was seen.
                readExtra(reader, extraLength, CentralExtraFieldReader(hasZip64, requiredZip64Size, size, reader, compressedSize, offset, modifiedTime, accessTime, creationTime))
                if (requiredZip64Size > 0L && !hasZip64.value) {
                    IoFailures.raise("bad zip: zip64 extra required but absent")
                }
                val comment = reader.readUtf8(commentLength.toLong())
                // The name is resolved under the root, and a trailing slash, as in docs/, makes
                // the entry a directory.
                val path = PathFactory.of("/").resolve(fileName)
                val isDirectory = fileName.endsWith("/", false)
                return ZipEntryInfo(path, isDirectory, comment, crc, compressedSize.element, size.element, compressionMethod, offset.element, lastModifiedDate, lastModifiedTime, modifiedTime.value as Long?, accessTime.value as Long?,
                    creationTime.value as Long?)
            }
            IoFailures.raise("bad zip: filename contains 0x00")
        }
        IoFailures.raise("unsupported zip: general purpose bit flag=" + hex(flagBits))
    }

    // Walks the extra field records, handing each header id and data size to the handler.
    @JvmStatic
    fun readExtra(reader: BufferedSource, extraSize: Int, handler: Function2<Int, Long, Unit>) {
        // Keeps a reference to the source's buffer so that the bytes a handler consumed can be
        // measured from the change in buffer.size.
        val buffer = reader.buffer
        var remaining = extraSize.toLong()
        while (remaining != 0L) {
            if (remaining >= 4L) {
                val headerId = reader.readShortLe().toInt() and 0xffff
                val dataSize = reader.readShortLe().toLong() and 0xffffL
                val afterHeader = remaining - 4L
                if (afterHeader >= dataSize) {
                    // require buffers the whole record before the handler runs, so buffer.size
                    // drops by exactly the bytes the handler reads from it.
                    reader.require(dataSize)
                    val sizeBefore = buffer.size
                    handler.invoke(headerId, dataSize)
                    // unread is dataSize minus the bytes the handler read. For example, a 24-byte
                    // record of which the handler reads 16 leaves 8 to skip, and a negative value
                    // means the handler read past the record.
                    val unread = buffer.size + dataSize - sizeBefore
                    if (unread >= 0L) {
                        if (unread > 0L) {
                            buffer.skip(unread)
                        }
                        // remaining shrinks by the 4-byte header plus the data. For example,
                        // extraSize 28 holding one 24-byte record reaches 0 and ends the loop.
                        remaining = afterHeader - dataSize
                        continue
                    }
                    IoFailures.raise(TextFormat.appendNumber(headerId, "unsupported zip: too many bytes processed for "))
                }
                // A record whose declared size exceeds what is left of the extra field is reported
                // as truncated.
                IoFailures.raise("bad zip: truncated value in extra field")
            }
            // Fewer than four remaining bytes cannot hold a header id and a size.
            IoFailures.raise("bad zip: truncated header in extra field")
        }
    }

    // Reads an unsigned value that is 1, 2 or 3 bytes wide; any other width reads a full int.
    @JvmStatic
    fun readUnsigned(reader: ByteReader, width: Int): Int {
        // Width 3 puts the first byte highest, so bytes 1, 2 and 3 give 66051. Widths 1 and 2 are
        // masked to unsigned, while the full-int case, reached by 4, 0 or any other width, is
        // returned unmasked and can be negative.
        if (width != 1) {
            if (width != 2) {
                if (width != 3) {
                    val value = reader.readInt()
                    return value
                }
                val high = reader.readByte()
                val upper = ((high.toInt() and 0xff) shl 16) or ((reader.readByte().toInt() and 0xff) shl 8)
                return (reader.readByte().toInt() and 0xff) or upper
            }
            val shortValue = reader.readShort()
            return shortValue.toInt() and 0xffff
        }
        val byteValue = reader.readByte()
        return byteValue.toInt() and 0xff
    }

    // Reads a local file header; with a central entry, returns it completed with the local extra field times.
    @JvmStatic
    fun readLocalHeader(reader: BufferedSource, centralEntry: ZipEntryInfo?): ZipEntryInfo? {
        // Only the signature, the flags, the two lengths and the extra field are interpreted. The
        // 18 skipped bytes hold method, time, date, CRC and both sizes, which the result takes
        // from centralEntry instead.
        val signature = reader.readIntLe()
        if (signature != 67324752) {
            throw IOException("bad zip: expected " + hex(67324752) + " but was " + hex(signature))
        }
        reader.skip(2L)
        val flags = reader.readShortLe()
        val flagBits = flags.toInt() and 0xffff
        if ((flags.toInt() and 1) == 0) {
            reader.skip(18L)
            val nameLength = reader.readShortLe().toLong() and 0xffffL
            val extraLength = reader.readShortLe().toInt() and 0xffff
            reader.skip(nameLength)
            // Without a central entry the header is only stepped over, leaving the reader at the
            // end of the header, and null is returned.
            if (centralEntry == null) {
                reader.skip(extraLength.toLong())
                return null
            }
            val modifiedHolder = ObjectHolder(0)
            val accessHolder = ObjectHolder(0)
            val creationHolder = ObjectHolder(0)
            // LocalExtraFieldReader fills the three holders, and their values become the extended
            // modified, access and creation times added to the copy of the central entry.
            readExtra(reader, extraLength, LocalExtraFieldReader(reader, modifiedHolder, accessHolder, creationHolder))
            val extendedModified = modifiedHolder.value as Int?
            val extendedAccess = accessHolder.value as Int?
            val extendedCreation = creationHolder.value as Int?
            return ZipEntryInfo(centralEntry.path, centralEntry.isDirectory, centralEntry.comment, centralEntry.crc, centralEntry.compressedSize, centralEntry.size, centralEntry.compressionMethod, centralEntry.offset, centralEntry.dosLastModifiedDate, centralEntry.dosLastModifiedTime, centralEntry.modifiedTime,
                centralEntry.accessTime, centralEntry.creationTime, extendedModified, extendedAccess, extendedCreation)
        }
        IoFailures.raise("unsupported zip: general purpose bit flag=" + hex(flagBits))
    }

    // Squares x into the 320-bit result zz.
    @JvmStatic
    fun square(x: IntArray, zz: IntArray) {
        // Computes the 320-bit square without forming each cross product twice. The loop stores
        // half of each x[i]² for i from 4 down to 1 in zz[2..9], moving the bit shifted out of
        // each square's low word into bit 31 of the word below. The tail adds the cross products
        // x[i]·x[j] for i > j and the upper part of x0², then shifts every word left by one, which
        // doubles the cross products and restores the halved squares.
        val x0 = x[0].toLong() and 0xffffffffL
        var outIndex = 10
        var carryBits = 0
        var i = 4
        while (true) {
            val next = i - 1
            val xi = x[i].toLong() and 0xffffffffL
            val product = xi * xi
            zz[outIndex - 1] = (carryBits shl 31) or (product ushr 33).toInt()
            outIndex -= 2
            zz[outIndex] = (product ushr 1).toInt()
            carryBits = product.toInt()
            // x0² stays outside the halved sum: zz[0] takes its low word and bit 0 of zz[1] takes
            // its bit 32 directly, while the bits above 32 join the shifted words.
            if (next <= 0) {
                val p0 = x0 * x0
                zz[0] = p0.toInt()
                val x1 = x[1].toLong() and 0xffffffffL
                val zz2 = zz[2].toLong() and 0xffffffffL
                val t1 = x1 * x0 + ((p0 ushr 33) or ((carryBits shl 31).toLong() and 0xffffffffL))
                val w1 = t1.toInt()
                zz[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)
                val x2 = x[2].toLong() and 0xffffffffL
                val zz3 = zz[3].toLong() and 0xffffffffL
                val zz4 = zz[4]
                val t2 = x2 * x0 + (zz2 + (t1 ushr 32))
                val w2 = t2.toInt()
                zz[2] = (w2 shl 1) or (w1 ushr 31)
                val t3 = MulHelpers.mulAdd(x2, x1, t2 ushr 32, zz3)
                val t4 = (zz4.toLong() and 0xffffffffL) + (t3 ushr 32)
                val x3 = x[3].toLong() and 0xffffffffL
                val t5 = (zz[5].toLong() and 0xffffffffL) + (t4 ushr 32)
                val t6 = (zz[6].toLong() and 0xffffffffL) + (t5 ushr 32)
                val t7 = x3 * x0 + (t3 and 0xffffffffL)
                val w3 = t7.toInt()
                zz[3] = (w2 ushr 31) or (w3 shl 1)
                val t8 = MulHelpers.mulAdd(x3, x1, t7 ushr 32, t4 and 0xffffffffL)
                val t9 = MulHelpers.mulAdd(x3, x2, t8 ushr 32, t5 and 0xffffffffL)
                val t10 = t6 + (t9 ushr 32)
                val x4 = x[4].toLong() and 0xffffffffL
                val t11 = (zz[7].toLong() and 0xffffffffL) + (t10 ushr 32)
                val t12 = (zz[8].toLong() and 0xffffffffL) + (t11 ushr 32)
                val t13 = x4 * x0 + (t8 and 0xffffffffL)
                val w4 = t13.toInt()
                zz[4] = (w3 ushr 31) or (w4 shl 1)
                val t14 = MulHelpers.mulAdd(x4, x1, t13 ushr 32, t9 and 0xffffffffL)
                val t15 = MulHelpers.mulAdd(x4, x2, t14 ushr 32, t10 and 0xffffffffL)
                val t16 = MulHelpers.mulAdd(x4, x3, t15 ushr 32, t11 and 0xffffffffL)
                val t17 = t12 + (t16 ushr 32)
                val w5 = t14.toInt()
                zz[5] = (w5 shl 1) or (w4 ushr 31)
                val w6 = t15.toInt()
                zz[6] = (w5 ushr 31) or (w6 shl 1)
                val w7 = t16.toInt()
                zz[7] = (w6 ushr 31) or (w7 shl 1)
                val w8 = t17.toInt()
                zz[8] = (w7 ushr 31) or (w8 shl 1)
                // The top word adds the last carry before its own shift and receives bit 31 of w8
                // as its new bit 0.
                zz[9] = ((zz[9] + (t17 ushr 32).toInt()) shl 1) or (w8 ushr 31)
                return
            }
            i = next
        }
    }

    /**
     * Computes z = x - y, where the signed shr 32 of each partial difference gives a borrow of 0
     * or -1 into the next word. For example, 0 - 1 sets every word of z to 0xffffffff and returns
     * -1, so z is the difference modulo 2^160.
     */
    @JvmStatic
    fun subtract(x: IntArray, y: IntArray, z: IntArray): Int {
        val diff0 = (x[0].toLong() and 0xffffffffL) - (y[0].toLong() and 0xffffffffL)
        z[0] = diff0.toInt()
        val diff1 = (x[1].toLong() and 0xffffffffL) - (y[1].toLong() and 0xffffffffL) + (diff0 shr 32)
        z[1] = diff1.toInt()
        val diff2 = (x[2].toLong() and 0xffffffffL) - (y[2].toLong() and 0xffffffffL) + (diff1 shr 32)
        z[2] = diff2.toInt()
        val diff3 = (x[3].toLong() and 0xffffffffL) - (y[3].toLong() and 0xffffffffL) + (diff2 shr 32)
        z[3] = diff3.toInt()
        val diff4 = (x[4].toLong() and 0xffffffffL) - (y[4].toLong() and 0xffffffffL) + (diff3 shr 32)
        z[4] = diff4.toInt()
        return (diff4 shr 32).toInt()
    }

    /**
     * Computes z = z - x in place with the same borrow chain; the borrow out of the top word is
     * dropped.
     */
    @JvmStatic
    fun subtractFrom(x: IntArray, z: IntArray) {
        val diff0 = (z[0].toLong() and 0xffffffffL) - (x[0].toLong() and 0xffffffffL)
        z[0] = diff0.toInt()
        val diff1 = (z[1].toLong() and 0xffffffffL) - (x[1].toLong() and 0xffffffffL) + (diff0 shr 32)
        z[1] = diff1.toInt()
        val diff2 = (z[2].toLong() and 0xffffffffL) - (x[2].toLong() and 0xffffffffL) + (diff1 shr 32)
        z[2] = diff2.toInt()
        val diff3 = (z[3].toLong() and 0xffffffffL) - (x[3].toLong() and 0xffffffffL) + (diff2 shr 32)
        z[3] = diff3.toInt()
        z[4] = ((z[4].toLong() and 0xffffffffL) - (0xffffffffL and x[4].toLong()) + (diff3 shr 32)).toInt()
    }

    /**
     * Word i goes to byte offset (4 - i) * 4 of a 20-byte array, which BigInteger reads big-endian
     * with a positive sign. Zero words are skipped because a new array already holds zeros.
     */
    @JvmStatic
    fun toBigInteger(x: IntArray): BigInteger {
        val bytes = ByteArray(20)
        for (i in 0 until 5) {
            val word = x[i]
            if (word != 0) {
                ByteWriter.putIntBigEndian(bytes, word, (4 - i) shl 2)
            }
        }
        return BigInteger(1, bytes)
    }

    // Bit 0 of defaults marks that the availability is computed from the item instead of taken from the argument.
    @JvmStatic
    fun buildItemModel(item: ListedItem, available: Boolean, composer: Composer, defaults: Int): ItemModel {
        // When bit 0 of defaults is set, an item is available only if it is supported, is not
        // blocked, its source reports a maxVersion and its release version is not above that. For
        // example, a null maxVersion or a release above it makes the item unavailable.
        val source = item.source
        var isAvailable = true
        if ((defaults and 1) != 0) {
            if (!item.supported || item.isBlocked()) {
                isAvailable = false
            } else {
                val maxVersion = source.maxVersion()
                if (maxVersion == null || item.release.version().compareTo(maxVersion) > 0) {
                    isAvailable = false
                }
            }
        } else {
            isAvailable = available
        }
        val key = item.key()
        // A null source ends in ComposeErrors.invalidBranch, as do sources that are neither
        // BuiltInSource nor ExternalSource below.
        if (source == null) {
            throw ComposeErrors.invalidBranch(composer as Composer, 729307351, false)
        }
        val builtIn = source is BuiltInSource
        val title: String
        // Built-in sources take their title from a string resource, and external sources take the
        // name of their app.
        if (builtIn) {
            val impl = composer as Composer
            title = ColorAlpha.groupString(impl, 729309124, 2131951750, impl, false)
        } else {
            if (source !is ExternalSource) {
                throw ComposeErrors.invalidBranch(composer as Composer, 729307351, false)
            }
            val impl = composer as Composer
            // The empty replace group gives the external branch its own group, matching the group
            // the built-in branch opens for its string lookup.
            impl.startReplaceGroup(729312185)
            impl.endReplaceGroup()
            title = source.app.info.name
        }
        val texts = ItemTexts.describe(item, composer)
        var subtitle = texts.first as String
        val detail = texts.second as String
        var status: String? = null
        if (!builtIn) {
            if (source !is ExternalSource) {
                BranchErrors.noMatch()
            }
            // For external sources the subtitle becomes detail followed by the original subtitle,
            // joined by a middle dot; built-in sources keep the first text and drop detail.
            subtitle = ArrayLists.nonNullListOf(arrayOf(detail, subtitle)).joinToString(" \u00b7 ")
        }
        val entryState: EntryState
        // Built-in items get EntryEmpty, drawn by renderEntryContent as the placeholder circle;
        // external items get EntryLoaded with the app's icon key and badge label.
        if (builtIn) {
            val impl = composer as Composer
            impl.startReplaceGroup(-1707713391)
            impl.endReplaceGroup()
            entryState = EntryEmpty
        } else {
            if (source !is ExternalSource) {
                throw ComposeErrors.invalidBranch(composer as Composer, -1707715251, false)
            }
            val impl = composer as Composer
            impl.startReplaceGroup(-1707710425)
            val app = source.app
            val iconKey = AppLabels.iconKey(app.info, impl)
            val badgeLabel = AppLabels.badgeLabel(app.info, impl)
            val loaded = EntryLoaded(iconKey, badgeLabel)
            impl.endReplaceGroup()
            entryState = loaded
        }
        // A status text is set only for unavailable items that report a warning, and renderItemRow
        // both shows it and keeps such a row clickable.
        if (!isAvailable && item.hasWarning()) {
            val impl = composer as Composer
            status = ColorAlpha.groupString(impl, -1399183958, 2131953302, impl, false)
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(-1399110829)
            impl.endReplaceGroup()
        }
        return ItemModel(key, title, subtitle, entryState, isAvailable, status)
    }

}
