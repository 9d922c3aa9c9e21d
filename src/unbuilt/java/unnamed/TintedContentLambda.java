/*
 * Compose lambda that re-invokes TextFieldComponents.TintedContent with a captured long, TextStyle
 * and content function, passing the current Composer and changed flags derived from the stored
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class TintedContentLambda implements Function2 {
    public final Function2 content;
    /**
     * Stored as a short, so only the low 16 bits of the constructor int survive; for example
     * 0x10003 is kept as 3.
     */
    public final short flags;
    public final long textStyle;
    public final TextStyle tintColor;

    public TintedContentLambda(long j, TextStyle textStyle, Function2 function2, int i) {
        this.textStyle = j;
        this.tintColor = textStyle;
        this.content = function2;
        this.flags = (short) i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest bit before reverseBitPairs, so stored flags of 6 become 7.
        int changed = AppUtils.reverseBitPairs(this.flags | 1);
        TextFieldComponents.TintedContent(this.textStyle, this.tintColor, this.content, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
