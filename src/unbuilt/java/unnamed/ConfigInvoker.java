/*
 * Composable callback that, when invoked with a Composer, forwards its stored name, color, flags,
 * tint handler and mode to KotlinIntrinsics.render. Kind 0 and every other kind run the same call.
 * code and mode are narrowed from ints in the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ConfigInvoker implements Function2 {

    public final byte kind;
    public final String name;
    public final Color2 context;
    public final int flags;
    public final TintColor handler;
    public final short code;
    public final byte mode;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        short code = this.code;
        switch (kind) {
            case 0: {
                Composer comp = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Sets the low bit of code before reverseBitPairs to form the packed argument that
                // render receives. The Integer second argument is only cast.
                int reversed = AppUtils.reverseBitPairs(code | 1);
                KotlinIntrinsics.render(name, context, flags, handler, comp, reversed, mode);
                return Unit.INSTANCE;
            }
            default: {
                Composer comp = (Composer) arg1;
                ((Integer) arg2).intValue();
                int reversed = AppUtils.reverseBitPairs(code | 1);
                KotlinIntrinsics.render(name, context, flags, handler, comp, reversed, mode);
                return Unit.INSTANCE;
            }
        }
    }

    public ConfigInvoker(String name, Color2 context, int flags, TintColor handler, int packedCode, int packedMode, byte kind) {
        this.kind = kind;
        this.name = name;
        this.context = context;
        this.flags = flags;
        this.handler = handler;
        // Narrowing keeps only the low 16 bits of packedCode and, on the next line, the low 8 bits
        // of packedMode. For example, packedCode 0x12345 is stored as 0x2345.
        this.code = (short) packedCode;
        this.mode = (byte) packedMode;
    }
}
