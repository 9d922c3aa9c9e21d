/*
 * Implements a three-argument composable callback whose body is picked by a byte id, so one class
 * can stand in for many small content blocks that a composable call site passes in as a lambda.
 * invoke reads lambdaId and casts its three Object arguments to the scope or value, the Composer
 * and the Integer change mask that the chosen id expects, then emits Compose UI through that
 * composer. Most branches follow one skip protocol: they work out from the mask whether their
 * input may have changed, ask ComposerImpl.shouldExecute, and either emit content or call
 * skipToGroupEnd so the output of the last pass is kept. Layout branches open a reusable node,
 * apply its measure policy, composition locals, key hash and modifier, emit their children, and
 * close it with endNode. Each branch returns Unit.INSTANCE or, for the delegating ids, whatever
 * the delegate returns.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.peldevex.tonkeeper.ui.screen.battery.refill.ComposableSingletons$BatteryRefillContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stateless apart from lambdaId, so one instance can be shared across compositions; all per-call
 * state lives in the composer's slot table, reached through rememberedValue and
 * updateRememberedValue.
 */
public final class RefillScreenLambda implements ComposableFunction3 {

    // Selects which composable body invoke runs.
    public final byte lambdaId;

    /**
     * The id is fixed for the instance's life; ids 0 to 28 have their own branch in invoke, and
     * any other value runs the default branch, which emits nothing.
     */
    public RefillScreenLambda(byte lambdaId) {
        this.lambdaId = lambdaId;
    }

    /**
     * Content for a RowScope that emits no nodes; it only keeps the skip protocol so the
     * composer's group bookkeeping stays balanced.
     */
    private final Object emptyRowContent(Object composeScope, Object composer, Object changed) {
        RowScope scope = (RowScope) composeScope;
        Composer currentComposer = (Composer) composer;
        int flags = (Integer) changed;
        // getClass on a null reference throws NullPointerException, so this line fails fast when
        // the scope is null, before the composer is touched.
        scope.getClass();
        // Masks bits 0 and 4 of the change flags; only the exact value 16 marks the call as
        // skippable, so flags 16 gives false and flags 0, 1 or 17 give true.
        boolean shouldRender = (flags & 0x11) != 16;
        int dirtyBit = flags & 1;
        ComposerImpl impl = (ComposerImpl) currentComposer;
        // When shouldExecute refuses, skipToGroupEnd is required to move the composer past this
        // group's slots; with no content emitted either way, the two paths differ only in that
        // bookkeeping.
        if (!impl.shouldExecute(shouldRender, dirtyBit)) {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on lambdaId; the three arguments are untyped, so each branch casts them to what
     * its id expects, and passing the wrong scope type for an id ends in ClassCastException.
     */
    @Override
    public final Object invoke(Object composeScope, Object composer, Object changed) {
        // Reads the id once into a local so the switch works on one stable value.
        byte id = this.lambdaId;
        // Shared by several column branches below as their vertical arrangement, stacking children
        // from the top with no spacing.
        VerticalArrangement top = Arrangement.TOP;
        // The node factory handed to createNode whenever a branch inserts a new layout node rather
        // than reusing one.
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // Base modifier from which each branch builds its own chain of size, padding and scroll
        // modifiers.
        Modifier.Companion base = Modifier.Companion;
        // These two constants feed the ternaries that compute shouldRender in some branches; those
        // ternaries reduce to the same plain comparison used in the other branches.
        boolean alwaysTrue = true;
        boolean alwaysFalse = false;
        switch (id) {
            case 0:
                {
                    // Ids 0 to 3 and 15, 16 and 20 to 23 receive a lazy-list item scope, so they
                    // are meant as item content inside a lazy list.
                    LazyItemScope scope = (LazyItemScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    // The scope is not read for rendering, so only bits 0 and 4 of the mask
                    // matter; a value of exactly 16 lets the composer skip this item.
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // Box modifier: full width, then 16 of padding applied through
                        // PaddingModifiers, so the centred content sits inside a padded full-width
                        // area.
                        Modifier boxModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 16.0F);
                        // Measure policy for a box that centres its child; the false argument is
                        // passed straight through to BoxLayout.measurePolicy.
                        MeasurePolicy policy = BoxLayout.measurePolicy(LayoutDefaults.CENTER, false);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                        // high and low halves; a key of 0x1_00000002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        // Resolves any composed parts of the modifier against this composer before
                        // the modifier is stored on the node.
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                        UiNode.COMPANION.getClass();
                        // A node group opened here must be closed by the matching endNode below;
                        // an unmatched start or end corrupts the composer's group structure.
                        impl.startReusableNode();
                        // During the first composition the composer is inserting and a fresh node
                        // is built with the factory; on later passes the existing node is reused.
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are applied on every
                        // executed pass, so a reused node picks up whatever values this pass
                        // computed.
                        Updater.set(impl, policy, LayoutDefaults.SET_MEASURE_POLICY);
                        Updater.set(impl, locals, LayoutDefaults.SET_LOCAL_MAP);
                        Updater.set(impl, keyHash, LayoutDefaults.SET_KEY_HASH);
                        Updater.commitKeyHash(impl);
                        Updater.set(impl, materialized, LayoutDefaults.SET_MODIFIER);
                        // A 24-unit circular progress indicator in the primary accent colour read
                        // from the theme local; the trailing 390 and 56 are the callee's change
                        // and default masks, passed through unchanged.
                        ProgressIndicator.circular(SizeModifiers.size(base, 24.0F), ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).accentColors.primary(), 2.0F, 0L, 0, 0.0F, impl, 390, 56);
                        // Closes the box node opened above; the indicator is its only child.
                        impl.endNode();
                    } else {
                        // Skipping keeps the box and indicator that were emitted on the last
                        // executed pass.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope scope = (LazyItemScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // Delegates the whole item to ListPlaceholder.show with a null first
                        // argument and a zero change mask.
                        ListPlaceholder.show(null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope scope = (LazyItemScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // Emits the same placeholder call as id 1.
                        ListPlaceholder.show(null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyItemScope scope = (LazyItemScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // Same centred progress layout as id 0: a padded full-width box holding a
                        // 24-unit indicator.
                        Modifier boxModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 16.0F);
                        MeasurePolicy policy = BoxLayout.measurePolicy(LayoutDefaults.CENTER, false);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                        UiNode.COMPANION.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, policy, LayoutDefaults.SET_MEASURE_POLICY);
                        Updater.set(impl, locals, LayoutDefaults.SET_LOCAL_MAP);
                        Updater.set(impl, keyHash, LayoutDefaults.SET_KEY_HASH);
                        Updater.commitKeyHash(impl);
                        Updater.set(impl, materialized, LayoutDefaults.SET_MODIFIER);
                        ProgressIndicator.circular(SizeModifiers.size(base, 24.0F), ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).accentColors.primary(), 2.0F, 0L, 0, 0.0F, impl, 390, 56);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Ids 4, 14, 19 and 24 receive a BoxScope and lay their content out inside the
                    // caller's box.
                    BoxScope scope = (BoxScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // Padding built from 0 and 16 with mask argument 1, the same form ids 19
                        // and 24 use with their own values.
                        Modifier columnModifier = PaddingModifiers.paddingDefault(base, 0.0F, 16.0F, 1);
                        // A column whose children are separated by 16 units of space and aligned
                        // to the start edge; the 6 is the change mask passed to
                        // columnMeasurePolicy.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(16.0F), Alignment.Companion.getStart(), impl, 6);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        UiNode.COMPANION.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, policy, LayoutDefaults.SET_MEASURE_POLICY);
                        Updater.set(impl, locals, LayoutDefaults.SET_LOCAL_MAP);
                        Updater.set(impl, keyHash, LayoutDefaults.SET_KEY_HASH);
                        Updater.commitKeyHash(impl);
                        Updater.set(impl, materialized, LayoutDefaults.SET_MODIFIER);
                        // Three info lines from three consecutive string resources, emitted in
                        // that order inside the spaced column.
                        RefillInfoLine.show(ResourceStrings.stringResource(impl, 2131951707), impl, 0);
                        RefillInfoLine.show(ResourceStrings.stringResource(impl, 2131951708), impl, 0);
                        RefillInfoLine.show(ResourceStrings.stringResource(impl, 2131951709), impl, 0);
                        // Closes the column after its three children.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Ids 5 and 6 receive a two-argument composable function as their first
                    // argument and simply forward to it.
                    Function2 function = (Function2) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    // Bits 1 and 2 hold the state of the first argument; when both are zero the
                    // caller gave no hint, so the function instance is compared against the last
                    // one stored: 4 means changed, 2 means unchanged.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) currentComposer).changedInstance(function) ? 4 : 2;
                    }
                    // Masks bits 0, 1 and 4; only 18 (bit 4 plus the unchanged bit 2) allows a
                    // skip. Flags 16 with an unchanged function becomes 18, which skips; with a
                    // changed function it becomes 20, which masks to 16 and renders.
                    boolean shouldRender = (flags & 0x13) != 18;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // Passes on only bits 1 to 3 (mask 0xe) so the forwarded function sees its
                        // own parameter's change state and nothing else from this mask.
                        function.invoke(impl, flags & 0xe);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Identical forwarding body to id 5.
                    Function2 function = (Function2) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) currentComposer).changedInstance(function) ? 4 : 2;
                    }
                    boolean shouldRender = (flags & 0x13) != 18;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        function.invoke(impl, flags & 0xe);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                // Delegates to the content defined alongside BatteryRefillContent and returns
                // whatever it returns, so this id does not apply the skip protocol itself.
                return ComposableSingletons$BatteryRefillContentKt.itemContent((LazyItemScope) composeScope, (Composer) composer, (Integer) changed);
            case 8:
                // Same delegation as id 7, for row-scoped button content.
                return ComposableSingletons$BatteryRefillContentKt.buttonContent((RowScope) composeScope, (Composer) composer, (Integer) changed);
            case 9:
                {
                    // The first argument is a style object whose color field paints the divider.
                    DividerStyle divider = (DividerStyle) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    if ((flags & 6) == 0) {
                        // Equality comparison (changed) rather than identity, so an equal but
                        // distinct style counts as unchanged.
                        flags |= ((ComposerImpl) currentComposer).changed(divider) ? 4 : 2;
                    }
                    boolean shouldRender = (flags & 0x13) != 18;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // A full-width box whose height comes from Dimens.DIVIDER_HEIGHT, padded
                        // using Dimens.DIVIDER_PADDING and filled with the style colour on a
                        // rectangle shape.
                        BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(SizeKt.fillMaxWidth(PaddingModifiers.paddingDefault(base, 0.0F, Dimens.DIVIDER_PADDING, 1), 1.0F), Dimens.DIVIDER_HEIGHT), divider.color, Shapes.RECTANGLE), impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // An item object that renders itself; this branch only adds the change check
                    // around its render call.
                    ComposableItem item = (ComposableItem) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    // A null item throws here before any composer call is made.
                    item.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) currentComposer).changed(item) ? 4 : 2;
                    }
                    boolean shouldRender = (flags & 0x13) != 18;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // The item receives bits 1 to 3 of the mask, so it can skip its own work
                        // when the composer already reported it unchanged.
                        item.render(impl, flags & 0xe);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Ids 11 and 12 render a single string; a null string throws at the getClass
                    // check below.
                    String text = (String) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    text.getClass();
                    // String equality decides the change bit, so recomposing with the same text
                    // content marks it unchanged.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) currentComposer).changed(text) ? 4 : 2;
                    }
                    boolean shouldRender = (flags & 0x13) != 18;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // Shows the text through Texts.label with its remaining arguments at null
                        // or zero and default mask 30.
                        Texts.label(text, null, 0L, 0, null, impl, flags & 0xe, 30);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String text = (String) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    text.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) currentComposer).changed(text) ? 4 : 2;
                    }
                    boolean shouldRender = (flags & 0x13) != 18;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // Java gives & precedence over |, so this is (flags & 0xe) | 0xc00; flags
                        // 20 gives 4 | 3072 = 3076, keeping the text's change bits and adding two
                        // fixed bits for the callee.
                        Texts.text(text, null, null, 1, 0L, 0L, 0L, impl, flags & 0xe | 0xc00, 118);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Row-scoped content that shows one string resource in a coloured text.
                    RowScope scope = (RowScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // The colour is the theme's primary accent, so this text follows the same
                        // theme local that the progress indicators read.
                        ColoredText.show(ResourceStrings.stringResource(impl, 2131951715), null, new ColorValue(((AppColors) impl.consume(ThemeDefaults.defaultStyle)).accentColors.primary()), impl, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    BoxScope scope = (BoxScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // A settings card built from the three CardPresets values and 76.0; the
                        // 12607920 and 361 masks are passed through to SettingsRows.card
                        // unchanged.
                        SettingsRows.card(null, CardPresets.FIRST, CardPresets.SECOND, CardPresets.THIRD, null, null, 76.0F, null, impl, 12607920, 361);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    LazyItemScope scope = (LazyItemScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // Delegates the whole item to EmptyListView.show with a null first
                        // argument and a zero change mask.
                        EmptyListView.show(null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    LazyItemScope scope = (LazyItemScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // Same centred progress layout as ids 0 and 3.
                        Modifier boxModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 16.0F);
                        MeasurePolicy policy = BoxLayout.measurePolicy(LayoutDefaults.CENTER, false);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                        UiNode.COMPANION.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, policy, LayoutDefaults.SET_MEASURE_POLICY);
                        Updater.set(impl, locals, LayoutDefaults.SET_LOCAL_MAP);
                        Updater.set(impl, keyHash, LayoutDefaults.SET_KEY_HASH);
                        Updater.commitKeyHash(impl);
                        Updater.set(impl, materialized, LayoutDefaults.SET_MODIFIER);
                        ProgressIndicator.circular(SizeModifiers.size(base, 24.0F), ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).accentColors.primary(), 2.0F, 0L, 0, 0.0F, impl, 390, 56);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Lists every known feature flag as a settings row with a switch, inside a
                    // vertically scrolling column.
                    ColumnScope scope = (ColumnScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, flags & 1)) {
                        // The scroll state is remembered inside this group, so the scroll offset
                        // survives recomposition; the column gets a vertical scroll with the
                        // boolean argument true.
                        Modifier columnModifier = ScrollKt.verticalScroll(base, ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), impl, 0);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        UiNode.COMPANION.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, policy, LayoutDefaults.SET_MEASURE_POLICY);
                        Updater.set(impl, locals, LayoutDefaults.SET_LOCAL_MAP);
                        Updater.set(impl, keyHash, LayoutDefaults.SET_KEY_HASH);
                        Updater.commitKeyHash(impl);
                        Updater.set(impl, materialized, LayoutDefaults.SET_MODIFIER);
                        // The flag list is read once and kept in the slot table; later passes
                        // reuse the same List instead of calling FlagRegistry.allFlags again.
                        Object rememberedFlags = impl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (rememberedFlags == empty) {
                            FeatureFlag.COMPANION.getClass();
                            rememberedFlags = FlagRegistry.allFlags();
                            impl.updateRememberedValue(rememberedFlags);
                        }
                        List flagList = (List) rememberedFlags;
                        // Wraps the loop in a replace group so the remembered slots of the loop
                        // body stay separate from the slots that follow it.
                        impl.startReplaceGroup(2115838589);
                        // Each iteration reads and writes remembered slots in a fixed order
                        // (state, override, toggle, click, reset); changing that order or adding a
                        // conditional remember shifts every later slot.
                        for (FeatureFlag flag : (List<FeatureFlag>) flagList) {
                            Object rememberedState = impl.rememberedValue();
                            if (rememberedState == empty) {
                                // The switch state starts from FeatureToggles.isEnabled for this
                                // flag and is then held in a snapshot state that uses structural
                                // equality, so setting the same boolean again triggers no
                                // recomposition.
                                rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(FeatureToggles.isEnabled(flag), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                                impl.updateRememberedValue(rememberedState);
                            }
                            MutableState state = (MutableState) rememberedState;
                            // The override status is recomputed whenever the state value differs
                            // from the last pass, for example after the user toggles, so the badge
                            // reflects the toggle's effect.
                            boolean stateChanged = impl.changed(((Boolean) state.getValue()).booleanValue());
                            Object rememberedOverride = impl.rememberedValue();
                            if (stateChanged || rememberedOverride == empty) {
                                rememberedOverride = FeatureToggles.isOverridden(flag);
                                impl.updateRememberedValue(rememberedOverride);
                            }
                            boolean overridden = (Boolean) rememberedOverride;
                            String hint;
                            // Only the IS_LIQUID_GLASS_ENABLED flag gets the force-stop hint;
                            // every other flag gets the reload hint.
                            if (flag == FeatureFlag.IS_LIQUID_GLASS_ENABLED) {
                                hint = "Force-stop the app to apply!";
                            } else {
                                hint = "Please reload app for correct behaviour!";
                            }
                            // The toggle action is rebuilt when the flag's ordinal or the hint
                            // changes; both are stable per flag, so in practice it is built once
                            // per flag position.
                            boolean toggleChanged = impl.changed(flag.ordinal()) | impl.changed(hint);
                            Object rememberedToggle = impl.rememberedValue();
                            if (toggleChanged || rememberedToggle == empty) {
                                // The action captures the flag, its hint and the same MutableState
                                // the switch reads, so writing through it updates the row's state
                                // directly.
                                rememberedToggle = new FlagToggleAction(flag, hint, state, (byte) 9);
                                impl.updateRememberedValue(rememberedToggle);
                            }
                            Function1 onToggle = (Function1) rememberedToggle;
                            String title = flag.title;
                            // The row's value text is the state rendered with String.valueOf,
                            // giving "true" or "false".
                            String value = String.valueOf(((Boolean) state.getValue()).booleanValue());
                            // The badge and switch content are remembered composable lambdas with
                            // distinct keys; 54 is the mask passed to rememberComposableLambda,
                            // and true marks the lambda as tracked.
                            ComposableLambda badge = ComposableLambdaKt.rememberComposableLambda(1184661816, true, new FlagBadgeContent(overridden, flag, (byte) 3), impl, 54);
                            ComposableLambda toggle = ComposableLambdaKt.rememberComposableLambda(-1574908810, true, new FlagSwitchContent(onToggle, state, (byte) 0), impl, 54);
                            // The click action depends only on the toggle instance, so it is
                            // rebuilt only when that remembered toggle is replaced.
                            boolean toggleInstanceChanged = impl.changed(onToggle);
                            Object rememberedClick = impl.rememberedValue();
                            if (toggleInstanceChanged || rememberedClick == empty) {
                                rememberedClick = new FlagClickAction(onToggle, state, (byte) 0);
                                impl.updateRememberedValue(rememberedClick);
                            }
                            Function0 onClick = (Function0) rememberedClick;
                            // Same key inputs as the toggle action, so the reset action is rebuilt
                            // at the same moments.
                            boolean resetChanged = impl.changed(flag.ordinal()) | impl.changed(hint);
                            Object rememberedReset = impl.rememberedValue();
                            if (resetChanged || rememberedReset == empty) {
                                rememberedReset = new FlagResetAction(flag, hint, state, (byte) 11);
                                impl.updateRememberedValue(rememberedReset);
                            }
                            // Emits one settings row per flag with the flag title, the value text,
                            // the badge, the switch, the click action and the reset action.
                            SettingsRows.item(null, title, value, 0L, 0L, null, badge, null, toggle, false, false, 0, 0, onClick,
                                    (Function0) rememberedReset, 0.0F, null, impl, 102236160, 0, 106169);
                        }
                        // Closes the loop group before closing the column node, keeping the group
                        // and node nesting balanced.
                        impl.endReplaceGroup();
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Local aliases for the four node setters, used by the column, each row and
                    // both of each row's inner columns below.
                    NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
                    NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
                    NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
                    NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
                    ColumnScope scope = (ColumnScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    // Start alignment shared by the outer column and the two inner columns of
                    // every sample row.
                    HorizontalAlignment start = LayoutDefaults.START;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // Outer scrolling column with the same scroll setup as id 17.
                        Modifier columnModifier = ScrollKt.verticalScroll(base, ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        UiNode.COMPANION.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, policy, setMeasurePolicy);
                        Updater.set(impl, locals, setLocalMap);
                        // Key hash handling here goes through ComposeInline.setKeyHash instead of
                        // the separate set and commit calls the other branches make.
                        ComposeInline.setKeyHash(keyHash, impl, setKeyHash, impl);
                        Updater.set(impl, materialized, setModifier);
                        // The Android Context comes from the composition local; it is needed to
                        // read a theme attribute below.
                        Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        boolean contextChanged = impl.changed(context);
                        Object rememberedOverlay = impl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The overlay flag is recomputed only when the Context changes or on the
                        // first pass, since resolving a theme attribute allocates a TypedValue and
                        // queries the theme.
                        if (contextChanged || rememberedOverlay == empty) {
                            TypedValue value = new TypedValue();
                            // True only when the attribute resolves and its data is nonzero; an
                            // attribute that is missing or resolves to 0 both give false.
                            rememberedOverlay = context.getTheme().resolveAttribute(2130969241, value, true) && value.data != 0;
                            impl.updateRememberedValue(rememberedOverlay);
                        }
                        boolean overlay = (Boolean) rememberedOverlay;
                        // Read directly, not through snapshot state, so a later change of
                        // GlassState.flagLatched shows up only when this content recomposes for
                        // another reason.
                        boolean latched = GlassState.flagLatched;
                        List samples = GlassSamples.ITEMS;
                        // A status line such as "Flag latched: on · overlay: off", with 16
                        // horizontal and 8 vertical padding.
                        Texts.text(ComposeInline.concat("Flag latched: ", latched ? "on" : "off", " \u00b7 overlay: ",
                                overlay ? "on" : "off"), PaddingModifiers.paddingSymmetric(base, 16.0F, 8.0F), null, 0, 0L, 0L, 0L, impl, 48, 124);
                        // Groups the per-sample loop so each sample's remembered factory slot
                        // keeps its position.
                        impl.startReplaceGroup(-91390700);
                        for (GlassSample sample : (List<GlassSample>) GlassSamples.ITEMS) {
                            // A section label with the sample title above that sample's row.
                            Texts.label(sample.title, PaddingModifiers.paddingSides(base, 16.0F, 12.0F, 16.0F, 8.0F), 0L, 0, null, impl, 0, 28);
                            // Each sample row spans the full width and holds two columns laid out
                            // start-aligned and top-aligned.
                            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0);
                            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                            UiNode.COMPANION.getClass();
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(constructor);
                            } else {
                                impl.useNode();
                            }
                            Updater.set(impl, rowPolicy, setMeasurePolicy);
                            Updater.set(impl, rowLocals, setLocalMap);
                            ComposeInline.setKeyHash(rowKeyHash, impl, setKeyHash, impl);
                            Updater.set(impl, rowMaterialized, setModifier);
                            if (!(1.0F > 0.0)) {
                                Preconditions.illegalArgument("invalid weight; must be greater than zero");
                            }
                            // Weight 1.0 here and again for the second column, so the two columns
                            // share the row width equally, each getting half.
                            LayoutWeightElement viewsWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            MeasurePolicy viewsPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
                            int viewsKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap viewsLocals = impl.getCurrentCompositionLocalMap();
                            // The column's only modifier is its weight, which the enclosing row
                            // reads when measuring.
                            Modifier viewsMaterialized = ComposedModifierKt.materializeModifier(impl, viewsWeight);
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(constructor);
                            } else {
                                impl.useNode();
                            }
                            Updater.set(impl, viewsPolicy, setMeasurePolicy);
                            Updater.set(impl, viewsLocals, setLocalMap);
                            ComposeInline.setKeyHash(viewsKeyHash, impl, setKeyHash, impl);
                            Updater.set(impl, viewsMaterialized, setModifier);
                            // Header for the left column, which shows the sample as classic
                            // Android views.
                            Texts.text("Views", PaddingModifiers.paddingSymmetric(base, 16.0F, 4.0F), null, 0, 0L, 0L, 0L, impl, 54, 124);
                            Modifier viewModifier = SizeKt.fillMaxWidth(base, 1.0F);
                            // The view factory is rebuilt only when the sample changes, so
                            // AndroidView does not rebuild its view on every recomposition.
                            boolean sampleChanged = impl.changed(sample);
                            Object rememberedFactory = impl.rememberedValue();
                            if (sampleChanged || rememberedFactory == empty) {
                                rememberedFactory = new SampleViewFactory(sample, (byte) 23);
                                impl.updateRememberedValue(rememberedFactory);
                            }
                            // Embeds the views made by the factory at full width of the left
                            // column.
                            AndroidViews.androidView((Function1) rememberedFactory, viewModifier, null, impl, 48, 4);
                            // Closes the left column; the row stays open for the right column.
                            impl.endNode();
                            if (!(1.0F > 0.0)) {
                                Preconditions.illegalArgument("invalid weight; must be greater than zero");
                            }
                            // Weight for the right column, matching the left column's weight.
                            LayoutWeightElement composeWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            MeasurePolicy composePolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
                            int composeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap composeLocals = impl.getCurrentCompositionLocalMap();
                            Modifier composeMaterialized = ComposedModifierKt.materializeModifier(impl, composeWeight);
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(constructor);
                            } else {
                                impl.useNode();
                            }
                            Updater.set(impl, composePolicy, setMeasurePolicy);
                            Updater.set(impl, composeLocals, setLocalMap);
                            ComposeInline.setKeyHash(composeKeyHash, impl, setKeyHash, impl);
                            Updater.set(impl, composeMaterialized, setModifier);
                            Texts.text("Compose", PaddingModifiers.paddingSymmetric(base, 16.0F, 4.0F), null, 0, 0L, 0L, 0L, impl, 54, 124);
                            // The right column renders the sample's theme, obtained by invoking
                            // its theme function with this composer, around SampleContent.COMPOSE,
                            // so both sides show the same sample.
                            ThemeProvider.provide((AppTheme) sample.theme.invoke(impl, 0), SampleContent.COMPOSE, impl);
                            // The first endNode closes the right column and the second closes the
                            // row, matching the three node starts made for this sample.
                            impl.endNode();
                            impl.endNode();
                        }
                        // Loop group first, then the outer column node, in the reverse order of
                        // opening.
                        impl.endReplaceGroup();
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    BoxScope scope = (BoxScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // Column with 16 of spacing between two note lines, laid out the same way
                        // as id 4.
                        Modifier columnModifier = PaddingModifiers.paddingDefault(base, 0.0F, 16.0F, 1);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(16.0F), Alignment.Companion.getStart(), impl, 6);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        UiNode.COMPANION.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, policy, LayoutDefaults.SET_MEASURE_POLICY);
                        Updater.set(impl, locals, LayoutDefaults.SET_LOCAL_MAP);
                        Updater.set(impl, keyHash, LayoutDefaults.SET_KEY_HASH);
                        Updater.commitKeyHash(impl);
                        Updater.set(impl, materialized, LayoutDefaults.SET_MODIFIER);
                        // Two notes from two string resources, emitted in the order shown.
                        NoteLine.show(ResourceStrings.stringResource(impl, 2131953733), impl, 0);
                        NoteLine.show(ResourceStrings.stringResource(impl, 2131953732), impl, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    LazyItemScope scope = (LazyItemScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    // Same condition as the plain form: true unless bits 0 and 4 of the mask equal
                    // exactly 16.
                    boolean shouldRender = (flags & 0x11) != 16 ? true : alwaysFalse;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // ModifierShortcuts.spacerThenFillWidth receives the 16 and 1.0 values and
                        // this composer, and its result gets padding from 32 and 0 with mask
                        // argument 2.
                        Modifier textModifier = PaddingModifiers.paddingDefault(ModifierShortcuts.spacerThenFillWidth(base, 16.0F, impl, base, 1.0F), 32.0F, 0.0F, 2);
                        // A text from one string resource with the given modifier, alignment value
                        // and Integer.MAX_VALUE argument passed to Texts.text.
                        Texts.text(ResourceStrings.stringResource(impl, 2131952276), textModifier, new TextAlignment(3), Integer.MAX_VALUE, 0L, 0L, 0L, impl, 3120, 112);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    LazyItemScope scope = (LazyItemScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16 ? true : alwaysFalse;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // Full-width text padded 32 horizontally and 8 vertically.
                        Modifier textModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(base, 1.0F), 32.0F, 8.0F);
                        Texts.text(ResourceStrings.stringResource(impl, 2131952223), textModifier, new TextAlignment(3), Integer.MAX_VALUE, 0L, 0L, 0L, impl, 3120, 112);
                        // An 8-unit spacer follows the text inside the same item, separating it
                        // from the next item.
                        Spacers.spacer(impl, SizeModifiers.height(base, 8.0F));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    LazyItemScope scope = (LazyItemScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // A section header titled from one string resource.
                        SectionHeader.show(ResourceStrings.stringResource(impl, 2131952234), impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    LazyItemScope scope = (LazyItemScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16 ? true : alwaysFalse;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // Item that only adds 24 units of vertical space.
                        Spacers.spacer(impl, SizeModifiers.height(base, 24.0F));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    BoxScope scope = (BoxScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // Column with no spacing between children and padding built from 0 and 12.
                        Modifier columnModifier = PaddingModifiers.paddingDefault(base, 0.0F, 12.0F, 1);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), impl, 0);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        UiNode.COMPANION.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        Updater.set(impl, policy, LayoutDefaults.SET_MEASURE_POLICY);
                        Updater.set(impl, locals, LayoutDefaults.SET_LOCAL_MAP);
                        Updater.set(impl, keyHash, LayoutDefaults.SET_KEY_HASH);
                        Updater.commitKeyHash(impl);
                        Updater.set(impl, materialized, LayoutDefaults.SET_MODIFIER);
                        // Three bullets from three string resources, emitted in the order written,
                        // not in resource order.
                        InfoBullet.show(ResourceStrings.stringResource(impl, 2131952549), impl, 0);
                        InfoBullet.show(ResourceStrings.stringResource(impl, 2131952550), impl, 0);
                        InfoBullet.show(ResourceStrings.stringResource(impl, 2131952547), impl, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ColumnScope scope = (ColumnScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16 ? true : alwaysFalse;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    // Ids 25 and 26 emit nothing; they only keep the skip protocol for
                    // column-scoped content.
                    if (!impl.shouldExecute(shouldRender, dirtyBit)) {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ColumnScope scope = (ColumnScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16 ? true : alwaysFalse;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (!impl.shouldExecute(shouldRender, dirtyBit)) {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ToastModel toast = (ToastModel) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    toast.getClass();
                    // Bit 8 of the mask picks the comparison: when it is clear, equality (changed)
                    // decides, otherwise identity (changedInstance). Either way 4 means changed
                    // and 2 means unchanged.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? ((ComposerImpl) currentComposer).changed(toast) : ((ComposerImpl) currentComposer).changedInstance(toast)) ? 4 : 2;
                    }
                    // Skips only when the masked value is 18, the same rule as ids 5 and 6.
                    boolean shouldRender = (flags & 0x13) == 18 ? false : alwaysTrue;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    if (impl.shouldExecute(shouldRender, dirtyBit)) {
                        // The toast and its change bits go to ToastView.show, with null for the
                        // second argument.
                        ToastView.show(toast, null, impl, flags & 0xe);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                // Id 28 uses the helper, which emits nothing for a row scope.
                return emptyRowContent(composeScope, composer, changed);
            default:
                {
                    // Any id not listed above lands here and emits nothing for a row scope, so an
                    // unknown id produces empty content rather than an error.
                    RowScope scope = (RowScope) composeScope;
                    Composer currentComposer = (Composer) composer;
                    int flags = (Integer) changed;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16 ? true : alwaysFalse;
                    int dirtyBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) currentComposer;
                    // The negated form does the same as an if/else with an empty then-branch: skip
                    // when shouldExecute refuses, otherwise return without emitting.
                    if (!impl.shouldExecute(shouldRender, dirtyBit)) {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
