/*
 * Wraps a long constant whose type resolves to primitive LONG through the source's config, and
 * which prints itself as a toLong() call.
 */
package unnamed;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class LongLiteralExpression extends ConstantValue {
    public LongLiteralExpression(long j) {
        super(j);
    }

    @Override
    public final KotlinTypeRef resolveType(ItemSource4 itemSource4) {
        ClassResolver config = itemSource4.getConfig();
        // getClass() serves as a null check, so a null config fails here before resolvePrimitive
        // is reached.
        config.getClass();
        // The type always resolves through config as primitive LONG.
        return config.resolvePrimitive(PrimitiveKind.LONG.INSTANCE);
    }

    @Override
    public final String toString() {
        // Renders 5 as 5.toLong().
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
