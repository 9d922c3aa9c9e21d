/*
 * Singleton key with value equality: every SettingsKey equals every other, and hashCode hashes a
 * fixed tuple, so all instances give the same hash.
 */
package unnamed;

import java.util.Objects;

public final class SettingsKey implements KeyedSetting {
    public static final SettingsKey INSTANCE = new SettingsKey();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsKey) && true == true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null);
    }
}
