/*
 * Two-value enum with a companion and a serializer built on first use; PUBLICATION lets racing
 * threads each build one, but only one stored result is kept.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@RouteTarget
public enum LadderBoundsMode {
    Ladder,
    Bounds;

    public static final LadderBoundsModeCompanion Companion = new LadderBoundsModeCompanion();

    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider25((byte) 21));
}
