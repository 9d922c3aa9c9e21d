/*
 * An Android Handler bound to the Looper passed in, optionally with a Callback. The byte
 * constructor binds to the given looper the same way as the first constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public LooperHandler(Looper looper, byte b) {
        super(looper);
        switch (b) {
            case 4:
                Looper.getMainLooper();
                break;
            case 5:
                Looper.getMainLooper();
                break;
            default:
                Looper.getMainLooper();
                break;
        }
    }
}
