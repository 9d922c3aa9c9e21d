/*
 * Packs the arguments for one of fifteen composable calls into a single two-argument function,
 * invoked with a composer and an Integer of changed bits. The kind byte, fixed by the constructor,
 * picks the branch in invoke. Each branch casts the four untyped slots to the types its callee
 * needs and forwards them with flag. Kinds 3 and 5 also check whether they may skip, remember
 * callbacks in the composer's slots, and, for kind 5, build a row layout node inline. The
 * constructor and the branch must agree on which slot holds which type.
 */
package unnamed;

import android.net.Uri;

import com.peldevex.blockchain.model.legacy.TokenEntity;
import com.peldevex.wallet.features.events.screens.EventsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public final class ScreenContentLambda12 implements Function2 {
    /**
     * Selects the branch in invoke. Kind 14, and any value outside 0 to 13, reaches the default
     * branch, which reads first as an ApiStatus.
     */
    public final byte kind;
    /**
     * first to fourth are untyped slots whose types depend on kind. A constructor that stores the
     * wrong type fails with ClassCastException only when invoke runs, not when the object is
     * built.
     */
    public final Object first;
    /**
     * Passed to every branch's callee. In kind 5 it also decides whether the row gets a click
     * handler and a trailing icon.
     */
    public final boolean flag;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Kind 14 constructor for the default branch, which reads first as status, second as text,
     * third as the click callback and fourth as the cell position.
     */
    public ScreenContentLambda12(ApiStatus first, boolean flag, ListCellPosition fourth, Function0 third, CharSequence second, int changed) {
        this.kind = (byte) 14;
        this.first = first;
        this.flag = flag;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }

    /**
     * Kind 0 constructor, whose fields feed showSubtitleRow, with flag passed last before the
     * composer.
     */
    public ScreenContentLambda12(RequestContext2 first, ComposeLambda second, ListCellPosition fourth, Function0 third, boolean flag, int changed) {
        this.kind = (byte) 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The value rememberedValue returns for a slot never written. Kinds 3 and 5 compare
        // against it so their callbacks are built on first composition even when nothing has
        // changed.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                RequestContext2 context = (RequestContext2) this.first;
                ComposeLambda content = (ComposeLambda) this.second;
                ListCellPosition style = (ListCellPosition) this.fourth;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                // Branches other than 3 and 5 ignore changedArg and instead pass a constant, run
                // through AppUtils.reverseBitPairs, as the callee's last argument.
                int flags = AppUtils.reverseBitPairs(1);
                ContentHelpers.showSubtitleRow(context, content, style, onClick, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                TokenEntity entity = (TokenEntity) this.first;
                String text = (String) this.second;
                ListCellPosition style = (ListCellPosition) this.fourth;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(1);
                TokenRowComposables.TokenItem(entity, text, this.flag, style, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                TradeSearchUseCase useCase = (TradeSearchUseCase) this.first;
                SearchOptions options = (SearchOptions) this.second;
                Function1 onChange = (Function1) this.fourth;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(1);
                SearchComposables.showSearch(useCase, this.flag, options, onChange, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                String title = (String) this.first;
                EventsFragment fragment = (EventsFragment) this.second;
                ScreenRoute route = (ScreenRoute) this.fourth;
                EventsScreenModel model = (EventsScreenModel) this.third;
                // changedArg must be a non-null Integer here, because both the cast and the
                // unboxing fail otherwise.
                int changed = (Integer) changedArg;
                // Only the low two bits decide. For example, changed 6 gives 6 & 3 = 2, so
                // shouldRun is false, while changed 3 gives 3, so shouldRun is true.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    // Remembered callbacks are recreated only when their captured value changes
                    boolean fragmentChanged = composer.changed(fragment);
                    // Each changed and rememberedValue call reads the next slot in order, so these
                    // three blocks must run in the same order on every pass. model is checked
                    // twice because each check has its own slot.
                    Object rememberedFragmentAction = composer.rememberedValue();
                    if (fragmentChanged || rememberedFragmentAction == empty) {
                        rememberedFragmentAction = new DispatchingInvoker(fragment, (byte) 16);
                        composer.updateRememberedValue(rememberedFragmentAction);
                    }
                    Function0 onFragmentAction = (Function0) rememberedFragmentAction;
                    boolean modelChanged = composer.changed(model);
                    Object rememberedModelAction = composer.rememberedValue();
                    if (modelChanged || rememberedModelAction == empty) {
                        rememberedModelAction = new HandlerCallback(model, (byte) 0);
                        composer.updateRememberedValue(rememberedModelAction);
                    }
                    Function0 onModelAction = (Function0) rememberedModelAction;
                    boolean modelChangedForValue = composer.changed(model);
                    Object rememberedModelValue = composer.rememberedValue();
                    if (modelChangedForValue || rememberedModelValue == empty) {
                        rememberedModelValue = new RouteCallback(model, (byte) 0);
                        composer.updateRememberedValue(rememberedModelValue);
                    }
                    Function1 onModelValue = (Function1) rememberedModelValue;
                    // The remembered callbacks are passed to eventsContent along with title, route
                    // and flag, so eventsContent gets the same instances across recompositions
                    // unless fragment or model changes.
                    TradeScreens.eventsContent(title, onFragmentAction, route, this.flag, onModelAction, onModelValue, composer, 0);
                } else {
                    // When shouldExecute returns false, the output recorded last time is kept and
                    // nothing in this branch is recomposed.
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String title = (String) this.first;
                CharSequence subtitle = (CharSequence) this.second;
                Modifier modifier = (Modifier) this.fourth;
                HeaderStyle style = (HeaderStyle) this.third;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(1);
                LayoutHelpers.titleBlock(title, subtitle, modifier, style, this.flag ? 1 : 0, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) this.first;
                Function1 onClick = (Function1) this.second;
                ItemModel item = (ItemModel) this.fourth;
                Uri iconUri = (Uri) this.third;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    // A null text emits only an empty group under a different key, so the two
                    // cases leave distinct group structures.
                    if (text != null) {
                        // The outer group is closed only after endNode, at the end of this branch,
                        // while the inner group wraps just the choice of click modifier.
                        composer.startReplaceableGroup(-2111103197);
                        composer.startReplaceableGroup(1371391495);
                        boolean flag = this.flag;
                        Modifier base = Modifier.Companion;
                        Modifier clickModifier;
                        if (flag) {
                            composer.startReplaceableGroup(1395178365);
                            // The bitwise | keeps both changed calls running even when the first
                            // is true. A short-circuit || would skip a slot read and misalign
                            // every remembered value after it.
                            boolean invalid = composer.changedInstance(onClick) | composer.changed(item);
                            Object rememberedClick = composer.rememberedValue();
                            if (invalid || rememberedClick == empty) {
                                // Click callback that captures onClick and item, rebuilt only when
                                // either one changes.
                                rememberedClick = new FilesController$Companion$ttlCache$Helper$2(onClick, item, (byte) 12);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            // The remembered callback becomes the click action on the plain
                            // Modifier.
                            clickModifier = ClickableModifiers.clickable(base, false, null, null, (Function0) rememberedClick, 15);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group under a different key, so the unclickable path still
                            // opens and closes one group at this position.
                            composer.startReplaceableGroup(1395339007);
                            composer.endReplaceGroup();
                            clickModifier = null;
                        }
                        composer.endReplaceGroup();
                        // Without a click handler, the row falls back to the plain Modifier.
                        Modifier modifier = clickModifier != null ? clickModifier : base;
                        // Row holding the icon, the caption and an optional trailing icon
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        // The row lays out its children with 4.0F spacing and centres them
                        // vertically.
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(4.0F), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        // A new layout node is created only while the composer is inserting, and
                        // otherwise the existing node is reused. The measure policy, composition
                        // locals, key hash and materialised modifier are then applied to that
                        // node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.setValueIfChanged(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeNodeUpdater.setValueIfChanged(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeNodeUpdater.setValueIfChanged(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeNodeUpdater.setUnitValue(composer);
                        ComposeNodeUpdater.setValueIfChanged(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The icon URI is passed as a string, or as null when no URI is present.
                        IconWidgets.dialogContent(iconUri != null ? iconUri.toString() : null, null, 16.0F, null, null, null, null, null, null,
                                composer, 384, 2042);
                        IconWidgets.captionText(text, null, 0L, 0, null, composer, 0, 30);
                        // The trailing icon is drawn only when flag is set. The else path opens an
                        // empty group, so both paths keep one group here.
                        if (flag) {
                            composer.startReplaceableGroup(811844838);
                            IconWidgets.iconButton(PainterResources.defaultCompose(2131231308, composer, 0), null, 0.0F, 0L, null, composer, 8, 62);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(811982261);
                            composer.endReplaceGroup();
                        }
                        // The row node is closed before the outer replace group, in the reverse of
                        // the order they were opened.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-2110073036);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String title = (String) this.first;
                PerpsOperationPill pill = (PerpsOperationPill) this.second;
                Function0 onClick = (Function0) this.third;
                Function0 onSecondaryClick = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(1);
                OrderComponents.operationRow(title, pill, this.flag, onClick, onSecondaryClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                DepositState state = (DepositState) this.first;
                Function1 onChange = (Function1) this.second;
                Modifier modifier = (Modifier) this.fourth;
                ComposableLambda content = (ComposableLambda) this.third;
                Composer composer = (Composer) composerArg;
                // Kinds 7, 9 and 13 give 24577 to reverseBitPairs where the other forwarding
                // branches give 1.
                int flags = AppUtils.reverseBitPairs(24577);
                TransactionItemKt.depositItem(state, this.flag, onChange, modifier, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                ExchangeResult2 result = (ExchangeResult2) this.first;
                String text = (String) this.second;
                Function0 onClick = (Function0) this.third;
                Function0 onSecondaryClick = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(1);
                EarnComposables.earnRow(result, this.flag, text, onClick, onSecondaryClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Source source = (Source) this.first;
                PerpsPositionCardUi card = (PerpsPositionCardUi) this.second;
                Status3 status = (Status3) this.fourth;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(24577);
                PositionComposables.positionCard(source, card, status, this.flag, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                StatusInfo info = (StatusInfo) this.first;
                String text = (String) this.second;
                Function0 onClick = (Function0) this.third;
                Function0 onSecondaryClick = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(1);
                ProtocolUtils.statusRow(info, this.flag, text, onClick, onSecondaryClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                PaymentRowData data = (PaymentRowData) this.first;
                ListCellPosition style = (ListCellPosition) this.fourth;
                Function1 onChange = (Function1) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(1);
                OfferUiUtils.paymentRow(data, style, this.flag, onChange, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                String title = (String) this.first;
                SelectionItem item = (SelectionItem) this.second;
                Function1 onSelect = (Function1) this.fourth;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(1);
                SelectionSheet.selectionRow(title, item, this.flag, onSelect, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                SwapStatusToast toast = (SwapStatusToast) this.first;
                Function0 onClick = (Function0) this.third;
                Function0 onSecondaryClick = (Function0) this.second;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(24577);
                SendAmountUi.swapToast(toast, this.flag, onClick, onSecondaryClick, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for kind 14 and for any kind outside 0 to 13, so a bad kind from a generic
            // constructor ends up here and fails on the ApiStatus cast if the types do not match.
            default: {
                ApiStatus status = (ApiStatus) this.first;
                ListCellPosition style = (ListCellPosition) this.fourth;
                Function0 onClick = (Function0) this.third;
                CharSequence text = (CharSequence) this.second;
                Composer composer = (Composer) composerArg;
                int flags = AppUtils.reverseBitPairs(1);
                ApiStatusComposables.apiStatusContent(status, this.flag, style, onClick, text, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 9 constructor, whose fields feed positionCard.
     */
    public ScreenContentLambda12(Source first, PerpsPositionCardUi second, Status3 fourth, boolean flag, Function0 third, int changed) {
        this.kind = (byte) 9;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Kind 11 constructor. Second holds the change callback and fourth holds the cell position.
     */
    public ScreenContentLambda12(PaymentRowData first, ListCellPosition fourth, boolean flag, Function1 second, Function0 third, int changed) {
        this.kind = (byte) 11;
        this.first = first;
        this.fourth = fourth;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 13 constructor. Here second holds the secondary click and third holds the main click,
     * the reverse of kind 6.
     */
    public ScreenContentLambda12(SwapStatusToast first, boolean flag, Function0 third, Function0 second, Modifier fourth, int changed) {
        this.kind = (byte) 13;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * The caller supplies kind, which must name a branch whose casts fit these slots, with third
     * read as a Function0, as kinds 1, 2 and 12 do.
     */
    public ScreenContentLambda12(Object first, Object second, boolean flag, Object fourth, Function0 third, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The caller supplies kind, with third typed as ComposableContent. The chosen branch casts
     * third to its own type, so the stored object must pass that cast.
     */
    public ScreenContentLambda12(Object first, boolean flag, Object second, Object fourth, ComposableContent third, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The caller supplies kind. This layout, with second as a String and third and fourth as
     * Function0, is the one that branches 8 and 10 read.
     */
    public ScreenContentLambda12(Object first, boolean flag, String second, Function0 third, Function0 fourth, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 6 constructor, where third is the main click and fourth is the secondary click.
     */
    public ScreenContentLambda12(String first, PerpsOperationPill second, boolean flag, Function0 third, Function0 fourth, int changed) {
        this.kind = (byte) 6;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 3 constructor. Title, fragment, route and model feed the remembered callbacks and
     * eventsContent.
     */
    public ScreenContentLambda12(String first, EventsFragment second, ScreenRoute fourth, boolean flag, EventsScreenModel third) {
        this.kind = (byte) 3;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Kind 4 constructor. The int flag is stored as flag != 0, and invoke turns it back into 1 or
     * 0. For example, 2 is stored as true and passed on as 1.
     */
    public ScreenContentLambda12(String first, CharSequence second, Modifier fourth, HeaderStyle third, int flag, int changed) {
        this.kind = (byte) 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.flag = flag != 0;
    }

    /**
     * Kind 5 constructor. A null first makes the branch emit nothing, and a null third drops the
     * icon URI.
     */
    public ScreenContentLambda12(String first, boolean flag, Function1 second, ItemModel fourth, Uri third) {
        this.kind = (byte) 5;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }
}
