/*
 * Draws a text line from the stored title and id as a composable body that takes a Resizer, a
 * Composer and change flags. When the composer says the group must run, it shows the line;
 * otherwise it skips the group.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TitledComposable implements Function3 {
    public final String title;
    public final long id;

    public TitledComposable(String str, long j) {
        this.title = str;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Resizer resizer = (Resizer) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Throws NullPointerException on a null Resizer before anything is drawn.
        resizer.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for example 16
        // or 18.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            TextLine.showTextLine(this.title, null, this.id, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
