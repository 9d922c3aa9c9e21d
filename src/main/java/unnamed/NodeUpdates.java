package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The Updater outlines of NodeUpdater, under the names some layouts call them by. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Composer composer, Object value, Function2 block) {
        NodeUpdater.set(composer, value, block);
    }

    /** Updater.set(compositeKeyHash, block); the composer comes twice. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 block, Composer applier) {
        NodeUpdater.set(composer, hash, block);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 block, Composer applier) {
        NodeUpdater.set(composer, hash, block);
    }

    public static void finishKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void flushKeyHash(Composer composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void commit(Composer composer) {
        NodeUpdater.reconcile(composer);
    }
}
