/*
 * Holds the arguments of one composable call and replays that call each time it is invoked with a
 * Composer and a changed-flags value. The constructor used fixes the tag. The content, title and
 * subtitle form sets tag 0 and routes to PluginExceptions.render. The share-card form sets tag 1
 * and routes to CoinComposables.ErrorPanel. Invoke unboxes the changed argument, so a null there
 * throws, but otherwise ignores it and passes the stored flags instead. All fields are final, so
 * every invocation renders with the same arguments.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeInvokeWrapper implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * flag and callback are shared by both forms and are passed to either renderer in the same
     * positions.
     */
    public final boolean flag;
    public final Function0 callback;
    public final short flags;
    public final byte tag;

    public ComposeInvokeWrapper(ComposableLambda content, String title, String subtitle, boolean flag, Function0 callback, int flags) {
        // tag selects the render call in invoke.
        this.tag = 0;
        // first, second and third hold different types for each tag, and invoke casts them to
        // match.
        this.first = content;
        this.second = title;
        this.third = subtitle;
        this.flag = flag;
        this.callback = callback;
        // flags is stored as a short, so values above 32767 wrap.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.tag) {
            case 0:
                ComposableLambda content = (ComposableLambda) first;
                String title = (String) second;
                String subtitle = (String) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is always added to flags before h0p.k.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PluginExceptions.render(content, title, subtitle, this.flag, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            // Any tag other than 0 lands here, and only the share-card constructor sets a nonzero
            // tag.
            default:
                PerpsShareCard perpsShareCard = (PerpsShareCard) first;
                ErrorPanelOptions options = (ErrorPanelOptions) second;
                Function0 action = (Function0) third;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CoinComposables.ErrorPanel(perpsShareCard, options, this.flag, callback, action, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    public ComposeInvokeWrapper(PerpsShareCard perpsShareCard, ErrorPanelOptions options, boolean flag, Function0 callback, Function0 action, int flags) {
        this.tag = 1;
        this.first = perpsShareCard;
        this.second = options;
        this.flag = flag;
        this.callback = callback;
        // In the share-card form, third holds the action, which ErrorPanel receives after
        // callback.
        this.third = action;
        this.flags = (short) flags;
    }
}
