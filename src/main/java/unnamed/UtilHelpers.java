/*
 * Wraps Compose's stringResource and pluralStringResource so that composables can read string
 * resources through static calls, with the Composer passed in. The plain, formatted and plural
 * variants each forward to a single library call, and methods that share parameters under
 * different names do the same work.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Outlined string-resource reads of the program's composables (Compose's stringResource family). */
public final class UtilHelpers {
    private UtilHelpers() {
    }

    public static String stringResource(Composer composer, int id) {
        // Passes 0 as the changed-flags argument, so Compose treats each argument's change state
        // as unknown.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String string(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id) inside its own replace group (the branch of a composable `when`). */
    public static String groupedString(Composer group, int key, int id, Composer composer, boolean flag) {
        // The read sits between a matched start and end, so its slots belong to this replace
        // group; keep the two calls paired.
        group.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(id, composer, 0);
        group.endReplaceGroup();
        return value;
    }

    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * count chooses the locale's plural form, and formatArgs fill that form; in English, a count
     * of 1 picks the "one" text and 5 picks "other".
     */
    public static String pluralString(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }
}
