package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one titled value from timedSession.timing. Tag 0 shows the elapsed time, and any other tag
 * shows the time left.
 */
public final class TitledValueContent implements Function2 {
    public final byte tag;
    public final TimedSession timedSession;

    public TitledValueContent(TimedSession timedSession, byte b) {
        this.tag = b;
        this.timedSession = timedSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zq3 composer = (zq3) obj;
        int intValue = (Integer) obj2;
        switch (this.tag) {
            case (byte) 0:
                ComposerHandle composerHandle = (ComposerHandle) composer;
                // Content is drawn only when shouldRender agrees; otherwise skipContent is called
                // instead.
                if (composerHandle.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    LayoutHelpers.titledValue(UtilHelpers.getString(composerHandle, 2131951742), BigNatUtil.format(this.timedSession.timing.elapsed, composerHandle), null, null, null, composerHandle, 384, 56);
                } else {
                    composerHandle.skipContent();
                }
                return Unit.INSTANCE;
            default:
                ComposerHandle composerHandle2 = (ComposerHandle) composer;
                if (composerHandle2.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    String h = UtilHelpers.getString(composerHandle2, 2131952699);
                    SessionTiming timing = this.timedSession.timing;
                    // The remaining time never goes below zero. A total of 60 and an elapsed value
                    // of 75 give -15, which is shown as 0.
                    long remaining = timing.total - timing.elapsed;
                    String m = BigNatUtil.format(remaining < 0L ? 0L : remaining, composerHandle2);
                    LayoutHelpers.titledValue(h, m, UtilHelpers.getString(composerHandle2, 2131951739), null, null, composerHandle2, 0, 56);
                } else {
                    composerHandle2.skipContent();
                }
                return Unit.INSTANCE;
        }
    }
}
