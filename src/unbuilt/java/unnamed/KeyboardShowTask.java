/*
 * Holds an EditText weakly so the view is not kept alive. When ready, it posts itself to the
 * view's handler, so the keyboard refresh runs on that handler's thread. If the view is gone or
 * has no handler, nothing is posted.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class KeyboardShowTask extends ReadyCallback implements Runnable {
    public final WeakReference editTextRef;

    public KeyboardShowTask(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override
    public final void onReady() {
        View view = (View) this.editTextRef.get();
        if (view != null) {
            Handler handler = view.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        KeyboardHelper.refresh((EditText) this.editTextRef.get(), 1);
    }
}
