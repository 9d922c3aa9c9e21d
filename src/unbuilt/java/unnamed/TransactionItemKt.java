/*
 * Renders a deposit progress row in Compose and a section that hosts it. TransactionSection
 * remembers a DepositSectionState and the last non-null DepositState, launches a visibility effect
 * when a deposit appears or disappears, and lays out the caller's content followed by a
 * TransactionItem fed with the section's animators. TransactionItem builds a clickable card row
 * from a TransactionIcon, a label chosen by the state's kind and fields, an optional count, and a
 * trailing icon for every state but CompletedDeposits. Each composable tracks parameter changes in
 * a dirty bitmask and skips its body when nothing changed.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class TransactionItemKt {

    /**
     * Shape that clips the whole TransactionItem card; it is built once in the static initializer.
     */
    public static final RoundedCornerShape iconRect;

    /**
     * animators must hold entries at indexes 0 and 1 for every state, index 2 when the state is a
     * DepositStep with a count, and index 3 for every state but CompletedDeposits; each entry is
     * attached to one child through MotionTokens.withTransition.
     */
    public static final void TransactionItem(DepositState depositState, ArrayList animators, Function1 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-946947371);
        int dirty = changed;
        // Each parameter owns a 3-bit slot in changed; when the caller left a slot empty, the
        // parameter is compared here and the slot becomes 4 if it differs or 2 if it matches.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(depositState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            // Bit 64 in changed makes animators compare by instance rather than by equals.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(animators) : composerImpl.changedInstance(animators)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1171 keeps the four "same" bits plus the force bit, so the body is skipped only when all
        // four parameters matched (1170) and no recomposition was forced.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier clip = ClipKt.clip(SizeModifiers.minHeight(SizeKt.fillMaxWidth(modifier, 1.0F), 52.0F, 2), iconRect);
            ProvidableCompositionLocal themeLocal = ThemeDefaults.defaultStyle;
            Modifier modifierWithColor = BackgroundModifiers.background(clip, ((AppColors) composerImpl.consume(themeLocal)).surfaceColors.card(), RectangleShapeKt.getRectangleShape());
            int stateBits = dirty & 14;
            // The click action reads only depositState and onClick, so it is rebuilt when either
            // changed; for example, stateBits 4 means depositState differed, and (dirty & 896) ==
            // 256 means onClick did.
            int invalid = (stateBits == 4 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            Object onClickAction = composerImpl.rememberedValue();
            if (invalid != 0 || onClickAction == Composer.Companion.getEmpty()) {
                // Remembered so the clickable modifier gets the same function instance across
                // recompositions.
                onClickAction = new SafeFragmentActivityCaller(onClick, depositState, (byte) 18);
                composerImpl.updateRememberedValue(onClickAction);
            }
            Modifier rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(modifierWithColor, false, null, null, (Function0) onClickAction, 15), 16.0F, 20.0F, 12.0F, 12.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0F), verticalAlignment, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // The existing layout node is reused on recomposition and a new one is created only
            // while inserting; the setters below then push the measure policy, locals, key hash
            // and modifier into it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer hashValue = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, hashValue, setCompositeKeyHash);
            NodeUpdater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            DotsAnimator iconAnimator = (DotsAnimator) animators.get(0);
            Modifier companion = Modifier.Companion;
            // stateBits forwards depositState's comparison bits into the icon's first slot, so the
            // icon can skip work when the state is unchanged.
            TransactionIcon(depositState, MotionTokens.withTransition(companion, iconAnimator), composerImpl, stateBits);
            boolean isStep = depositState instanceof DepositStep;
            Integer count = null;
            String label;
            // Each branch picks a string resource for label; the replace groups with fixed keys
            // keep Compose's slot table aligned when the state switches between branches.
            if (isStep) {
                composerImpl.startReplaceGroup(606145801);
                DepositStep depositStep = (DepositStep) depositState;
                FeeInfo step = depositStep.step;
                int caseIndex;
                // A null step maps to -1, which falls through to the default label; otherwise the
                // ordinal is looked up in FeeInfoSwitchMap.CASES.
                if (step == null) {
                    caseIndex = -1;
                } else {
                    caseIndex = FeeInfoSwitchMap.CASES[step.ordinal()];
                }
                int groupKey;
                int resId;
                if (caseIndex != -1) {
                    if (caseIndex == 1) {
                        composerImpl.startReplaceGroup(-1365918762);
                        // Only this case formats the step's amount into the text.
                        label = StringResources_androidKt.stringResource(2131952938, new Object[]{depositStep.amount}, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (caseIndex == 2) {
                        composerImpl.startReplaceGroup(-1365914735);
                        int innerKey;
                        int innerResId;
                        // useAlternateLabel chooses both the resource and the group key, so
                        // flipping the flag replaces the group rather than updating it.
                        if (depositStep.useAlternateLabel) {
                            innerKey = 606334529;
                            innerResId = 2131952940;
                        } else {
                            innerKey = 606425731;
                            innerResId = 2131952930;
                        }
                        label = ReflectionMode.stringResourceWithKey(composerImpl, innerKey, innerResId, composerImpl, false);
                        composerImpl.endReplaceGroup();
                    } else {
                        if (caseIndex != 3) {
                            // Any mapped case other than 1, 2 or 3 throws instead of producing a
                            // label.
                            throw ComposeErrors.createException(composerImpl, -1365920231, false);
                        }
                        groupKey = -1365907133;
                        resId = 2131952928;
                        label = ReflectionMode.stringResourceWithKey(composerImpl, groupKey, resId, composerImpl, false);
                    }
                } else {
                    groupKey = -1365904799;
                    resId = 2131952908;
                    label = ReflectionMode.stringResourceWithKey(composerImpl, groupKey, resId, composerImpl, false);
                }
                composerImpl.endReplaceGroup();
            } else if (depositState instanceof DelayedDeposit) {
                label = ReflectionMode.stringResourceWithKey(composerImpl, -1365901660, 2131952932, composerImpl, false);
            } else if (depositState instanceof ToggledDeposit) {
                composerImpl.startReplaceGroup(-1365898540);
                int groupKey;
                int resId;
                // The toggled flag selects one of two resources, each under its own group key.
                if (((ToggledDeposit) depositState).toggled) {
                    groupKey = 606836202;
                    resId = 2131952941;
                } else {
                    groupKey = 606918166;
                    resId = 2131952905;
                }
                label = ReflectionMode.stringResourceWithKey(composerImpl, groupKey, resId, composerImpl, false);
                composerImpl.endReplaceGroup();
            } else if (depositState.equals(PendingDeposit.INSTANCE)) {
                label = ReflectionMode.stringResourceWithKey(composerImpl, -1365892091, 2131952936, composerImpl, false);
            } else if (depositState.equals(FailedDeposit.INSTANCE)) {
                label = ReflectionMode.stringResourceWithKey(composerImpl, -1365889116, 2131952944, composerImpl, false);
            } else if (!(depositState instanceof CompletedDeposits)) {
                throw ComposeErrors.createException(composerImpl, -1365920968, false);
            } else {
                composerImpl.startReplaceGroup(607208822);
                String amountText = ((CompletedDeposits) depositState).amountText;
                // A null amountText leaves label null, so the generic completed text is used
                // instead of the formatted amount.
                if (amountText == null) {
                    composerImpl.startReplaceGroup(607232784);
                    // The empty group keeps the group structure matched on both sides of the
                    // branch.
                    composerImpl.endReplaceGroup();
                    label = null;
                } else {
                    composerImpl.startReplaceGroup(607232785);
                    label = StringResources_androidKt.stringResource(2131952931, new Object[]{amountText}, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                if (label == null) {
                    label = ReflectionMode.stringResourceWithKey(composerImpl, -1365882561, 2131952899, composerImpl, false);
                } else {
                    // An empty group balances the branch that calls stringResourceWithKey.
                    composerImpl.startReplaceGroup(-1365885940);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            ProvidableCompositionLocal typographyLocal = LocalTextStyles.key;
            TextStyle labelStyle = ((TypographyStyles) composerImpl.consume(typographyLocal)).label1;
            long labelColor = ((AppColors) composerImpl.consume(themeLocal)).textColors.primary();
            // The label takes weight 1, so it fills the row space left beside the icon and
            // trailing parts; it animates with the second animator.
            TextComponent.text(label, MotionTokens.withTransition(new LayoutWeightElement(1.0F, true), (DotsAnimator) animators.get(1)), labelColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0, 24960, 110584);
            DepositStep stepState;
            // count is read only from a DepositStep; every other state leaves it null and shows no
            // count text.
            if (isStep) {
                stepState = (DepositStep) depositState;
            } else {
                stepState = null;
            }
            if (stepState != null) {
                count = stepState.count;
            }
            if (count != null) {
                composerImpl.startReplaceGroup(-1172475591);
                String countLabel = StringResources_androidKt.stringResource(2131952934, new Object[]{count}, composerImpl, 0);
                TextStyle countStyle = ((TypographyStyles) composerImpl.consume(typographyLocal)).body3;
                long countColor = ((AppColors) composerImpl.consume(themeLocal)).textColors.secondary();
                TextComponent.text(countLabel, MotionTokens.withTransition(companion, (DotsAnimator) animators.get(2)), countColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, countStyle, composerImpl, 0, 24576, 114680);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps composition aligned when the count disappears.
                composerImpl.startReplaceGroup(-1172165839);
                composerImpl.endReplaceGroup();
            }
            // CompletedDeposits rows get no trailing icon; the other states get a nested row that
            // reuses the outer row's node factory and setters and animates with the fourth
            // animator.
            if (!(depositState instanceof CompletedDeposits)) {
                composerImpl.startReplaceGroup(-1172112240);
                Modifier trailingModifier = MotionTokens.withTransition(companion, (DotsAnimator) animators.get(3));
                MeasurePolicy trailingPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
                int trailingKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap trailingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier trailingMaterialized = ComposedModifierKt.materializeModifier(composerImpl, trailingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, trailingPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, trailingLocalMap, setLocalMap);
                ComposeNodeUpdates.setCompositeKeyHash(trailingKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, trailingMaterialized, setModifier);
                IconWidgets.drawDefaultIcon(composerImpl, 0);
                // This closes the nested row; the outer row node is closed after it.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1171988271);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // When nothing changed, the previous composition of the row is kept as is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // When the composer returns a scope, the lambda re-runs this composable with the same
        // arguments and the original changed flags if a value it read changes.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableRestartLambda((byte) 18, changed, depositState, animators, onClick, modifier));
        }
    }

    /**
     * Hosts content and, after it in the same layout node, a TransactionItem for the latest
     * deposit; modifier applies to the hosting node, and onClick passes through to the item.
     */
    public static final void TransactionSection(DepositState depositState, boolean isUpdating, Function1 onClick, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1135014085);
        // The three leading parameters are always compared here, whatever the caller passed; 3072
        // fills the modifier slot so it is never compared, and content's slot comes only from
        // changed.
        int dirty = changed | (composerImpl.changed(depositState) ? 4 : 2) | (composerImpl.changed(isUpdating) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | 3072;
        Modifier resolvedModifier;
        // 9363 adds the content slot's "same" bit to the mask, so skipping requires the caller to
        // have marked content as unchanged.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            boolean isAnimationEnabled = !DepositAnimations.isAnimationDisabled(composerImpl);
            Object rememberedSection = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSection == empty) {
                // This is created once per call site: its flag is true only if a deposit is
                // present and not updating at first composition, and later changes to isUpdating
                // do not recreate it.
                rememberedSection = new DepositSectionState(depositState != null && !isUpdating);
                composerImpl.updateRememberedValue(rememberedSection);
            }
            DepositSectionState depositSectionState = (DepositSectionState) rememberedSection;
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // Structural equality stops readers from being invalidated when an equal state is
                // set.
                rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(depositState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState latestDepositState = (MutableState) rememberedState;
            // Null is never written, so once a deposit has been shown, the item keeps rendering
            // the last non-null state after depositState becomes null.
            if (depositState != null) {
                latestDepositState.setValue(depositState);
            }
            boolean hasDeposit = depositState != null;
            Boolean effectKey = hasDeposit;
            // The effect lambda is rebuilt when presence or the animation setting changes, but
            // LaunchedEffect is keyed only on presence; for example, toggling isAnimationEnabled
            // alone does not restart a running effect.
            boolean effectInvalid = composerImpl.changed(hasDeposit) | composerImpl.changed(isAnimationEnabled);
            Object effect = composerImpl.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new TransactionVisibilityEffect(hasDeposit, depositSectionState, isAnimationEnabled, latestDepositState, null);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(effectKey, (Function2) effect, composerImpl, 0);
            Object rememberedPolicy = composerImpl.rememberedValue();
            if (rememberedPolicy == empty) {
                // Measure policy for the hosting node, remembered once and bound to
                // depositSectionState.
                rememberedPolicy = new ColorValue(depositSectionState, (byte) 1);
                composerImpl.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            content.invoke(composerImpl, Integer.valueOf(6));
            // Reading the state here subscribes this scope, so a new value recomposes the section.
            DepositState transaction = (DepositState) latestDepositState.getValue();
            if (transaction != null) {
                composerImpl.startReplaceGroup(-1224282468);
                ArrayList sectionAnimators = depositSectionState.animators;
                Modifier padded = PaddingModifiers.padding(companion, 32.0F, 0.0F, 2);
                Object positionCallback = composerImpl.rememberedValue();
                if (positionCallback == empty) {
                    // Callback remembered once and bound to depositSectionState; it is combined
                    // with the padded modifier through neo.g.
                    positionCallback = new SwitchCallback(depositSectionState, (byte) 12);
                    composerImpl.updateRememberedValue(positionCallback);
                }
                // dirty & 896 forwards onClick's comparison bits; 3072 fills the item's modifier
                // slot, so TransactionItem neither compares it nor counts it as changed.
                TransactionItem(transaction, sectionAnimators, onClick, neo.g(padded, (Function1) positionCallback), composerImpl, dirty & 896 | 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1223798124);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            resolvedModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentRestartLambda(depositState, isUpdating, onClick, resolvedModifier, content, changed, (byte) 7));
        }
    }

    /**
     * Chooses the leading icon: 16-size icons for completed, toggled and failed states, a step
     * indicator when the state carries a step, and a spinner otherwise, as for PendingDeposit or a
     * DepositStep whose step is null.
     */
    public static final void TransactionIcon(DepositState depositState, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-871425839);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(depositState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 19 keeps both parameters' "same" bits and the force bit; 18 means both matched and no
        // recomposition was forced.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            FeeInfo step;
            // Only DepositStep and DelayedDeposit carry a step; the other known kinds get null,
            // and an unknown kind goes to WhenThrows.noBranch.
            if (depositState instanceof DepositStep) {
                step = ((DepositStep) depositState).step;
            } else if (depositState instanceof DelayedDeposit) {
                step = ((DelayedDeposit) depositState).step;
            } else {
                if (!(depositState instanceof ToggledDeposit) && !depositState.equals(PendingDeposit.INSTANCE) && !depositState.equals(FailedDeposit.INSTANCE) && !(depositState instanceof CompletedDeposits)) {
                    WhenThrows.noBranch();
                    return;
                }
                step = null;
            }
            // None of the first three checks matches a DelayedDeposit, so it always reaches the
            // step indicator with its step.
            if (depositState instanceof CompletedDeposits) {
                composerImpl.startReplaceGroup(-1864414526);
                // 384 fills the slot of the constant size argument, and dirty & 112 passes
                // modifier's bits through unchanged because modifier is the second parameter in
                // both calls.
                IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231093, composerImpl, 0), modifier, 16.0f, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.sent(), null, composerImpl, 384 | dirty & 112, 48);
                composerImpl.endReplaceGroup();
            } else if (depositState instanceof ToggledDeposit) {
                composerImpl.startReplaceGroup(-1864163333);
                IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231142, composerImpl, 0), modifier, 16.0f, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.transfer(), null, composerImpl, 384 | dirty & 112, 48);
                composerImpl.endReplaceGroup();
            } else if (depositState instanceof FailedDeposit) {
                composerImpl.startReplaceGroup(-1863904607);
                IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231331, composerImpl, 0), modifier, 16.0f, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.error(), null, composerImpl, 384 | dirty & 112, 48);
                composerImpl.endReplaceGroup();
            } else if (step != null) {
                composerImpl.startReplaceGroup(78428729);
                // The step is mapped through TypeUtils.mapStatus, and only the ordinal of the
                // result is passed on.
                DepositAnimations.depositSteps(TypeUtils.mapStatus(step).ordinal(), dirty & 112, composerImpl, modifier);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(78431545);
                // Shifting right by 3 moves modifier's bits from the second slot to the first,
                // since the spinner takes modifier first; for example, dirty 32 becomes 4.
                DepositAnimations.depositSpinner(modifier, 0.0f, 0.0f, 0.0f, 0L, composerImpl, (dirty >> 3 & 14), 30);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ModifierRestartLambda(depositState, modifier, changed, (byte) 18));
        }
    }

    static {
        iconRect = BackgroundModifiers.roundedCornerShape(0.0F, 0.0F, 16.0F, 16.0F, 3);
        // Sample states covering every kind of deposit
        DepositStep sending = new DepositStep("1", FeeInfo.SENDING, "350 GRAM", 2, false);
        DepositStep converting = new DepositStep("1", FeeInfo.CONVERTING, "350 GRAM", 1, false);
        DepositStep convertingAlternate = new DepositStep("1", FeeInfo.CONVERTING, "350 USDC", 1, true);
        DepositStep adding = new DepositStep("1", FeeInfo.ADDING, "350 GRAM", 1, false);
        // A null step and a null count together exercise the fallback label, the spinner icon and
        // the hidden count.
        DepositStep withoutStep = new DepositStep("1", null, "350 GRAM", null, false);
        DelayedDeposit delayed = new DelayedDeposit("1", FeeInfo.CONVERTING);
        ToggledDeposit toggledOff = new ToggledDeposit("1", false);
        ToggledDeposit toggledOn = new ToggledDeposit("1", true);
        CompletedDeposits completed = new CompletedDeposits("+$707.19", ngi.b("1"));
        // Paired with the previous sample, this covers both the formatted-amount path and the
        // fallback completed label.
        CompletedDeposits completedWithoutAmount = new CompletedDeposits(null, kotlin.collections.ArraysKt.toSet(new String[]{"1", "2"}));
        // All twelve samples are passed to bk3.j in one array.
        bk3.j(new DepositState[]{sending, converting, convertingAlternate, adding, withoutStep, delayed, toggledOff, toggledOn, PendingDeposit.INSTANCE, FailedDeposit.INSTANCE, completed, completedWithoutAmount});
    }
}
