/*
 * Runs one of many unrelated UI bodies behind a single Function3: the byte id fixed at
 * construction selects a switch branch, the two captured objects supply that branch's data, and
 * invoke's three arguments come from the caller. Most branches are composable content that read p2
 * as the Composer and p3 as change flags, skip when nothing changed, and return Unit. Ids 6 and 8
 * instead build and return a Modifier, and id 7 applies a typeface span over a text range.
 * Branches keep callbacks and state in the composer's remembered slots and recreate them only when
 * the values they depend on change.
 */
package unnamed;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsViewModel;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxDetailsComposableKt;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxEventsItemsKt;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

// Shared three-argument lambda; the id picks which composable body runs.
public final class ComposeLambda7 implements Function3 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 15 falls to the default branch,
     * which renders a connected app row.
     */
    public final byte id;
    /**
     * First captured value, cast in invoke to a type that depends on id, for example a limit order
     * leg for id 0 or a view model for id 4.
     */
    public final Object captured1;
    /**
     * Second captured value, cast per branch like captured1; for id 0 either capture may be null,
     * which hides that leg's section.
     */
    public final Object captured2;

    /**
     * Stores the captures without checks; a capture of the wrong type for the chosen id only
     * surfaces as a ClassCastException when invoke runs.
     */
    public ComposeLambda7(Object captured1, Object captured2, byte id) {
        this.id = id;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * In the composable branches p1 is the receiver scope, p2 the Composer and p3 an Integer of
     * change flags; p1 is only null-checked through getClass. Branches 9 and 10 hand the whole
     * call to other composables and return their result.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte id = this.id;
        // Read once per call so branches 0 and 14 can emit layout nodes directly and several
        // branches can start modifier chains from the plain Modifier.Companion.
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        // Compared against rememberedValue results throughout: a slot equal to empty has not been
        // written yet, so the branch computes the value and stores it with updateRememberedValue.
        EmptyMarker empty = EmptyMarkers.EMPTY;
        // Starts null on every call; branch 2 and the default branch fill it only when a subtitle
        // or a URL host exists, so a missing one reaches the cell as null.
        String text = null;
        int zero = 0;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (id) {
            case 0:
                {
                    // Either leg may be null; the column shows a titled section for each present
                    // leg and a divider only when both legs are present.
                    PerpsLimitOrderLeg firstLeg = (PerpsLimitOrderLeg) captured1;
                    PerpsLimitOrderLeg secondLeg = (PerpsLimitOrderLeg) captured2;
                    ColumnReceiver scope = (ColumnReceiver) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // Skip check from the change flags: shouldRun is false only when bit 4 is set
                    // and bit 0 is clear. Example: flags 16 gives 16 & 17 = 16, so the body may be
                    // skipped; flags 17 or 0 give 17 or 0, so it runs.
                    boolean shouldRun = (flags & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        // Emits a Column node by hand: start a reusable node, create it on first
                        // composition or reuse the existing one, push the measure policy,
                        // composition locals, key hash and materialized modifier, then emit the
                        // children and close with endNode.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composerImpl, 0);
                        // The composite key hash ties this node to its position in the composition
                        // and is written to the node together with its other properties below.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        SettingsDefaults2.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        // getInserting is true while this content is being composed for the first
                        // time, so createNode runs then and later passes reuse the node through
                        // useNode.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // These setters apply to the node opened just above, so they must stay
                        // between createNode or useNode and the children.
                        BinaryUtils.setValueIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BinaryUtils.setValueIfChanged(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BinaryUtils.setValueIfChanged(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BinaryUtils.setUnitValue(composerImpl);
                        BinaryUtils.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Each optional part uses a replace group whose key differs between the
                        // shown and empty branches, so the slot table can tell the two shapes
                        // apart when a leg appears or disappears.
                        if (firstLeg != null) {
                            composerImpl.startReplaceGroup(833912761);
                            PerpsLegSections.section(UtilHelpers.stringResource(composerImpl, 2131953191), firstLeg,
                                    composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(834034808);
                            composerImpl.endReplaceGroup();
                        }
                        // Example: first leg present and second null gives one section and no
                        // divider; both present gives section, divider, section.
                        if (firstLeg != null && secondLeg != null) {
                            composerImpl.startReplaceGroup(834092871);
                            Dividers.divider(null, composerImpl, 1);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(834139960);
                            composerImpl.endReplaceGroup();
                        }
                        if (secondLeg != null) {
                            composerImpl.startReplaceGroup(834178493);
                            PerpsLegSections.section(UtilHelpers.stringResource(composerImpl, 2131953189), secondLeg,
                                    composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(834296696);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Only the text style comes from brush; label is drawn with an auto-size spec
                    // in place of a fixed font size.
                    GradientBrush brush = (GradientBrush) captured1;
                    String label = (String) captured2;
                    Resizer resizer = (Resizer) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    resizer.getClass();
                    // Same skip rule as branch 0, kept as 1 or 0 and turned back into a boolean
                    // for shouldExecute.
                    int shouldRun = (flags & 0x11) != 16 ? 1 : zero;
                    int group = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun != 0, group)) {
                        TextStyle style = brush.textStyle;
                        long minSize = TextUnits.sp(12);
                        long maxSize = TextUnits.sp(16);
                        long stepSize = TextUnits.sp(1);
                        TextComposables.text(label, null, 0L, new AutoSizeSpec(minSize, maxSize, stepSize), 0L, null,
                                null, 0L, null, 0L, 0, false, 1, 0, null, style, composerImpl, 0, 24576, 114678);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PerpsWithdrawDestinationUi destination = (PerpsWithdrawDestinationUi) captured1;
                    Function0 onClick = (Function0) captured2;
                    ColumnReceiver scope = (ColumnReceiver) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(1 & flags, shouldRun)) {
                        // The title is the shortened destination address; the subtitle is resolved
                        // only when the destination has one.
                        String title = AddressFormat.shorten(destination.address);
                        TextResource subtitle = destination.subtitle;
                        // Both outcomes open a replace group, with keys one apart, and share the
                        // endReplaceGroup below, so the group stays balanced on either path.
                        if (subtitle == null) {
                            composerImpl.startReplaceGroup(165241972);
                        } else {
                            composerImpl.startReplaceGroup(165241973);
                            text = TextResources.resolve(subtitle, composerImpl);
                        }
                        composerImpl.endReplaceGroup();
                        // The leading slot is a remembered composable lambda built from the
                        // destination, and onClick is handed to the cell as its click action.
                        ListCells.cell(null, title, text, 0L, 0L, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-403310992, true, new IconSlotLambda(destination, (byte) 17),
                                        composerImpl, 54),
                                CellDefaults.chevron, false, false, 0, 0, onClick, null, 76.0F, null, composerImpl,
                                113246208, 196608, 89721);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    HistoryItem2 item = (HistoryItem2) captured1;
                    DateTimeFormatter formatter = (DateTimeFormatter) captured2;
                    ColumnReceiver scope = (ColumnReceiver) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        // Row for one history entry: title plus a date in the device's time zone,
                        // with two remembered slot lambdas built from the same item.
                        String title = item.title;
                        // atZoneSameInstant keeps the instant and only changes the zone, so a
                        // timestamp of 12:00 at offset +00:00 is formatted as 14:00 on a device
                        // set to a +02:00 zone.
                        String date = item.timestamp.atZoneSameInstant(ZoneId.systemDefault()).format(formatter);
                        ListCells.cell(PaddingModifiers.padding(modifier, 0.0F, 8.0F, 1), title, date, 0L, 0L, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1560427348, true, new HistoryCellLambda(item, (byte) 0),
                                        composerImpl, 54),
                                ComposableLambdaKt.rememberComposableLambda(-1994391029, true, new HistoryCellLambda(item, (byte) 1),
                                        composerImpl, 54),
                                false, false, 0, 0, null, null, 76.0F, null, composerImpl, 113246214, 196608, 97912);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CardViewModel viewModel = (CardViewModel) captured1;
                    State state = (State) captured2;
                    ColumnScope shapeSpec = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    shapeSpec.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(1 & flags, shouldRun)) {
                        // The card body follows the state's current value: loading data shows a
                        // loader, ramp data shows the transaction form, and null or any other type
                        // throws.
                        CardData cardDataValue = (CardData) state.getValue();
                        if (cardDataValue == null) {
                            // A null card value throws the same error as an unknown type, so both
                            // are handled as states this screen does not expect.
                            throw ComposeErrors.unexpectedState(composerImpl, 920618292, false);
                        }
                        if (cardDataValue instanceof LoadingCardData) {
                            composerImpl.startReplaceGroup(920620035);
                            Loaders.loader(null, 0.0F, composerImpl, 0, 3);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(cardDataValue instanceof RampData)) {
                                throw ComposeErrors.unexpectedState(composerImpl, 920618292, false);
                            }
                            composerImpl.startReplaceGroup(-1525482281);
                            RampData cardData = (RampData) cardDataValue;
                            // Each of the four callbacks below is a function reference bound to
                            // viewModel, remembered in its own slot and rebuilt only when
                            // viewModel is a different instance or the slot is still empty.
                            MutableSharedFlow events = viewModel.events;
                            boolean composerChanged = composerImpl.changedInstance(viewModel);
                            Object compositionScopedValue = composerImpl.rememberedValue();
                            if (composerChanged || compositionScopedValue == empty) {
                                EventDispatcher2 dispatcher = new EventDispatcher2(1, viewModel, CardViewModel.class,
                                        "onAmountInput", "onAmountInput(Ljava/lang/String;)V", 0, (byte) 1);
                                composerImpl.updateRememberedValue(dispatcher);
                                compositionScopedValue = dispatcher;
                            }
                            // Remembered slots are read in a fixed order, so adding or removing a
                            // callback between these reads changes which slot every later read
                            // sees.
                            Function1 function1_1 = (Function1) (FunctionRef) compositionScopedValue;
                            boolean composerChanged2 = composerImpl.changedInstance(viewModel);
                            Object compositionScopedValue2 = composerImpl.rememberedValue();
                            if (composerChanged2 || compositionScopedValue2 == empty) {
                                EventDispatcher2 dispatcher = new EventDispatcher2(1, viewModel, CardViewModel.class,
                                        "toggleInputCurrency", "toggleInputCurrency(Ljava/lang/String;)V", 0,
                                        (byte) 2);
                                composerImpl.updateRememberedValue(dispatcher);
                                compositionScopedValue2 = dispatcher;
                            }
                            Function1 function1_2 = (Function1) (FunctionRef) compositionScopedValue2;
                            boolean composerChanged3 = composerImpl.changedInstance(viewModel);
                            Object compositionScopedValue3 = composerImpl.rememberedValue();
                            if (composerChanged3 || compositionScopedValue3 == empty) {
                                FunctionReferenceAdapter functionReference = new FunctionReferenceAdapter(2,
                                        viewModel, CardViewModel.class, "selectProvider",
                                        "selectProvider(Ljava/lang/String;Lcom/peldevex/icu/Coins;)V", 0, (byte) 12);
                                composerImpl.updateRememberedValue(functionReference);
                                compositionScopedValue3 = functionReference;
                            }
                            Function2 function2_3 = (Function2) (FunctionRef) compositionScopedValue3;
                            boolean composerChanged4 = composerImpl.changedInstance(viewModel);
                            Object compositionScopedValue4 = composerImpl.rememberedValue();
                            if (composerChanged4 || compositionScopedValue4 == empty) {
                                UnansweredRequestsLoader unansweredRequestsLoader = new UnansweredRequestsLoader(0,
                                        viewModel, CardViewModel.class, "continueWithProvider",
                                        "continueWithProvider()V", 0, (byte) 1);
                                composerImpl.updateRememberedValue(unansweredRequestsLoader);
                                compositionScopedValue4 = unansweredRequestsLoader;
                            }
                            // The form gets the ramp data, the view model's event flow and the
                            // four callbacks, so amount input, currency toggle, provider choice
                            // and continue all route back to viewModel.
                            WalletScreens.TransactionItem(cardData, events, function1_1, function1_2, function2_3,
                                    (Function0) (FunctionRef) compositionScopedValue4, composerImpl, 8);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    State state = (State) captured1;
                    ListData listData = (ListData) captured2;
                    ColumnScope shapeSpec2 = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    shapeSpec2.getClass();
                    int shouldRun = (flags & 0x11) != 16 ? 1 : zero;
                    int group = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun != 0, group)) {
                        // The list joins nested scrolling through the connection remembered for
                        // this composition.
                        Modifier listModifier = NestedScrollModifierKt.nestedScroll(modifier,
                                AppUtils.rememberNestedScrollInteropConnection(composerImpl), null);
                        WindowInsetsHolder.Companion insetsViews = WindowInsetsHolder.Companion;
                        // The bottom padding is the navigation bar inset plus 16, so the last rows
                        // clear the system bar; an inset of 24 gives 40.
                        ContentPadding contentPadding = PaddingModifiers.paddingValues(6.0F,
                                SupertypeSelector.toPadding(
                                        WindowInsetsHolder.Companion.current(composerImpl, 0).getNavigationBars(), composerImpl)
                                        .bottom() + 16.0F,
                                5);
                        // Uses the non-short-circuit | so both changed calls always run; each one
                        // reads and updates its own slot, and skipping one would shift every later
                        // slot.
                        boolean composerChanged5 = composerImpl.changed(state) | composerImpl.changedInstance(listData);
                        Object compositionScopedValue5 = composerImpl.rememberedValue();
                        if (composerChanged5 || compositionScopedValue5 == empty) {
                            compositionScopedValue5 = new ListContentLambda(state, listData, (byte) 21);
                            composerImpl.updateRememberedValue(compositionScopedValue5);
                        }
                        WLazyColumn.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null,
                                (Function1) compositionScopedValue5, composerImpl, 0, 506);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Builds a modifier whose value animates: a target state derived from
                    // initialValue, an animation holder seeded from its first value, a launched
                    // effect given both, and modifierFactory handed a function that reads the
                    // animation's state.
                    Function0 initialValue = (Function0) captured1;
                    Function1 modifierFactory = (Function1) captured2;
                    Modifier inputModifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    Composer composerImpl = (Composer) composer;
                    // Unlike the composable branches this one has no skip path; it always runs and
                    // returns a Modifier from inside its own replace group.
                    composerImpl.startReplaceGroup(759876635);
                    Object remembered = composerImpl.rememberedValue();
                    // The derived state is created only on the first pass and reused afterwards,
                    // so a different initialValue passed on a later pass is not used.
                    if (remembered == empty) {
                        remembered = StateFactories.derived(initialValue);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    State targetState = (State) remembered;
                    Object remembered2 = composerImpl.rememberedValue();
                    if (remembered2 == empty) {
                        // The holder is seeded from the target's value at first composition
                        // together with the point converter and a threshold value, and is not
                        // rebuilt when the target changes.
                        PointValue value = (PointValue) targetState.getValue();
                        long packed = value.packedValue;
                        ValueConverter converter = PointConverters.converter;
                        long threshold = PointConverters.threshold;
                        PointValue thresholdValue = new PointValue(threshold);
                        remembered2 = new AnimationHolder(value, converter, thresholdValue, 8);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    AnimationHolder animation = (AnimationHolder) remembered2;
                    Unit key = Unit.INSTANCE;
                    boolean animationChanged = composerImpl.changedInstance(animation);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (animationChanged || remembered3 == empty) {
                        remembered3 = new AnimationEffectLambda(targetState, animation, null, (byte) 22);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    // The effect key is the constant Unit, so only the remembered block can differ
                    // between passes, and that block changes only when the animation instance
                    // does.
                    AppUtils.launchedEffect(composerImpl, key, (Function2) remembered3);
                    AnimationValueState animationState = animation.state;
                    boolean stateChanged = composerImpl.changed(animationState);
                    Object remembered4 = composerImpl.rememberedValue();
                    if (stateChanged || remembered4 == empty) {
                        // Passing a Function0 instead of the value means this branch does not read
                        // the animated value itself; the reader is rebuilt only if the state
                        // object changes.
                        remembered4 = new AnimatedValueReader(animationState, (byte) 2);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    // The branch's result is whatever modifierFactory builds around the reader,
                    // returned after the replace group is closed.
                    Modifier result = (Modifier) modifierFactory.invoke((Function0) remembered4);
                    composerImpl.endReplaceGroup();
                    return result;
                }
            case 7:
                {
                    // Not a composable body: p1 is a span style, p2 and p3 are the start and end
                    // offsets, and the branch attaches a typeface span to spannable over that
                    // range.
                    Spannable spannable = (Spannable) captured1;
                    FontResolverHolder resolverHolder = (FontResolverHolder) captured2;
                    SpanStyleConfig style = (SpanStyleConfig) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    FontFamilySpec fontFamily = style.fontFamily;
                    FontWeightSpec weight = style.fontWeight;
                    // Absent style attributes fall back before resolution: weight becomes
                    // FontWeightSpec.NORMAL, style becomes 0, and synthesis takes the constant on
                    // the next lines.
                    FontWeightSpec fontWeight = weight == null ? FontWeightSpec.NORMAL : weight;
                    FontStyleSpec fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : zero;
                    FontSynthesisSpec fontSynthesis = style.fontSynthesis;
                    int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
                    // The resolver in the captured holder's state maps family, weight, style and
                    // synthesis to a result whose value is used as the Typeface.
                    FontResolverState resolverState = (FontResolverState) resolverHolder.state;
                    ResolveResult result = ((FontResolver) resolverState.resolver).resolve(fontFamily, fontWeight,
                            styleValue, synthesisValue);
                    Typeface typeface;
                    // A result that is not immutable is wrapped together with the previous
                    // lastResult and stored as the new lastResult, chaining the references, and
                    // its value is read from that wrapper; an immutable result is read directly.
                    if (!(result instanceof ImmutableResolveResult)) {
                        Object resolved = (resolverState.lastResult = new TypefaceResultRef(result,
                                resolverState.lastResult)).value;
                        // getClass throws a NullPointerException if resolution produced no value,
                        // so no null typeface is passed to the span.
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object resolved = ((ImmutableResolveResult) result).value;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    }
                    // Text inserted exactly at start or end does not take on the typeface.
                    spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Builds a press-handling modifier from a remembered coroutine scope, a
                    // nullable press state, an effect tied to interactionSource and a
                    // pointer-input handler that calls the latest onClick.
                    ComposeLambda3 onClick = (ComposeLambda3) captured1;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) captured2;
                    Modifier inputModifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-102778667);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        // Created on the first pass only and reused afterwards, so the handler
                        // below keeps seeing the same scope instance.
                        remembered = CoroutineScopeHolder.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CoroutineScope scope = (CoroutineScope) remembered;
                    Object remembered2 = composerImpl.rememberedValue();
                    if (remembered2 == empty) {
                        // Press state starts null and uses structural equality, so writing an
                        // equal value does not count as a change.
                        remembered2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    MutableState pressState = (MutableState) remembered2;
                    // rememberUpdatedState returns the same State object across passes and only
                    // refreshes its value, so changed(currentOnClick) stays false when only
                    // onClick changes, and the handler reads the newest click lambda without being
                    // rebuilt.
                    MutableState currentOnClick = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onClick, composerImpl, 0);
                    boolean sourceChanged = composerImpl.changed(interactionSource);
                    Object remembered3 = composerImpl.rememberedValue();
                    // The effect linking press state to interactionSource is rebuilt and rekeyed
                    // only when the source changes.
                    if (sourceChanged || remembered3 == empty) {
                        remembered3 = new InteractionEffectLambda(pressState, interactionSource, (byte) 21);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    CoroutineScopeHolder.disposableEffect(interactionSource, (Function1) remembered3, composerImpl);
                    // Non-short-circuit | keeps all three changed calls running, so each updates
                    // its slot on every pass.
                    boolean handlerChanged = composerImpl.changedInstance(scope) | composerImpl.changed(interactionSource)
                            | composerImpl.changed(currentOnClick);
                    Object remembered4 = composerImpl.rememberedValue();
                    if (handlerChanged || remembered4 == empty) {
                        // The handler holds the scope, press state, source and updated onClick
                        // state, and is passed with interactionSource to pointerInput.
                        remembered4 = new PressGestureHandler(scope, pressState, interactionSource, currentOnClick);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    Modifier result = PointerModifiers.pointerInput(modifier, interactionSource,
                            (PointerInputEventHandler) remembered4);
                    composerImpl.endReplaceGroup();
                    return result;
                }
            case 9:
                // Hands the whole body to the transaction details item composable, passing the
                // flags unchanged and returning its result.
                return TxDetailsComposableKt.txDetailsItem((TxDetailsViewModel) captured1, (State) captured2,
                        (ComposeScope) p1, (Composer) p2, (Integer) p3);
            case 10:
                // Same delegation, to the events list's load-state item, with the paged items as
                // the second capture.
                return TxEventsItemsKt.eventsLoadStateItem((LoadStatesInfo) captured1, (LazyPagingItems) captured2,
                        (ComposeScope) p1, (Composer) p2, (Integer) p3);
            case 11:
                {
                    Function1 onClick = (Function1) captured1;
                    State itemsState = (State) captured2;
                    ComposeScope receiver = (ComposeScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    receiver.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(1 & flags, shouldRun)) {
                        // Reading itemsState here subscribes this body to it, so a new list value
                        // recomposes this row.
                        ScreenContainer.LazyLoadRow(null, (List) itemsState.getValue(), onClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    MenuItemSpec item = (MenuItemSpec) captured1;
                    Function0 onClick = (Function0) captured2;
                    ColumnScope shapeSpec3 = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    shapeSpec3.getClass();
                    int shouldRun = (flags & 0x11) != 16 ? 1 : zero;
                    int group = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun != 0, group)) {
                        // Title, subtitle and icon come straight from the menu item spec; the icon
                        // resource is turned into a painter on each run.
                        DropdownMenus.item(null, item.title, item.subtitle,
                                IconResources.painter(composerImpl, item.iconRes), onClick, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    WalletRepository8 receiver2 = (WalletRepository8) captured1;
                    State state2 = (MutableState) captured2;
                    Resizer receiver22 = (Resizer) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    receiver22.getClass();
                    int shouldRun = (flags & 0x11) != 16 ? 1 : zero;
                    int group = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun != 0, group)) {
                        // The chip label switches between two string resources on the boolean in
                        // state2; unboxing a null there throws a NullPointerException.
                        String stringResource = UtilHelpers.stringResource(composerImpl,
                                ((Boolean) state2.getValue()).booleanValue() ? 2131952031 : 2131952047);
                        GradientBrush gradientBrush = FlowValueKt.gradientBrush(composerImpl);
                        ChipVariant chipVariant = FlowValueKt.chipVariant(composerImpl);
                        // The click handler wraps receiver2 and is rebuilt only when a different
                        // receiver2 instance arrives.
                        boolean composerChanged6 = composerImpl.changedInstance(receiver2);
                        Object compositionScopedValue6 = composerImpl.rememberedValue();
                        if (composerChanged6 || compositionScopedValue6 == empty) {
                            compositionScopedValue6 = new LambdaDispatcher2(receiver2, (byte) 20);
                            composerImpl.updateRememberedValue(compositionScopedValue6);
                        }
                        ChipButtons.chip(null, stringResource, gradientBrush, chipVariant, false, false, null,
                                (Function0) compositionScopedValue6, composerImpl, 0, 113);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ArrayList arrayList = (ArrayList) captured1;
                    Function0 onAction = (Function0) captured2;
                    ColumnScope shapeSpec4 = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    shapeSpec4.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int group = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, group)) {
                        // Emits a Box node by hand, as branch 0 does for a column, holding a
                        // full-width list and a bottom bar.
                        float f = ViewTreeLifecycleHelper.bottomBarHeight(composerImpl);
                        Modifier boxModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        ColorValue columnArrangement = BoxLayouts.measurePolicy(UiStyleHelper.TOP_START, false);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap compositionScopedValue7 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier update = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        SettingsDefaults2.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        BinaryUtils.setValueIfChanged(composerImpl, columnArrangement, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BinaryUtils.setValueIfChanged(composerImpl, compositionScopedValue7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BinaryUtils.setValueIfChanged(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BinaryUtils.setUnitValue(composerImpl);
                        BinaryUtils.setValueIfChanged(composerImpl, update, ComposeUiNode.Companion.getSetModifier());
                        Modifier modifierC = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The list's content padding is built from the bar height read above, and
                        // the bar is emitted after the list, so the box draws it on top at bottom
                        // center.
                        ContentPadding contentPadding = PaddingModifiers.paddingValues(0.0F, f, 7);
                        boolean composerChanged7 = composerImpl.changedInstance(arrayList);
                        Object compositionScopedValue8 = composerImpl.rememberedValue();
                        // The content lambda captures arrayList and is rebuilt only when a
                        // different list instance is passed; changedInstance compares identity, so
                        // mutating the same ArrayList does not rebuild it.
                        if (composerChanged7 || compositionScopedValue8 == empty) {
                            compositionScopedValue8 = new SwitchFunction(arrayList, (byte) 7);
                            composerImpl.updateRememberedValue(compositionScopedValue8);
                        }
                        WLazyColumn.lazyColumn(modifierC, null, contentPadding, null, null, null, false, null,
                                (Function1) compositionScopedValue8, composerImpl, 6, 506);
                        BoxAlignment bottomCenter = UiStyleHelper.BOTTOM_CENTER;
                        ViewTreeLifecycleHelper.bottomBar(
                                SizeModifiers.fillFraction(BoxReceiver.INSTANCE.align(modifier, bottomCenter), 1.0F),
                                0L, ComposableLambdaKt.rememberComposableLambda(1547351465, true, new ErrorContent(onAction, (byte) 16),
                                        composerImpl, 54),
                                composerImpl, 384, 2);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ConnectedAppsViewModel connectedAppsViewModel = (ConnectedAppsViewModel) captured1;
                    Function0 onAction = (Function0) captured2;
                    ColumnScope shapeSpec5 = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    shapeSpec5.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int group = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, group)) {
                        // Shows connected apps: a launched effect given the view model and Android
                        // context, the apps flow collected as state, an empty-state view or a
                        // list, and a dialog for the app held in selectedApp.
                        Context localContext = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Unit key = Unit.INSTANCE;
                        // Both checks run through | so each updates its slot; the effect block is
                        // rebuilt when either the view model or the context instance changes.
                        boolean p = composerImpl.changedInstance(connectedAppsViewModel)
                                | composerImpl.changedInstance(localContext);
                        Object compositionScopedValue9 = composerImpl.rememberedValue();
                        if (p || compositionScopedValue9 == empty) {
                            compositionScopedValue9 = new LaunchedEffectBlock(connectedAppsViewModel, localContext,
                                    null, (byte) 18);
                            composerImpl.updateRememberedValue(compositionScopedValue9);
                        }
                        AppUtils.launchedEffect(composerImpl, key, (Function2) compositionScopedValue9);
                        MutableState apps = (MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(connectedAppsViewModel.apps,
                                null, composerImpl, 0, 1);
                        Object compositionScopedValue10 = composerImpl.rememberedValue();
                        // The selection starts null and is remembered without keys, so it survives
                        // recomposition.
                        if (compositionScopedValue10 == empty) {
                            compositionScopedValue10 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(compositionScopedValue10);
                        }
                        MutableState selectedApp = (MutableState) compositionScopedValue10;
                        // An empty list shows the empty-apps status content whose action runs
                        // onAction; otherwise the apps are listed with the same inset-plus-16
                        // bottom padding as branch 5.
                        if (((List) apps.getValue()).isEmpty()) {
                            composerImpl.startReplaceGroup(1006292830);
                            ComposeUtilsKt3.LottieStatusContent(null,
                                    UtilHelpers.stringResource(composerImpl, 2131951934),
                                    UtilHelpers.stringResource(composerImpl, 2131951933), EmptyStateType.EmptyApps,
                                    UtilHelpers.stringResource(composerImpl, 2131952076), null, onAction, null, null,
                                    composerImpl, 199680, 385);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1006871724);
                            Modifier modifierWithGestureModifier = NestedScrollModifierKt.nestedScroll(modifier,
                                    AppUtils.rememberNestedScrollInteropConnection(composerImpl), null);
                            WindowInsetsHolder.Companion insetsViews = WindowInsetsHolder.Companion;
                            ContentPadding paddingWithDefaults = PaddingModifiers.paddingValues(16.0F,
                                    SupertypeSelector.toPadding(
                                            WindowInsetsHolder.Companion.current(composerImpl, 0).getNavigationBars(),
                                            composerImpl).bottom() + 16.0F,
                                    5);
                            boolean composerChanged8 = composerImpl.changed(apps);
                            Object compositionScopedValue11 = composerImpl.rememberedValue();
                            // The list lambda is keyed only on the apps state; selectedApp is a
                            // remembered state that keeps its identity, so it needs no key.
                            if (composerChanged8 || compositionScopedValue11 == empty) {
                                compositionScopedValue11 = new AppsListLambda(apps, selectedApp, (byte) 6);
                                composerImpl.updateRememberedValue(compositionScopedValue11);
                            }
                            WLazyColumn.lazyColumn(modifierWithGestureModifier, null, paddingWithDefaults, null, null,
                                    null, false, null, (Function1) compositionScopedValue11, composerImpl, 0, 506);
                            composerImpl.endReplaceGroup();
                        }
                        // A non-null selection opens a dialog for that app; a missing name is
                        // shown as an empty string.
                        ConnectedApp state3 = (ConnectedApp) selectedApp.getValue();
                        if (state3 == null) {
                            composerImpl.startReplaceGroup(1010129482);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1010129483);
                            AppRow app = state3.app;
                            String appName = app.name;
                            String name = appName == null ? "" : appName;
                            String url = app.iconUrl;
                            boolean composerChanged9 = composerImpl.changedInstance(connectedAppsViewModel)
                                    | composerImpl.changedInstance(state3);
                            Object compositionScopedValue12 = composerImpl.rememberedValue();
                            if (composerChanged9 || compositionScopedValue12 == empty) {
                                // The confirm action captures both the view model and the selected
                                // app, so it is rebuilt when either instance changes.
                                compositionScopedValue12 = new DispatchingLambda(connectedAppsViewModel, state3,
                                        (byte) 21);
                                composerImpl.updateRememberedValue(compositionScopedValue12);
                            }
                            Function0 function00 = (Function0) compositionScopedValue12;
                            // The reset callback captures only the remembered selectedApp, which
                            // keeps its identity, so it is built once without keys.
                            Object compositionScopedValue13 = composerImpl.rememberedValue();
                            if (compositionScopedValue13 == empty) {
                                compositionScopedValue13 = new ResetCallback(selectedApp, (byte) 12);
                                composerImpl.updateRememberedValue(compositionScopedValue13);
                            }
                            TransferUtils.TitledDialog(name, url, function00, (Function0) compositionScopedValue13,
                                    composerImpl, 3072);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Row for one connected app: its name, the host part of its URL, and three
                    // slot lambdas built from the app, the last also given selectedApp.
                    ConnectedApp connectedApp = (ConnectedApp) captured1;
                    MutableState selectedApp = (MutableState) captured2;
                    ColumnReceiver scope = (ColumnReceiver) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int group = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, group)) {
                        AppRow app = connectedApp.app;
                        String appName = app.name;
                        // A null app name is shown as an empty string.
                        String name = appName == null ? "" : appName;
                        // The host is cached against app.url; when the URL yields no host, that
                        // null is stored too and reused until the URL changes.
                        boolean urlChanged = composerImpl.changed(app.url);
                        Object remembered = composerImpl.rememberedValue();
                        if (urlChanged || remembered == empty) {
                            // parseOrNull gives null for a URL it cannot parse, and getHost
                            // returns null for a URI without a host; either way the subtitle stays
                            // null.
                            Uri uri = Uris.parseOrNull(connectedApp.app.url);
                            if (uri != null) {
                                text = uri.getHost();
                            }
                            composerImpl.updateRememberedValue(text);
                            remembered = text;
                        }
                        ListCells.cell(null, name, (String) remembered, 0L, 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(-1421276450, true, new ConnectedAppSlotLambda(connectedApp, (byte) 0),
                                        composerImpl, 54),
                                ComposableLambdaKt.rememberComposableLambda(-358087841, true, new ConnectedAppSlotLambda(connectedApp, (byte) 1),
                                        composerImpl, 54),
                                ComposableLambdaKt.rememberComposableLambda(705100768, true,
                                        new ConnectedAppActionsLambda(connectedApp, selectedApp, (byte) 18),
                                        composerImpl, 54),
                                false, false, 0, 0, null, null, 96.0F, null, composerImpl, 114819072, 196608, 97849);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
