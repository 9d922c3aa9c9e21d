/*
 * Single Function1 that routes to one of three actions on a ScrollAwareView, chosen by kind: 0
 * applies a panel state from layout coordinates, 1 stores a popup size and repositions, and any
 * other value runs an action on the view's handler thread. Every branch returns Unit.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewCallback implements Function1 {
    public final byte kind;
    public final ScrollAwareView any;

    public ViewCallback(ScrollAwareView scrollAwareView, byte b) {
        this.kind = b;
        this.any = scrollAwareView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        byte b = this.kind;
        switch (b) {
            case 0:
                callback2((LayoutCoordinates) it);
                return Unit.INSTANCE;
            case 1:
                callback((PackedOffset) it);
                return Unit.INSTANCE;
            default:
                run((Function0) it);
                return Unit.INSTANCE;
        }
    }

    public void callback(PackedOffset packedOffset) {
        ScrollAwareView scrollAwareView = this.any;
        scrollAwareView.setPopupContentSize_fhxjrPA(packedOffset);
        scrollAwareView.updatePosition();
    }

    // Runs the action directly on the view's handler thread, otherwise posts it there.
    public void run(Function0 function0) {
        Function0 function02 = function0;
        ScrollAwareView scrollAwareView = this.any;
        Handler handler = scrollAwareView.getHandler();
        // With no handler the left side is null, so the action still runs inline on a thread
        // without a Looper; on a thread that has one, nothing is run or posted.
        if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
            function02.invoke();
            return;
        }
        Handler handler2 = scrollAwareView.getHandler();
        if (handler2 != null) {
            handler2.post(new TaskRunnable2(function02, (byte) 6));
        }
    }

    public void callback2(LayoutCoordinates panelStateHolder) {
        LayoutCoordinates firstEvent = panelStateHolder.first();
        // getClass makes a null result from first throw NullPointerException before the view is
        // touched.
        firstEvent.getClass();
        this.any.applyPanelState(firstEvent);
    }
}
