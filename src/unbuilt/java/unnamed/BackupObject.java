/*
 * Serializable navigation key with one shared instance: every BackupObject equals every other,
 * hashes to a fixed constant and prints as Backup.
 */
package unnamed;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class BackupObject implements NavKey {
    public static final BackupObject INSTANCE = new BackupObject();
    /**
     * Built on first use by SerializerProvider kind 3. In PUBLICATION mode, concurrent first calls
     * may each run the initializer, but every caller receives the first value published.
     */
    public static final Lazy SERIALIZER_LAZY = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 3));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BackupObject)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1126525330;
    }

    @Override
    public final String toString() {
        return "Backup";
    }

    public final KSerializer serializer() {
        return (KSerializer) SERIALIZER_LAZY.getValue();
    }
}
