/*
 * Implements several attach and detach behaviours in one listener, selected by kind. target is
 * cast to a type that depends on kind. Kind 1 registers component callbacks on attach and
 * unregisters them on detach. Kind 4 requests insets on its first attach. On detach, the other
 * kinds dismiss a target, clean up a balloon, remove a menu's global layout listener, or remove a
 * behaviour's touch-exploration listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    /**
     * kind selects the branch in both callbacks and fixes what target must be: 1 Listener, 2
     * BalloonWindow, 3 CascadingMenu, 4 View, 5 HideBottomViewOnScrollBehavior, 6
     * HideViewOnScrollBehavior, others StandardMenu; 0 needs a DismissTarget for detach.
     */
    public final byte kind;
    public final Object target;

    public ViewAttachListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleFirst(View v) {
    }

    private final void handleSecond(View v) {
    }

    private final void handleThird(View v) {
    }

    private final void handleFourth(View v) {
    }

    private final void handleFifth(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        switch (this.kind) {
            case 0:
                return;
            case 1: {
                Listener listener = (Listener) this.target;
                Context context = v.getContext();
                // The isRegistered flag keeps registration and unregistration paired, so repeated
                // attaches do not register twice; both calls use the application context.
                if (!listener.isRegistered) {
                    context.getApplicationContext().registerComponentCallbacks(listener.listener);
                    listener.isRegistered = true;
                }
                return;
            }
            case 2:
                return;
            case 3:
                break;
            case 4: {
                View targetView = (View) this.target;
                // The listener removes itself before requesting insets, so the request happens on
                // the first attach only.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap viewMap = ViewRegistry.viewMap;
                targetView.requestApplyInsets();
                break;
            }
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 0:
                ((DismissTarget) this.target).dismiss();
                return;
            case 1: {
                Listener listener = (Listener) this.target;
                Context context = v.getContext();
                if (listener.isRegistered) {
                    context.getApplicationContext().unregisterComponentCallbacks(listener.listener);
                    listener.isRegistered = false;
                }
                return;
            }
            case 2:
                ((BalloonWindow) this.target).cleanup();
                // Drops every entry tied to this view from the controller's anchor map and pending
                // list, then posts a follow-up task on the main handler.
                LayoutController._anchorBalloons.remove(v);
                MutableCollectionsKt.removeAllMatching(LayoutController._pendingBalloons, new ViewMatcher(v, (byte) 0));
                LayoutController.mainHandler.post(new MultiTaskRunnable((byte) 4));
                return;
            case 3: {
                CascadingMenu menu = (CascadingMenu) this.target;
                ViewTreeObserver treeObserver = menu.treeObserver;
                if (treeObserver != null) {
                    // An observer that is no longer alive cannot be used, so the view's current
                    // observer replaces it before the layout listener is removed.
                    if (!treeObserver.isAlive()) {
                        menu.treeObserver = v.getViewTreeObserver();
                    }
                    menu.treeObserver.removeGlobalOnLayoutListener(menu.globalLayoutListener);
                }
                // Removing itself means this listener handles at most one detach.
                v.removeOnAttachStateChangeListener(this);
                return;
            }
            case 4:
                break;
            case 5: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) this.target;
                TouchStateListener touchListener = behavior.h;
                // Removal needs both the touch listener and the accessibility manager; clearing
                // the field afterwards stops a second detach from removing it again.
                if (touchListener != null) {
                    AccessibilityManager manager = behavior.g;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(touchListener);
                        behavior.h = null;
                    }
                }
                break;
            }
            case 6: {
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) this.target;
                TouchStateListener touchListener = behavior.c;
                if (touchListener != null) {
                    AccessibilityManager manager = behavior.b;
                    // Same rule as kind 5: the listener field is cleared only when the manager
                    // exists and the removal has been made.
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(touchListener);
                        behavior.c = null;
                    }
                }
                return;
            }
            default: {
                StandardMenu menu = (StandardMenu) this.target;
                ViewTreeObserver treeObserver = menu.treeObserver;
                // Same handling as kind 3, applied to a StandardMenu.
                if (treeObserver != null) {
                    if (!treeObserver.isAlive()) {
                        menu.treeObserver = v.getViewTreeObserver();
                    }
                    menu.treeObserver.removeGlobalOnLayoutListener(menu.globalLayoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                return;
            }
        }
    }
}
