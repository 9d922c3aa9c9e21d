/*
 * Runnable that, when run, passes its stored GaugeManager, tag string and Callback2 to one static
 * GaugeManager method picked by kind.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeTask implements Runnable {
    public final Callback2 listener;
    public final GaugeManager manager;
    public final String tag;
    public final byte kind;

    public GaugeTask(GaugeManager gaugeManager, String str, Callback2 callback2, byte b) {
        this.kind = b;
        this.manager = gaugeManager;
        this.tag = str;
        this.listener = callback2;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Callback2 callback2 = this.listener;
        String str = this.tag;
        GaugeManager gaugeManager = this.manager;
        // Kind 0 calls GaugeManager.d; any other value calls GaugeManager.a.
        switch (b) {
            case 0:
                GaugeManager.d(gaugeManager, str, callback2);
                break;
            default:
                GaugeManager.a(gaugeManager, str, callback2);
                break;
        }
    }
}
