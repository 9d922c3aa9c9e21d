/*
 * Follows the same scheme as PenSerializerRegistry with a shorter chain: three nested
 * HashUtils.annotate calls for PenMessage with tags 2 and 3, registered on class load. The a
 * method always throws.
 */
package unnamed;

public final class PenSerializerRegistryTwo implements jgc {
    public static final PenSerializerRegistryTwo INSTANCE = new PenSerializerRegistryTwo();

    static {
        ClassRegistry.register(HashUtils.annotate(PenMessage.class, HashUtils.withTag(HashUtils.annotate(PenMessage.class, HashUtils.withTag(HashUtils.annotate(PenMessage.class, new PenValueFactory(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object dataEncoderContext) {
        throw Errors.unsupported(obj);
    }
}
