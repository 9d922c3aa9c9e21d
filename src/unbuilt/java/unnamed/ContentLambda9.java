/*
 * A Compose content lambda that captures every argument of a BleCallback.render call and replays
 * them when it is invoked with a Composer. The changed argument passed at invoke time is unboxed
 * but not used. Before the call, the stored flags get bit 0 set and then pass through
 * AppUtils.reverseBitPairs.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda9 implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;

    public final Modifier shape;
    public final List items;
    public final Function2 content;

    public final WindowFlagSet style;
    public final long duration;
    public final Anchor background;
    public final float elevation;
    public final int flags;
    /**
     * Stored as a short, so only the low 16 bits of changed2 reach render.
     */
    public final short sizeMask;

    public ContentLambda9(boolean enabled, Function0 onClick, Modifier modifier,
                          List items, Function2 content, WindowFlagSet style,
                          long offset, Anchor anchor, float elevation, int flags, int changed2) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = modifier;
        this.items = items;
        this.content = content;
        this.style = style;
        // duration holds the offset argument and is passed to render in that position.
        this.duration = offset;
        this.background = anchor;
        this.elevation = elevation;
        this.flags = flags;
        this.sizeMask = (short)changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerScope = (Composer)composer;
        ((Integer)changed).intValue();

        // Forcing bit 0 before the transform means, for example, that flags 6 is turned into 7
        // first.
        int or = AppUtils.reverseBitPairs(flags | 1);
        BleCallback.render(enabled, onClick, shape, items, content, style, duration, background, elevation, composerScope, or, sizeMask);

        return Unit.INSTANCE;
    }

}
