/*
 * Each kind performs one view action. Kind 0 lays out child holders that requested layout. Kind 1
 * registers a system-property change callback once and adds the view to a shared set. Kind 2 reads
 * a boolean state. Kind 3 builds a locale list from the configuration. Any other kind handles the
 * stored motion event and then runs a callback.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

/** Runs one of several view actions on the owner, selected by {@code kind}. */
public final class DeferredViewAction implements Function0 {
    public final byte kind;
    public final AndroidComposeView owner;

    public DeferredViewAction(final AndroidComposeView owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final AndroidComposeView owner = this.owner;
        switch (kind) {
            case 0: {
                final ViewGroup t3 = owner.T3;
                if (t3 != null) {
                    for (int childCount = t3.getChildCount(), i = 0; i < childCount; ++i) {
                        final View child = t3.getChildAt(i);
                        j10 holder = null;
                        if (child instanceof j10) {
                            holder = (j10)child;
                        }
                        // Calling layout with the child's current bounds carries out the pending
                        // request without moving or resizing the child.
                        if (holder != null && holder.isLayoutRequested()) {
                            holder.layout(holder.getLeft(), holder.getTop(), holder.getRight(), holder.getBottom());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Runs only on API levels above 28 and only while the view is attached to a
                // window.
                if (Build.VERSION.SDK_INT > 28 && owner.isAttachedToWindow()) {
                    if (AndroidComposeView.P4 == null) {
                        // P4 is assigned before the reflective registration, so this block runs at
                        // most once while P4 stays set, even if the registration fails.
                        final Runnable callback = AndroidComposeView.P4 = new MultiTaskRunnable((byte) 1);

                        final StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (AndroidComposeView.L4 == null) {
                                // The class from L4 and the method from N4 are cached in static
                                // fields, so the lookups happen once.
                                AndroidComposeView.L4 = Class.forName("android.os.SystemProperties");
                            }
                            Method addChangeCallback = AndroidComposeView.N4;
                            if (addChangeCallback == null) {
                                // StrictMode is relaxed only while the hidden method is looked up.
                                // The saved policy is restored afterwards even if the lookup
                                // throws, because the catch swallows every Throwable.
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                final Class systemProperties = AndroidComposeView.L4;
                                if (systemProperties != null) {
                                    addChangeCallback = systemProperties.getDeclaredMethod("addChangeCallback", new Class[] { Runnable.class });
                                }
                                else {
                                    addChangeCallback = null;
                                }
                                AndroidComposeView.N4 = addChangeCallback;
                            }

                            if (addChangeCallback != null) {
                                // A static method, so the receiver is null.
                                addChangeCallback.invoke(null, new Object[] { callback });
                            }
                        }
                        catch (Throwable t2) {
                            // ignore
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    final kzb views = AndroidComposeView.O4;
                    // O4 is shared by every view, so adding to it is synchronized on the set
                    // itself.
                    synchronized (views)
                    {
                        views.a(owner);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Boolean boolean1 = (Boolean) ((State)owner.v3).getValue();
                // A null state value throws NullPointerException here instead of being returned.
                boolean1.getClass();
                return boolean1;
            }
            case 3: {
                final aha wrapped = aha.d(owner.getConfiguration().getLocales());
                aha locales = wrapped;
                // An empty configuration locale list falls back to the system default list.
                if (wrapped.a.a.isEmpty()) {
                    locales = aha.d(LocaleList.getDefault());
                }

                final int size = locales.c();
                final ArrayList<yga> list = new ArrayList<yga>(size);
                for (int i = 0; i < size; ++i) {
                    // Entries keep their original order; requireNonNull turns a missing entry into
                    // NullPointerException.
                    list.add(new yga(Objects.requireNonNull(locales.b(i))));
                }
                return new zga(list);
            }
            default: {
                final MotionEvent q4 = owner.q4;
                if (q4 != null) {
                    // Action codes 9, 7 and 8 are MotionEvent.ACTION_HOVER_ENTER,
                    // ACTION_HOVER_MOVE and ACTION_SCROLL.
                    final boolean b = bk3.j(new Integer[] { 9, 7, 8 }).contains(q4.getActionMasked());

                    boolean buttonState = false;
                    final MotionEvent q5 = owner.q4;
                    if (q5 != null) {
                        // A button state of 0 means no mouse button is pressed.
                        buttonState = (q5.getButtonState() == 0);
                    }
                    if (b && buttonState) {
                        // Only a buttonless hover or scroll event records the uptime in r4 and
                        // posts y4.
                        owner.r4 = SystemClock.uptimeMillis();
                        owner.post(owner.y4);
                    }
                }

                // E4 runs on every call of this kind, whether or not an event is stored.
                owner.E4.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
