/*
 * Draws one of thirty composable bodies, selected by a byte kind code, from four captured values
 * set once at construction. invoke takes a composer and a boxed flags int. Some cases build their
 * own layout: they test shouldExecute, emit row, box or column nodes, and keep click handlers in
 * remembered slots. Most other cases cast the four slots and pass them to another composable, with
 * flags computed from a fixed constant. The constructors decide which slot each value lands in,
 * and two of them fix kind at 1 or 29. The default branch resolves an AddFundsViewModel through
 * Koin before it draws account status content.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import com.peldevex.deposit.multicoin.screens.qr.ReceiveQrFragment;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.asset.BatteryPurchaseConfirmSheet;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

/**
 * One Function2 serves thirty composable bodies. kind picks the body, and the four Object slots
 * hold that body's captured values, cast back to the types it expects. A slot's meaning depends on
 * kind, so a constructor must put each value in the slot its case reads; a wrong type fails at the
 * cast inside invoke, not at construction.
 */
public final class ComposeLambda8 implements Function2 {
    /**
     * Values 0 to 28 each have a case. Any other value, including the 29 set by the last
     * constructor, runs the default branch.
     */
    public final byte kind;
    /**
     * Read only by invoke, and its type depends on kind. It is an AssetWithDetails in case 0, a
     * Modifier in case 3, a BatteryPurchaseConfirmSheet in case 4 and an AccountType in the
     * default branch.
     */
    public final Object firstArg;
    /**
     * A String in cases 0 and 1, a StateHolder in case 3, a Float in case 7 and a HeaderModel in
     * case 25. Cases 4 and 1 depend on their dedicated constructors putting the String here.
     */
    public final Object secondArg;
    /**
     * Holds the TimerFlow in case 4 because the String-taking constructor stores its second
     * parameter here. Elsewhere it is mostly a callback, a Function0 or Function1 depending on
     * kind.
     */
    public final Object thirdArg;
    /**
     * A ReceiveQrFragment in the default branch, a DeeplinkHandler in case 4 and a plain String in
     * cases 0 and 1. Like the other slots it is cast only when its case runs.
     */
    public final Object fourthArg;

    /**
     * arg0 is the composer and arg1 is the boxed changed-flags int.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg0FromInvoke, Object arg1FromInvoke) {
        // kind selects which captured composable body runs
        switch (this.kind) {
            // Draws a full-width row for an asset. When the amount is visible it shows a
            // market-cap label or a fallback text, then an optional extra line. When the amount is
            // hidden it shows only a status label. Of firstArg, only the amount field is used.
            case 0: {
                // The field is read before any group is opened, so a null firstArg throws a
                // NullPointerException before the composer is touched.
                IchanterSource amount = ((AssetWithDetails) this.firstArg).amount;
                // May be null. When str and str2 are both null, the visible branch draws no
                // market-cap or fallback text and emits only empty groups.
                String str = (String) this.secondArg;
                String str2 = (String) this.thirdArg;
                String str3 = (String) this.fourthArg;
                // Unboxing needs arg1 to be a non-null Integer. For flags 7, 7 & 3 = 3, which is
                // not 2, so the test below passes with a forced bit of 7 & 1 = 1.
                int intValue2 = (Integer) arg1FromInvoke;
                // The cases that build their own layout cast to ComposerImpl. The delegating cases
                // only need the Composer interface.
                ComposerImpl composer = (ComposerImpl) arg0FromInvoke;
                // The second argument is false only when the low two bits of the flags equal 2.
                // For example, flags 6 gives 6 & 3 = 2. When shouldExecute returns false, the
                // whole body is skipped with skipToGroupEnd. The same test guards every case that
                // starts with it.
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // A fraction of 1.0 makes the row take the whole available width. The modifier
                    // is materialized below before the node receives it.
                    Modifier fullWidth = Sizes.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Children are spaced by Arrangements.rowSpacing and aligned to the top of the
                    // row. The policy is built before the node opens because it is set on the node
                    // right after creation.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.rowSpacing, Alignment.Companion.getTop(), composer, 6);
                    // Folds the 64-bit key hash into an int by XOR-ing its high and low words. For
                    // example, 0x100000002 becomes 1 ^ 2 = 3.
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    // These locals are set on the node so that layout code under this row sees the
                    // same composition locals as the surrounding composition.
                    CompositionLocalMap currentLocalValues = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed parts of the modifier against this
                    // composer. The node receives the result, not fullWidth itself.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
                    UiNode.COMPANION.getClass();
                    // Opens a node group, then creates the node on first insertion or reuses the
                    // existing one. The measure policy, locals, key hash and modifier setters must
                    // follow before any child is emitted, and a matching end(true) must close this
                    // node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, currentLocalValues, UiStyleHelper.SET_COMPOSITION_LOCALS);
                    NodeUpdater.set(composer, compoundKeyHash, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
                    // Most nodes in this class set measure policy, locals, key hash, commit and
                    // modifier in this order. The nested nodes in cases 5 and 24 use
                    // KeyHashUpdater.setKeyHash in place of the set-and-commit pair. Keep the same
                    // order when adding a node.
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // A hidden amount shows only the status label. The market-cap line, the
                    // fallback text and str3 appear only when the amount is visible.
                    if (amount.visibility.isVisible()) {
                        // Each branch uses its own fixed group key so the composer can tell which
                        // branch ran last time. Changing a key makes the composer treat that
                        // branch's content as new, and its remembered state is dropped.
                        composer.startReplaceGroup(1868628505);
                        // str takes precedence, and str2 is shown only when str is null, so at
                        // most one of them is rendered.
                        if (str != null) {
                            composer.startReplaceGroup(1868666387);
                            // The suffix is appended to the raw string. For example, str "1.2M" is
                            // shown as "1.2M mcap".
                            Widgets.selectableText(str.concat(" mcap"), null, null, 0, 0L, 0L, 0L, composer, 0, 126);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1868814412);
                            // Even the empty branch opens and closes its own group, so both
                            // branches leave the group structure balanced.
                            if (str2 == null) {
                                composer.startReplaceGroup(1868814411);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1868814412);
                                // str2 is the only format argument, wrapped in a one-element
                                // array. For str2 "abc" the resource text is formatted with "abc"
                                // through the composer.
                                Widgets.selectableText(StringResources.formatString(2131953700, new Object[]{str2}, composer), null, null, 0, 0L, 0L, 0L, composer, 0, 126);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // str3 is rendered regardless of str and str2, with the value from
                        // TextMeasure.measure passed along.
                        if (str3 == null) {
                            composer.startReplaceGroup(1869006580);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1869006581);
                            // Unlike the two texts above, this call also passes the value measured
                            // from str3 for this composer in one of the numeric slots.
                            Widgets.selectableText(str3, null, null, 0, 0L, 0L, TextMeasure.measure(str3, composer), composer, 0, 62);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1869218497);
                        // Receives the visibility object itself, not the amount. The label drawn
                        // therefore depends only on that visibility.
                        Util.showStatusLabel(amount.visibility, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the row node opened by startReusableNode above.
                    composer.endNode();
                } else {
                    // Skipping keeps the output from the previous composition of this group
                    // unchanged. Nothing below is re-run, so the captured slots are not read
                    // again.
                    composer.skipToGroupEnd();
                }
                // Bodies that build or delegate content return Unit.INSTANCE. Case 4 instead
                // returns whatever sheetContent returns.
                return Unit.INSTANCE;
            }
            // Passes the four captured values to a ContentLambda of kind 1. The argument order is
            // secondArg, firstArg, thirdArg, fourthArg, which reproduces the parameter order of
            // the kind-1 constructor.
            case 1: {
                // The kind-1 constructor stores its first String here, so str4 is that
                // constructor's first argument, not the account.
                String str4 = (String) this.secondArg;
                AccountWithDetails accountWithDetails = (AccountWithDetails) this.firstArg;
                String str5 = (String) this.thirdArg;
                String str6 = (String) this.fourthArg;
                int iIntValue = (Integer) arg1FromInvoke;
                ComposerImpl composer6 = (ComposerImpl) arg0FromInvoke;
                // Flags 6 give 6 & 3 = 2, so the lambda is not rebuilt and the previous box
                // content is kept.
                if (composer6.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The captured values go to a ContentLambda, remembered under a fixed key and
                    // rendered inside a box.
                    Util.wrapInBox(ComposableLambdaKt.rememberComposableLambda(1987734763, true, new ContentLambda(str4, accountWithDetails, str5, str6, (byte) 1), composer6, 54), composer6, 6);
                } else {
                    // The remembered content lambda is not touched on this path, so its captured
                    // values stay as they were at the last run.
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes the four slots to ConfirmationViews.showConfirmation in slot order. The flags
            // passed on come from a fixed constant, so they are the same on every call whatever
            // arg1 holds.
            case 2: {
                TrackHolder trackHolder = (TrackHolder) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                ConfirmAction confirmAction = (ConfirmAction) this.fourthArg;
                Composer composer7 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                ConfirmationViews.showConfirmation(trackHolder, function0, function1, confirmAction, composer7, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            }
            // Builds a clickable box that holds a content lambda followed by an image source. Both
            // the click handler and the image's show callback wrap the same StateHolder from
            // secondArg.
            case 3: {
                Modifier modifier = (Modifier) this.firstArg;
                StateHolder mutableState = (StateHolder) this.secondArg;
                ComposableBlock composableLambda = (ComposableBlock) this.thirdArg;
                ImageSource imageSource = (ImageSource) this.fourthArg;
                int iIntValue2 = (Integer) arg1FromInvoke;
                ComposerImpl composerImpl = (ComposerImpl) arg0FromInvoke;
                if (composerImpl.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // Remembered values are read back in call order, so each rememberedValue and
                    // updateRememberedValue pair must keep the same sequence on every composition.
                    // This click handler has no key, so it keeps the StateHolder captured on first
                    // composition.
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // The comparison is by identity. Only the sentinel object itself means the
                    // slot is empty, and any other stored value, including null, is reused as is.
                    if (objRememberedValue == SentinelHolder.unsetSentinel) {
                        // StateSetterFunction of kind 5 wraps the state holder. It is built only
                        // on first composition, so replacing secondArg later does not reach this
                        // handler.
                        objRememberedValue = new StateSetterFunction(mutableState, (byte) 5);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // The captured modifier is extended with the remembered click handler. This
                    // result, not the raw modifier, is materialized for the box.
                    Modifier modifierClickable = PredefinedAnnotations.clickable(modifier, (Function1) objRememberedValue);
                    // Children align to the top-start corner. true asks the box to pass its
                    // minimum constraints on to its children, unlike the false used for the nested
                    // box in case 5.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalValues2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, modifierClickable);
                    UiNode.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, currentLocalValues2, UiStyleHelper.SET_COMPOSITION_LOCALS);
                    NodeUpdater.set(composerImpl, compoundKeyHash2, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
                    NodeUpdater.commitKeyHash(composerImpl);
                    NodeUpdater.set(composerImpl, materialized2, ComposeUiNode.Companion.getSetModifier());
                    // The content lambda is emitted before the image source inside the same box,
                    // so it is the box's first child.
                    composableLambda.invoke(composerImpl, Integer.valueOf(0));
                    // This second remembered slot is read after the first one. It holds a
                    // RenderFlowSource of kind 3 built from the same StateHolder, and it is
                    // created once like the click handler.
                    Object onShow = composerImpl.rememberedValue();
                    if (onShow == SentinelHolder.unsetSentinel) {
                        onShow = new RenderFlowSource(mutableState, (byte) 3);
                        composerImpl.updateRememberedValue(onShow);
                    }
                    // The image source gets the remembered callback and the composer, and draws as
                    // the box's second child.
                    imageSource.show((Function0) onShow, composerImpl, 6);
                    // Closes the box. Content emitted after this would become a sibling of the
                    // box, not a child.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Calls the sheet's static sheetContent directly, with no shouldExecute test here.
            // arg1 is cast to Integer and passed on unchanged.
            case 4:
                // The String sits in secondArg and the TimerFlow in thirdArg, as the constructor
                // taking a String third parameter stores them.
                return BatteryPurchaseConfirmSheet.sheetContent((BatteryPurchaseConfirmSheet) this.firstArg, (TimerFlow) this.thirdArg, (String) this.secondArg, (DeeplinkHandler) this.fourthArg, (Composer) arg0FromInvoke, (Integer) arg1FromInvoke);
            // Builds a vertically centered row for a payment method. It has an optional check icon
            // and, for a removable saved card, a nested box with an icon and a toggle switch. The
            // two StateHolders feed a ScreenContentLambda of kind 7 that serves as the switch
            // content.
            case 5: {
                BuyCryptoMethodRow buyCryptoMethodRow = (BuyCryptoMethodRow) this.firstArg;
                BuyCryptoSavedCard buyCryptoSavedCard = (BuyCryptoSavedCard) this.secondArg;
                StateHolder mutableState2 = (StateHolder) this.thirdArg;
                StateHolder mutableState3 = (StateHolder) this.fourthArg;
                int iIntValue4 = (Integer) arg1FromInvoke;
                ComposerImpl composer12 = (ComposerImpl) arg0FromInvoke;
                if (composer12.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    // Children start at the row's leading edge and are centered vertically, unlike
                    // the top alignment of case 0.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer12, 48);
                    int compoundKeyHash3 = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalValues3 = composer12.getCurrentCompositionLocalMap();
                    // This empty modifier is used for the row, for the nested box and as the base
                    // of the icon padding.
                    Modifier companion4 = Modifier.Companion;
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer12, companion4);
                    UiNode.COMPANION.getClass();
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer12.useNode();
                    }
                    NodeUpdater.set(composer12, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer12, currentLocalValues3, UiStyleHelper.SET_COMPOSITION_LOCALS);
                    NodeUpdater.set(composer12, compoundKeyHash3, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
                    NodeUpdater.commitKeyHash(composer12);
                    NodeUpdater.set(composer12, materialized3, ComposeUiNode.Companion.getSetModifier());
                    // The check icon appears only when the row is selected. The else branch still
                    // opens and closes an empty group.
                    if (buyCryptoMethodRow.selected) {
                        composer12.startReplaceGroup(562674806);
                        // The check icon is drawn at size 28, tinted with the theme's primary icon
                        // color read from the composition, and has no click handler.
                        Widgets.icon(PainterResources_androidKt.painterResource(2131231129, composer12, 0), null, 28.0f, ((AppColors) composer12.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, composer12, 392, 50);
                        composer12.endReplaceGroup();
                    } else {
                        composer12.startReplaceGroup(562927549);
                        composer12.endReplaceGroup();
                    }
                    // A removable card adds a nested box that holds the icon and a toggle switch.
                    if (buyCryptoSavedCard.removable) {
                        composer12.startReplaceGroup(562999872);
                        // false here, unlike the true in case 3, so the box does not pass its
                        // minimum constraints to the icon and switch.
                        MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compoundKeyHash4 = Long.hashCode(composer12.getCompositeKeyHashCode());
                        CompositionLocalMap currentLocalValues4 = composer12.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifierKt.materializeModifier(composer12, companion4);
                        composer12.startReusableNode();
                        if (composer12.getInserting()) {
                            composer12.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer12.useNode();
                        }
                        NodeUpdater.set(composer12, boxPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer12, currentLocalValues4, UiStyleHelper.SET_COMPOSITION_LOCALS);
                        // Sets and commits the nested box's key hash in one call, instead of the
                        // separate set and commitKeyHash used for the outer row.
                        KeyHashUpdater.setKeyHash(compoundKeyHash4, composer12, UiStyleHelper.SET_COMPOSITE_KEY_HASH, composer12);
                        NodeUpdater.set(composer12, materialized4, ComposeUiNode.Companion.getSetModifier());
                        // The painter is loaded from a fixed resource through the composer, and
                        // the remembered kind-10 handler below becomes its click action.
                        ImagePainter painterLoadImageResource2 = PainterResources_androidKt.painterResource(2131231134, composer12, 0);
                        Modifier iconPadding = Paddings.paddingWithDefaults(companion4, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                        Object objRememberedValue2 = composer12.rememberedValue();
                        if (objRememberedValue2 == SentinelHolder.unsetSentinel) {
                            // Both handlers are remembered without keys, so they keep the
                            // StateHolder captured on first composition. They are separate objects
                            // built with kinds 10 and 11.
                            objRememberedValue2 = new RenderFlowSource(mutableState2, (byte) 10);
                            composer12.updateRememberedValue(objRememberedValue2);
                        }
                        // The icon receives the padded modifier and the remembered handler.
                        // Pressing it runs the kind-10 RenderFlowSource built from mutableState2.
                        Widgets.icon(painterLoadImageResource2, iconPadding, 0.0f, 0L, (Function0) objRememberedValue2, composer12, 196664, 28);
                        long contentColor = ((AppColors) composer12.consume(ThemeDefaults.defaultStyle)).backgroundColors.content();
                        ShapeValue shapeValue = ((ShapeValues) composer12.consume(LocalShapes.KEY)).large;
                        // The current value is read during composition, so the switch shows
                        // whatever mutableState2 holds each time this body runs. A null value
                        // would fail when unboxed.
                        boolean zBooleanValue = (Boolean) mutableState2.getValue();
                        Object objRememberedValue3 = composer12.rememberedValue();
                        if (objRememberedValue3 == SentinelHolder.unsetSentinel) {
                            objRememberedValue3 = new RenderFlowSource(mutableState2, (byte) 11);
                            composer12.updateRememberedValue(objRememberedValue3);
                        }
                        // The switch takes its shape from the large shape and its color from the
                        // background content color. Its content lambda is remembered under a fixed
                        // key and captures both state holders.
                        ToggleSwitch.show(zBooleanValue, (Function0) objRememberedValue3, null, 0L, null, null, shapeValue, contentColor, 0.0f, ComposableLambdaKt.rememberComposableLambda(-77403384, true, new ScreenContentLambda(mutableState2, mutableState3, (byte) 7), composer12, 54), composer12, 48, 1852);
                        // The first end closes the nested box node. The second closes the replace
                        // group opened for the removable branch.
                        composer12.endNode();
                        composer12.endReplaceGroup();
                    } else {
                        // A card that is not removable still opens and closes an empty group, so
                        // both branches leave the groups balanced.
                        composer12.startReplaceGroup(564104061);
                        composer12.endReplaceGroup();
                    }
                    // Closes the outer row opened at the start of this case, after both optional
                    // children.
                    composer12.endNode();
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws a list item with two icon actions on a transparent background. The optional
            // actions lambda is built only when a provider line is present.
            case 6: {
                BuyCryptoProviderLine buyCryptoProviderLine = (BuyCryptoProviderLine) this.firstArg;
                Function0 function05 = (Function0) this.secondArg;
                Function0 function06 = (Function0) this.thirdArg;
                Function0 function07 = (Function0) this.fourthArg;
                int iIntValue5 = (Integer) arg1FromInvoke;
                ComposerImpl composer14 = (ComposerImpl) arg0FromInvoke;
                if (composer14.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                    ComposableBlock actionsLambda = null;
                    // The group is opened in both branches so the structure matches. actionsLambda
                    // stays null when there is no provider line, and the list item is then built
                    // without it.
                    if (buyCryptoProviderLine == null) {
                        composer14.startReplaceGroup(-631805917);
                    } else {
                        composer14.startReplaceGroup(-631805916);
                        // ScreenContentLambda of kind 6 pairs the provider line with the fourthArg
                        // callback. This is the only place function07 is used.
                        actionsLambda = ComposableLambdaKt.rememberComposableLambda(280194862, true, new ScreenContentLambda(buyCryptoProviderLine, function07, (byte) 6), composer14, 54);
                    }
                    composer14.endReplaceGroup();
                    // The transparent color is passed as the list item's background value, so no
                    // fill is drawn behind it.
                    long transparent = ColorPalette.TRANSPARENT;
                    Integer iconRes = 2131231098;
                    Integer actionIconRes = 2131231108;
                    // Each callback follows its own icon resource in the argument list: function05
                    // goes with iconRes and function06 with actionIconRes.
                    ListItemComposables.showListItemWithActions(ListItemStyles.DEFAULT, null, null, actionsLambda, false, null, iconRes, function05, null, false, null, actionIconRes, function06, true, false, 0.0f, transparent, 0L, 0L, null, composer14, 6, 12804096, 0, 1904246);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes the price details, an optional Float and two callbacks on. The Float is only
            // cast, never unboxed, so a null value reaches showPriceDetails unchanged.
            case 7: {
                BuyCryptoPriceDetails buyCryptoPriceDetails = (BuyCryptoPriceDetails) this.firstArg;
                Float f = (Float) this.secondArg;
                Function0 function09 = (Function0) this.thirdArg;
                Function0 function010 = (Function0) this.fourthArg;
                Composer composer15 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                PriceComposables.showPriceDetails(buyCryptoPriceDetails, f, function09, function010, composer15, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            }
            // Passes a risk level, a String and two callbacks to RiskBanner in slot order.
            case 8: {
                RiskLevel riskLevel = (RiskLevel) this.firstArg;
                String str8 = (String) this.secondArg;
                Function0 function011 = (Function0) this.thirdArg;
                Function0 function012 = (Function0) this.fourthArg;
                Composer composer16 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                WalletComposables.RiskBanner(riskLevel, str8, function011, function012, composer16, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // Passes a wallet source, two Function0 callbacks and a Function1 to
            // LocalProvider.provide in slot order.
            case 9: {
                WalletSource walletSource = (WalletSource) this.firstArg;
                Function0 function013 = (Function0) this.secondArg;
                Function0 function014 = (Function0) this.thirdArg;
                Function1 function15 = (Function1) this.fourthArg;
                Composer composer17 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                LocalProvider.provide(walletSource, function013, function014, function15, composer17, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // The callback sits in firstArg here, not in a later slot. The modifier, region and
            // content area follow in slot order.
            case 10: {
                Function0 function016 = (Function0) this.firstArg;
                Modifier modifier2 = (Modifier) this.secondArg;
                Region region = (Region) this.thirdArg;
                ContentArea contentArea = (ContentArea) this.fourthArg;
                Composer composer18 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                FieldMath.renderWrappedContent(function016, modifier2, region, contentArea, composer18, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // The pairing view model from thirdArg is passed on directly, beside the UI state and
            // the device event.
            case 11: {
                UiState uiState = (UiState) this.firstArg;
                DeviceEvent deviceEvent = (DeviceEvent) this.secondArg;
                PairingViewModel pairingViewModel = (PairingViewModel) this.thirdArg;
                Function1 function17 = (Function1) this.fourthArg;
                Composer composer19 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                WalletComposablesKt.showContent(uiState, deviceEvent, pairingViewModel, function17, composer19, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // Shares UiState with case 11, but the remaining slots hold two Function1 callbacks
            // and one Function0 instead of an event and a view model.
            case 12: {
                UiState uiState2 = (UiState) this.firstArg;
                Function1 function18 = (Function1) this.secondArg;
                Function1 function19 = (Function1) this.thirdArg;
                Function0 function020 = (Function0) this.fourthArg;
                Composer composer20 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                WalletComposablesKt.showStatusBanner(uiState2, function18, function19, function020, composer20, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // The Boolean is only cast, never unboxed, so a null secondArg reaches bind as null.
            case 13: {
                Boolean bool = (Boolean) this.secondArg;
                LifecycleHost lifecycleHost = (LifecycleHost) this.thirdArg;
                Function1 function21 = (Function1) this.fourthArg;
                Composer composer21 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                // Arguments follow a different order from the other delegating cases, and firstArg
                // is passed without a cast.
                PlaylistKt.bind(AppUtils.reverseBitPairs(1), composer21, lifecycleHost, bool, this.firstArg, function21);
                return Unit.INSTANCE;
            }
            // Passes a palette, shapes, text styles and a content block to ComposerExtKt.apply.
            // The content block runs only if that callee invokes it.
            case 14: {
                ThemePalette themePalette = (ThemePalette) this.firstArg;
                ShapeValues shapes = (ShapeValues) this.secondArg;
                TextStyles textStyles = (TextStyles) this.thirdArg;
                ComposableBlock composableLambda2 = (ComposableBlock) this.fourthArg;
                Composer composer22 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                ComposerExtKt.apply(themePalette, shapes, textStyles, composableLambda2, composer22, AppUtils.reverseBitPairs(3121));
                return Unit.INSTANCE;
            }
            // thirdArg is a Function2 and fourthArg a content block. Both are passed to
            // Gradient.draw unchanged, beside the modifier and the gradient spec.
            case 15: {
                Modifier modifier3 = (Modifier) this.firstArg;
                GradientSpec gradientSpec = (GradientSpec) this.secondArg;
                Function2 function23 = (Function2) this.thirdArg;
                ComposableBlock composableLambda3 = (ComposableBlock) this.fourthArg;
                Composer composer23 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                Gradient.draw(modifier3, gradientSpec, function23, composableLambda3, composer23, AppUtils.reverseBitPairs(3121));
                return Unit.INSTANCE;
            }
            // The List is passed on as is. An empty list reaches ComposableFunctions.show without
            // a check here.
            case 16: {
                RampAssetDetail rampAssetDetail = (RampAssetDetail) this.firstArg;
                List list2 = (List) this.secondArg;
                Function2 function25 = (Function2) this.thirdArg;
                Function1 function26 = (Function1) this.fourthArg;
                Composer composer24 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                ComposableFunctions.show(rampAssetDetail, list2, function25, function26, composer24, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            }
            // The Set from secondArg is passed on with the selection model and two callbacks. Its
            // contents are not inspected here.
            case 17: {
                SelectionModel selectionModel = (SelectionModel) this.firstArg;
                Set set3 = (Set) this.secondArg;
                Function1 function27 = (Function1) this.thirdArg;
                Function0 function28 = (Function0) this.fourthArg;
                Composer composer25 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                SelectionViews.show(selectionModel, set3, function27, function28, composer25, AppUtils.reverseBitPairs(3073));
                return Unit.INSTANCE;
            }
            // Here the Modifier comes last, in fourthArg, after the entry and its two callbacks.
            case 18: {
                ListEntry listEntry = (ListEntry) this.firstArg;
                Function1 function29 = (Function1) this.secondArg;
                Function0 function030 = (Function0) this.thirdArg;
                Modifier modifier4 = (Modifier) this.fourthArg;
                Composer composer26 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                ListEntryViews.show(listEntry, function29, function030, modifier4, composer26, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // Passes the screen state and three callbacks to ScreenViews.show in slot order.
            case 19: {
                ScreenState screenState = (ScreenState) this.firstArg;
                Function0 function031 = (Function0) this.secondArg;
                Function0 function032 = (Function0) this.thirdArg;
                Function1 function33 = (Function1) this.fourthArg;
                Composer composer27 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                ScreenViews.show(screenState, function031, function032, function33, composer27, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // Draws up to two buttons that share one ActionDispatcher. The primary button needs a
            // non-null firstArg callback, while the secondary button uses fourthArg.
            case 20: {
                Function0 function034 = (Function0) this.firstArg;
                ButtonLabels buttonLabels = (ButtonLabels) this.secondArg;
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.thirdArg;
                Function0 function035 = (Function0) this.fourthArg;
                int iIntValue7 = (Integer) arg1FromInvoke;
                ComposerImpl composer28 = (ComposerImpl) arg0FromInvoke;
                if (composer28.shouldExecute((iIntValue7 & 3) != 2, iIntValue7 & 1)) {
                    // The primary button is emitted only when its callback is non-null. The
                    // secondary button below is always emitted.
                    if (function034 != null) {
                        composer28.startReplaceGroup(2132258309);
                        // The label is read through the composer from the resource id held in
                        // buttonLabels.
                        String primaryText = StringResources.getString(composer28, buttonLabels.primaryTextRes);
                        ButtonStyle buttonStyle = ButtonStyles.defaultStyle(composer28);
                        Object objPadding = composer28.rememberedValue();
                        if (objPadding == SentinelHolder.unsetSentinel) {
                            // Remembered with no key, so the padding is built once and reused on
                            // later compositions.
                            objPadding = Paddings.paddingValues(16.0f, 0.0f, 8);
                            composer28.updateRememberedValue(objPadding);
                        }
                        PaddingSpec paddingSpec = (PaddingSpec) objPadding;
                        // The non-short-circuit | makes every changed check run on each
                        // composition; with || a true first result would skip the later checks.
                        // The click handler is rebuilt when the dispatcher or the callback
                        // changes.
                        boolean zChanged = composer28.changedInstance(actionDispatcher) | composer28.changed(function034);
                        Object objOnClick = composer28.rememberedValue();
                        if (zChanged || objOnClick == SentinelHolder.unsetSentinel) {
                            // ClickLambda of kind 7 is used for the primary button and kind 8 for
                            // the secondary. Both capture the same dispatcher, but each has its
                            // own callback.
                            objOnClick = new ClickLambda(actionDispatcher, function034, (byte) 7);
                            composer28.updateRememberedValue(objOnClick);
                        }
                        // Only the primary button gets the default style and the remembered
                        // padding. The secondary passes null for both.
                        ButtonViews.button(primaryText, null, false, false, buttonStyle, paddingSpec, (Function0) objOnClick, composer28, 196608, 14);
                        composer28.endReplaceGroup();
                    } else {
                        composer28.startReplaceGroup(2132650397);
                        composer28.endReplaceGroup();
                    }
                    String secondaryText = StringResources.getString(composer28, buttonLabels.secondaryTextRes);
                    // The same rule applies as for the primary button, except that function035 is
                    // the callback checked. These changed calls run whether or not the primary
                    // branch ran.
                    boolean zChanged2 = composer28.changedInstance(actionDispatcher) | composer28.changed(function035);
                    Object objOnClick2 = composer28.rememberedValue();
                    if (zChanged2 || objOnClick2 == SentinelHolder.unsetSentinel) {
                        objOnClick2 = new ClickLambda(actionDispatcher, function035, (byte) 8);
                        composer28.updateRememberedValue(objOnClick2);
                    }
                    ButtonViews.button(secondaryText, null, false, false, null, null, (Function0) objOnClick2, composer28, 0, 62);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // All three callbacks are Function0 and keep their slot order when passed to
            // showOptions with the Set.
            case 21: {
                Set set4 = (Set) this.firstArg;
                Function0 function036 = (Function0) this.secondArg;
                Function0 function037 = (Function0) this.thirdArg;
                Function0 function038 = (Function0) this.fourthArg;
                Composer composer29 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                TextFieldComponents.showOptions(set4, function036, function037, function038, composer29, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // The dispatcher, two Strings and a content block are passed to showSection in slot
            // order.
            case 22: {
                ActionDispatcher actionDispatcher2 = (ActionDispatcher) this.firstArg;
                String str9 = (String) this.secondArg;
                String str10 = (String) this.thirdArg;
                ComposableBlock composableLambda4 = (ComposableBlock) this.fourthArg;
                Composer composer30 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                TextFieldComponents.showSection(actionDispatcher2, str9, str10, composableLambda4, composer30, AppUtils.reverseBitPairs(3081));
                return Unit.INSTANCE;
            }
            // A Function0 and a Function2 are passed with the panel state. The Modifier comes
            // last, as in case 18.
            case 23: {
                PanelState panelState = (PanelState) this.firstArg;
                Function0 function039 = (Function0) this.secondArg;
                Function2 function40 = (Function2) this.thirdArg;
                Modifier modifier5 = (Modifier) this.fourthArg;
                Composer composer31 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                PanelViews.show(panelState, function039, function40, modifier5, composer31, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // Draws a padded layout with a title from a fixed resource, the styled body from
            // firstArg, and a row of two buttons. The button label comes from secondArg, and the
            // callbacks come from thirdArg and fourthArg.
            case 24: {
                AnnotatedString styledText = (AnnotatedString) this.firstArg;
                // thirdArg is read before secondArg. It is the callback of the secondary-colored
                // button, not the button with the custom label.
                Function0 function041 = (Function0) this.thirdArg;
                String str11 = (String) this.secondArg;
                Function0 function042 = (Function0) this.fourthArg;
                int iIntValue8 = (Integer) arg1FromInvoke;
                ComposerImpl composer32 = (ComposerImpl) arg0FromInvoke;
                if (composer32.shouldExecute((iIntValue8 & 3) != 2, iIntValue8 & 1)) {
                    Modifier companion6 = Modifier.Companion;
                    // An outer column padded by 14 wraps an inner column holding the title and
                    // body, plus a row of two buttons.
                    Modifier outerPadding = Paddings.paddingAll(companion6, 14.0f);
                    HorizontalAlignment alignStart = UiStyleHelper.START;
                    VerticalArrangement arrangeTop = Arrangement.INSTANCE.getTop();
                    // Both columns use the same top arrangement and start alignment, built from
                    // the locals declared above.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer32, 0);
                    int compoundKeyHash5 = Long.hashCode(composer32.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalValues5 = composer32.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ComposedModifierKt.materializeModifier(composer32, outerPadding);
                    UiNode.COMPANION.getClass();
                    composer32.startReusableNode();
                    if (composer32.getInserting()) {
                        composer32.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer32.useNode();
                    }
                    NodeUpdater.set(composer32, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer32, currentLocalValues5, UiStyleHelper.SET_COMPOSITION_LOCALS);
                    NodeUpdater.set(composer32, compoundKeyHash5, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
                    NodeUpdater.commitKeyHash(composer32);
                    NodeUpdater.set(composer32, materialized5, ComposeUiNode.Companion.getSetModifier());
                    Modifier innerPadding = Paddings.padding(companion6, 8.0f, 8.0f, 8.0f, 24.0f);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer32, 0);
                    int compoundKeyHash6 = Long.hashCode(composer32.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalValues6 = composer32.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ComposedModifierKt.materializeModifier(composer32, innerPadding);
                    // This node opens inside the outer column, before the outer one is closed, so
                    // the inner column is its child.
                    composer32.startReusableNode();
                    if (composer32.getInserting()) {
                        composer32.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer32.useNode();
                    }
                    NodeUpdater.set(composer32, columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer32, currentLocalValues6, UiStyleHelper.SET_COMPOSITION_LOCALS);
                    KeyHashUpdater.setKeyHash(compoundKeyHash6, composer32, UiStyleHelper.SET_COMPOSITE_KEY_HASH, composer32);
                    NodeUpdater.set(composer32, materialized6, ComposeUiNode.Companion.getSetModifier());
                    // The title comes from a fixed resource and uses the title style with the
                    // primary text color.
                    String title = StringResources.getString(composer32, 2131953188);
                    // Both keys are kept in locals so the title and the body read their styles and
                    // colors from the same composition locals.
                    LocalKey textAppearancesKey = LocalTextAppearances.KEY;
                    TextAppearance titleStyle = ((TextAppearances) composer32.consume(textAppearancesKey)).titleStyle;
                    LocalKey themeKey = ThemeDefaults.defaultStyle;
                    TextViews.text(title, null, ((AppColors) composer32.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer32, 0, 0, 131066);
                    Modifier bodyPadding = Paddings.paddingWithDefaults(companion6, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                    TextAppearance bodyStyle = ((TextAppearances) composer32.consume(textAppearancesKey)).bodyStyle;
                    // The body text gets its own padding modifier, built with 10 as the second
                    // value, and the body style.
                    TextViews.styledText(styledText, bodyPadding, ((AppColors) composer32.consume(themeKey)).textColors.primary(), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle, composer32, 48, 0, 262136);
                    // Closes the inner column, so the button row becomes its sibling inside the
                    // outer column.
                    composer32.endNode();
                    // Buttons in the row are spaced 8 apart.
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0f), Alignment.Companion.getTop(), composer32, 6);
                    // The button row opens after the inner column closed, so it sits directly
                    // inside the outer column.
                    int compoundKeyHash7 = Long.hashCode(composer32.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalValues7 = composer32.getCurrentCompositionLocalMap();
                    Modifier materialized7 = ComposedModifierKt.materializeModifier(composer32, companion6);
                    composer32.startReusableNode();
                    if (composer32.getInserting()) {
                        composer32.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer32.useNode();
                    }
                    NodeUpdater.set(composer32, buttonRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer32, currentLocalValues7, UiStyleHelper.SET_COMPOSITION_LOCALS);
                    KeyHashUpdater.setKeyHash(compoundKeyHash7, composer32, UiStyleHelper.SET_COMPOSITE_KEY_HASH, composer32);
                    NodeUpdater.set(composer32, materialized7, ComposeUiNode.Companion.getSetModifier());
                    // The first button uses a fixed string resource and the thirdArg callback. The
                    // second uses the secondArg label and the fourthArg callback.
                    ActionButtons.button(StringResources.getString(composer32, 2131953393), ButtonColors.secondary(composer32), function041, composer32, 6);
                    ActionButtons.button(str11, ButtonColors.primary(composer32), function042, composer32, 6);
                    // Ends the button row after both buttons, which makes them the row's only
                    // children.
                    composer32.endNode();
                    // Closes the button row first, then the outer column.
                    composer32.endNode();
                } else {
                    composer32.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes a value supplier, a header model and two callbacks to showHeader in slot
            // order.
            case 25: {
                ValueSupplier valueSupplier = (ValueSupplier) this.firstArg;
                HeaderModel headerModel = (HeaderModel) this.secondArg;
                Function0 function043 = (Function0) this.thirdArg;
                Function0 function044 = (Function0) this.fourthArg;
                Composer composer33 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                ComposeUtils.showHeader(valueSupplier, headerModel, function043, function044, composer33, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // Passes the picker state and item, a Function1 and a Function0 to PickerViews.show in
            // slot order.
            case 26: {
                PickerState pickerState = (PickerState) this.firstArg;
                PickerItem pickerItem = (PickerItem) this.secondArg;
                Function1 function111 = (Function1) this.thirdArg;
                Function0 function045 = (Function0) this.fourthArg;
                Composer composer34 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                PickerViews.show(pickerState, pickerItem, function111, function045, composer34, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // The view model from firstArg is passed on directly, with its two Function0 callbacks
            // and one Function1.
            case 27: {
                RampAmountViewModel rampAmountViewModel = (RampAmountViewModel) this.firstArg;
                Function0 function046 = (Function0) this.secondArg;
                Function0 function047 = (Function0) this.thirdArg;
                Function1 function112 = (Function1) this.fourthArg;
                Composer composer35 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                RampAmountViews.show(rampAmountViewModel, function046, function047, function112, composer35, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            }
            // Has the same slot layout as case 27, with an editor state in place of the view
            // model.
            case 28: {
                EditorState editorState = (EditorState) this.firstArg;
                Function0 function048 = (Function0) this.secondArg;
                Function0 function049 = (Function0) this.thirdArg;
                Function1 function113 = (Function1) this.fourthArg;
                Composer composer36 = (Composer) arg0FromInvoke;
                ((Number) arg1FromInvoke).intValue();
                EditorViews.show(editorState, function048, function049, function113, composer36, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            // Reached by the kind-29 constructor and by any kind outside 0 to 28, including
            // negative bytes. The slots must then hold an AccountType, two Strings and a
            // ReceiveQrFragment.
            default: {
                String str12 = (String) this.secondArg;
                String str13 = (String) this.thirdArg;
                AccountType accountType = (AccountType) this.firstArg;
                ReceiveQrFragment receiveQrFragment = (ReceiveQrFragment) this.fourthArg;
                int iIntValue6 = (Integer) arg1FromInvoke;
                int fragmentStability = ReceiveQrFragment.stability;
                ComposerImpl composer37 = (ComposerImpl) arg0FromInvoke;
                if (composer37.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    // The parameters lambda is rebuilt only when either string or the account type
                    // changes. The enum is compared by its ordinal.
                    boolean zChangedInstance = composer37.changed(str12) | composer37.changed(str13) | composer37.changed(accountType.ordinal());
                    Object objRememberedValue4 = composer37.rememberedValue();
                    if (zChangedInstance || objRememberedValue4 == SentinelHolder.unsetSentinel) {
                        // SwitchFunction of kind 26 captures both strings and the account type. It
                        // is passed to resolveViewModel as the parameter supplier.
                        objRememberedValue4 = new SwitchFunction(str12, str13, accountType, (byte) 26);
                        composer37.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 parametersFunction = (Function0) objRememberedValue4;
                    // The owner is looked up in the current composition. null means no
                    // LocalViewModelStoreOwner was provided above this point.
                    StoreOwner viewModelStoreOwner = ProviderLocals.readLocal(composer37);
                    // A ViewModelStoreOwner must be provided in the composition. Without one,
                    // throwIllegalState is called with this message.
                    if (viewModelStoreOwner == null) {
                        SharedLambdas.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    // Default creation extras are built from the owner and passed to the resolver,
                    // along with the owner's own store.
                    ViewModelExtras defaultExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
                    // The Koin scope comes from the composition, so the view model is resolved in
                    // whatever scope the surrounding content has set.
                    Scope scope = KoinApplicationKt.currentKoinScope(composer37, 0);
                    // Resolves the view model from the owner's store through the current Koin
                    // scope, with parametersFunction supplying its parameters.
                    AddFundsViewModel addFundsViewModel = (AddFundsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AddFundsViewModel.class), viewModelStoreOwner.getViewModelStore(), null, defaultExtras, null, scope, parametersFunction);
                    // This handler uses the fragment, str12 and the account type, but not str13,
                    // so only those three are checked for changes.
                    boolean zChangedInstance2 = composer37.changedInstance(receiveQrFragment) | composer37.changed(str12) | composer37.changed(accountType.ordinal());
                    Object objRememberedValue5 = composer37.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue5 == SentinelHolder.unsetSentinel) {
                        // SwitchFunction of kind 27 captures the fragment instead of str13. It is
                        // a separate object from the kind-26 parameter supplier.
                        objRememberedValue5 = new SwitchFunction(receiveQrFragment, str12, accountType, (byte) 27);
                        composer37.updateRememberedValue(objRememberedValue5);
                    }
                    Function0 function050 = (Function0) objRememberedValue5;
                    // This handler depends only on the fragment instance, so only that instance is
                    // checked.
                    boolean zChangedInstance3 = composer37.changedInstance(receiveQrFragment);
                    Object objRememberedValue6 = composer37.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue6 == SentinelHolder.unsetSentinel) {
                        // DispatchingFunction of kind 27 wraps the fragment alone and becomes the
                        // third argument of AccountStatusContent.show.
                        objRememberedValue6 = new DispatchingFunction(receiveQrFragment, (byte) 27);
                        composer37.updateRememberedValue(objRememberedValue6);
                    }
                    // AddFundsViewModel.stability is passed as the flags value, beside the
                    // resolved view model and both remembered handlers.
                    AccountStatusContent.show(addFundsViewModel, function050, (Function0) objRememberedValue6, composer37, AddFundsViewModel.stability);
                } else {
                    composer37.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is not stored.
     */
    public ComposeLambda8(byte b2, int i, Object obj, Object obj2, Object obj3, Object obj4) {
        // kind is a byte, so any value from -128 to 127 is accepted. Values outside 0 to 28 make
        // invoke take the default branch.
        this.kind = b2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    /**
     * Stores the four values in the same slot order as the constructor above, with kind given
     * last.
     */
    public ComposeLambda8(Object obj, Object obj2, Object obj3, Object obj4, byte b2) {
        this.kind = b2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    /**
     * The String goes to secondArg and obj2 to thirdArg, the reverse of parameter order. Case 4
     * reads them that way.
     */
    public ComposeLambda8(Object obj, Object obj2, String str, Object obj3, byte b2) {
        // The caller chooses kind freely, but only case 4 reads the slots in this swapped order.
        this.kind = b2;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = str;
        this.fourthArg = obj3;
    }

    /**
     * Always kind 1. The account goes in firstArg and the first String in secondArg, the order
     * case 1 reads.
     */
    public ComposeLambda8(String str, AccountWithDetails accountWithDetails, String str2, String str3) {
        // Fixes kind at 1, so this constructor's values are read only by the ContentLambda path of
        // case 1.
        this.kind = (byte) 1;
        this.secondArg = str;
        this.firstArg = accountWithDetails;
        this.thirdArg = str2;
        this.fourthArg = str3;
    }

    /**
     * Always kind 29, which no numbered case matches, so invoke runs the default branch.
     */
    public ComposeLambda8(String str, String str2, AccountType accountType, ReceiveQrFragment receiveQrFragment) {
        // The default branch casts firstArg to AccountType and fourthArg to ReceiveQrFragment,
        // matching where this constructor puts them.
        this.kind = (byte) 29;
        this.secondArg = str;
        this.thirdArg = str2;
        this.firstArg = accountType;
        this.fourthArg = receiveQrFragment;
    }
}
