/*
 * Composable lambda that renders a value range through ComposeStyles.render, passing the captured
 * count, currency info, pricing and bounds. Two callbacks built from the binding are remembered
 * across recompositions. The change handler is keyed on the binding and onChange, and the dismiss
 * action on the binding alone, so each is rebuilt only when its keys change.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;

public final class RangeBinding implements Function3 {
    public final int count;
    public final CurrencyInfo config;
    public final Pricing format;
    public final BigDecimal lower;
    public final BigDecimal upper;
    public final LaunchGuard binding;
    public final Function1 onChange;

    public RangeBinding(int count, CurrencyInfo config, Pricing format, BigDecimal lower, BigDecimal upper, LaunchGuard binding, Function1 onChange) {
        this.count = count;
        this.config = config;
        this.format = format;
        this.lower = lower;
        this.upper = upper;
        this.binding = binding;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changed;
        // Bits 0 and 4 decide this: flags of 16 allow skipping, while 17 or 0 make mayRun true.
        boolean mayRun = (flags & 0x11) != 16;
        int forced = flags & 1;
        if (composer.shouldExecute(mayRun, forced)) {
            LaunchGuard binding = this.binding;
            boolean bindingChanged = composer.changedInstance(binding);
            Function1 onChange = this.onChange;
            boolean anyChanged = bindingChanged | composer.changed(onChange);
            // Remembered slots are read in a fixed order, the change handler first, so each
            // recomposition pairs every slot with the same value.
            Object remembered = composer.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            // The unset sentinel marks the first composition, when a fresh lambda must be created
            // even though no key changed.
            if (anyChanged || remembered == empty) {
                remembered = new ChangeLambda(binding, onChange, (byte) 5);
                composer.updateRememberedValue(remembered);
            }

            Function1 changeBlock = (Function1) remembered;
            boolean bindingChangedAgain = composer.changedInstance(binding);
            Object rememberedDismiss = composer.rememberedValue();
            if (bindingChangedAgain || rememberedDismiss == empty) {
                rememberedDismiss = new SwitchFunction0(binding, (byte) 23);
                composer.updateRememberedValue(rememberedDismiss);
            }

            Function0 dismissBlock = (Function0) rememberedDismiss;
            ComposeStyles.render(this.count, this.config, this.format, this.lower, this.upper, changeBlock, dismissBlock, composer, 0);
        } else {
            // When execution is skipped, skipToGroupEnd moves past this group without rendering,
            // keeping the composer's position consistent.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
