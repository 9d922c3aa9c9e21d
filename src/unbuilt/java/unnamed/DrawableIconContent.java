/*
 * Composable lambda that draws a fixed Drawable through DrawableIcons, or skips its group when
 * shouldExecute returns false. Both kind values behave the same way.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DrawableIconContent implements Function3 {
    public final byte kind;
    public final Drawable drawable;

    public DrawableIconContent(Drawable drawable, byte b) {
        this.kind = b;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j = ((Color2) obj).value;
        Composer composer = (Composer) obj2;
        // The third argument holds the changed flags. (flags & 17) != 16 is false only when bit 4
        // is set and bit 0 is clear, so flags 16 give false and flags 17 give true.
        int iIntValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                if (((ComposerImpl) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    DrawableIcons.INSTANCE.draw(this.drawable, (ComposerImpl) composer, 48);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (((ComposerImpl) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    DrawableIcons.INSTANCE.draw(this.drawable, (ComposerImpl) composer, 48);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
