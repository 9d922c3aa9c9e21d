package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TransactionItemKt {

    public static final veh iconRect;

    /**
     * Draws one row: an icon, a label, an optional count and, for every state except
     * CompletedDeposits, a trailing icon. animators is read by index: 0 and 1 always, 2 only when
     * a DepositStep has a count, and 3 for every non-completed state, so those states need at
     * least four entries.
     */
    public static final void TransactionItem(DepositState depositState, ArrayList animators, Function1 onClick, e9b modifier, zq3 composer, int changed) {
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(-946947371);
        int dirty = changed;
        // Each parameter owns a bit pair. If the caller left it at 0, the argument is checked here
        // and 4 or 2 is recorded. Later slots use 32/16, 256/128 and 2048/1024.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.g(depositState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            // Bit 64 in the caller's bits selects the i check instead of g for the list.
            dirty |= ((changed & 64) == 0 ? composerImpl.g(animators) : composerImpl.i(animators)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        }
        // The body is skipped only if bit 0 is clear and every parameter recorded its second
        // value: 2|16|128|1024 = 1170.
        if (composerImpl.R(dirty & 1, (dirty & 1171) != 1170)) {
            e9b clip = mso.e(hyi.g(hyi.d(modifier, 1.0F), 52.0F, 2), iconRect);
            zn5 themeLocal = ThemeDefaults.defaultStyle;
            e9b modifierWithColor = r4k.d(clip, ((AppTheme) composerImpl.k(themeLocal)).surfaceColors.card, wso.a);
            int stateBits = dirty & 14;
            // The cached click action is rebuilt when the state or onClick slot recorded 4 or 256,
            // or when the slot still holds yq3.a.
            int invalid = (stateBits == 4 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            Object onClickAction = composerImpl.M();
            if (invalid != 0 || onClickAction == yq3.a) {
                onClickAction = new SafeFragmentActivityCaller(onClick, depositState, (byte) 18);
                composerImpl.k0(onClickAction);
            }
            e9b rowModifier = alo.l(ycn.f(modifierWithColor, false, null, null, (Function0) onClickAction, 15), 16.0F, 20.0F, 12.0F, 12.0F);
            su1 verticalAlignment = uw8.Y;
            nfh rowPolicy = mfh.a(new le0(8.0F, true, new v60((byte) 2)), verticalAlignment, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            zmf localMap = composerImpl.m();
            e9b materialized = jvo.f(composerImpl, rowModifier);
            // The setters below run in the same order whether the node is new (l) or reused (n0).
            // The trailing block repeats this sequence with the same setter references.
            composerImpl.e0();
            boolean inserting = composerImpl.S;
            xz8 nodeFactory = im9.V3;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.n0();
            }
            sq3 setMeasurePolicy = uw8.x3;
            g0p.j(composerImpl, rowPolicy, setMeasurePolicy);
            sq3 setLocalMap = uw8.w3;
            g0p.j(composerImpl, localMap, setLocalMap);
            Integer hashValue = compositeKeyHash;
            sq3 setCompositeKeyHash = uw8.y3;
            g0p.j(composerImpl, hashValue, setCompositeKeyHash);
            g0p.f(composerImpl);
            sq3 setModifier = uw8.v3;
            g0p.j(composerImpl, materialized, setModifier);
            // An empty list throws IndexOutOfBoundsException here, before any label is chosen.
            DotsAnimator iconAnimator = (DotsAnimator) animators.get(0);
            b9b companion = b9b.b;
            TransactionIcon(depositState, MotionTokens.withTransition(companion, iconAnimator), composerImpl, stateBits);
            boolean isStep = depositState instanceof DepositStep;
            Integer count = null;
            String label;
            if (isStep) {
                composerImpl.a0(606145801);
                DepositStep depositStep = (DepositStep) depositState;
                FeeInfo step = depositStep.step;
                int caseIndex;
                // A step with no FeeInfo gets -1 and the generic label. Any CASES value other than
                // 1, 2 or 3 throws.
                if (step == null) {
                    caseIndex = -1;
                } else {
                    caseIndex = FeeInfoSwitchMap.CASES[step.ordinal()];
                }
                int groupKey;
                int resId;
                if (caseIndex != -1) {
                    if (caseIndex == 1) {
                        // Each branch calls a0 with its own key and ends with r(false). A new
                        // branch needs the same pairing.
                        composerImpl.a0(-1365918762);
                        label = tho.g(2131952938, new Object[]{depositStep.amount}, composerImpl);
                        composerImpl.r(false);
                    } else if (caseIndex == 2) {
                        composerImpl.a0(-1365914735);
                        int innerKey;
                        int innerResId;
                        // useAlternateLabel only matters for the case-2 step.
                        if (depositStep.useAlternateLabel) {
                            innerKey = 606334529;
                            innerResId = 2131952940;
                        } else {
                            innerKey = 606425731;
                            innerResId = 2131952930;
                        }
                        label = ReflectionMode.stringResourceWithKey(composerImpl, innerKey, innerResId, composerImpl, false);
                        composerImpl.r(false);
                    } else {
                        if (caseIndex != 3) {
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
                // This closes the 606145801 call made for every DepositStep, whichever case ran.
                composerImpl.r(false);
            } else if (depositState instanceof DelayedDeposit) {
                // The DelayedDeposit label ignores its step, but TransactionIcon still uses that
                // step.
                label = ReflectionMode.stringResourceWithKey(composerImpl, -1365901660, 2131952932, composerImpl, false);
            } else if (depositState instanceof ToggledDeposit) {
                composerImpl.a0(-1365898540);
                int groupKey;
                int resId;
                if (((ToggledDeposit) depositState).toggled) {
                    groupKey = 606836202;
                    resId = 2131952941;
                } else {
                    groupKey = 606918166;
                    resId = 2131952905;
                }
                label = ReflectionMode.stringResourceWithKey(composerImpl, groupKey, resId, composerImpl, false);
                composerImpl.r(false);
            } else if (depositState.equals(PendingDeposit.INSTANCE)) {
                label = ReflectionMode.stringResourceWithKey(composerImpl, -1365892091, 2131952936, composerImpl, false);
            } else if (depositState.equals(FailedDeposit.INSTANCE)) {
                label = ReflectionMode.stringResourceWithKey(composerImpl, -1365889116, 2131952944, composerImpl, false);
            } else if (!(depositState instanceof CompletedDeposits)) {
                throw ComposeErrors.createException(composerImpl, -1365920968, false);
            } else {
                composerImpl.a0(607208822);
                String amountText = ((CompletedDeposits) depositState).amountText;
                // A null amountText leaves label null, so the plain completed string below is
                // used. The empty a0/r pair gives this branch the same shape as the other one.
                if (amountText == null) {
                    composerImpl.a0(607232784);
                    composerImpl.r(false);
                    label = null;
                } else {
                    composerImpl.a0(607232785);
                    label = tho.g(2131952931, new Object[]{amountText}, composerImpl);
                    composerImpl.r(false);
                }
                if (label == null) {
                    label = ReflectionMode.stringResourceWithKey(composerImpl, -1365882561, 2131952899, composerImpl, false);
                } else {
                    // The non-fallback path still makes an a0/r pair so that both outcomes match.
                    composerImpl.a0(-1365885940);
                    composerImpl.r(false);
                }
                composerImpl.r(false);
            }
            zn5 typographyLocal = LocalTextStyles.key;
            qek labelStyle = ((TypographyStyles) composerImpl.k(typographyLocal)).label;
            long labelColor = ((AppTheme) composerImpl.k(themeLocal)).textColors.primary;
            odk.b(label, MotionTokens.withTransition(new bn9(1.0F, true), (DotsAnimator) animators.get(1)), labelColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0, 24960, 110584);
            DepositStep stepState;
            if (isStep) {
                stepState = (DepositStep) depositState;
            } else {
                stepState = null;
            }
            // Only DepositStep carries a count. Every other state skips the count text and never
            // reads animators.get(2).
            if (stepState != null) {
                count = stepState.count;
            }
            if (count != null) {
                composerImpl.a0(-1172475591);
                String countLabel = tho.g(2131952934, new Object[]{count}, composerImpl);
                qek countStyle = ((TypographyStyles) composerImpl.k(typographyLocal)).detail;
                long countColor = ((AppTheme) composerImpl.k(themeLocal)).textColors.secondary;
                odk.b(countLabel, MotionTokens.withTransition(companion, (DotsAnimator) animators.get(2)), countColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, countStyle, composerImpl, 0, 24576, 114680);
                composerImpl.r(false);
            } else {
                composerImpl.a0(-1172165839);
                composerImpl.r(false);
            }
            // CompletedDeposits gets no trailing icon and so never reads animators.get(3).
            if (!(depositState instanceof CompletedDeposits)) {
                composerImpl.a0(-1172112240);
                e9b trailingModifier = MotionTokens.withTransition(companion, (DotsAnimator) animators.get(3));
                nfh trailingPolicy = mfh.a(i5d.a, uw8.X, composerImpl, 0);
                int trailingKeyHash = Long.hashCode(composerImpl.T);
                zmf trailingLocalMap = composerImpl.m();
                e9b trailingMaterialized = jvo.f(composerImpl, trailingModifier);
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                g0p.j(composerImpl, trailingPolicy, setMeasurePolicy);
                g0p.j(composerImpl, trailingLocalMap, setLocalMap);
                ComposeNodeUpdates.setCompositeKeyHash(trailingKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                g0p.j(composerImpl, trailingMaterialized, setModifier);
                ComposeWidgets.drawDefaultIcon(composerImpl, 0);
                composerImpl.r(true);
                composerImpl.r(false);
            } else {
                composerImpl.a0(-1171988271);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.U();
        }
        // The restart lambda keeps the original changed bits and arguments so the row can be
        // recomposed on its own.
        vyg recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableRestartLambda((byte) 18, changed, depositState, animators, onClick, modifier);
        }
    }

    /**
     * Shows content, then a TransactionItem whenever a state has been seen. A later null
     * depositState does not clear the item; the last non-null state keeps rendering.
     */
    public static final void TransactionSection(DepositState depositState, boolean isUpdating, Function1 onClick, e9b modifier, kp3 content, zq3 composer, int changed) {
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(1135014085);
        // 3072 is always set, so modifier is never compared. Content is never checked, so skipping
        // needs the caller to pass 8192 in its slot.
        int dirty = changed | (composerImpl.g(depositState) ? 4 : 2) | (composerImpl.h(isUpdating) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128) | 3072;
        e9b resolvedModifier;
        // The skip test expects 2|16|128|1024|8192 = 9362 with bit 0 clear.
        if (composerImpl.R(dirty & 1, (dirty & 9363) != 9362)) {
            boolean isAnimationEnabled = !DepositAnimations.isAnimationDisabled(composerImpl);
            Object rememberedSection = composerImpl.M();
            mia empty = yq3.a;
            if (rememberedSection == empty) {
                // This is built once. Its flag is true only if a state exists and isUpdating is
                // false on first composition; later isUpdating changes do not reach it here.
                rememberedSection = new DepositSectionState(depositState != null && !isUpdating);
                composerImpl.k0(rememberedSection);
            }
            DepositSectionState depositSectionState = (DepositSectionState) rememberedSection;
            Object rememberedState = composerImpl.M();
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.e.e(depositState);
                composerImpl.k0(rememberedState);
            }
            c0c latestDepositState = (c0c) rememberedState;
            // Null is never written, so the last non-null state survives the argument becoming
            // null.
            if (depositState != null) {
                latestDepositState.setValue(depositState);
            }
            boolean hasDeposit = depositState != null;
            Boolean effectKey = hasDeposit;
            // The effect is rebuilt when hasDeposit or isAnimationEnabled changes; otherwise the
            // cached one is reused.
            boolean effectInvalid = composerImpl.h(hasDeposit) | composerImpl.h(isAnimationEnabled);
            Object effect = composerImpl.M();
            if (effectInvalid || effect == empty) {
                effect = new TransactionVisibilityEffect(hasDeposit, depositSectionState, isAnimationEnabled, latestDepositState, null);
                composerImpl.k0(effect);
            }
            vt5.d(composerImpl, effectKey, (Function2) effect);
            Object rememberedPolicy = composerImpl.M();
            // The policy and the position callback are created once and capture
            // depositSectionState, which is also created once.
            if (rememberedPolicy == empty) {
                rememberedPolicy = new ColorValue(depositSectionState, (byte) 1);
                composerImpl.k0(rememberedPolicy);
            }
            nwa measurePolicy = (nwa) rememberedPolicy;
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            zmf localMap = composerImpl.m();
            b9b companion = b9b.b;
            e9b materialized = jvo.f(composerImpl, companion);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(im9.V3);
            } else {
                composerImpl.n0();
            }
            g0p.j(composerImpl, measurePolicy, uw8.x3);
            g0p.j(composerImpl, localMap, uw8.w3);
            g0p.j(composerImpl, compositeKeyHash, uw8.y3);
            g0p.f(composerImpl);
            g0p.j(composerImpl, materialized, uw8.v3);
            // Content is composed before the item, inside the same node.
            content.invoke(composerImpl, Integer.valueOf(6));
            DepositState transaction = (DepositState) latestDepositState.getValue();
            if (transaction != null) {
                composerImpl.a0(-1224282468);
                ArrayList sectionAnimators = depositSectionState.animators;
                e9b padded = alo.k(companion, 32.0F, 0.0F, 2);
                Object positionCallback = composerImpl.M();
                if (positionCallback == empty) {
                    positionCallback = new SwitchCallback(depositSectionState, (byte) 12);
                    composerImpl.k0(positionCallback);
                }
                // onClick's bits pass through unchanged because it sits in the same slot
                // (256/128). 3072 makes the item skip comparing the padded modifier. State and
                // animator bits stay 0, so the item checks those itself.
                TransactionItem(transaction, sectionAnimators, onClick, neo.g(padded, (Function1) positionCallback), composerImpl, dirty & 896 | 3072);
                composerImpl.r(false);
            } else {
                composerImpl.a0(-1223798124);
                composerImpl.r(false);
            }
            composerImpl.r(true);
            resolvedModifier = companion;
        } else {
            composerImpl.U();
            resolvedModifier = modifier;
        }
        vyg recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentRestartLambda(depositState, isUpdating, onClick, resolvedModifier, content, changed, (byte) 7);
        }
    }

    /**
     * Completed, toggled and failed states get fixed drawables. A state with a FeeInfo step gets
     * the step animation. Anything else, including PendingDeposit and a DepositStep without a
     * step, gets a spinner.
     */
    public static final void TransactionIcon(DepositState depositState, e9b modifier, zq3 composer, int changed) {
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(-871425839);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.g(depositState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if (composerImpl.R(dirty & 1, (dirty & 19) != 18)) {
            FeeInfo step;
            if (depositState instanceof DepositStep) {
                step = ((DepositStep) depositState).step;
            } else if (depositState instanceof DelayedDeposit) {
                step = ((DelayedDeposit) depositState).step;
            } else {
                if (!(depositState instanceof ToggledDeposit) && !depositState.equals(PendingDeposit.INSTANCE) && !depositState.equals(FailedDeposit.INSTANCE) && !(depositState instanceof CompletedDeposits)) {
                    ip8.q();
                    return;
                }
                step = null;
            }
            if (depositState instanceof CompletedDeposits) {
                composerImpl.a0(-1864414526);
                // dirty & 112 forwards the modifier bits, which sit in the second slot in both
                // calls. 384 fills the third slot, where the fixed 16f goes.
                ComposeWidgets.iconButton(pdo.i(2131231093, composerImpl, 0), modifier, 16.0f, ((AppTheme) composerImpl.k(ThemeDefaults.defaultStyle)).iconColors.sent, null, composerImpl, 384 | dirty & 112, 48);
                composerImpl.r(false);
            } else if (depositState instanceof ToggledDeposit) {
                composerImpl.a0(-1864163333);
                ComposeWidgets.iconButton(pdo.i(2131231142, composerImpl, 0), modifier, 16.0f, ((AppTheme) composerImpl.k(ThemeDefaults.defaultStyle)).iconColors.transfer, null, composerImpl, 384 | dirty & 112, 48);
                composerImpl.r(false);
            } else if (depositState instanceof FailedDeposit) {
                composerImpl.a0(-1863904607);
                ComposeWidgets.iconButton(pdo.i(2131231331, composerImpl, 0), modifier, 16.0f, ((AppTheme) composerImpl.k(ThemeDefaults.defaultStyle)).statusColors.error, null, composerImpl, 384 | dirty & 112, 48);
                composerImpl.r(false);
            } else if (step != null) {
                composerImpl.a0(78428729);
                // The mapStatus result is passed by ordinal, so reordering its enum changes which
                // step is drawn.
                DepositAnimations.depositSteps(TypeUtils.mapStatus(step).ordinal(), dirty & 112, composerImpl, modifier);
                composerImpl.r(false);
            } else {
                composerImpl.a0(78431545);
                // This shifts the modifier bits from the second slot to the first: 32 >> 3 = 4 and
                // 16 >> 3 = 2.
                DepositAnimations.depositSpinner(modifier, 0.0f, 0.0f, 0.0f, 0L, composerImpl, (dirty >> 3 & 14), 30);
                composerImpl.r(false);
            }
        } else {
            composerImpl.U();
        }
        vyg recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ModifierRestartLambda(depositState, modifier, changed, (byte) 18);
        }
    }

    static {
        iconRect = weh.b(0.0F, 0.0F, 16.0F, 16.0F, 3);
        // Sample states covering every kind of deposit
        DepositStep sending = new DepositStep("1", FeeInfo.SENDING, "350 GRAM", 2, false);
        DepositStep converting = new DepositStep("1", FeeInfo.CONVERTING, "350 GRAM", 1, false);
        DepositStep convertingAlternate = new DepositStep("1", FeeInfo.CONVERTING, "350 USDC", 1, true);
        DepositStep adding = new DepositStep("1", FeeInfo.ADDING, "350 GRAM", 1, false);
        // Exercises the -1 label fallback and the spinner icon.
        DepositStep withoutStep = new DepositStep("1", null, "350 GRAM", null, false);
        DelayedDeposit delayed = new DelayedDeposit("1", FeeInfo.CONVERTING);
        ToggledDeposit toggledOff = new ToggledDeposit("1", false);
        ToggledDeposit toggledOn = new ToggledDeposit("1", true);
        CompletedDeposits completed = new CompletedDeposits("+$707.19", ngi.b("1"));
        // Exercises the completed-label fallback for a null amountText.
        CompletedDeposits completedWithoutAmount = new CompletedDeposits(null, kotlin.collections.ArraysKt.toSet(new String[]{"1", "2"}));
        bk3.j(new DepositState[]{sending, converting, convertingAlternate, adding, withoutStep, delayed, toggledOff, toggledOn, PendingDeposit.INSTANCE, FailedDeposit.INSTANCE, completed, completedWithoutAmount});
    }
}
