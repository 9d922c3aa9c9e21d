package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** Outlined Compose helpers of the program: the runtime's changed-flags update and stringResource. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The runtime's rememberUpdatedState, for Kotlin callers that hold the composer (the function is @Composable there). */
    public static State rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** The runtime's updateChangedFlags: a restarted composable's $changed bits as its caller passed them. */
    public static int reverseBitPairs(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int toChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The runtime's effects and remembered coroutine scope, for Kotlin callers that hold the composer (@Composable / internal there). */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static CoroutineScope coroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** painterResource(id), for Kotlin callers that hold the composer. */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** Flow.collectAsState(initial, context) with the runtime's changed/defaults masks, for Kotlin callers that hold the composer. */
    public static State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** rememberNestedScrollInteropConnection() for the current host view, for callers that hold the composer. */
    public static NestedScrollConnection rememberNestedScrollInteropConnection(Composer composer) {
        return NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
    }

    public static String getPathWithoutSlashes(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        path = path.replace("/", "");
        return kotlin.text.StringsKt.isBlank(path) ? null : path;
    }

    public static String getQueryParameterOrNull(Uri uri, String parameter) {
        String value;
        try {
            value = uri.getQueryParameter(parameter);
        } catch (Exception e) {
            value = null;
        }
        if (value == null) {
            return null;
        }
        value = kotlin.text.StringsKt.trim((CharSequence) value).toString();
        return kotlin.text.StringsKt.isBlank(value) ? null : value;
    }
}
