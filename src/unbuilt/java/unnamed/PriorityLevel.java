/*
 * Serializable priority enum whose constants carry lowercase labels, which toString returns. The
 * serializer is built lazily in PUBLICATION mode: concurrent first calls may each run the factory,
 * but only one result is kept.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum PriorityLevel {
    low("low"),
    medium("medium"),
    high("high");

    public static final PriorityLevelCompanion Companion = new PriorityLevelCompanion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory((byte) 22));
    public final String label;

    PriorityLevel(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
