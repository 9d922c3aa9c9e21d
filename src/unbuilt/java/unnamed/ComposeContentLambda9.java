/*
 * A Compose content lambda run inside a ColumnScope. It reads a set of state holders, works out a
 * rate label and a minimum-received pair, and renders one section through
 * ComposeHelpers5.renderSection. Both derived values prefer the request object and fall back to
 * the DisplayQuote held in the device state. Four callbacks are kept in the composer's remembered
 * slots and rebuilt only when their inputs change. When the composer reports nothing to do, the
 * body is skipped and the previous output stays.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.ColumnScope;

public final class ComposeContentLambda9 implements Function3 {
    /**
     * The State fields are read through getValue each time invoke runs, so every recomposition
     * sees their current values. This class never writes to them.
     */
    public final State badge;
    public final State colors;
    public final State device;
    public final AccountRef account;
    public final SwapViewModel2 onAction;
    public final Function2 content;
    public final LaunchGuard state;
    public final Owner2 request;
    public final State iconSize;
    public final State isVisible;
    public final State isLoading;
    public final String buttonText;
    public final String hint;
    public final String label;
    public final String subtitle;
    public final String title;
    public final State status;
    public final State tint;
    public final Theme theme;
    public final boolean enabled;

    /**
     * The constructor only captures the inputs; nothing is read or computed until invoke runs.
     */
    public ComposeContentLambda9(Owner2 request, Theme theme, String title, String subtitle, String buttonText, String hint, AccountRef account, boolean enabled, SwapViewModel2 onAction, String label, Function2 content, LaunchGuard state, MutableState device, MutableState isVisible, MutableState iconSize, MutableState status, MutableState badge, MutableState isLoading, MutableState colors, MutableState tint) {
        this.request = request;
        this.theme = theme;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.hint = hint;
        this.account = account;
        this.enabled = enabled;
        this.onAction = onAction;
        this.label = label;
        this.content = content;
        this.state = state;
        this.device = device;
        this.isVisible = isVisible;
        this.iconSize = iconSize;
        this.status = status;
        this.badge = badge;
        this.isLoading = isLoading;
        this.colors = colors;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts fix the argument order: the ColumnScope receiver first, then the Composer,
        // then the packed change-flags int.
        ColumnScope shapeSpec = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        shapeSpec.getClass();
        // When neither 2 nor 4 is set in the 6 mask, the caller left the scope's change state
        // open. The composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(shapeSpec) ? 4 : 2;
        }
        int flags = intValue;
        boolean accountActive = false;
        // The mask 19 keeps the values 16, 2 and 1. Example: flags 18 gives false, because the
        // scope is unchanged, 16 is set and the low bit is clear. Flags 20 masks to 16, so it
        // gives true.
        boolean hasChanges = (flags & 19) != 18;
        int lowBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute combines hasChanges with the low flag bit. When it returns false, the else
        // branch skips to the group end.
        if (composerImpl.shouldExecute(hasChanges, lowBit)) {
            Owner2 owner2 = this.request;
            State stateHolder2 = this.device;
            Pair pair = null;
            // The request's rateLabel wins. A null request or a null label falls back to the quote
            // in the device state, and that quote may itself be null, giving a null label.
            String str = owner2 != null ? owner2.rateLabel : null;
            if (str == null) {
                DisplayQuote quote = (DisplayQuote) stateHolder2.getValue();
                str = quote != null ? quote.rateLabel : null;
            }
            boolean booleanValue = ((Boolean) this.isVisible.getValue()).booleanValue();
            Float iconSizeValue = (Float) this.iconSize.getValue();
            // Each branch opens and closes its own replace group under a distinct key, so the
            // composer can tell the two layouts apart. The group for a null request stays empty
            // but must still be emitted.
            if (owner2 == null) {
                composerImpl.startReplaceGroup(728835415);
                composerImpl.endReplaceGroup();
                pair = null;
            } else {
                composerImpl.startReplaceGroup(-1916151830);
                pair = MinReceivedCalculator.compute(owner2, composerImpl);
                composerImpl.endReplaceGroup();
            }
            // The quote's minReceived is used both when there is no request and when compute
            // returned null.
            if (pair == null) {
                DisplayQuote quote = (DisplayQuote) stateHolder2.getValue();
                pair = quote != null ? quote.minReceived : null;
            }
            SwapSlippage swapSlippage = (SwapSlippage) this.status.getValue();
            Integer num = (Integer) this.badge.getValue();
            boolean notLoading = !((Boolean) this.isLoading.getValue()).booleanValue();
            List texts = ArrayUtils.filterNotNull(new String[]{this.buttonText, this.hint});
            AccountRef accountRef = this.account;
            // True only when an account is present, reports itself active and enabled is true. A
            // null account always gives false.
            accountActive = accountRef != null && accountRef.isActive() && this.enabled;
            ColorScheme colorScheme = (ColorScheme) this.colors.getValue();
            String tintValue = (String) this.tint.getValue();
            SwapViewModel2 swapViewModel2 = this.onAction;
            // changed compares against the slot at the composer's current position. The changed
            // and remembered-value calls must therefore happen in the same order on every pass.
            boolean actionChanged = composerImpl.changed(swapViewModel2);
            Object rememberedAction = composerImpl.rememberedValue();
            // The sentinel marks a slot that has never stored a value, so each callback is built
            // on the first composition.
            Object emptySentinel = SentinelHolder.unsetSentinel;
            // Callbacks are recreated only when their inputs changed or nothing is remembered yet.
            if (actionChanged || rememberedAction == emptySentinel) {
                rememberedAction = new ActionFunction(swapViewModel2, (byte) 4);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Function1 actionCallback = (Function1) rememberedAction;
            String labelText = this.label;
            // The single | makes both changed calls run every time, which keeps the composer's
            // slot positions aligned; a short-circuit || could skip the second call.
            boolean contentChanged = composerImpl.changed(labelText) | composerImpl.changed(this.content);
            Object rememberedContent = composerImpl.rememberedValue();
            if (contentChanged || rememberedContent == emptySentinel) {
                rememberedContent = new InsufficientFundsCallback(labelText, this.content);
                composerImpl.updateRememberedValue(rememberedContent);
            }
            Function0 contentCallback = (Function0) rememberedContent;
            // The view model is checked again because each remembered callback takes its own slot,
            // even when the key is the same.
            boolean dismissChanged = composerImpl.changed(swapViewModel2);
            Object rememberedDismiss = composerImpl.rememberedValue();
            if (dismissChanged || rememberedDismiss == emptySentinel) {
                rememberedDismiss = new DismissAdapter(swapViewModel2, (byte) 5);
                composerImpl.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissCallback = (Function0) rememberedDismiss;
            LaunchGuard launchGuard = this.state;
            // changedInstance compares by identity, not equals.
            boolean guardChanged = composerImpl.changedInstance(launchGuard);
            Object rememberedGuard = composerImpl.rememberedValue();
            if (guardChanged || rememberedGuard == emptySentinel) {
                rememberedGuard = new SwitchedAction(launchGuard, (byte) 8);
                composerImpl.updateRememberedValue(rememberedGuard);
            }
            // flags & 14 passes on only the flag bits that describe the scope argument.
            ComposeHelpers5.renderSection(shapeSpec, str, booleanValue, iconSizeValue, pair, swapSlippage, num, notLoading, this.theme, this.title, this.subtitle, texts, accountActive, colorScheme, tintValue, actionCallback, contentCallback, dismissCallback, (Function0) rememberedGuard, composerImpl, flags & 14, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
