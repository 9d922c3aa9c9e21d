package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Shared marker object: Compose's Composer.Empty, which the composer hands back for a slot never
 * remembered. Remembered slots are compared against it by identity.
 */
public final class SentinelHolder {
    public static final Object unsetSentinel;
    public static final Object EMPTY = Composer.Companion.getEmpty();

    static {
        Object flag = Composer.Companion.getEmpty();

        unsetSentinel = flag;
    }
}
