/*
 * Packs five Compose content lambdas into one three-argument function. caseId picks which content
 * invoke renders, and four Object slots plus one boolean carry the captured values, whose types
 * depend on the case. Each content method casts the slots back to the types its case expects, so a
 * slot of the wrong type fails with ClassCastException only when the lambda is invoked. Cases 0, 1
 * and 4 have typed constructors, while cases 2 and 3 can only be built through the generic byte
 * constructor. Every case except the events case uses the same skip-or-compose check on the
 * changed flags.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.functions.Function3;

import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxEventsItemsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeContentLambda5 implements Function3 {
    /**
     * Cases 0 to 3 each map to their own method; any other value, including 4, renders the events
     * list.
     */
    public final byte caseId;
    /**
     * primary to quaternary hold the captured values in the order each content method reads them,
     * and only caseId fixes their types.
     */
    public final Object primary;
    /**
     * Chooses icon over text in case 0, whether the optional action is passed in case 1, brand
     * over secondary colour in case 3, and is forwarded as is in cases 2 and 4.
     */
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Case 0, chip content: the four objects fill primary to quaternary in parameter order.
     */
    public ComposeContentLambda5(boolean isLargePoolEnabled, ChipVariant chipVariant, Function2 function2, String str, GradientBrush gradientBrush) {
        this.caseId = (byte) 0;
        this.flag = isLargePoolEnabled;
        this.primary = chipVariant;
        this.secondary = function2;
        this.tertiary = str;
        this.quaternary = gradientBrush;
    }

    /**
     * Case 1, picker content: the boolean comes last here but still sets flag.
     */
    public ComposeContentLambda5(PickerViewModel2 viewModel, Function0 function0, Function0 function02, CameraFrame cameraFrame, boolean isLargePoolEnabled) {
        this.caseId = (byte) 1;
        this.primary = viewModel;
        this.secondary = function0;
        this.tertiary = function02;
        this.quaternary = cameraFrame;
        this.flag = isLargePoolEnabled;
    }

    /**
     * Generic form for any case, including 2 and 3. The caller must give each slot the type the
     * chosen case casts it to.
     */
    public ComposeContentLambda5(byte caseId, Object primary, Object secondary, Object tertiary, Object quaternary, boolean z) {
        this.caseId = caseId;
        this.primary = primary;
        this.flag = z;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Case 4: these slots are forwarded unchanged to the events list content.
     */
    public ComposeContentLambda5(LazyListState intPair, LazyPagingItems pagingItems, boolean z, Function1 function1, CombinedLoadStates combinedLoadStates) {
        this.caseId = (byte) 4;
        this.primary = intPair;
        this.secondary = pagingItems;
        this.flag = z;
        this.tertiary = function1;
        this.quaternary = combinedLoadStates;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p2 must be the Composer and p3 a non-null Integer of changed bits; every branch unboxes
        // it, either here or inside the method.
        switch (this.caseId) {
            case 0:
                return chipContent((RowScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return pickerContent((NavKey) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return modalContent((ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 3:
                return cellContent((ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return eventsContent((ColumnScope) p1, (Composer) p2, (Integer) p3);
        }
    }


    /**
     * Case 2 hands the account, painter, clipboard helper and action to TradeOrderUtils.Surface as
     * four remembered composable slots, and also passes the action directly.
     */
    private Unit modalContent(ColumnScope $this$TonModal, Composer $composer, int $changed) {
        Function0 function0 = (Function0) this.primary;
        AccountEntity2 accountEntity2 = (AccountEntity2) this.secondary;
        Painter painter = (Painter) this.tertiary;
        ClipboardHelper clipboardHelper = (ClipboardHelper) this.quaternary;
        // Throws NullPointerException if the receiver scope is null.
        $this$TonModal.getClass();
        // Skipping is allowed only when the masked bits equal 16, that is bit 4 set and bit 0
        // clear. So 16 gives false, while 17 or 0 gives true, and shouldExecute also takes bit 0.
        boolean shouldCompose = ($changed & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldCompose, $changed & 1)) {
                // Each integer key identifies its remembered lambda across recompositions, so
                // changing a key gives that slot a fresh lambda.
                TradeOrderUtils.Surface(null,
                        ComposableLambdaKt.rememberComposableLambda(232663096, true, new ComposeContentLambda8(this.flag, accountEntity2, (byte) 10), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(-1849888263, true, new AccountContentLambda(accountEntity2, (byte) 0), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(-1720023685, true, new ContentLambda14(painter, (byte) 1), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(492392252, true, new ContentLambda4(function0, clipboardHelper, accountEntity2, (byte) 25), composer, 54),
                        function0, 76.0F, null, composer, 12804528, 265);
            } else {
                // Nothing changed, so the content emitted earlier is kept.
                composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 1 builds two callbacks bound to cameraFrame and forwards them, with the view model and
     * both actions, to WalletHelper.WalletScreen.
     */
    private Unit pickerContent(NavKey $this$Spacer, Composer $composer, int $changed) {
        PickerViewModel2 pickerViewModel2 = (PickerViewModel2) this.primary;
        Function0 function0 = (Function0) this.secondary;
        Function0 function02 = (Function0) this.tertiary;
        CameraFrame cameraFrame = (CameraFrame) this.quaternary;
        $this$Spacer.getClass();
        boolean shouldCompose = ($changed & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldCompose, $changed & 1)) {
                // The action is rebuilt only when a different cameraFrame instance arrives or the
                // slot is still empty; otherwise the same lambda object is reused, which keeps
                // WalletScreen's inputs stable.
                boolean changed = composer.changedInstance(cameraFrame);
                Object rememberedAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || rememberedAction == empty) {
                    rememberedAction = new ActionLambda(cameraFrame, (byte) 4);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 onAction = (Function0) rememberedAction;
                // Remembered values are read by position, so these two blocks must run in this
                // order on every composition.
                boolean changed2 = composer.changedInstance(cameraFrame);
                Object rememberedCallback = composer.rememberedValue();
                if (changed2 || rememberedCallback == empty) {
                    rememberedCallback = new CallbackLambda(cameraFrame, (byte) 4);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function1 onResult = (Function1) rememberedCallback;
                Function0 optionalAction;
                // When flag is false the screen gets null here, while function0 is still passed as
                // its second argument.
                if (this.flag) {
                    optionalAction = function0;
                } else {
                    optionalAction = null;
                }
                WalletHelper.WalletScreen(pickerViewModel2, function0, function02, onAction, onResult, optionalAction, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 0 with flag set draws a 24-size icon from chipVariant. Otherwise it draws the optional
     * leading content, an 8-wide spacer only when that content exists, then the text styled by
     * gradientBrush.
     */
    private Unit chipContent(RowScope $this$UpgradedContentButton, Composer $composer, Integer $changed) {
        ChipVariant chipVariant = (ChipVariant) this.primary;
        Function2 function2 = (Function2) this.secondary;
        String text = (String) this.tertiary;
        GradientBrush gradientBrush = (GradientBrush) this.quaternary;
        int changedFlags = $changed;
        $this$UpgradedContentButton.getClass();
        boolean shouldCompose = (changedFlags & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldCompose, changedFlags & 1)) {
                Modifier.Companion companion = Modifier.Companion;
                if (this.flag) {
                    // Each branch opens a replace group with its own key, so flipping flag between
                    // compositions replaces the slot contents rather than mismatching them.
                    composer.startReplaceGroup(959475647);
                    Modifier iconModifier = SizeModifiers.size(companion, 24.0F);
                    ClientFactory.renderIcon(6, 0, chipVariant.icon, composer, iconModifier);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(959576211);
                    // Either branch opens a group that the endReplaceGroup below closes; the null
                    // branch leaves it empty.
                    if (function2 == null) {
                        composer.startReplaceGroup(959589137);
                    } else {
                        composer.startReplaceGroup(-246140176);
                        function2.invoke(composer, 0);
                    }
                    composer.endReplaceGroup();
                    if (function2 != null) {
                        composer.startReplaceGroup(959630430);

                        NullableSerializer.spacer(composer, SizeModifiers.width(companion, 8.0F));

                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(959688090);
                        composer.endReplaceGroup();
                    }
                    // Only the text and gradientBrush's style are supplied; the other arguments
                    // are null or zero.
                    TextComponent.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gradientBrush.style, composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 3 renders a list item titled with quoteAmount.label and the captured subtitle. Its icon
     * and trailing content are built from quoteAmount, and onClick is passed in as well.
     */
    private Unit cellContent(ColumnScope $this$Cell, Composer $composer, int $changed) {
        QuoteAmount quoteAmount = (QuoteAmount) this.primary;
        Modifier modifier = (Modifier) this.secondary;
        String subtitle = (String) this.tertiary;
        Function0 onClick = (Function0) this.quaternary;
        $this$Cell.getClass();
        boolean shouldCompose = ($changed & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldCompose, $changed & 1)) {
            String title = quoteAmount.label;
            long color;
            // Both colours come from the AppColors provided through ThemeDefaults.defaultStyle.
            if (this.flag) {
                composer.startReplaceGroup(574317179);
                color = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).brandColors.primary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574385658);
                color = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
                composer.endReplaceGroup();
            }
            TradeOrderUtils.ListItem(modifier, title, subtitle, 0L, color,
                    ComposableLambdaKt.rememberComposableLambda(-794091393, true, new QuoteIconLambda(quoteAmount, (byte) 0), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(866313189, true, new QuoteTrailingLambda(quoteAmount, (byte) 0), composer, 54),
                    CellLayout.STANDARD, false, false, 0, 0, onClick, null, 76.0F, null, composer, 113442816, 196608,
                    89672);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Case 4 and any unknown caseId forward every slot, the flag and the receiver scope to the
     * events list content, with no skip check of their own.
     */
    private Object eventsContent(ColumnScope $this$PagingDataLazyColumn, Composer $composer, Integer $changed) {
        return TxEventsItemsKt.itemsContent((LazyListState) this.primary, (LazyPagingItems) this.secondary, this.flag, (Function1) this.tertiary, (CombinedLoadStates) this.quaternary, $this$PagingDataLazyColumn, $composer, $changed.intValue());
    }
}
