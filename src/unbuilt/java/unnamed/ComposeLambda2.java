/*
 * A single Function2 class serves as many composable lambdas. The kind byte chosen by each
 * constructor selects a branch in invoke, and first, second and flag carry that branch's captured
 * values. invoke receives a Composer and an int of change bits. Many branches just forward the
 * captured values to a composable helper with a fixed change argument. Others check shouldExecute,
 * skip the group when nothing needs recomposing, and otherwise pick a theme colour from flag and
 * state before drawing text or an icon. Branch 11 and the default branch build a layout node by
 * hand and fill it with text.
 */
package unnamed;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambda2 implements Function2 {
    /**
     * Branch selector for invoke; some constructors fix it at 0, 1, 10, 11, 17 or 18, and the
     * others take it from the caller, so any value outside the listed cases reaches the default
     * branch.
     */
    public final byte kind;
    /**
     * Captured value whose type depends on kind; invoke reads it under the local name composer and
     * casts it per branch.
     */
    public final Object first;
    public final Object second;
    /**
     * Per-branch boolean, used as a visual switch or passed through to the helper.
     */
    public final boolean flag;

    /**
     * Kind 17: flag records whether d is nonzero, and branch 17 passes it back as 1 or 0.
     */
    public ComposeLambda2(Modifier modifier, ComposableBlock content, int i1, int d) {
        this.kind = 17;
        this.first = modifier;
        this.second = content;
        this.flag = d != 0;
    }

    /**
     * Kind 1: flag picks the icon and colour, and the state and request context feed the
     * remembered click callback.
     */
    public ComposeLambda2(RequestContext2 requestContext2, State stateHolder2, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.second = stateHolder2;
        this.first = requestContext2;
    }

    /**
     * Kind 0: second is the fallback text shown when the status label is not used.
     */
    public ComposeLambda2(RequestContext2 requestContext2, String str, boolean z) {
        this.kind = 0;
        this.flag = z;
        this.first = requestContext2;
        this.second = str;
    }

    public ComposeLambda2(byte b, int i, Object o, Object o1, boolean z) {
        this.kind = b;
        this.first = o;
        this.second = o1;
        this.flag = z;
    }

    /**
     * Kind 11: flag is true for any nonzero i and is later handed to the text call as 1 or 0.
     */
    public ComposeLambda2(CharSequence charSequence, TextSpec textSpec, int i) {
        this.kind = 11;
        this.first = charSequence;
        this.second = textSpec;
        this.flag = i != 0;
    }

    public ComposeLambda2(Object o, boolean z, Callback callback, int i, byte b) {
        this.kind = b;
        this.first = o;
        this.flag = z;
        this.second = callback;
    }

    public ComposeLambda2(Object o, boolean z, Object o1, byte b) {
        this.kind = b;
        this.first = o;
        this.flag = z;
        this.second = o1;
    }

    /**
     * Kind 10 stores the modifier in first and the text in second, the reverse of the kind 18
     * layout below.
     */
    public ComposeLambda2(String str, boolean z, Modifier modifier, int i) {
        this.kind = 10;
        this.second = str;
        this.flag = z;
        this.first = modifier;
    }

    /**
     * Kind 18: first holds the Float and second the subtitle string.
     */
    public ComposeLambda2(String str, boolean z, Float f) {
        this.kind = 18;
        this.second = str;
        this.flag = z;
        this.first = f;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        byte b = this.kind;
        boolean z3 = this.flag;
        Object composer = this.first;
        switch (b) {
            case 0: {
                Composer composer2 = (Composer) p0;
                int xi = (Integer) p1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // (xi & 3) != 2 reports that the caller saw a change or has no stable information.
                // For example, xi = 2 gives false and xi = 3 gives true. Bit 0 is forwarded so
                // shouldExecute can decide, and a false result skips the whole group.
                if (composerImpl.shouldExecute((xi & 3) != 2, xi & 1)) {
                    // The status label is shown only when flag is set and the asset status is
                    // non-empty; otherwise the captured string is shown as selectable text.
                    // Separate replace-group keys keep the slots of the two paths apart.
                    if (z3 && !((RequestContext2) composer).asset.status.isEmpty()) {
                        composerImpl.startReplaceGroup(-144351869);
                        ContentHelpers.showStatusLabel(((RequestContext2) composer).asset.status, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-144422766);
                        IconWidgets.selectableText((String) this.second, null, null, 0, 0L, 0L, 0L, composerImpl, 0, 126);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) p0;
                int xi = (Integer) p1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute((xi & 3) != 2, xi & 1)) {
                    // flag selects one of two drawable resources and, below, accent tertiary
                    // versus status primary as the tint.
                    Painter imageResource = PainterResources_androidKt.painterResource(z3 ? 2131231154 : 2131231156, composerImpl2, 0);
                    long j;
                    if (z3) {
                        composerImpl2.startReplaceGroup(-50492932);
                        j = ((AppColors) composerImpl2.consume(ThemeDefaults.defaultStyle)).accentColors.tertiary();
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(-50368994);
                        j = ((AppColors) composerImpl2.consume(ThemeDefaults.defaultStyle)).statusColors.primary();
                        composerImpl2.endReplaceGroup();
                    }
                    // The click callback is rebuilt only when either captured object or flag
                    // changes; otherwise the remembered instance is reused across recompositions.
                    boolean h = composerImpl2.changedInstance(this.second) | composerImpl2.changedInstance(this.first) | composerImpl2.changed(z3);
                    Object M = composerImpl2.rememberedValue();
                    if (h || M == Composer.Companion.getEmpty()) {
                        M = new ClickCallback((State) this.second, (RequestContext2) this.first, z3, (byte) 1);
                        composerImpl2.updateRememberedValue(M);
                    }
                    IconWidgets.iconButton(imageResource, null, 0.0f, j, (Function0) M, composerImpl2, 8, 22);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((Integer) p1).intValue();
                ComposableUtils.InfoCard((BuyCryptoMethodRow) composer, z3, (Function0) this.second, (Composer) p0, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 3:
                ((Integer) p1).intValue();
                BuyCryptoContent.ExpandableSection((BuyCryptoPayment) composer, z3, (Function0) this.second, (Composer) p0, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 4:
                ((Integer) p1).intValue();
                BuyCryptoContent.PromoCodeList((BuyCryptoQuickAmounts) composer, z3, (Function1) this.second, (Composer) p0, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 5:
                ((Integer) p1).intValue();
                BuyCryptoContent.PaymentDetails((BuyCryptoReceive2) composer, z3, (Function0) this.second, (Composer) p0, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) p1).intValue();
                TransferUtils.TransactionCard((TransactionItemData) composer, (HistoryNft) this.second, z3, (Composer) p0, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 7:
                ((Integer) p1).intValue();
                ZipFieldComposeUtils.renderItemRow((ItemRow) composer, z3, (Function0) this.second, (Composer) p0, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) p1).intValue();
                WalletComposablesKt.showStepButton((Step) composer, z3, (Function0) this.second, (Composer) p0, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) p1).intValue();
                ComposableHelpers.SwitchRow((LedgerNetworkRow) composer, z3, (Function0) this.second, (Composer) p0, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) p1).intValue();
                // The argument order here differs from the other forwarding branches: the change
                // value comes first and the modifier third.
                AppUtils.showTextLabel(AppUtils.reverseBitPairs(1), (Composer) p0, (Modifier) composer, (String) this.second, z3);
                return Unit.INSTANCE;
            case 11: {
                CharSequence sequence = (CharSequence) this.first;
                TextSpec r3gVar = (TextSpec) this.second;
                Composer composer4 = (Composer) p0;
                int xi = (Integer) p1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute((xi & 3) != 2, xi & 1)) {
                    composerImpl3.startReplaceGroup(-1562253041);
                    composerImpl3.endReplaceGroup();
                    // Measure policy built from start arrangement and top alignment, for the node
                    // created below.
                    MeasurePolicy defaultMeasurePolicy = LayoutFactory.measurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl3, 0);
                    int value = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier modifierCompose = ComposedModifierKt.materializeModifier(composerImpl3, Modifier.Companion);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    // The node is created on first insertion and reused afterwards. The measure
                    // policy, composition locals, composite key hash and modifier are written to
                    // it only when they differ from the stored values.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeNodeUpdater.setValueIfChanged(composerImpl3, defaultMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeNodeUpdater.setValueIfChanged(composerImpl3, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeNodeUpdater.setValueIfChanged(composerImpl3, value, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeNodeUpdater.setUnitValue(composerImpl3);
                    ComposeNodeUpdater.setValueIfChanged(composerImpl3, modifierCompose, ComposeUiNode.Companion.getSetModifier());
                    int z5 = this.flag ? 1 : 0;
                    // An AnnotatedString goes to styledText so its spans survive; any other
                    // CharSequence is turned into a plain String first.
                    if (sequence instanceof AnnotatedString) {
                        composerImpl3.startReplaceGroup(1123488316);
                        TextStyle textStyle = (TextStyle) r3gVar.style;
                        long color = r3gVar.color;
                        float weight2 = 1.0f;
                        if (!(weight2 > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // weight is capped at Float.MAX_VALUE
                        LayoutWeightElement weight3 = new LayoutWeightElement(!(weight2 > Float.MAX_VALUE) ? weight2 : Float.MAX_VALUE, false);
                        TextComponent.styledText((AnnotatedString) sequence, weight3, color, 0L, 0L, TextAlign.Companion.values().get(5), 0L, 5, false, z5, 0, null, null, textStyle, composerImpl3, 0, 384, 240632);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(1123992624);
                        String text = sequence.toString();
                        TextStyle textStyle2 = (TextStyle) r3gVar.style;
                        long color2 = r3gVar.color;
                        float weight5 = 1.0f;
                        if (!(weight5 > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Same weight element as the annotated path, so both text kinds size alike
                        // in the row.
                        LayoutWeightElement weight6 = new LayoutWeightElement(!(weight5 > Float.MAX_VALUE) ? weight5 : Float.MAX_VALUE, false);
                        TextAlign textDefaults = TextAlign.Companion.values().get(5);
                        TextComponent.plainText(text, weight6, color2, null, 0L, null, null, 0L, textDefaults, 0L, 5, false, z5, 0, null, textStyle2, composerImpl3, 0, 384, 109560);
                        composerImpl3.endReplaceGroup();
                    }
                    composerImpl3.startReplaceGroup(1124614763);
                    composerImpl3.endReplaceGroup();
                    // Closes the node opened by startReusableNode; an unbalanced start and end
                    // would corrupt the composition.
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12:
                ((Integer) p1).intValue();
                WalletComposables2.showTransactionItem((TransactionItemData) composer, (AmountInfo) this.second, z3, (Composer) p0, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 13:
                ((Integer) p1).intValue();
                PositionDetails.PositionHeader((TransactionItemData) composer, (String) this.second, z3, (Composer) p0, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 14:
                ((Integer) p1).intValue();
                PositionComposables.renderRow((PerpsOpenPosition) composer, (PerpsPositionCardUi) this.second, z3, (Composer) p0, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 15: {
                Composer composer5 = (Composer) p0;
                int xi = (Integer) p1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                if (composerImpl4.shouldExecute((xi & 3) != 2, xi & 1)) {
                    long j;
                    // With flag set the text is always quaternary. Otherwise the row tone's
                    // ordinal picks the colour: 0 gives content primary, and 1 to 3 give status
                    // secondary, tertiary and quaternary.
                    if (z3) {
                        composerImpl4.startReplaceGroup(2102215441);
                        j = ((AppColors) composerImpl4.consume(ThemeDefaults.defaultStyle)).contentColors.quaternary();
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(2102320934);
                        int ordinal = ((ReceiptRow) this.second).tone.ordinal();
                        if (ordinal == 0) {
                            composerImpl4.startReplaceGroup(-209267373);
                            j = ((AppColors) composerImpl4.consume(ThemeDefaults.defaultStyle)).contentColors.primary();
                            composerImpl4.endReplaceGroup();
                        } else if (ordinal == 1) {
                            composerImpl4.startReplaceGroup(-209275183);
                            j = ((AppColors) composerImpl4.consume(ThemeDefaults.defaultStyle)).statusColors.secondary();
                            composerImpl4.endReplaceGroup();
                        } else if (ordinal == 2) {
                            composerImpl4.startReplaceGroup(-209272529);
                            j = ((AppColors) composerImpl4.consume(ThemeDefaults.defaultStyle)).statusColors.tertiary();
                            composerImpl4.endReplaceGroup();
                        } else if (ordinal == 3) {
                            composerImpl4.startReplaceGroup(-209269966);
                            j = ((AppColors) composerImpl4.consume(ThemeDefaults.defaultStyle)).statusColors.quaternary();
                            composerImpl4.endReplaceGroup();
                        } else {
                            // Any ordinal above 3 fails through ComposeErrors.noBranchMatched
                            // instead of drawing with an undefined colour.
                            throw ComposeErrors.noBranchMatched(composerImpl4, -209277860, false);
                        }
                        // Closes the outer tone group opened before the ordinal switch, after the
                        // inner per-tone group has ended.
                        composerImpl4.endReplaceGroup();
                    }
                    IconWidgets.defaultText((CharSequence) this.first, null, j, 0, null, composerImpl4, 0, 26);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer6 = (Composer) p0;
                int xi = (Integer) p1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                if (composerImpl5.shouldExecute((xi & 3) != 2, xi & 1)) {
                    long j;
                    // The colour falls through in order: flag set gives tertiary, a non-null
                    // auto-close draft gives primary, and a null draft gives quaternary.
                    if (z3) {
                        composerImpl5.startReplaceGroup(1860652013);
                        j = ((AppColors) composerImpl5.consume(ThemeDefaults.defaultStyle)).contentColors.tertiary();
                        composerImpl5.endReplaceGroup();
                    } else if (((PerpsAutoCloseDraft) this.second) != null) {
                        composerImpl5.startReplaceGroup(1860654988);
                        j = ((AppColors) composerImpl5.consume(ThemeDefaults.defaultStyle)).contentColors.primary();
                        composerImpl5.endReplaceGroup();
                    } else {
                        composerImpl5.startReplaceGroup(1860657515);
                        j = ((AppColors) composerImpl5.consume(ThemeDefaults.defaultStyle)).contentColors.quaternary();
                        composerImpl5.endReplaceGroup();
                    }
                    IconWidgets.defaultText((CharSequence) this.first, null, j, 0, null, composerImpl5, 0, 26);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17:
                ((Integer) p1).intValue();
                // flag goes back to contentBox as the int 1 or 0 taken from the constructor's d.
                ComposeComponents2.contentBox((Modifier) composer, (ComposableBlock) this.second, (Composer) p0, AppUtils.reverseBitPairs(49), this.flag ? 1 : 0);
                return Unit.INSTANCE;
            case 18: {
                Composer composer7 = (Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                if (composerImpl6.shouldExecute(z, intValue & 1)) {
                    // The inner content lambda is remembered under a fixed key, so its identity
                    // stays stable across recompositions while it captures flag and the Float.
                    LayoutHelpers.SubtitleBlock((String) this.second, ComposableLambdaKt.rememberComposableLambda(-1641680718, true, new ComposeContentLambda8(this.flag, (Float) this.first, (byte) 12), composerImpl6, 54), composerImpl6, 384, 2);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default branch: first is the click handler and second the label-and-value pair.
                Function0 onClick = (Function0) this.first;
                LabeledValue stateLabelWithValue = (LabeledValue) this.second;
                Composer composer8 = (Composer) p0;
                int xi = (Integer) p1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                if (composerImpl7.shouldExecute((xi & 3) != 2, xi & 1)) {
                    // A clickable modifier that runs onClick is wrapped in a highlight driven by
                    // flag, then materialised below for a row spaced 8 apart and centred
                    // vertically.
                    Modifier modifierSandClickable = ModifierEffects.highlighted(ClickableModifiers.withClickAction(Modifier.Companion, false, null, null, onClick, 15), this.flag, 0L, composerImpl7, 0, 6);
                    MeasurePolicy defaultMeasurePolicy3 = LayoutFactory.measurePolicy(PaddingModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composerImpl7, 54);
                    int modifierEl2 = Long.hashCode(composerImpl7.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap2 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier modifierCompose2 = ComposedModifierKt.materializeModifier(composerImpl7, modifierSandClickable);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl7.useNode();
                    }
                    ComposeNodeUpdater.setValueIfChanged(composerImpl7, defaultMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeNodeUpdater.setValueIfChanged(composerImpl7, compositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeNodeUpdater.setValueIfChanged(composerImpl7, modifierEl2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeNodeUpdater.setUnitValue(composerImpl7);
                    ComposeNodeUpdater.setValueIfChanged(composerImpl7, modifierCompose2, ComposeUiNode.Companion.getSetModifier());
                    String label = stateLabelWithValue.label;
                    TextStyle textBody1 = ((TypographyStyles) composerImpl7.consume(AppTheme.localTypography)).body1;
                    // The label is drawn with body1 from the theme typography and emphasis weight,
                    // and the value is shown next to it.
                    TextComponent.plainText(label, null, 0L, null, ColorUtils3.sp(44), null, TextWeights.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, textBody1, composerImpl7, 1597440, 0, 130990);
                    ValueText.show(stateLabelWithValue.value, null, null, AmountParser2.DEFAULT, composerImpl7, 3072, 6);
                    composerImpl7.endNode();
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
