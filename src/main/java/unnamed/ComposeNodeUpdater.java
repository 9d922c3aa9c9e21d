/*
 * Forwards each call to NodeUpdater under other names. The two methods that take a value and a
 * block reach NodeUpdater.set, and the nine composer-only methods reach NodeUpdater.reconcile. Any
 * change in behaviour belongs in NodeUpdater.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The same Updater outlines as NodeUpdater, under the names some layouts call them by. */
public final class ComposeNodeUpdater {
    /**
     * Only static members, so no instance is ever needed.
     */
    private ComposeNodeUpdater() {
    }

    public static void set(Composer composer, Object value, Function2 block) {
        NodeUpdater.set(composer, value, block);
    }

    /**
     * Same body as set. Nothing here compares the new value with the old one.
     */
    public static void setValueIfChanged(Composer composer, Object value, Function2 block) {
        NodeUpdater.set(composer, value, block);
    }

    /**
     * Takes no value or block and only passes the composer on, like the eight methods below.
     */
    public static void setUnitValue(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void applyChanges(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void updateNode(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void commit(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void reconcile(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void applyPending(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void applyKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void markUpdated(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void applyUpdates(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}
