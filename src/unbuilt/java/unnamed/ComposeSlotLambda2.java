package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable slot chosen by kind. It shows a process state with a done callback.
 */
public final class ComposeSlotLambda2
implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String s;
        ProcessState state = this.state;
        Function0 onDone = this.callback;
        switch(this.kind) {
            case 0: {
                zq3 composer3 = (zq3)obj;
                int int8 = ((int)(((Integer)obj2)));
                // A value of 2 under mask 3 is the only case that passes false to R.
                boolean z = (int8 & 3) != 2;
                ni7 composerImpl3 = (ni7)composer3;
                if(composerImpl3.R((int8 & 1), z)) {
                    // Surface 193 tall whose content is this same class with kind 2, so both
                    // levels share state and onDone.
                    TextComponent2.surface(SizeModifiers.height(b9b.b, 193.0f), IconSizes.size20, ((AppTheme)composerImpl3.k(ThemeDefaults.defaultStyle)).backgroundColors.surface, 0L, 0.0f, 8.0f, FieldMath2.updateBinding(1441573635, new ComposeSlotLambda2(state, onDone, (byte) 2), composerImpl3), composerImpl3, 12779526, 0x58);
                    return Unit.INSTANCE;
                }
                composerImpl3.U();
                return Unit.INSTANCE;
            }
            case 1: {
                zq3 composer = (zq3)obj;
                ((Integer)obj2).getClass();
                // Kind 1 hands its state and callback to showContainer with updateChangedFlags(1),
                // ignoring the incoming int.
                UtilHelpers.showContainer(state, onDone, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                zq3 composer2 = (zq3)obj;
                int int4 = ((int)(((Integer)obj2)));
                boolean z2 = (int4 & 3) != 2;
                ni7 composerImpl2 = (ni7)composer2;
                if(!composerImpl2.R((int4 & 1), z2)) {
                    composerImpl2.U();
                    return Unit.INSTANCE;
                }
                e9b paddedModifier = PaddingModifiers.padding(b9b.b, 24.0f);
                VerticalAlignment vertical19 = UiStyleHelper.VERTICAL_CENTER;
                RowPolicy rowPolicy = RememberHelper.rememberPair(ArrangementDefaults.HORIZONTAL, vertical19, composerImpl2, 48);
                int int3 = Long.hashCode(composerImpl2.T);
                LocalValuesMap localValues = composerImpl2.m();
                e9b modifier22 = ComposedModifiers.materializeModifier(composerImpl2, paddedModifier);
                SettingsDefaults2.DEFAULT_SETTING.getClass();
                composerImpl2.e0();
                if(composerImpl2.S) {
                    composerImpl2.l(NodeFactories.DEFAULT);
                }
                else {
                    composerImpl2.n0();
                }

                BinaryUtils.setValueIfChanged(composerImpl2, rowPolicy, UiStyleHelper.LEVEL_2);
                BinaryUtils.setValueIfChanged(composerImpl2, localValues, UiStyleHelper.LEVEL_1);
                BinaryUtils.setValueIfChanged(composerImpl2, int3, UiStyleHelper.LEVEL_3);
                BinaryUtils.setUnitValue(composerImpl2);
                BinaryUtils.setValueIfChanged(composerImpl2, modifier22, UiStyleHelper.LEVEL_0);
                // state must be LoadingProcessState or DoneProcessState. Any other state throws
                // here and hits noBranch further down.
                boolean z3 = state instanceof LoadingProcessState;
                if(z3) {
                    // Each branch opens a0 with its own key and closes with r(false), so the
                    // loader and the done animation stay in separate groups.
                    composerImpl2.a0(1189389438);
                    UtilHelpers.showLoader(composerImpl2, 0);
                    composerImpl2.r(false);
                }
                else {
                    if(!(state instanceof DoneProcessState)) {
                        throw ComposeErrors.unexpectedState(composerImpl2, 1189387523, false);
                    }
                    composerImpl2.a0(1189391535);
                    UtilHelpers.showDoneAnimation(onDone, composerImpl2, 0);
                    composerImpl2.r(false);
                }

                // 12-wide gap between the indicator and the label.
                NullableSerializer.spacer(composerImpl2, SizeModifiers.width(b9b.b, 12.0f));
                int stringId;
                // The label follows the same two states as the indicator above.
                if(z3) {
                    stringId = 2131951952;
                }
                else if(state instanceof DoneProcessState) {
                    stringId = 2131953723;
                }
                else {
                    Unreachable.noBranch();
                    return null;
                }
                s = UtilHelpers.stringResource(composerImpl2, stringId);

                qek text = ((TypographyStyles)composerImpl2.k(LocalContentColorKey.LOCAL)).label1;

                TextDefaults text2 = new TextDefaults(3);
                TextComponent.text(s, null, ((AppTheme)composerImpl2.k(ThemeDefaults.defaultStyle)).textColors.primary, null, 0L, null, null, 0L, text2, 0L, 0, false, 0, 0, null, text, composerImpl2, 0, 0, 0x1FC7A);
                // r(true) closes the node started by e0 above; the two must stay paired.
                composerImpl2.r(true);
                return Unit.INSTANCE;
            }
        }
    }

    public final byte kind;
    public final ProcessState state;
    public final Function0 callback;
    
    /**
     * This overload always builds kind 1 and ignores its int argument.
     */
    public ComposeSlotLambda2(ProcessState state, Function0 callback, int unused) {
        this.kind = 1;
        this.state = state;
        this.callback = callback;
    }

    public ComposeSlotLambda2(ProcessState state, Function0 callback, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }
}
