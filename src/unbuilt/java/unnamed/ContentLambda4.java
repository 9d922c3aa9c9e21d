/*
 * Runs one of thirty callback bodies through a single Function2.invoke, picked by the caseIndex
 * byte fixed when the instance is built. Most bodies treat the first argument as a Compose
 * Composer and the second as a packed changed-flags Number. Those bodies either pass the three
 * captures straight to a composable, or build a column or row node inline and keep callbacks in
 * the composer's slot table between passes. Cases 6 and 28 take plain data arguments instead and
 * call captured functions directly. The captures are final, so the state that persists between
 * calls lives in the ComposerImpl, not in this object.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.style.TextAlign;

import com.peldevex.blockchain.model.legacy.TokenEntity;
import com.peldevex.icu.Coins;
import com.peldevex.perps.PerpsFragment;

import java.math.MathContext;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.State;

/**
 * One Function2 that backs many two-argument callbacks; caseIndex picks the body, and the three
 * captures are cast to whatever types that body expects. Passing captures whose types do not match
 * the chosen case throws ClassCastException on the first cast.
 */
public final class ContentLambda4 implements Function2 {
    /**
     * Final and set once, so a given instance always runs the same body on every invoke. To run a
     * different body, a caller must create another ContentLambda4 with another byte.
     */
    public final /* synthetic */ byte caseIndex;
    /**
     * Typed only as Object and cast inside each case. Case 0 casts it to CharSequence, case 1 to
     * Modifier and case 6 to ReceiveTokensViewModel2, so one field carries unrelated types across
     * cases.
     */
    public final Object firstCapture;
    /**
     * In case 3 this is compared by identity with TransactionType2.Deposit. In case 6 it must also
     * be a FiatAssetData, on top of the AssetInfo cast.
     */
    public final Object secondCapture;
    /**
     * Usually a callback or content lambda, such as a ComposableLambda, Function0 or Function1. In
     * the default case it is a State whose value is unboxed as a Boolean.
     */
    public final Object thirdCapture;

    /**
     * Captures are stored in argument order, so a creator must pass them in the order its case
     * casts firstCapture, secondCapture and thirdCapture.
     */
    public /* synthetic */ ContentLambda4(Object obj, Object obj2, Object obj3, byte b) {
        // Kept without any range check. A byte outside 0 to 28 is accepted here and only shows its
        // effect when invoke runs the default body.
        this.caseIndex = b;
        // A null capture is stored as is. Casting null does not throw, so a null only fails in a
        // case that dereferences it, such as reading portfolioState.title in case 17.
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * The int argument is ignored; this overload builds exactly the same object as the
     * four-argument constructor.
     */
    public /* synthetic */ ContentLambda4(Object obj, Object obj2, Object obj3, int i, byte b) {
        // Both constructors assign the same four fields in the same order. A change to how one
        // stores its captures has to be repeated in the other, or instances would differ by which
        // overload built them.
        this.caseIndex = b;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * Every case returns Unit.INSTANCE, so the work is all side effects on the composer or calls
     * into the captures. The caller must pass the argument pair its caseIndex expects: usually a
     * Composer and an Integer, but a RampAssetDetail and a ProviderOption for case 6, and a String
     * and a Coins for case 28.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These four shared values are read on every call, before the switch, even by cases that
        // never use them.
        je0 topArrangement = Arrangement.INSTANCE.getTop();
        // The empty Modifier that cases 9, 19 and 25 start their modifier chains from, for example
        // SizeKt.fillMaxWidth(modifierCompanion, 1.0f) in cases 9 and 19.
        Modifier modifierCompanion = Modifier.Companion;
        // Used only when the composer is inserting, that is, the first time the node for case 1,
        // 9, 19 or 25 is composed. On later passes useNode reuses the existing node and this
        // factory is not called.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The composer's empty sentinel, compared by identity with rememberedValue(). A match
        // means nothing has been stored in that slot yet, so the case builds a fresh value and
        // writes it back.
        Object emptySlot = Composer.Companion.getEmpty();
        // Cases 0 to 28 are listed explicitly; any other caseIndex, including 29 and negative
        // bytes, falls through to the default body.
        switch (this.caseIndex) {
            // A forwarding case: the captures go unchanged to LayoutHelpers.CaptionedBlock, and a
            // fixed value passed through updateChangedFlags replaces the incoming flags.
            case (byte) 0: {
                // The cast accepts any CharSequence and does not convert it to a String, so the
                // callee receives the object exactly as captured.
                CharSequence charSequence = (CharSequence) this.firstCapture;
                CharSequence charSequence2 = (CharSequence) this.secondCapture;
                ComposableLambda composableLambda = (ComposableLambda) this.thirdCapture;
                // obj must be a Composer, and obj2 is only checked to be a non-null Number. A null
                // obj2 throws NullPointerException, and a non-Number throws ClassCastException,
                // before CaptionedBlock runs.
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // The number given to h0p.k differs by target (385 here, 1 in most cases); keep it
                // paired with the callee it is passed to.
                LayoutHelpers.CaptionedBlock(charSequence, charSequence2, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            // Builds a column node inline, with Top arrangement and Start alignment, around the
            // captured modifier. It then composes function2 and composableLambda2 inside that
            // column.
            case (byte) 1: {
                Modifier modifier = (Modifier) this.firstCapture;
                Function2 function2 = (Function2) this.secondCapture;
                ComposableLambda composableLambda2 = (ComposableLambda) this.thirdCapture;
                Composer composer2 = (Composer) obj;
                // The packed flags from the caller. Only the low two bits are read, both in the
                // shouldExecute call below.
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The body runs only when R accepts both tests on the packed int: with intValue 2,
                // bit 0 is 0 and (2 & 3) != 2 is false; with 3, bit 0 is 1 and the test is true.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Computed before the node is opened, from the topArrangement read at the
                    // start of invoke. The trailing 0 is the flags argument to
                    // columnMeasurePolicy.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composerImpl, 0);
                    // The composite key hash is a long, and Long.hashCode folds it to an int as
                    // (int)(v ^ (v >>> 32)). For v = 1L << 32 this gives 1, and that int is what
                    // the key-hash setter below receives.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    // The modifier is resolved against this composer before the node is set up,
                    // and setModifier receives the materialized result rather than the raw
                    // capture.
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens the layout node. The create-or-reuse branch must come right after it,
                    // and endNode must close it once the content has been composed.
                    composerImpl.startReusableNode();
                    // Only on first insertion is a new node made from nodeFactory. On
                    // recomposition the existing node is reused, and the set calls that follow
                    // update it in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run in this order: measure policy, composition locals, key hash,
                    // NodeUpdater.reconcile, then the modifier. Cases 9, 19 and 25 repeat the same
                    // sequence and should be kept identical to this one.
                    NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl);
                    NodeUpdater.set(composerImpl, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                    // function2 is invoked before composableLambda2, so its content always comes
                    // first inside this column.
                    function2.invoke(composerImpl, 0);
                    // Boxed as an Integer because ComposableLambda.invoke takes Object arguments.
                    // The value 6 is passed through unchanged together with hl3.a.
                    Integer changedFlags = 6;
                    composableLambda2.invoke(hl3.a, composerImpl, changedFlags);
                    // Closes the node opened by startReusableNode. It runs only inside the
                    // shouldExecute branch, so the skip path neither opens nor closes a node.
                    composerImpl.endNode();
                } else {
                    // When R returns false, U() is called and nothing inside the column is emitted
                    // on this pass.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A forwarding case: the store, the modifier and the Function3 go unchanged to
            // BannerHost.showBanner with a fixed flags value.
            case (byte) 2: {
                CoroutineStore coroutineStore = (CoroutineStore) this.firstCapture;
                Modifier modifier2 = (Modifier) this.secondCapture;
                Function3 suspendFunction3 = (Function3) this.thirdCapture;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                // The incoming obj2 only had its type checked above. The flags given to showBanner
                // come from updateChangedFlags(1), not from the caller.
                BannerHost.showBanner(coroutineStore, modifier2, suspendFunction3, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Chooses between a compact transaction row and a full column layout, based on whether
            // str is null and on the transaction type.
            case (byte) 3: {
                String str = (String) this.firstCapture;
                TransactionType2 transactionType2 = (TransactionType2) this.secondCapture;
                RequestConfig2 requestConfig2 = (RequestConfig2) this.thirdCapture;
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                // The same gate as case 1. When shouldExecute returns false, skipToGroupEnd leaves
                // the previously composed output in place, so neither branch below runs.
                if (composerImpl4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // A deposit with a non-null str takes the compact TransactionRow path; every
                    // other combination goes through ColumnLayout below.
                    if (str != null && transactionType2 == TransactionType2.Deposit) {
                        // Each branch passes its own key to a0 and is paired with r(false); keep
                        // that pairing if a branch is added or removed.
                        composerImpl4.startReplaceGroup(-933342056);
                        // str is known to be non-null here because the enclosing if tested it.
                        // requestConfig2 is the first argument, ahead of str.
                        ComposeUtilsKt4.TransactionRow(requestConfig2, str, composerImpl4, 0);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(-933261983);
                        // Both content lambdas are remembered with their own fixed keys and true
                        // as the tracked argument, so later passes reuse the stored lambdas
                        // instead of rebuilding them. The keys must stay distinct within this
                        // group.
                        ComposableLambda updateBinding = ComposableLambdaKt.rememberComposableLambda(-1218975837, true, new TransactionLambda(requestConfig2, transactionType2, (byte) 2), composerImpl4, 54);
                        // The second content lambda captures only requestConfig2; transactionType2
                        // goes to the first lambda alone.
                        ComposableLambda updateBinding2 = ComposableLambdaKt.rememberComposableLambda(728754596, true, new DefaultContentLambda(requestConfig2, (byte) 5), composerImpl4, 54);
                        ComposableLambda trailingContent;
                        // With a null str, ColumnLayout gets no trailing content, and the a0/r
                        // pair for this slot still runs so both paths stay balanced.
                        if (str == null) {
                            composerImpl4.startReplaceGroup(-933070962);
                            composerImpl4.endReplaceGroup();
                            trailingContent = null;
                        } else {
                            composerImpl4.startReplaceGroup(-933070961);
                            // The trailing lambda captures str through UiLambdaDispatcher with
                            // case byte 14. It is built only in the non-null branch, so the
                            // dispatcher never receives a null str.
                            trailingContent = ComposableLambdaKt.rememberComposableLambda(2086602330, true, new UiLambdaDispatcher(str, (byte) 14), composerImpl4, 54);
                            composerImpl4.endReplaceGroup();
                        }
                        // requestConfig2.onError is handed through unchanged; the same config also
                        // feeds both content lambdas.
                        LayoutHelpers.ColumnLayout(updateBinding, updateBinding2, trailingContent, null, requestConfig2.onError, composerImpl4, 54, 24);
                        // Closes the group opened for this else branch. It comes after
                        // ColumnLayout so that the layout call is recorded inside that group.
                        composerImpl4.endReplaceGroup();
                    }
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Always produces a column layout. Its first lambda is a TransactionLambda with case
            // byte 1 (case 3 uses byte 2), and its second is a DetailLambda built from
            // accountItem2 and the config.
            case (byte) 4: {
                RequestConfig2 requestConfig22 = (RequestConfig2) this.firstCapture;
                TransactionType2 transactionType22 = (TransactionType2) this.secondCapture;
                AccountItem2 accountItem2 = (AccountItem2) this.thirdCapture;
                Composer composer5 = (Composer) obj;
                // As in the other gated cases, only bits 0 and 1 of this value are read, both
                // within the shouldExecute call below.
                int intValue3 = ((Number) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Unlike case 3, this layout never has trailing content: the third and fourth
                    // arguments are always null.
                    LayoutHelpers.ColumnLayout(ComposableLambdaKt.rememberComposableLambda(-1184760390, true, new TransactionLambda(requestConfig22, transactionType22, (byte) 1), composerImpl5, 54),
                            ComposableLambdaKt.rememberComposableLambda(1709315417, true, new DetailLambda(accountItem2, requestConfig22, (byte) 28), composerImpl5, 54), null, null, requestConfig22.onError, composerImpl5, 54, 28);
                } else {
                    // When skipping, the two rememberComposableLambda calls are not made either,
                    // so their stored lambdas stay as they were on the last executed pass.
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A forwarding case. The first capture must be an ArrayList specifically; any other
            // List implementation throws ClassCastException at this cast.
            case (byte) 5: {
                ArrayList arrayList = (ArrayList) this.firstCapture;
                Function0 function0 = (Function0) this.secondCapture;
                Function0 function02 = (Function0) this.thirdCapture;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).getClass();
                // The list and both Function0 callbacks reach RiskActionRow unchanged, in capture
                // order, with flags from updateChangedFlags(1).
                RiskUiKt.RiskActionRow(arrayList, function0, function02, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Not a composable body: obj and obj2 are data values. The selection is reported to
            // analytics and then passed, together with the fiat code, to the captured
            // suspend-style Function3.
            case (byte) 6: {
                ReceiveTokensViewModel2 receiveTokensViewModel2 = (ReceiveTokensViewModel2) this.firstCapture;
                AssetInfo assetInfo = (AssetInfo) this.secondCapture;
                Function3 suspendFunction32 = (Function3) this.thirdCapture;
                RampAssetDetail rampAssetDetail = (RampAssetDetail) obj;
                ProviderOption providerOption = (ProviderOption) obj2;
                // Both arguments must be non-null; getClass throws NullPointerException otherwise,
                // before anything is tracked.
                rampAssetDetail.getClass();
                providerOption.getClass();
                // assetInfo must be a FiatAssetData, or this cast throws ClassCastException before
                // any tracking happens.
                FiatAssetData fiatAssetData = (FiatAssetData) assetInfo;
                // The fiat code is read here for tracking, and the invoke below reads
                // fiatAssetData.fiatCode again instead of reusing this local.
                String fiatCode = fiatAssetData.fiatCode;
                // The selection is tracked before the suspend function runs, so it is recorded
                // even if that call later fails.
                receiveTokensViewModel2.analytics.trackSelection(receiveTokensViewModel2.args.code, fiatCode, providerOption.type.code);
                // The value returned by invoke is discarded, and case 6 returns Unit.INSTANCE
                // whatever the Function3 produces.
                suspendFunction32.invoke(rampAssetDetail, providerOption, fiatAssetData.fiatCode);
                return Unit.INSTANCE;
            }
            // A forwarding case: two strings and a list go to OrderComponents.LabeledList in
            // capture order.
            case (byte) 7: {
                String str2 = (String) this.firstCapture;
                String str3 = (String) this.secondCapture;
                List list = (List) this.thirdCapture;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).getClass();
                OrderComponents.LabeledList(str2, str3, list, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // A forwarding case: the Function0, the Function1 and the modifier go unchanged to
            // ComposeHelpers.OperatingModeSection.
            case (byte) 8: {
                Function0 function03 = (Function0) this.firstCapture;
                Function1 function1 = (Function1) this.secondCapture;
                Modifier modifier33 = (Modifier) this.thirdCapture;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).getClass();
                ComposeHelpers.OperatingModeSection(function03, function1, modifier33, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Builds a full-width column from perpsDepositStatusUi. The header gets a remembered
            // dismiss handler, then come the footer, an optional delay note and the body.
            case (byte) 9: {
                PerpsDepositStatusUi perpsDepositStatusUi = (PerpsDepositStatusUi) this.firstCapture;
                Function0 function04 = (Function0) this.secondCapture;
                MutableState mutableState = (MutableState) this.thirdCapture;
                Composer composer9 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The column fills the full width and takes its scroll modifier from
                    // ScreenModifiers.m before it is materialized.
                    Modifier scrollModifier = ScreenModifiers.o(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ScreenModifiers.m(composerImpl9), 14);
                    // Start alignment and the shared top arrangement, with flags 0, the same as in
                    // case 1. Only the modifier differs between the two cases.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composerImpl9, 0);
                    int hashCode = Long.hashCode(composerImpl9.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composerImpl9.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl9, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    composerImpl9.startReusableNode();
                    if (composerImpl9.getInserting()) {
                        composerImpl9.createNode(nodeFactory);
                    } else {
                        composerImpl9.useNode();
                    }
                    NodeUpdater.set(composerImpl9, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl9, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl9, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl9);
                    NodeUpdater.set(composerImpl9, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                    // Only the header field is passed on to StepHeader. StepFooter and StepBody
                    // receive the whole perpsDepositStatusUi object.
                    StepModel header = perpsDepositStatusUi.header;
                    // The dismiss handler is built only when the read-back value is emptySlot;
                    // after that the stored instance is reused even if mutableState changes.
                    Object dismissSlot = composerImpl9.rememberedValue();
                    // Reading rememberedValue moves on to the next slot. This read has to stay at
                    // the same point in the sequence so that every pass finds the same stored
                    // handler.
                    if (dismissSlot == emptySlot) {
                        // The handler captures mutableState with case byte 4. Because it is stored
                        // right after being built, later passes read this same instance back.
                        dismissSlot = new DismissHandler(mutableState, (byte) 4);
                        composerImpl9.updateRememberedValue(dismissSlot);
                    }
                    // StepHeader is called directly here with flags 48. Case 10 reaches the same
                    // function through updateChangedFlags(49).
                    StepUiKt.StepHeader(header, (Function0) dismissSlot, function04, composerImpl9, 48);
                    StepUiKt.StepFooter(perpsDepositStatusUi, composerImpl9, 0);
                    // The extra text appears only for delayed deposits; the else branch still runs
                    // its own a0/r pair with an empty body.
                    if (perpsDepositStatusUi.delayed) {
                        // Each branch of the delayed check has its own replace-group key. This
                        // lets the composer tell the note-present and note-absent shapes apart
                        // when delayed changes between passes.
                        composerImpl9.startReplaceGroup(-313550616);
                        // The text comes from a string resource resolved on each pass. The
                        // remaining arguments, including Integer.MAX_VALUE and the zero longs, are
                        // constants passed as shown.
                        IconWidgets.selectableText(StringResources_androidKt.stringResource(2131952933, composerImpl9, 0), PaddingModifiers.padding(modifierCompanion, 32.0f, 12.0f), null, Integer.MAX_VALUE, 0L, 0L, 0L,
                                composerImpl9, 3120, 116);
                        composerImpl9.endReplaceGroup();
                    } else {
                        composerImpl9.startReplaceGroup(-313287829);
                        composerImpl9.endReplaceGroup();
                    }
                    // Fixed order: header, footer, optional delay note, gap, body, trailing
                    // spacer. Changing it reorders the column.
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0f), composerImpl9, 0);
                    // The body follows an 8-unit spacer. verticalSpacer then adds 16 units at the
                    // end of the column, before endNode would close it.
                    StepUiKt.StepBody(perpsDepositStatusUi, composerImpl9, 0);
                    Errors.verticalSpacer(modifierCompanion, 16.0f, composerImpl9, true);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A forwarding case: the step model and two Function0 callbacks go to
            // StepUiKt.StepHeader, with updateChangedFlags(49) instead of the incoming flags.
            case (byte) 10: {
                StepModel stepModel = (StepModel) this.firstCapture;
                Function0 function05 = (Function0) this.secondCapture;
                Function0 function06 = (Function0) this.thirdCapture;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).getClass();
                StepUiKt.StepHeader(stepModel, function05, function06, composer10, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // A forwarding case: the list, the Function1 and the Function0 go unchanged to
            // ComposeDialogs.showSheet.
            case (byte) 11: {
                List list2 = (List) this.firstCapture;
                Function1 function12 = (Function1) this.secondCapture;
                Function0 function07 = (Function0) this.thirdCapture;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).getClass();
                ComposeDialogs.showSheet(list2, function12, function07, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Builds five callbacks and caches each one in its own slot, then passes them with
            // list3 to DeeplinkContent.show.
            case (byte) 12: {
                List list3 = (List) this.firstCapture;
                DeeplinkHandler deeplinkHandler = (DeeplinkHandler) this.secondCapture;
                PerpsFragment perpsFragment = (PerpsFragment) this.thirdCapture;
                Composer composer12 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                int fragmentFlags = PerpsFragment.stableFlags;
                ComposerImpl composerImpl = (ComposerImpl) composer12;
                // Each callback below is rebuilt only when i reports a change in what it captures
                // or the read-back value is emptySlot; otherwise the stored instance is passed
                // again.
                if (composerImpl.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Keyed on null rather than on a capture, so ToggleLambda does not depend on
                    // this call's captures.
                    boolean changed = composerImpl.changedInstance(null);
                    Object nextSlotForCache = composerImpl.rememberedValue();
                    if (changed || nextSlotForCache == emptySlot) {
                        // Created with no captures, only case byte 12. Once stored, it is rebuilt
                        // only when the slot reads as empty or the null comparison reports a
                        // change.
                        nextSlotForCache = new ToggleLambda((byte) 12);
                        composerImpl.updateRememberedValue(nextSlotForCache);
                    }
                    Function1 function13 = (Function1) nextSlotForCache;
                    // Checks whether deeplinkHandler is a different instance from the one recorded
                    // on the last pass. If it is, a new CallbackLambda captures the new handler.
                    boolean changed2 = composerImpl.changedInstance(deeplinkHandler);
                    Object nextSlotForCache2 = composerImpl.rememberedValue();
                    if (changed2 || nextSlotForCache2 == emptySlot) {
                        // CallbackLambda with case byte 1, which differs from the byte 2 instance
                        // below, so the two Function0 callbacks built from the same handler are
                        // separate objects.
                        nextSlotForCache2 = new CallbackLambda(deeplinkHandler, (byte) 1);
                        composerImpl.updateRememberedValue(nextSlotForCache2);
                    }
                    Function0 function08 = (Function0) nextSlotForCache2;
                    // Three callbacks share deeplinkHandler as their key but are stored
                    // separately, so each is checked and rebuilt on its own.
                    boolean changed3 = composerImpl.changedInstance(deeplinkHandler);
                    Object nextSlotForCache3 = composerImpl.rememberedValue();
                    if (changed3 || nextSlotForCache3 == emptySlot) {
                        // A ReceiverLambda over the same handler, typed as Function1, unlike the
                        // two Function0 callbacks on either side of it.
                        nextSlotForCache3 = new ReceiverLambda(deeplinkHandler, (byte) 1);
                        composerImpl.updateRememberedValue(nextSlotForCache3);
                    }
                    Function1 function14 = (Function1) nextSlotForCache3;
                    boolean changed4 = composerImpl.changedInstance(deeplinkHandler);
                    Object nextSlotForCache4 = composerImpl.rememberedValue();
                    if (changed4 || nextSlotForCache4 == emptySlot) {
                        // A second CallbackLambda over deeplinkHandler, with case byte 2. It is
                        // kept in its own slot, separate from the byte 1 instance.
                        nextSlotForCache4 = new CallbackLambda(deeplinkHandler, (byte) 2);
                        composerImpl.updateRememberedValue(nextSlotForCache4);
                    }
                    Function0 function09 = (Function0) nextSlotForCache4;
                    // The last callback is keyed on perpsFragment alone. A change in
                    // deeplinkHandler does not rebuild it, and a change in perpsFragment rebuilds
                    // only this one.
                    boolean changed5 = composerImpl.changedInstance(perpsFragment);
                    Object nextSlotForCache5 = composerImpl.rememberedValue();
                    if (changed5 || nextSlotForCache5 == emptySlot) {
                        // A PerpsFragmentAction with case byte 1. It is stored and then cast to
                        // Function0 when passed to show.
                        nextSlotForCache5 = new PerpsFragmentAction(perpsFragment, (byte) 1);
                        composerImpl.updateRememberedValue(nextSlotForCache5);
                    }
                    // Callback order here must match DeeplinkContent.show's parameter order;
                    // several share types, so a swap would still compile.
                    DeeplinkContent.show(list3, function13, function08, function14, function09, (Function0) nextSlotForCache5, composerImpl, 0);
                } else {
                    // On a skipped pass none of the five changedInstance or rememberedValue calls
                    // run, and the stored callbacks stay as they are.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A forwarding case: the state, the Function1 and the modifier go unchanged to
            // PerpsMarketComposablesKt.ModeSelector.
            case (byte) 13: {
                ModeSelectorState modeSelectorState = (ModeSelectorState) this.firstCapture;
                Function1 function15 = (Function1) this.secondCapture;
                Modifier modifier34 = (Modifier) this.thirdCapture;
                Composer composer13 = (Composer) obj;
                ((Number) obj2).getClass();
                PerpsMarketComposablesKt.ModeSelector(modeSelectorState, function15, modifier34, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // A forwarding case: the screen state, a Function2 and a Function0 go to
            // PerpsMarketComposablesKt.StatefulScreen.
            case (byte) 14: {
                ScreenState screenState = (ScreenState) this.firstCapture;
                Function2 function22 = (Function2) this.secondCapture;
                Function0 function010 = (Function0) this.thirdCapture;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).getClass();
                PerpsMarketComposablesKt.StatefulScreen(screenState, function22, function010, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // A forwarding case: the clip state and two callbacks go to Codecs.clipContent in
            // capture order.
            case (byte) 15: {
                ClipState clipState = (ClipState) this.firstCapture;
                Function1 function18 = (Function1) this.secondCapture;
                Function0 function011 = (Function0) this.thirdCapture;
                Composer composer15 = (Composer) obj;
                ((Number) obj2).getClass();
                Codecs.clipContent(clipState, function18, function011, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // A forwarding case: the withdraw state, the Function0 and the modifier go to
            // PositionScreens.TransferStatusCard.
            case (byte) 16: {
                WithdrawState withdrawState = (WithdrawState) this.firstCapture;
                Function0 function012 = (Function0) this.secondCapture;
                Modifier modifier35 = (Modifier) this.thirdCapture;
                Composer composer16 = (Composer) obj;
                ((Number) obj2).getClass();
                PositionScreens.TransferStatusCard(withdrawState, function012, modifier35, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Gated like case 1, but emits no node of its own. It only calls ConfirmDialog with
            // two state fields and both callbacks.
            case (byte) 17: {
                PortfolioState portfolioState = (PortfolioState) this.firstCapture;
                Function0 function013 = (Function0) this.secondCapture;
                Function0 function014 = (Function0) this.thirdCapture;
                Composer composer17 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                // Only the title and isConfirmed fields of portfolioState reach the dialog; other
                // fields are not read.
                if (composerImpl17.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The callbacks are passed in capture order, function013 and then function014,
                    // after the title and the isConfirmed flag, with flags 0.
                    PositionScreens.ConfirmDialog(portfolioState.title, portfolioState.isConfirmed, function013, function014, composerImpl17, 0);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A forwarding case: the auto-close leg, a string and a Function0 go to
            // PositionComposables.renderEntry.
            case (byte) 18: {
                PerpsAutoCloseLegUi perpsAutoCloseLegUi = (PerpsAutoCloseLegUi) this.firstCapture;
                String str4 = (String) this.secondCapture;
                Function0 function015 = (Function0) this.thirdCapture;
                Composer composer18 = (Composer) obj;
                ((Number) obj2).getClass();
                PositionComposables.renderEntry(perpsAutoCloseLegUi, str4, function015, composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Builds a centred column containing an icon, a title, a subtitle and a spacer, then
            // the caller's content lambda last.
            case (byte) 19: {
                String str5 = (String) this.firstCapture;
                String str6 = (String) this.secondCapture;
                ComposableLambda composableLambda3 = (ComposableLambda) this.thirdCapture;
                Composer composer19 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer19;
                if (composerImpl2.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // The full-width modifier is materialized and applied to the column node
                    // itself. The inner items use their own modifiers built from
                    // modifierCompanion.
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The column is centred on CenterHorizontally and filled to full width, unlike cases 1 and
                    // 9, which use Start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getCenterHorizontally(), composerImpl2, 48);
                    int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl2, fillMaxWidth);
                    ComposeUiNode.Companion.getClass();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(composerImpl2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl2, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl2);
                    NodeUpdater.set(composerImpl2, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                    // The icon size is fixed at 84 units and does not depend on any capture.
                    Modifier iconModifier = SizeModifiers.size(modifierCompanion, 84.0f);
                    // The drawable is resolved through painterResource on each pass. Both the
                    // painter and the size modifier then go to jgo.c.
                    c3d painterResource = PainterResources_androidKt.painterResource(2131231145, composerImpl2, 0);
                    ProvidableCompositionLocal themeLocal = ThemeDefaults.defaultStyle;
                    // primary() returns a long colour value, which goes straight into new u12(j,
                    // 5) on the next call.
                    long j = ((AppColors) composerImpl2.consume(themeLocal)).accentColors.primary();
                    // The icon is 84 units and tinted with the theme's accent colour, read from
                    // themeLocal on every pass.
                    jgo.c(painterResource, iconModifier, null, null, 0.0f, new u12(j, 5), composerImpl2, 440, 56);
                    // The title's modifier combines spacedFillWidth with 12 units and padding with
                    // 32 and 0. The subtitle below uses 4 units instead of 12.
                    Modifier titleModifier = PaddingModifiers.padding(LayoutOutlines.spacedFillWidth(modifierCompanion, 12.0f, composerImpl2, modifierCompanion, 1.0f), 32.0f, 0.0f, 2);
                    ProvidableCompositionLocal typographyLocal = AppTheme.localTypography;
                    // The typography is read here from AppTheme.localTypography, and the h2 entry
                    // is taken for the title.
                    TextStyle textStyle = ((TypographyStyles) composerImpl2.consume(typographyLocal)).h2;
                    // The title uses primaryText with the h2 style; the subtitle below uses
                    // secondaryText with body1. Both read the theme again rather than caching it.
                    TextComponent.text(str5, titleModifier, ((AppColors) composerImpl2.consume(themeLocal)).textColors.primary(), null, 0L, null, null, 0L, TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0,
                            null, textStyle, composerImpl2, 48, 0, 130040);
                    // Built the same way as the title modifier, but with a 4-unit spacing
                    // argument. This keeps the subtitle closer to the title than the title is to
                    // the icon.
                    Modifier subtitleModifier = PaddingModifiers.padding(LayoutOutlines.spacedFillWidth(modifierCompanion, 4.0f, composerImpl2, modifierCompanion, 1.0f), 32.0f, 0.0f, 2);
                    TextStyle textStyle2 = ((TypographyStyles) composerImpl2.consume(typographyLocal)).body1;
                    TextComponent.text(str6, subtitleModifier, ((AppColors) composerImpl2.consume(themeLocal)).textColors.secondary(), null, 0L, null, null, 0L, TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0,
                            null, textStyle2, composerImpl2, 48, 0, 130040);
                    // A fixed 16-unit gap separates the texts from the caller's content.
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 16.0f), composerImpl2, 0);
                    // The caller's content comes last, after a 16-unit gap, and is invoked with 0.
                    composableLambda3.invoke(composerImpl2, Integer.valueOf(0));
                    // Closes the column node, after the caller's content has been composed inside
                    // it.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A forwarding case: the review row, a string and a Function0 go to
            // TextFieldComponents.Banner.
            case (byte) 20: {
                PerpsReviewRow perpsReviewRow = (PerpsReviewRow) this.firstCapture;
                String str7 = (String) this.secondCapture;
                Function0 function016 = (Function0) this.thirdCapture;
                Composer composer20 = (Composer) obj;
                ((Number) obj2).getClass();
                TextFieldComponents.Banner(perpsReviewRow, str7, function016, composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // A forwarding case: a string, a Function1 and a Function0 go to
            // ComposeHelpers6.showSection.
            case (byte) 21: {
                String str8 = (String) this.firstCapture;
                Function1 function19 = (Function1) this.secondCapture;
                Function0 function017 = (Function0) this.thirdCapture;
                Composer composer21 = (Composer) obj;
                ((Number) obj2).getClass();
                ComposeHelpers6.showSection(str8, function19, function017, composer21, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // A forwarding case: positions2, a Function0 and a Function2 go to
            // ScreenModifiers.positions.
            case (byte) 22: {
                Positions2 positions2 = (Positions2) this.firstCapture;
                Function0 function020 = (Function0) this.secondCapture;
                Function2 function23 = (Function2) this.thirdCapture;
                Composer composer22 = (Composer) obj;
                ((Number) obj2).getClass();
                ScreenModifiers.positions(positions2, function020, function23, composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // A forwarding case. It differs from most others only in passing 7 to
            // updateChangedFlags before calling LabeledActionButton.
            case (byte) 23: {
                String str9 = (String) this.firstCapture;
                ChipVariant chipVariant = (ChipVariant) this.secondCapture;
                Function0 function021 = (Function0) this.thirdCapture;
                Composer composer23 = (Composer) obj;
                ((Number) obj2).getClass();
                FieldElementOps2.LabeledActionButton(str9, chipVariant, function021, composer23, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // A forwarding case: the store and two callbacks go to
            // ComposeTextUtils.showAmountInput.
            case (byte) 24: {
                CachedFlowStore cachedFlowStore = (CachedFlowStore) this.firstCapture;
                Function0 function022 = (Function0) this.secondCapture;
                Function1 function119 = (Function1) this.thirdCapture;
                Composer composer24 = (Composer) obj;
                ((Number) obj2).getClass();
                ComposeTextUtils.showAmountInput(cachedFlowStore, function022, function119, composer24, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Builds a row with two pulsing bodies. The first calls function023, and the second
            // calls a cached action built from clipboardHelper and accountEntity2.
            case (byte) 25: {
                Function0 function023 = (Function0) this.firstCapture;
                ClipboardHelper clipboardHelper = (ClipboardHelper) this.secondCapture;
                AccountEntity2 accountEntity2 = (AccountEntity2) this.thirdCapture;
                Composer composer25 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer25;
                if (composerImpl3.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // A row rather than a column; both bodies below are laid out side by side in
                    // this order.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composerImpl3, 54);
                    int hashCode = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composerImpl3.getCurrentCompositionLocalMap();
                    // The row's own modifier is the plain modifierCompanion, so only the children
                    // below carry size or animation modifiers.
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl3, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    NodeUpdater.set(composerImpl3, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl3, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl3, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl3);
                    NodeUpdater.set(composerImpl3, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                    // The first interaction source slot. If it already holds a value, that stored
                    // object is cast to uyb and reused.
                    Object nextSlotForCache2 = composerImpl3.rememberedValue();
                    // The interaction source is reused if one was stored; only an empty slot leads
                    // to StringConcat.remember creating it.
                    uyb interactionSource = (uyb) (nextSlotForCache2 == emptySlot ? StringConcat.remember(composerImpl3) : nextSlotForCache2);
                    // The pulse modifier and renderBody receive the same interactionSource, so
                    // both refer to one instance.
                    Modifier animatedPulse = PulsingModifiers.animatedPulse(modifierCompanion, interactionSource, composerImpl3, 54, 2);
                    // The first body uses primaryDomain and function023 as captured. 1597440 is
                    // passed as the first argument unchanged.
                    ReadBodyUtils.renderBody(1597440, Field224Math.primaryDomain, composerImpl3, null, animatedPulse, interactionSource, null, function023, false);
                    // A separate slot, read after the first body, so the second interaction source
                    // never shares an instance with the first.
                    Object nextSlotForCache3 = composerImpl3.rememberedValue();
                    // The second body gets its own interaction source, so the two pulse animations
                    // are driven separately.
                    uyb interactionSource2 = (uyb) (nextSlotForCache3 == emptySlot ? StringConcat.remember(composerImpl3) : nextSlotForCache3);
                    // A single | rather than || makes both i calls run on every pass, even when
                    // the first already reports a change.
                    boolean changed = composerImpl3.changedInstance(clipboardHelper) | composerImpl3.changedInstance(accountEntity2);
                    // The cached action slot follows the second interaction source. The order of
                    // these slot reads must stay the same on every pass.
                    Object nextSlotForCache4 = composerImpl3.rememberedValue();
                    if (changed || nextSlotForCache4 == emptySlot) {
                        // Captures clipboardHelper and accountEntity2 with case byte 1. It is
                        // rebuilt whenever either capture changes instance.
                        nextSlotForCache4 = new DeferredActionLambda(clipboardHelper, accountEntity2, (byte) 1);
                        composerImpl3.updateRememberedValue(nextSlotForCache4);
                    }
                    Function0 function024 = (Function0) nextSlotForCache4;
                    // Built from interactionSource2, so this pulse is tied to the second body
                    // only.
                    Modifier animatedPulse2 = PulsingModifiers.animatedPulse(modifierCompanion, interactionSource2, composerImpl3, 54, 2);
                    // The first body calls function023 directly, while this one uses the cached
                    // action built from clipboardHelper and accountEntity2.
                    ReadBodyUtils.renderBody(1597440, Field224Math.secondaryDomain, composerImpl3, null, animatedPulse2, interactionSource2, null, function024, false);
                    // Closes the row after both bodies, so the two render calls are its only
                    // children.
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A forwarding case: the modifier, the token entity and the Function1 go to
            // TokenUtils.TokenTypeSelector.
            case (byte) 26: {
                Modifier modifier36 = (Modifier) this.firstCapture;
                TokenEntity tokenEntity = (TokenEntity) this.secondCapture;
                Function1 function110 = (Function1) this.thirdCapture;
                Composer composer26 = (Composer) obj;
                ((Number) obj2).getClass();
                TokenUtils.TokenTypeSelector(modifier36, tokenEntity, function110, composer26, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // A forwarding case: the history item, the ListCellPosition and the formatter go
            // unchanged to OfferUiUtils.drawHistoryEntry.
            case (byte) 27: {
                HistoryItem2 historyItem2 = (HistoryItem2) this.firstCapture;
                ListCellPosition textStyleDefaults = (ListCellPosition) this.secondCapture;
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) this.thirdCapture;
                Composer composer27 = (Composer) obj;
                ((Number) obj2).getClass();
                OfferUiUtils.drawHistoryEntry(historyItem2, textStyleDefaults, dateTimeFormatter, composer27, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // A data callback rather than a composable: obj is a String and obj2 an optional Coins
            // amount. When an amount is given, it is formatted and pushed to coinInput and
            // function111.
            case (byte) 28: {
                CoinInput coinInput = (CoinInput) this.firstCapture;
                Function1 function111 = (Function1) this.secondCapture;
                Function1 function112 = (Function1) this.thirdCapture;
                String str10 = (String) obj;
                // Casting a null obj2 to Coins succeeds, which is what allows the null check below
                // to take the no-amount path.
                Coins coins = (Coins) obj2;
                // str10 must be non-null; getClass throws NullPointerException otherwise.
                str10.getClass();
                // A null amount leaves coinInput untouched and skips function111; function112
                // still receives str10.
                if (coins != null) {
                    MathContext mathContext = Coins.mathContext;
                    // The amount is turned into a plain string, then its decimal separator is
                    // localized; that same text goes to the input and to function111.
                    String formatted = UiHelpers3.localizeDecimalSeparator(CoinUtils.coinsToPlainString(coins));
                    // coinInput receives the localized text before function111 does, so both see
                    // the same string in that order.
                    coinInput.setValue(formatted);
                    function111.invoke(formatted);
                }
                // Runs for every call, after the coins branch, so function112 always sees str10
                // last.
                function112.invoke(str10);
                // function112 and the coins branch return nothing to the caller, and the case
                // always returns Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            // Handles every caseIndex not listed above. It needs an AccountEntity2, a
            // ReceiveTokensViewModel and a State whose value is a Boolean.
            default: {
                AccountEntity2 accountEntity22 = (AccountEntity2) this.firstCapture;
                ReceiveTokensViewModel receiveTokensViewModel = (ReceiveTokensViewModel) this.secondCapture;
                State stateHolder2 = (State) this.thirdCapture;
                Composer composer28 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer28;
                if (composerImpl.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // The first callback is keyed on the view model alone, and is rebuilt only
                    // when a different view model instance arrives.
                    boolean changed = composerImpl.changedInstance(receiveTokensViewModel);
                    Object nextSlotForCache = composerImpl.rememberedValue();
                    if (changed || nextSlotForCache == emptySlot) {
                        // A DispatchingFunction3 with case byte 28 over the view model. It is
                        // stored and then used as a Function0 on the next line.
                        nextSlotForCache = new DispatchingFunction3(receiveTokensViewModel, (byte) 28);
                        composerImpl.updateRememberedValue(nextSlotForCache);
                    }
                    Function0 function025 = (Function0) nextSlotForCache;
                    Function0 refreshHandler;
                    // Unboxing the state value throws NullPointerException if it holds null; only
                    // true produces a refresh handler.
                    if ((Boolean) stateHolder2.getValue()) {
                        // Each branch uses its own replace-group key, so a change in the state
                        // value switches group shapes instead of mixing their slots.
                        composerImpl.startReplaceGroup(1419413802);
                        // The refresh handler depends on both the view model and the account; |
                        // keeps both i checks running every pass.
                        boolean changed2 = composerImpl.changedInstance(receiveTokensViewModel) | composerImpl.changedInstance(accountEntity22);
                        Object nextSlotForCache3 = composerImpl.rememberedValue();
                        if (changed2 || nextSlotForCache3 == emptySlot) {
                            // A DeferredActionLambda with case byte 13. Case 25 uses byte 1 with
                            // different captures.
                            nextSlotForCache3 = new DeferredActionLambda(receiveTokensViewModel, accountEntity22, (byte) 13);
                            composerImpl.updateRememberedValue(nextSlotForCache3);
                        }
                        refreshHandler = (Function0) nextSlotForCache3;
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group for the false branch, which keeps a group present in both
                        // branches.
                        composerImpl.startReplaceGroup(1419488388);
                        composerImpl.endReplaceGroup();
                        refreshHandler = null;
                    }
                    // refreshHandler is null whenever stateHolder2 is false, so ContentSection
                    // must accept a missing handler.
                    ComposeHelpersKt.ContentSection(accountEntity22, function025, refreshHandler, composerImpl, 0);
                } else {
                    // On a skipped pass the state value is not read, and neither remembered
                    // callback is checked or rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
