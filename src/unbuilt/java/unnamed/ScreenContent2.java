/*
 * Composable lambda body that renders a screen through TooltipBox.render, passing it a content
 * function built from its fourteen captured values. When the composer reports nothing to do, it
 * skips the group. Otherwise it compares thirteen of the captured values (all but host) and
 * rebuilds the remembered RouteFactory only when one of them changed or nothing is stored yet, so
 * recompositions with the same inputs reuse one instance.
 */
package unnamed;

import com.peldevex.bus.core.contract.UtmParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScreenContent2 implements Function2 {
    public final Function0 onRetry;
    public final Function0 onSkip;
    public final Function0 onClose;
    public final Function0 onBack;
    public final UtmParameters utmParameters;
    public final ChannelHolder theme;
    public final ScreenMode mode;
    public final CameraFrame navigator;
    public final Function0 onDone;
    public final MutableState host;
    public final Function1 onSecond;
    public final Function1 onFirst;
    public final WithdrawAnalytics viewModel;
    public final Function1 onThird;

    public ScreenContent2(
            ScreenMode mode,
            MutableState host,
            CameraFrame navigator,
            ChannelHolder theme,
            WithdrawAnalytics withdrawAnalytics,
            UtmParameters utmParameters,
            Function0 onBack,
            Function0 onClose,
            Function0 onRetry,
            Function0 onSkip,
            Function0 onDone,
            Function1 onFirst,
            Function1 onSecond,
            Function1 onThird) {
        this.navigator = navigator;
        this.utmParameters = utmParameters;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.mode = mode;
        this.onDone = onDone;
        this.viewModel = withdrawAnalytics;
        this.theme = theme;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.host = host;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // With changed flags whose low two bits are 2, the first argument is false, which lets the
        // composer decide to skip. Any other low-bit pattern asks it to run the body.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ScreenMode screenMode = this.mode;
            // Mode is compared by its int ordinal and the other values through changed or
            // changedInstance. The results are joined with | rather than ||, so every check runs
            // in the same order on each composition, as the composer's slot bookkeeping needs.
            boolean modeChanged = composer.changed(screenMode.ordinal());
            UtmParameters utmParameters = this.utmParameters;
            boolean utmChanged = modeChanged | composer.changedInstance(utmParameters);
            boolean doneChanged = utmChanged | composer.changed(this.onDone);
            WithdrawAnalytics withdrawAnalytics = this.viewModel;
            boolean analyticsChanged = doneChanged | composer.changedInstance(withdrawAnalytics);
            CameraFrame cameraFrame = this.navigator;
            boolean navigatorChanged = analyticsChanged | composer.changedInstance(cameraFrame);
            ChannelHolder channelHolder = this.theme;
            boolean themeChanged = navigatorChanged | composer.changedInstance(channelHolder);
            Function1 onFirst = this.onFirst;
            boolean firstChanged = themeChanged | composer.changed(onFirst);
            Function1 onSecond = this.onSecond;
            boolean secondChanged = firstChanged | composer.changed(onSecond);
            Function0 onBack = this.onBack;
            boolean backChanged = secondChanged | composer.changed(onBack);
            Function0 onClose = this.onClose;
            boolean closeChanged = backChanged | composer.changed(onClose);
            Function0 onRetry = this.onRetry;
            boolean retryChanged = closeChanged | composer.changed(onRetry);
            Function0 onSkip = this.onSkip;
            boolean skipChanged = retryChanged | composer.changed(onSkip);
            Function1 onThird = this.onThird;
            boolean anyChanged = skipChanged | composer.changed(onThird);
            Object remembered = composer.rememberedValue();
            // getEmpty() marks a slot that holds nothing yet, so the first composition always
            // builds and stores a RouteFactory.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                RouteFactory routeFactory = new RouteFactory(screenMode, this.host, cameraFrame, channelHolder, withdrawAnalytics, utmParameters, this.onDone, onBack, onClose, onRetry, onSkip, onFirst, onSecond, onThird);
                composer.updateRememberedValue(routeFactory);
                remembered = routeFactory;
            }
            TooltipBox.render(null, cameraFrame, null, null, (Function1) remembered, composer, 0, 13);
        } else {
            // The group's content from the previous composition stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
