/*
 * One class serves as several small callback types. Each interface method switches on the variant
 * byte and returns a value or runs a mapper for that variant, with a default branch for all
 * others. The ProviderContext constructor ignores its argument and always picks variant 9, the
 * JSON session-event branch of apply. The static helpers set a window layout field or throw
 * exceptions whose message is a prefix followed by an object.
 */
package unnamed;
import com.google.firebase.components.ComponentContainer;
import kotlin.Lazy;

import android.view.WindowManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.FileNotFoundException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;

public final class ProviderFunctions implements ValueFunction, ComponentFactory, Easing, ValuePredicate, Typefaces, TaskResultHandler, FailureListener {
    public final byte variant;

    public ProviderFunctions(ProviderContext providerContext) {
        this.variant = 9;
    }

    @Override
    public float bounceEaseOut(float f) {
        switch (this.variant) {
            case 4: {
                // Bounce ease-out curve
                float result;
                // Four parabola arcs scaled by 7.5625 = (11/4)^2, split at 4/11, 8/11 and 10/11;
                // each arc reaches 1 at its ends. For f = 0.5: shifted = -0.0454545, curve =
                // 0.015625, and the result is 0.765625.
                if (f < 0.36363637F) {
                    result = 7.5625F * f * f;
                } else {
                    float curve;
                    float offset;
                    if (f < 0.72727275F) {
                        float shifted = f - 0.54545456F;
                        curve = 7.5625F * shifted * shifted;
                        offset = 0.75F;
                    } else if (f < 0.90909094F) {
                        float shifted = f - 0.8181818F;
                        curve = 7.5625F * shifted * shifted;
                        offset = 0.9375F;
                    } else {
                        float shifted = f - 0.95454544F;
                        curve = 7.5625F * shifted * shifted;
                        offset = 0.984375F;
                    }
                    result = curve + offset;
                }
                return result;
            }
            default:
                // Any variant other than 4 returns the input unchanged, a linear curve.
                return f;
        }
    }

    @Override
    public Object getComponents(ComponentContainer cameraBuilder) {
        switch (this.variant) {
            case 17:
                // Variants 17 to 19 return executors held lazily by ExecutorsRegistrar. Variant 20
                // returns the fixed RegistrarExecutor instance.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 20: {
                Lazy executor = ExecutorsRegistrar.a;
                return RegistrarExecutor.INSTANCE;
            }
            default:
                // All other variants delegate to FirebaseInstallationsRegistrar.a with the given
                // container.
                return FirebaseInstallationsRegistrar.a(cameraBuilder);
        }
    }

    @Override
    public Object handleResult(Task task) {
        // The task is never read; the result depends only on variant.
        switch (this.variant) {
            case 21:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.variant) {
            case 10:
                return ((RelayEvent) obj) instanceof AppEventB;
            default:
                // The cast runs before the instanceof check. An argument that is not a LoadState
                // throws ClassCastException, while null gives false.
                return ((LoadState) obj) instanceof LoadedState;
        }
    }

    @Override
    public void onException(Exception e) {
    }

    public ProviderFunctions(byte b) {
        this.variant = b;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void throwShuttingDown(Object obj) {
        // The message is the object's string form followed by " is shutting down".
        throw new RejectedExecutionException(obj + " is shutting down");
    }

    public static void throwIllegalState(Object obj, String str) {
        // The message is the prefix, then the object: obj x with str "Bad: " gives "Bad: x".
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwSecurity(Object obj, String str, Throwable th) {
        throw new SecurityException(new StringBuilder(str).append(obj).toString(), th);
    }

    // Throws the checked exception without declaring it.
    public static void throwFileNotFound(Object obj, String str) {
        try {
            throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked after erasure, so the original throwable escapes unchanged. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 9: {
                SessionEventData sessionEventData = (SessionEventData) obj;
                // Serializes with the shared SessionEventEncoder.json instance and returns the
                // text as UTF-8 bytes.
                String json = SessionEventEncoder.json.encodeToString(sessionEventData);
                SessionEventType sessionEventType = SessionEventType.SESSION_START;
                return json.getBytes(Charsets.UTF_8);
            }
            case 12: {
                LoadState loadState = (LoadState) obj;
                // Casts without a check. It matches the LoadedState check in test's default
                // branch, and any other state throws ClassCastException.
                return ((LoadedState) loadState).value;
            }
            case 13:
                // Variants 13 and 14 and the default branch run MessageMappers functions and cast
                // the result to that branch's type.
                return (SignedMessage) MessageMappers.signPreparedMessage.invoke(obj);
            case 14:
                return (SignedTransfer) MessageMappers.signPreparedMessageNonBounceable.invoke(obj);
            default:
                return (RelayEvent) MessageMappers.relayConnectionAlive.invoke(obj);
        }
    }
}
