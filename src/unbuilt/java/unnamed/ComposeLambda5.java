/*
 * Implements three composable screen bodies behind one three-argument lambda type: the constructor
 * that was called fixes kind and fills ten loosely typed fields, and invoke switches on kind,
 * casts those fields back to that screen's types and draws it into the Composer. Kind 0 scales a
 * celebration layout to the space a constraints scope offers; kind 1 draws a share-card column
 * with an optional message, an entry list and an optional chip; kind 2 starts a sync effect and
 * renders a vault list. Every branch skips its work when the composer reports nothing to redo.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;

public final class ComposeLambda5 implements ComposeLambda {
    /**
     * Each generic field means something different per kind; the matching constructor sets the
     * mapping and that kind's branch in invoke casts it back, so changing one constructor's
     * assignments requires changing the casts in its branch.
     */
    public final Object items;
    public final Object label;
    public final Object onA;
    public final Object onB;
    public final Object onC;
    public final Object onSelect;
    /**
     * 0, 1 or 2, set only by the three constructors; value 2 reaches invoke's default branch.
     */
    public final byte kind;
    public final Object data;
    /**
     * Read in every branch: it gates the confetti and is handed to the later widgets for kind 0,
     * goes to the header and message surface for kind 1, and to the vaults header for kind 2.
     */
    public final boolean enabled;
    public final Object state;

    /**
     * Builds the kind 1 share-card body; fields receive these arguments in an order unrelated to
     * their names, e.g. onSelect holds the coin and onB the context.
     */
    public ComposeLambda5(PerpsShareCard card, TransactionItemData transaction, CoinInfo coin, boolean enabled, String message,
            List entries, OptionalSection section, Context context, StateHolder dialogState) {
        kind = 1;
        this.state = card;
        this.data = transaction;
        this.onSelect = coin;
        this.enabled = enabled;
        this.label = message;
        this.items = entries;
        this.onA = section;
        this.onB = context;
        this.onC = dialogState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Sentinel returned by rememberedValue when nothing has been stored in the slot yet.
        Object empty = Composer.Companion.getEmpty();
        Object onC = this.onC;
        Object onB = this.onB;
        Object onA = this.onA;
        Object label = this.label;
        Object onSelect = this.onSelect;
        Object items = this.items;
        Object data = this.data;
        Object state = this.state;
        Modifier.Companion companion = Modifier.Companion;
        // Starts as the bare Modifier; only kind 2 extends it, with a tracking element.
        Modifier modifier = companion;
        switch (kind) {
            case 0:
                {
                    ListItemState itemState = (ListItemState) state;
                    StaggerState staggerState = (StaggerState) data;
                    List list = (List) items;
                    Function1 onItemSelected = (Function1) onSelect;
                    String text = (String) label;
                    Function0 firstAction = (Function0) onA;
                    Function0 secondAction = (Function0) onB;
                    Function0 closeAction = (Function0) onC;
                    ConstraintsScope scope = (ConstraintsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment topCenter = Alignment.Companion.getTopCenter();
                    // Throws NullPointerException at once if the scope is null.
                    scope.getClass();
                    // When bits 1 and 2 are both clear the caller gave no verdict on the scope, so
                    // the composer compares it and sets 4 if it changed or 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(scope) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4, and only the pattern 0x12 yields false:
                    // changed = 0x12 gives false, while 0x14 or 0x13 gives true.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    Composer runtime = (Composer) composer;
                    if (runtime.shouldExecute(shouldRun, forceBit)) {
                        // Width is measured against 368 after removing 22, height against 760, and
                        // the smaller ratio capped at 1 sizes everything below; e.g. maxWidth 300
                        // and a height of 700 after dp conversion give min(278/368, 700/760) =
                        // 0.755, while an unbounded height drops out as infinity.
                        float widthScale = (scope.maxWidth() - 22.0F) / 368.0F;
                        Density density = scope.density;
                        long constraints = scope.constraints;
                        float scale = Math.min(1.0F,
                                Math.min(widthScale, (ConstraintsMath.hasBoundedHeight(constraints)
                                        ? density.toDp(ConstraintsMath.maxHeight(constraints))
                                        : Float.POSITIVE_INFINITY) / 760.0F));
                        boolean enabled = this.enabled;
                        if (enabled) {
                            // Each branch opens a replace group with its own key, and the else
                            // branch opens an empty one, so toggling enabled replaces this slot
                            // content rather than shifting the remembered values after it.
                            runtime.startReplaceGroup(1839045947);
                            boolean selected = itemState instanceof SelectedItemState;
                            boolean stateChanged = runtime.changed(staggerState);
                            Object remembered = runtime.rememberedValue();
                            // The ContextSource is rebuilt only when staggerState changes or the
                            // slot is still empty, so Confetti gets a stable callback across
                            // recompositions.
                            if (stateChanged || remembered == empty) {
                                remembered = new ContextSource(staggerState, (byte) 11);
                                runtime.updateRememberedValue(remembered);
                            }
                            ConfettiAnimationsKt.Confetti(selected, (Function0) remembered, scale, scope.applyTo(modifier, topCenter),
                                    runtime, 0);
                            runtime.endReplaceGroup();
                        } else {
                            runtime.startReplaceGroup(1839287158);
                            runtime.endReplaceGroup();
                        }
                        Alignment center = Alignment.Companion.getCenter();
                        // Avatars and labels are both centered and then shifted through
                        // withPadding by -92 and 162 times scale; at scale 0.755 those come to
                        // about -69.5 and 122.3.
                        ConfettiAnimationsKt.OrbitAvatars(list, staggerState, onItemSelected, scale, enabled,
                                PriceRanges.withPadding(scope.applyTo(modifier, center), 0.0F, -92.0F * scale, 1), runtime, 0);
                        ConfettiAnimationsKt.LabelList(list, itemState, enabled,
                                PriceRanges.withPadding(scope.applyTo(modifier, center), 0.0F, 162.0F * scale, 1), runtime, 0);
                        ConfettiAnimationsKt.ActionBar(itemState, text, firstAction, secondAction, enabled,
                                scope.applyTo(modifier, Alignment.Companion.getBottomCenter()), runtime, 0);
                        WindowInsetsHolder.Companion weakCache = WindowInsetsHolder.Companion;
                        IconStyle iconStyle = ThemeAccess.current(runtime).iconStyle;
                        long tint = Color2.transparent;
                        // Close button at top center runs closeAction, drawn with the theme's icon
                        // style and a transparent tint.
                        JsonItemsKt.ImageButton("", scope.applyTo(modifier, topCenter), null, null, null, 2131231108, closeAction, null,
                                0.0F, iconStyle, tint, 0L, 0L, null, runtime, 6, 6, 14748);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PerpsShareCard card = (PerpsShareCard) state;
                    TransactionItemData transaction = (TransactionItemData) data;
                    CoinInfo coin = (CoinInfo) onSelect;
                    String message = (String) label;
                    List entries = (List) items;
                    OptionalSection section = (OptionalSection) onA;
                    Context context = (Context) onB;
                    StateHolder dialogState = (StateHolder) onC;
                    ColumnScope column = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(column) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    Composer runtime = (Composer) composer;
                    if (runtime.shouldExecute(shouldRun, forceBit)) {
                        // Holds the End alignment, placing the icon at the horizontal end of the
                        // column.
                        Alignment.Horizontal bottom = Alignment.Companion.getEnd();
                        Modifier iconModifier = PaddingModifiers.padding(new ColorModifierElement(bottom), 0.0F, 16.0F, 16.0F, 0.0F, 9);
                        IconPainter painter = PainterResources.load(2131231108, runtime, 0);
                        long accent = ((AppColors) runtime.consume(ThemeDefaults.defaultStyle)).accentColors.primary();
                        String description = StringResources.get(runtime, 2131951857);
                        // The card callback is remembered again only when the card instance
                        // changes, so a new card replaces the old handler.
                        boolean cardChanged = runtime.changed(card);
                        Object remembered = runtime.rememberedValue();
                        if (cardChanged || remembered == empty) {
                            remembered = new SwitchFunction0(card, (byte) 26);
                            runtime.updateRememberedValue(remembered);
                        }
                        IconWidgets.actionCard(painter, (Function0) remembered, accent, iconModifier, 0.0F, 0L, description, runtime, 8, 48);
                        // A null coin yields a null symbol for the header instead of throwing.
                        String symbol = coin != null ? coin.symbol : null;
                        boolean enabled = this.enabled;
                        PositionDetails.Header(transaction, symbol, enabled, runtime, 8);
                        // The message block is optional: a 32-unit spacer and a surface holding
                        // the message content appear only when message is non-null.
                        if (message != null) {
                            runtime.startReplaceGroup(149802280);
                            SerializerLookup.Spacer(runtime, SizeModifiers.height(companion, 32.0F));
                            ModalSheet.Surface(null, null, 0L, null, null, null, null,
                                    LambdaFactory.create(-871176349, new ScreenContentLambda(message, enabled, card, context, (byte) 7), runtime),
                                    runtime, 12582912, 127);
                            runtime.endReplaceGroup();
                        } else {
                            runtime.startReplaceGroup(150213588);
                            runtime.endReplaceGroup();
                        }
                        if (!entries.isEmpty()) {
                            runtime.startReplaceGroup(150255593);
                            // The gap before the entries shrinks to 16 when the message block
                            // above already added its own 32, otherwise it is 32.
                            SerializerLookup.Spacer(runtime, SizeModifiers.height(companion, message != null ? 16.0F : 32.0F));
                            PositionDetails.Items(entries, runtime, 0);
                            runtime.endReplaceGroup();
                        } else {
                            runtime.startReplaceGroup(150542932);
                            runtime.endReplaceGroup();
                        }
                        if (section != null) {
                            CodecUtils.setModifierAlpha(16.0F, 150594082, runtime, runtime, companion);
                            String buttonText = StringResources.get(runtime, 2131953398);
                            GradientBrush brush = FlowValueKt.brush(runtime);
                            ChipVariant variant = FlowValueKt.variant(runtime);
                            // Remembered without a key, so the DismissHandler built on the first
                            // composition keeps that first dialogState for as long as this slot
                            // lives.
                            Object dismiss = runtime.rememberedValue();
                            if (dismiss == empty) {
                                dismiss = new DismissHandler(dialogState, (byte) 6);
                                runtime.updateRememberedValue(dismiss);
                            }
                            Function0 onDismiss = (Function0) dismiss;
                            ChipWidgets.Chip(null, buttonText, brush, variant, false, false, ChipDefaults.INSTANCE, onDismiss, runtime,
                                    14155776, 49);
                            runtime.endReplaceGroup();
                        } else {
                            runtime.startReplaceGroup(151164916);
                            runtime.endReplaceGroup();
                        }
                        // Fixed bottom spacing, added whatever the optional blocks produced.
                        SerializerLookup.Spacer(runtime, SizeModifiers.height(companion, 32.0F));
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Set keys = (Set) state;
                    SelectionStore store = (SelectionStore) data;
                    VaultsUiState uiState = (VaultsUiState) items;
                    Function1 onVaultClick = (Function1) onSelect;
                    ComposeLambda itemContent = (ComposeLambda) label;
                    ScreenTracker tracker = (ScreenTracker) onA;
                    SessionHandle session = (SessionHandle) onB;
                    State trackingEnabled = (State) onC;
                    ItemScope itemScope = (ItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    // Kind 2 compares no scope, so only mask 0x11 matters: 0x10 alone gives false,
                    // while 0x00 or 0x11 gives true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    Composer runtime = (Composer) composer;
                    if (runtime.shouldExecute(shouldRun, forceBit)) {
                        // The non-short-circuit | makes both changed calls run every time, so the
                        // composer records the current keys and store even when the first already
                        // differs.
                        boolean inputsChanged = runtime.changed(keys) | runtime.changed(store);
                        Object effect = runtime.rememberedValue();
                        if (inputsChanged || effect == empty) {
                            // The effect lambda is rebuilt when keys or store change, and
                            // LaunchedEffect, keyed on keys, restarts its coroutine when keys
                            // changes.
                            effect = new VaultsSyncEffect(keys, store, session, null, (byte) 1);
                            runtime.updateRememberedValue(effect);
                        }
                        EffectsKt.LaunchedEffect(keys, (Function2) effect, runtime, 0);
                        VaultsHeader.Content(this.enabled, runtime, 0);
                        // Precondition: uiState must be a VaultsLoaded here, otherwise this cast
                        // throws ClassCastException.
                        List vaults = ((VaultsLoaded) uiState).items;
                        boolean clickChanged = runtime.changed(onVaultClick);
                        Object click = runtime.rememberedValue();
                        if (clickChanged || click == empty) {
                            click = new ClickHandler(onVaultClick, (byte) 10);
                            runtime.updateRememberedValue(click);
                        }
                        Function0 onClick = (Function0) click;
                        boolean contentChanged = runtime.changed(itemContent);
                        Object content = runtime.rememberedValue();
                        if (contentChanged || content == empty) {
                            content = new ItemContent(itemContent, (byte) 0);
                            runtime.updateRememberedValue(content);
                        }
                        Function2 renderItem = (Function2) content;
                        // Reading the state during composition makes this body recompose when it
                        // flips; only a true value appends the TrackingElement.
                        if ((Boolean) trackingEnabled.getValue()) {
                            tracker.getClass();
                            modifier = ModifierChains.then(modifier, new TrackingElement(tracker, "earn_vaults", (byte) 14));
                        }
                        VaultList.Content(vaults, onClick, renderItem, null, modifier, runtime, 0);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 2 vault-list body.
     */
    public ComposeLambda5(Set keys, SelectionStore store, boolean enabled, VaultsUiState uiState, Function1 onVaultClick,
            ComposeLambda itemContent, ScreenTracker tracker, SessionHandle session, State trackingEnabled) {
        kind = 2;
        this.state = keys;
        this.data = store;
        this.enabled = enabled;
        this.items = uiState;
        this.onSelect = onVaultClick;
        this.label = itemContent;
        this.onA = tracker;
        this.onB = session;
        this.onC = trackingEnabled;
    }

    /**
     * Builds the kind 0 celebration body; closeAction ends up in onC and drives the top close
     * button.
     */
    public ComposeLambda5(boolean enabled, ListItemState itemState, StaggerState staggerState, List list, Function1 onItemSelected,
            String text, Function0 firstAction, Function0 secondAction, Function0 closeAction) {
        kind = 0;
        this.enabled = enabled;
        this.state = itemState;
        this.data = staggerState;
        this.items = list;
        this.onSelect = onItemSelected;
        this.label = text;
        this.onA = firstAction;
        this.onB = secondAction;
        this.onC = closeAction;
    }
}
