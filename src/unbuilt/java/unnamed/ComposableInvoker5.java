/*
 * Captures the arguments of a composable call and replays them through NoOpCallback.compose once
 * it is invoked with a Composer, returning Unit. Some arguments are narrowed when captured: flags
 * to a byte, size to a short, and visible from an int to a boolean. The flags argument for the
 * call is computed from elevation at each invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ComposableInvoker5 implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle colors;
    public final Function1 onClick;
    public final byte flags;
    public final boolean enabled;
    public final int padding;
    public final boolean visible;
    public final ItemShape shape;
    public final int elevation;
    public final short size;

    public ComposableInvoker5(String text, Modifier modifier, TextStyle colors, Function1 onClick, int flags, boolean enabled, int padding, int visible, ItemShape shape, int elevation, int size) {
        this.text = text;
        this.modifier = modifier;
        this.colors = colors;
        this.onClick = onClick;
        // Keeps only the low 8 bits, so 0x1FF is stored as -1.
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.padding = padding;
        // Any nonzero int counts as visible; it is turned back into 1 or 0 at invoke.
        this.visible = (visible != 0);
        this.shape = shape;
        this.elevation = elevation;
        // Keeps only the low 16 bits, so 70000 is stored as 4464.
        this.size = (short) size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // elevation with its lowest bit forced on, passed through AppUtils.reverseBitPairs,
        // becomes the flags value for the call.
        int updatedFlags = AppUtils.reverseBitPairs(this.elevation | 1);
        // Captured values go back in constructor order, with the composer and the computed flags
        // inserted before size.
        NoOpCallback.compose(this.text, modifier, colors, onClick, flags, enabled, padding, visible ? 1 : 0, shape, composer, updatedFlags, this.size);
        return Unit.INSTANCE;
    }
}
