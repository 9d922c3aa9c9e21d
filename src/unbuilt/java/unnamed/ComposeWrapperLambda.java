/*
 * Holds the arguments of one CryptoHelpers.ConnectCryptoItem call and replays that call when
 * invoked with a Composer and an Integer, so the same inputs can be composed again. Every field is
 * final and set once by the constructor, and invoke passes them all on unchanged apart from the
 * flags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ComposeWrapperLambda implements Function2 {

    public final String arg1;
    public final TextStyle arg2;
    public final long arg3;
    public final float arg4;
    public final yba arg5;
    public final Modifier arg6;
    /**
     * Flag bits from the original call. invoke leaves this stored value as it is and passes only
     * an adjusted copy to updateFlags.
     */
    public final int arg7;

    public ComposeWrapperLambda(String str, TextStyle textStyle, long j, float f, yba shader, Modifier modifier, int i) {
        this.arg1 = str;
        this.arg2 = textStyle;
        this.arg3 = j;
        this.arg4 = f;
        this.arg5 = shader;
        this.arg6 = modifier;
        this.arg7 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateFlags. The Integer argument is only
        // type-checked, and its value is never used.
        CryptoHelpers.ConnectCryptoItem(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, (Composer) obj, AppUtils.updateFlags(this.arg7 | 1));
        return Unit.INSTANCE;
    }
}
