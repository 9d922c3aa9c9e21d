/*
 * Gathers unrelated static helpers: two Compose screens, a JSON parser and bit-level arithmetic on
 * binary polynomials, plus six abstract instance methods for subclasses. RenderPanel reads a
 * screen state from its data source, remembers load and flag effects and per-branch callbacks,
 * then hands everything to one of two renderers depending on whether the loaded asset is
 * renderable; RenderHeader lays out a fixed-height row with a title and an action. The arithmetic
 * keeps 113-bit elements in two longs and 226-bit unreduced products in four: multiplyField and
 * squareField build products, reduceField folds them back, and multiplyAndReduce and
 * squareRepeated chain the two.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;
import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function4;

public abstract class BinaryFieldUtil {
    /**
     * Built once at class load and shared; false marks the lambda as not tracked for
     * recomposition.
     */
    public static final ComposableLambda config = ComposableLambdaKt.composableLambdaInstance(-1055676575, false, new RefillScreenLambda((byte) 19));

    /**
     * Every argument is null-checked up front via getClass, so a null throws before any group
     * starts. Each argument then gets a three-bit slot in dirty or dirty1 holding 4 when it
     * changed since the last composition and 2 when it did not.
     */
    public static final void RenderPanel(DataSource dataSource, String primaryText, String secondaryText, Function2 titleContent, Function1 onLoad, Function4 bodyContent, Function2 headerContent, Function2 detailsContent, Function2 extraContent, Function0 onDismiss, Function2 footerContent, Function0 onConfirm, Function1 onSelect, Function1 onValueChange, Function0 onRetry, Function2 bottomContent, Function0 onClose, Composer composer, int changed) {
        dataSource.getClass();
        primaryText.getClass();
        secondaryText.getClass();
        titleContent.getClass();
        onLoad.getClass();
        bodyContent.getClass();
        headerContent.getClass();
        detailsContent.getClass();
        extraContent.getClass();
        onDismiss.getClass();
        footerContent.getClass();
        onConfirm.getClass();
        onSelect.getClass();
        onValueChange.getClass();
        onRetry.getClass();
        bottomContent.getClass();
        onClose.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1432488805);
        // Slot k sits at bits 3k+1 to 3k+3, so dataSource uses bits 1 to 3 and onDismiss bits 28
        // to 30; the incoming changed bits are merged only into dirty.
        int dirty = changed | (composerImpl.changed(dataSource) ? 4 : 2) | (composerImpl.changed(primaryText) ? 0x20 : 16) | (composerImpl.changed(secondaryText) ? 0x100 : 0x80) | (composerImpl.changedInstance(titleContent) ? 0x800 : 0x400) | (composerImpl.changedInstance(onLoad) ? 0x4000 : 0x2000) | (composerImpl.changedInstance(bodyContent) ? 0x20000 : 0x10000) | (composerImpl.changedInstance(headerContent) ? 0x100000 : 0x80000) | (composerImpl.changedInstance(detailsContent) ? 0x800000 : 0x400000) | (composerImpl.changedInstance(extraContent) ? 0x4000000 : 0x2000000) | (composerImpl.changedInstance(onDismiss) ? 0x20000000 : 0x10000000);
        int dirty1 = (composerImpl.changedInstance(footerContent) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 0x20 : 16) | (composerImpl.changedInstance(onSelect) ? 0x100 : 0x80) | (composerImpl.changedInstance(onValueChange) ? 0x800 : 0x400) | (composerImpl.changedInstance(onRetry) ? 0x4000 : 0x2000) | (composerImpl.changedInstance(bottomContent) ? 0x20000 : 0x10000) | (composerImpl.changedInstance(onClose) ? 0x100000 : 0x80000);
        // The masks test the value-2 bit of every slot plus bit 0; the body runs if any argument
        // changed or bit 0 forces it, otherwise the group is skipped and its previous output
        // reused.
        if(composerImpl.shouldExecute((0x12492493 & dirty) != 0x12492492 || (dirty1 & 0x92493) != 599186, dirty & 1)) {
            State screenState = StateLookup.lookup(((ProxyHolder) dataSource.holder).delegate, composerImpl);
            int dataSourceBits = dirty & 14;
            // The load effect is rebuilt only when dataSource (value 4 in bits 1 to 3) or onLoad
            // (0x4000 in bits 13 to 15) changed, or on first composition when the slot is still
            // empty.
            boolean loadChanged = dataSourceBits == 4 || (dirty & 0xE000) == 0x4000;
            Object loadEffect = composerImpl.rememberedValue();
            if(loadChanged || loadEffect == Composer.Companion.getEmpty()) {
                loadEffect = new InitialLoadAction(dataSource, onLoad, null, (byte) 7);
                composerImpl.updateRememberedValue(loadEffect);
            }
            CoroutineScopeHolder.bindScope(composerImpl, dataSource, ((Function2) loadEffect));
            // The flag comes from a composition local and is unboxed, so the remembered handler is
            // keyed on its current value and on dataSource.
            Boolean flag = (Boolean) composerImpl.consume(ProvidedKeys.flagKey);
            boolean flagValue = flag;
            boolean flagChanged = composerImpl.changed(flagValue) | dataSourceBits == 4;
            Object flagHandler = composerImpl.rememberedValue();
            if(flagChanged || flagHandler == Composer.Companion.getEmpty()) {
                flagHandler = new MultiCaseLambda(flagValue, dataSource, (byte) 0);
                composerImpl.updateRememberedValue(flagHandler);
            }
            PlaylistKt.playlistEffect(dataSourceBits, composerImpl, null, flag, dataSource, ((Function1) flagHandler));
            StateOverride3 state = (StateOverride3) screenState.getValue();
            // Any other state, including null or a ScreenState3 without an asset, falls to the
            // header renderer.
            ScreenState3 loadedState = state instanceof ScreenState3 ? ((ScreenState3) state) : null;
            AssetRef asset = loadedState == null || loadedState.asset == null ? null : loadedState.asset.asset;
            if(asset != null && TextWidth.isRenderable(asset)) {
                // The branches use different replace-group keys so their remembered callbacks live
                // in separate groups; within each branch the remember calls must keep their order,
                // because rememberedValue hands back slots in call order.
                composerImpl.startReplaceGroup(480625829);
                String title = dataSource.title;
                StateOverride3 currentState = (StateOverride3) screenState.getValue();
                Object itemActionValue = composerImpl.rememberedValue();
                // Each callback captures only dataSource and a fixed byte, so it is recreated only
                // when dataSource changed.
                if(dataSourceBits == 4 || itemActionValue == Composer.Companion.getEmpty()) {
                    itemActionValue = new ActionHandler4(dataSource, (byte) 4);
                    composerImpl.updateRememberedValue(itemActionValue);
                }
                Function1 onItemAction = (Function1) itemActionValue;
                Object openValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || openValue == Composer.Companion.getEmpty()) {
                    openValue = new DataCallback(dataSource, (byte) 5);
                    composerImpl.updateRememberedValue(openValue);
                }
                Function0 onOpen = (Function0) openValue;
                Object shareValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || shareValue == Composer.Companion.getEmpty()) {
                    shareValue = new DataCallback(dataSource, (byte) 6);
                    composerImpl.updateRememberedValue(shareValue);
                }
                Function0 onShare = (Function0) shareValue;
                Object copyValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || copyValue == Composer.Companion.getEmpty()) {
                    copyValue = new DataCallback(dataSource, (byte) 7);
                    composerImpl.updateRememberedValue(copyValue);
                }
                Function0 onCopy = (Function0) copyValue;
                Object stateChangeValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || stateChangeValue == Composer.Companion.getEmpty()) {
                    stateChangeValue = new ActionHandler4(dataSource, (byte) 5);
                    composerImpl.updateRememberedValue(stateChangeValue);
                }
                Function1 onStateChange = (Function1) stateChangeValue;
                Object refreshValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || refreshValue == Composer.Companion.getEmpty()) {
                    refreshValue = new DataCallback(dataSource, (byte) 0);
                    composerImpl.updateRememberedValue(refreshValue);
                }
                Function0 onRefresh = (Function0) refreshValue;
                // The callee takes title and currentState first, so caller slots move up: dirty <<
                // 3 & 0x1F80 shifts primaryText from bits 4 to 6 into 7 to 9 and secondaryText
                // into 10 to 12, and the other masks relocate the remaining slots into the
                // callee's changed words the same way.
                int shifted = dirty << 6;
                ComposableFunctions.renderStatePanel(title, currentState, primaryText, secondaryText, onItemAction, titleContent, onLoad, bodyContent, headerContent, detailsContent, extraContent, onOpen, onSelect, onValueChange, onRetry, onShare, onCopy, onStateChange, onRefresh, bottomContent, onClose, composerImpl, dirty << 3 & 0x1F80 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1C00000 | shifted & 0xE000000 | shifted & 0x70000000, dirty1 & 0x1C00 | (dirty >> 24 & 14 | dirty1 & 0x380) | dirty1 & 0xE000 | dirty1 << 12 & 0x70000000, dirty1 >> 18 & 14);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(481802961);
                String title = dataSource.title;
                StateOverride3 currentState = (StateOverride3) screenState.getValue();
                Object itemActionValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || itemActionValue == Composer.Companion.getEmpty()) {
                    itemActionValue = new ActionHandler4(dataSource, (byte) 2);
                    composerImpl.updateRememberedValue(itemActionValue);
                }
                Function1 onItemAction = (Function1) itemActionValue;
                Object openValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || openValue == Composer.Companion.getEmpty()) {
                    openValue = new DataCallback(dataSource, (byte) 1);
                    composerImpl.updateRememberedValue(openValue);
                }
                Function0 onOpen = (Function0) openValue;
                Object shareValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || shareValue == Composer.Companion.getEmpty()) {
                    shareValue = new DataCallback(dataSource, (byte) 2);
                    composerImpl.updateRememberedValue(shareValue);
                }
                Function0 onShare = (Function0) shareValue;
                Object copyValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || copyValue == Composer.Companion.getEmpty()) {
                    copyValue = new DataCallback(dataSource, (byte) 3);
                    composerImpl.updateRememberedValue(copyValue);
                }
                Function0 onCopy = (Function0) copyValue;
                Object stateChangeValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || stateChangeValue == Composer.Companion.getEmpty()) {
                    stateChangeValue = new ActionHandler4(dataSource, (byte) 3);
                    composerImpl.updateRememberedValue(stateChangeValue);
                }
                Function1 onStateChange = (Function1) stateChangeValue;
                Object refreshValue = composerImpl.rememberedValue();
                if(dataSourceBits == 4 || refreshValue == Composer.Companion.getEmpty()) {
                    refreshValue = new DataCallback(dataSource, (byte) 4);
                    composerImpl.updateRememberedValue(refreshValue);
                }
                Function0 onRefresh = (Function0) refreshValue;
                int shifted = dirty << 6;
                int shifted1 = dirty1 << 9;
                AssetComposables.renderStateHeader(title, currentState, primaryText, secondaryText, onItemAction, titleContent, onLoad, bodyContent, headerContent, detailsContent, extraContent, onOpen, onDismiss, footerContent, onConfirm, onSelect, onValueChange, onRetry, onShare, onCopy, onStateChange, onRefresh, bottomContent, onClose, composerImpl, dirty << 3 & 0x1F80 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1C00000 | shifted & 0xE000000 | shifted & 0x70000000, dirty >> 24 & 14 | dirty >> 21 & 0x380 | shifted1 & 0x1C00 | shifted1 & 0xE000 | shifted1 & 0x70000 | shifted1 & 0x380000 | shifted1 & 0x1C00000, dirty1 >> 9 & 0x1F80);
                composerImpl.endReplaceGroup();
            }
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the lambda captures every argument and the original changed
        // value so this function alone can be run again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new RenderPanelLambda(dataSource, primaryText, secondaryText, titleContent, onLoad, bodyContent, headerContent, detailsContent, extraContent, onDismiss, footerContent, onConfirm, onSelect, onValueChange, onRetry, bottomContent, onClose, changed));
        }
    }

    /**
     * Slots are computed only for arguments whose incoming bits are zero; bits the caller already
     * supplied are kept as given.
     */
    public static final void RenderHeader(String title, String actionLabel, Modifier modifier, Function0 onAction, Composer composer, int changed) {
        title.getClass();
        actionLabel.getClass();
        onAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(232791630);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= (composerImpl.changed(actionLabel) ? 0x20 : 16);
        }
        // The modifier slot is set to 0x180 without comparing the argument; the body builds its
        // layout from Modifier.Companion instead.
        int dirtyFlags = dirty | 0x180;
        if((changed & 0xC00) == 0) {
            dirtyFlags |= (composerImpl.changedInstance(onAction) ? 0x800 : 0x400);
        }
        Modifier resolvedModifier;
        // 0x493 covers bit 0 and the value-2 bit of each of the four slots; 1170 (0x492) means
        // nothing changed and no forced run.
        if(composerImpl.shouldExecute((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.height(SizeModifiers.weight(companion, 1.0f), 72.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeKeys.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            // Nodes are created on first composition and reused afterward, and each setter writes
            // only values that differ; the two endNode calls at the end close the row first and
            // then the box, matching this nesting.
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            BinaryUtils.setValueIfChanged(composerImpl, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.flush(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materializedBox, ComposeUiNode.Companion.getSetModifier());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(12.0f), verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            KeyHashUpdater.update(rowKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materializedRow, ComposeUiNode.Companion.getSetModifier());
            TypographyStyles typography = (TypographyStyles) composerImpl.consume(AppTheme.localTypography);
            TextStyle textStyle = typography.body2;
            AppColors palette = (AppColors) composerImpl.consume(ThemeDefaults.defaultStyle);
            TextComponent.renderText(title, null, palette.textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirtyFlags & 14, 0, 0x1FFFA);
            // dirtyFlags << 12 & 0x1C00000 moves onAction's slot from bits 10 to 12 up to 22 to
            // 24, its eighth position here, while actionLabel's slot stays at bits 4 to 6 as the
            // second argument.
            ComposeComponents.TextComponent2(null, actionLabel, FlowValueKt.rememberFlowValue(composerImpl), null, false, false, null, onAction, composerImpl, dirtyFlags << 12 & 0x1C00000 | dirtyFlags & 0x70, 0x79);
            composerImpl.endNode();
            composerImpl.endNode();
            // When the body ran, the restart lambda receives Modifier.Companion; when skipped, the
            // modifier originally passed.
            resolvedModifier = companion;
        }
        else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new RenderHeaderLambda(((byte) 12), changed, title, actionLabel, resolvedModifier, onAction));
        }
    }

    /**
     * Adds two four-word unreduced values; in characteristic two addition is XOR word by word, and
     * since each word is read before it is written, zz may be x or y.
     */
    public static void addExtended(long[] x, long[] y, long[] zz) {
        zz[0] = x[0] ^ y[0];
        zz[1] = x[1] ^ y[1];
        zz[2] = x[2] ^ y[2];
        zz[3] = y[3] ^ x[3];
    }

    public abstract void prepare();

    public abstract boolean isReady();

    public abstract boolean isActive();

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    public abstract void release();

    /**
     * Builds a y9d from JSON: chainId is read from "chainId" or else "chain_id", and nonce from
     * "nonce"; either missing raises OperationMetaException naming the field, while address is
     * read through network and passed on as returned.
     */
    public static y9d parseAuthorization(NumericIdentifiable network, JsonObject json) throws OperationMetaException {
        Long chainIdValue = JsonFields.getLong(json, "chainId");
        if(chainIdValue == null) {
            chainIdValue = JsonFields.getLong(json, "chain_id");
            if(chainIdValue == null) {
                throw new OperationMetaException("chainId", ((byte) 5));
            }
        }
        long chainId = chainIdValue;
        Address address = JsonFields.getAddress(json, "address", network);
        BigInteger nonce = JsonFields.getAmount(json, "nonce");
        if(nonce == null) {
            throw new OperationMetaException("nonce", ((byte) 5));
        }
        return new y9d(chainId, address, nonce);
    }

    /**
     * Multiplies two reduced elements without reduction using Karatsuba on 57-bit halves: x0 holds
     * bits 0 to 56 of x and x1 the rest, and three word products (low, high, and of the XORed
     * halves) replace four.
     */
    public static void multiplyField(long[] x, long[] y, long[] zz) {
        long low = x[0];
        long x1 = (x[1] << 7 ^ low >>> 57) & 0x1FFFFFFFFFFFFFFL;
        long x0 = low & 0x1FFFFFFFFFFFFFFL;
        long yLow = y[0];
        long y1 = (y[1] << 7 ^ yLow >>> 57) & 0x1FFFFFFFFFFFFFFL;
        long y0 = yLow & 0x1FFFFFFFFFFFFFFL;
        long[] products = new long[6];
        multiplyWord(x0, y0, products, 0);
        multiplyWord(x1, y1, products, 2);
        multiplyWord(x0 ^ x1, y0 ^ y1, products, 4);
        // z0 to z3 are consecutive 57-bit limbs of the product; the middle term has both outer
        // products XORed out, and middle carries the overlap of the high half of x0*y0 with the
        // low half of x1*y1.
        long middle = products[1] ^ products[2];
        long z0 = products[0];
        long z3 = products[3];
        long z1 = products[4] ^ z0 ^ middle;
        long z2 = middle ^ (products[5] ^ z3);
        // The limbs sit at bit offsets 0, 57, 114 and 171, so each output word joins a limb's tail
        // with the next limb shifted left by 57, 50 or 43.
        zz[0] = z0 ^ z1 << 57;
        zz[1] = z1 >>> 7 ^ z2 << 50;
        zz[2] = z2 >>> 14 ^ z3 << 43;
        zz[3] = z3 >>> 21;
    }

    // Carry-less multiplication of two 57-bit words into z[offset] and z[offset + 1].
    public static void multiplyWord(long x, long y, long[] z, int offset) {
        // table[i] is the carry-less product of y with the three-bit value i, built from shifts
        // and XORs; table[0] stays zero.
        long[] table = new long[8];
        table[1] = y;
        table[2] = y << 1;
        table[3] = table[2] ^ y;
        table[4] = y << 2;
        table[5] = table[4] ^ y;
        table[6] = table[3] << 1;
        table[7] = table[6] ^ y;
        // The lowest three bits of x go in here; the loop then takes nine bits at shifts 48, 39,
        // 30, 21, 12 and 3, splitting each into three lookups shifted by 0, 3 and 6.
        long low = table[((int) x) & 7];
        long high = 0L;
        for(int shift = 48; shift > 0; shift -= 9) {
            int bits = (int) (x >>> shift);
            long product = table[bits & 7] ^ table[bits >>> 3 & 7] << 3 ^ table[bits >>> 6 & 7] << 6;
            low ^= product << shift;
            // Java masks the shift count to six bits, so >>> -shift is >>> (64 - shift) and
            // gathers the bits that << shift pushed out of low.
            high ^= product >>> -shift;
        }
        z[offset] = 0x1FFFFFFFFFFFFFFL & low;
        // The low word keeps bits 0 to 56 and the high word the rest, with a correction term that
        // spreads bit 56 of y through the sign-extending y << 7 >> 63 into an all-ones or all-zero
        // mask over a fixed set of x bits.
        z[offset + 1] = ((x & 0x100804020100800L & y << 7 >> 63) >>> 8 ^ high) << 7 ^ low >>> 57;
    }

    /**
     * Squaring in characteristic two has no cross terms, so each input word is expanded on its own
     * by PriceRanges.spreadBitsInto into zz at offsets 0 and 2, unreduced.
     */
    public static void squareField(long[] x, long[] zz) {
        PriceRanges.spreadBitsInto(0, x[0], zz);
        PriceRanges.spreadBitsInto(2, x[1], zz);
    }

    /**
     * The four-word intermediate is allocated per call, so z may alias x or y.
     */
    public static void multiplyAndReduce(long[] x, long[] y, long[] z) {
        long[] product = new long[4];
        BinaryFieldUtil.multiplyField(x, y, product);
        BinaryFieldUtil.reduceField(product, z);
    }

    /**
     * Reduces a four-word product to two words of at most 113 bits: the shift pairs 15/24 and
     * 40/49 move each high bit down by 113 and 104 positions, which is reduction modulo x^113 +
     * x^9 + 1.
     */
    public static void reduceField(long[] xx, long[] z) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long folded2 = x2 ^ (x3 >>> 40 ^ x3 >>> 49);
        long folded1 = x1 ^ (x3 << 15 ^ x3 << 24) ^ (folded2 >>> 40 ^ folded2 >>> 49);
        // Bits 49 and up of folded1 are degree 113 and higher and fold once more: with only bit 49
        // of xx[1] set, carry is 1, z[0] becomes 0x201 and z[1] becomes 0.
        long carry = folded1 >>> 49;
        z[0] = x0 ^ (folded2 << 15 ^ folded2 << 24) ^ carry ^ carry << 9;
        z[1] = 0x1FFFFFFFFFFFFL & folded1;
    }

    /**
     * Computes x to the power 2^count by squaring and reducing count times, e.g. count 3 gives
     * x^8; the first square runs before the counter is checked, so a count of 0 or less still
     * squares once, and z may be x because x is read only by that first square.
     */
    public static void squareRepeated(int count, long[] x, long[] z) {
        long[] square = new long[4];
        BinaryFieldUtil.squareField(x, square);
        BinaryFieldUtil.reduceField(square, z);
        while(true) {
            --count;
            if(count <= 0) {
                break;
            }
            BinaryFieldUtil.squareField(z, square);
            BinaryFieldUtil.reduceField(square, z);
        }
    }
}
