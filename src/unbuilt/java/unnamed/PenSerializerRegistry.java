/*
 * On class load, registers with ClassRegistry a chain of six nested HashUtils.annotate calls for
 * PenMessage. The chain wraps PenValueFactory(1), with HashUtils.withTag adding tags 2 through 6.
 * The a method always throws what Errors.unsupported returns.
 */
package unnamed;

public final class PenSerializerRegistry implements jgc {
    public static final PenSerializerRegistry INSTANCE = new PenSerializerRegistry();

    static {
        ClassRegistry.register(HashUtils.annotate(PenMessage.class, HashUtils.withTag(HashUtils.annotate(PenMessage.class, HashUtils.withTag(HashUtils.annotate(PenMessage.class, HashUtils.withTag(HashUtils.annotate(PenMessage.class, HashUtils.withTag(HashUtils.annotate(PenMessage.class, HashUtils.withTag(HashUtils.annotate(PenMessage.class, new PenValueFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
