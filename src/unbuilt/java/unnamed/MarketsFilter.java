/*
 * Holds one markets filter choice, which defaults to MarketsFilterType.ALL. The two-argument
 * constructor takes a bitmask of the fields that were supplied, and bit 0 decides whether the
 * filter argument is used. $childSerializers creates its provider lazily in PUBLICATION mode:
 * concurrent first calls may each run the initializer, but only the first result is kept. Equality
 * compares filter references.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

// ── MarketsFilter ─────────────────────────────────────────────────────────────

@RouteTarget
public final class MarketsFilter implements SerializableAnchor {
    public static final MarketsFilterCompanion Companion = new MarketsFilterCompanion();

    public static final Lazy[] $childSerializers = {
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2((byte) 24))
    };

    public final MarketsFilterType filter;

    public MarketsFilter(int seen, MarketsFilterType filter) {
        // seen = 0 gives ALL whatever filter holds; seen = 1 keeps the argument as passed.
        if ((seen & 1) == 0) {
            this.filter = MarketsFilterType.ALL;
        } else {
            this.filter = filter;
        }
    }

    public MarketsFilter() {
        this.filter = MarketsFilterType.ALL;
    }

    // ── equals / hashCode / toString ──────────────────────────────────────────

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MarketsFilter)) return false;
        return this.filter == ((MarketsFilter) obj).filter;
    }

    @Override
    public final int hashCode() {
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "Markets(filter=" + this.filter + ")";
    }
}
