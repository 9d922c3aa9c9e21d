/*
 * Static helpers in one abstract class: two composable functions, precondition checks, and small
 * Android Context utilities. The Context utilities cover notifications, the cache directory,
 * shared preferences, package info, the locale and finding an ActivityHost. The checks return
 * quietly on success and send failures to Logger10, Logger3, ThrowHelper or a direct
 * IndexOutOfBoundsException. They build their formatted messages only on the failing path.
 * reportError logs any throwable except a cancellation through AppLogger.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ErrorNotifier {
    public static final DefaultAction defaultAction = new DefaultAction((byte) 2);
    public static final EmptyIterable emptyIterable = new EmptyIterable();

    /**
     * Reads the SavedValueRegistry from SharedKeyHolder.sharedDescriptor and builds a
     * SavedValueScope with PaymentSupport.rememberSaved keyed on that registry. It then provides
     * the scope through the same local while composing content inside a remembered lambda.
     */
    public static final void renderContent(ComposableLambda content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-709502251);
        // The body runs when the low two bits of i are not 2; when they are 2, the composer may
        // skip straight to the group end.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Object[] inputs = new Object[1];
            ProvidedLocal local = SharedKeyHolder.sharedDescriptor;
            SavedValueRegistry registry = (SavedValueRegistry) composerImpl.consume(local);
            inputs[0] = registry;
            RegistryOwner owner = AnimationSpecs.currentOwner(composerImpl);
            ServiceDefinitions definitions = new ServiceDefinitions((byte) 1);
            BinderDispatch dispatch = new BinderDispatch(registry, owner, (byte) 16);
            ConfigHolder3 holder = new ConfigHolder3(definitions, dispatch, false, (byte) 18);
            // The factory is recreated only when the registry or owner instance changed or nothing
            // was remembered yet (SlotMarkers.EMPTY); otherwise the remembered one is reused
            // across recompositions.
            boolean inputsChanged = composerImpl.changedInstance(registry) | composerImpl.changedInstance(owner);
            Object init = composerImpl.rememberedValue();
            if (inputsChanged || init == SlotMarkers.EMPTY) {
                init = new ActionCallback(registry, owner, (byte) 16);
                composerImpl.updateRememberedValue(init);
            }
            SavedValueScope scope = (SavedValueScope) PaymentSupport.rememberSaved(inputs, holder, (Function0) init, composerImpl, 0);
            WalletUtils2.rememberProvided(local.withValue(scope), ComposableLambdaKt.rememberComposableLambda(-412824043, true, new ContentLambda(content, scope, (byte) 10), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer hands back a restart scope, it is told to rerun this function with the
        // same content and flags on recomposition.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentRestart(content, i, (byte) 4));
        }
    }

    public static final void renderTooltips(Function0 function0, Composer composer, int i) {
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1120705192);
        // Value 4 marks function0 as changed since the last composition and value 2 as unchanged;
        // the caller's bits in i are merged in.
        int flags = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Shifting by 12 and masking with 57344 moves bits 1 to 3 of flags into bits 13 to 15
            // of the callee's flags; for flags 4 this gives 16384.
            WalletUtils3.row(null, "Tooltips", null, null, function0, BaseValue.DEFAULT_SETTINGS, composerImpl, ((flags << 12) & 57344) | 196656, 13);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FunctionRestart(function0, i, (byte) 1));
        }
    }

    public static final boolean areNotificationsEnabled(Context context) {
        context.getClass();
        return new NotificationHelper(context).manager.areNotificationsEnabled();
    }

    /**
     * A negative index gets the "must not be negative" template. Otherwise a non-negative size
     * gets the "greater than size" template, and a negative size throws an argument error instead
     * of returning. For example, (5, "index", 3) takes the second template with index 5 and size
     * 3.
     */
    public static String sizeMessage(int i, String str, int i2) {
        if (i < 0) {
            return SeriesUtils.formatTemplate("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return SeriesUtils.formatTemplate("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        Logger10.throwArgument(StringBuilderUtils.concatIntString(i2, "negative size: "));
        return null;
    }

    public static final File getCacheFile(Context context, String str) {
        context.getClass();
        str.getClass();
        File cacheDir = context.getCacheDir();
        cacheDir.getClass();
        return NatAndCodecUtils.getOrCreateDirectory(cacheDir, str);
    }

    /**
     * The template is formatted only on failure, so a passing check does no string work.
     */
    public static void checkArgument(String str, boolean z, Object obj) {
        if (z) {
            return;
        }
        Logger10.throwArgument(SeriesUtils.formatTemplate(str, obj));
    }

    public static void checkState(boolean z) {
        if (z) {
            return;
        }
        ThrowHelper.throwIllegalState();
    }

    /**
     * Valid indices run from 0 to size-1. (3, 3) fails with the "must be less than size" message,
     * and (-1, 3) with the negative-index message. A negative size with a non-negative index
     * throws an argument error instead.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String message;
        if (i >= 0) {
            if (i2 < 0) {
                Logger10.throwArgument(StringBuilderUtils.concatIntString(i2, "negative size: "));
                return;
            }
            message = SeriesUtils.formatTemplate("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            message = SeriesUtils.formatTemplate("%s (%s) must not be negative", "index", Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Only executingFuture is tested; str and obj serve only to build the failure message.
     */
    public static void checkNotNull(ExecutingFuture executingFuture, String str, Object obj) {
        if (executingFuture == null) {
            Logger3.throwNull(SeriesUtils.formatTemplate(str, obj));
        }
    }

    public static void requireNonNullMessage(Object obj, String str) {
        if (obj == null) {
            Logger3.throwNull(str);
        }
    }

    /**
     * Unlike checkElementIndex, this accepts an index equal to size, so (3, 3) passes and (4, 3)
     * fails.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            Logger10.throwIndex(sizeMessage(i, "index", i2));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size, and the message names the first bound broken. For (2, 1,
     * 5) both indexes lie within size, so it reports that end index 1 is less than start index 2.
     */
    public static void checkRangeIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException((i < 0 || i > i3) ? sizeMessage(i, "start index", i3) : (i2 < 0 || i2 > i3) ? sizeMessage(i2, "end index", i3) : SeriesUtils.formatTemplate("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)));
        }
    }

    public static void checkArgumentMessage(String str, boolean z) {
        if (z) {
            return;
        }
        Logger10.throwRequirement(str);
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an ActivityHost. A
     * context that is not a ContextWrapper ends the walk with null, even if that context is itself
     * an ActivityHost.
     */
    public static final ActivityHost findActivity(Context context) {
        context.getClass();
        while (context instanceof ContextWrapper) {
            if (context instanceof ActivityHost) {
                return (ActivityHost) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
            context.getClass();
        }
        return null;
    }

    public static final String getAppVersionName(Context context) {
        context.getClass();
        String str = getPackageInfo(context).versionName;
        // A missing versionName is returned as "unknown".
        return str == null ? "unknown" : str;
    }

    public static final Locale getPrimaryLocale(Context context) {
        context.getClass();
        // Takes the first entry of the configuration's locale list.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        locale.getClass();
        return locale;
    }

    public static final PackageInfo getPackageInfo(Context context) {
        try {
            context.getClass();
            // The app looks up its own package with flags 0; a checked exception from the lookup
            // is rethrown unchanged through sneakyThrow.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageInfo.getClass();
            return packageInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void reportError(Context context, Throwable th) {
        context.getClass();
        th.getClass();
        // Cancellation exceptions are dropped, so a cancelled coroutine is not logged as an error.
        if (th instanceof CancellationException) {
            return;
        }
        AppLogger appLogger = AppLogger.INSTANCE;
        String message = th.getMessage();
        if (message == null) {
            // A throwable without a message is logged with an empty string.
            message = "";
        }
        appLogger.logErrorWithArgs(th, message);
    }

    public static final SharedPreferences getPrefs(Context context, String str) {
        context.getClass();
        // MODE_PRIVATE limits the preferences file to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, Context.MODE_PRIVATE);
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T never fails, so the original throwable propagates unwrapped;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
