package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusComposable implements Function2 {
    public final byte mode;
    public final long value;

    // selects mode 3; the int argument is not used
    public StatusComposable(long value, int ignored) {
        this.mode = 3;
        this.value = value;
    }

    /**
     * Modes 0 to 3 have their own branch. Any other value renders the minutes label at the end.
     */
    public StatusComposable(long value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.mode) {
            case 0: {
                zq3 composer = (zq3)composerArg;
                Integer changed = (Integer)changedArg;
                ni7 impl = (ni7)composer;
                // When R returns false, nothing is rendered and U is called instead.
                if(!impl.R(changed.intValue() & 1, (changed.intValue() & 3) != 2)) {
                    impl.U();
                }
                else {
                    qek style = ((TypographyStyles)impl.k(LocalContentColorKey.LOCAL)).primaryText;
                    long value = this.value;
                    StyledText.render("Received", style, null, 0f, 0f, value, 0L, impl, 6, 92);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                zq3 composer = (zq3)composerArg;
                Integer changed = (Integer)changedArg;
                ni7 impl = (ni7)composer;
                if(!impl.R(changed.intValue() & 1, (changed.intValue() & 3) != 2)) {
                    impl.U();
                }
                else {
                    qek style = ((TypographyStyles)impl.k(LocalContentColorKey.LOCAL)).secondaryText;
                    long value = this.value;
                    StyledText.render("UQA1\u2026MALX", style, null, 0f, 0f, value, 0L, impl, 6, 92);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                zq3 composer = (zq3)composerArg;
                Integer changed = (Integer)changedArg;
                ni7 impl = (ni7)composer;
                if(!impl.R(changed.intValue() & 1, (changed.intValue() & 3) != 2)) {
                    impl.U();
                }
                else {
                    // Both texts below are rendered between the node setup and r(true), and they
                    // share the same value argument.
                    le0 arrangement = new le0(2f, true, new Logger3((byte) 2));
                    fl3 measurePolicy = RememberHelper.rememberPair(arrangement, UiStyleHelper.VERTICAL_BOTTOM, impl, 54);
                    int keyHash = Long.hashCode(impl.T);
                    zmf locals = impl.m();
                    Modifier3 modifier = ComposedModifiers.resolve(impl, ModifierCompanion.DEFAULT);
                    impl.e0();
                    // S chooses between creating the node with the factory and calling n0.
                    if(impl.S) {
                        impl.l(ByteArrayBuilder.FACTORY);
                    }
                    else {
                        impl.n0();
                    }
                    BinaryUtils.update(impl, measurePolicy, UiStyleHelper.LEVEL_2);
                    BinaryUtils.update(impl, locals, UiStyleHelper.LEVEL_1);
                    BinaryUtils.update(impl, Integer.valueOf(keyHash), UiStyleHelper.LEVEL_3);
                    BinaryUtils.refresh(impl);
                    BinaryUtils.update(impl, modifier, UiStyleHelper.LEVEL_0);
                    qek amountStyle = ((TypographyStyles)impl.k(LocalContentColorKey.LOCAL)).primaryText;
                    long value = this.value;
                    StyledText.render("+ 999 USDT ETH", amountStyle, null, 0f, 0f, value, 0L, impl, 6, 92);
                    qek timeStyle = ((TypographyStyles)impl.k(LocalContentColorKey.LOCAL)).secondaryText;
                    StyledText.render("17:32", timeStyle, null, 0f, 0f, value, 0L, impl, 6, 92);
                    impl.r(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike the other modes, this one skips the R check and passes
                // reverseBitPairs(1).
                ChartRender.draw(this.value, ((zq3)composerArg), AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
        }

        zq3 composer = (zq3)composerArg;
        Integer changed = (Integer)changedArg;
        ni7 impl = (ni7)composer;
        if(!impl.R(changed.intValue() & 1, (changed.intValue() & 3) != 2)) {
            impl.U();
        }
        else {
            String title = UtilHelpers.getString(impl, 2131952896);
            // Rounds seconds up to whole minutes. For example, 61 gives 2, 60 gives 1, and 0 or
            // any negative value gives 0, which becomes 1. Values within 59 of Long.MAX_VALUE wrap
            // negative and also end at 1.
            long minutes = (this.value + 59L) / 60L;
            Object[] formatArgs = new Object[1];
            if(minutes < 1L) {
                minutes = 1L;
            }

            formatArgs[0] = minutes;
            LayoutHelpers.labeledValue(title, UtilHelpers.getFormattedString(2131953203, formatArgs, impl), null, null, null, impl, 384, 56);
        }

        return Unit.INSTANCE;
    }
}
