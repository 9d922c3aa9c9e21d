/*
 * Composable that shows a titled duration from the held session's timing. Tag 0 shows the elapsed
 * time, and any other tag shows the time left with an extra caption string. Both paths skip their
 * group when the composer reports that no work is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TitledValueContent implements Function2 {
    public final byte tag;
    public final TimedSession timedSession;

    public TitledValueContent(TimedSession timedSession, byte b) {
        this.tag = b;
        this.timedSession = timedSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.tag) {
            case (byte) 0:
                Composer composerHandle = (Composer) composer;
                // The first argument is false only when the low two flag bits equal 2; for
                // example, flags 2 give false with a low bit of 0.
                if (composerHandle.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LayoutHelpers.titledValue(UtilHelpers.getString(composerHandle, 2131951742), BigNatUtil.format(this.timedSession.timing.elapsed, composerHandle), null, null, null, composerHandle, 384, 56);
                } else {
                    composerHandle.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composerHandle2 = (Composer) composer;
                if (composerHandle2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String h = UtilHelpers.getString(composerHandle2, 2131952699);
                    SessionTiming timing = this.timedSession.timing;
                    // The remaining time is total minus elapsed, floored at zero before
                    // formatting, so total 300 and elapsed 420 give -120, which is shown as 0.
                    long remaining = timing.total - timing.elapsed;
                    String m = BigNatUtil.format(remaining < 0L ? 0L : remaining, composerHandle2);
                    LayoutHelpers.titledValue(h, m, UtilHelpers.getString(composerHandle2, 2131951739), null, null, composerHandle2, 0, 56);
                } else {
                    composerHandle2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
