/*
 * One Function1 class holding four behaviours for a ViewAnchor, picked by the action byte: run a
 * callback on the view's thread, invalidate the stored ActionMode, invalidate its content rect, or
 * call e() on the anchor's e and return a SwitchDisposable bound to the anchor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewActionDispatcher implements Function1 {
    public final byte action;
    public final ViewAnchor viewAnchor;

    public ViewActionDispatcher(ViewAnchor viewAnchor, byte b) {
        this.action = b;
        this.viewAnchor = viewAnchor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                Function0 callback = (Function0) obj;
                View view = this.viewAnchor.a;
                // getHandler gives null when the view has no handler; the left side is then null,
                // so a thread with no Looper runs the callback at once, while one with a Looper
                // reaches the post branch, where a null handler drops it.
                Handler handler = view.getHandler();
                // Run directly when already on the view's thread, otherwise post to it.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new TaskRunnable2(callback, (byte) 3));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // With no ActionMode stored in h, actions 1 and 2 do nothing and still return
                // Unit.
                ActionMode actionMode = this.viewAnchor.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                ActionMode actionMode2 = this.viewAnchor.h;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            default:
                // An argument that is not a ScopeReceiver throws ClassCastException here.
                ScopeReceiver launchScope = (ScopeReceiver) obj;
                this.viewAnchor.e.e();
                return new SwitchDisposable(this.viewAnchor, (byte) 3);
        }
    }
}
