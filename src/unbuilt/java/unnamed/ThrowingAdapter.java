/*
 * A singleton jgc whose method a throws the failure that Logging.failure builds from its first
 * argument. Loading the class also registers nested FieldOption entries with ClassRegistry.
 */
package unnamed;

public final class ThrowingAdapter implements jgc {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        ArgumentFactory argumentFactory = new ArgumentFactory(1);
        Class<FieldOption> cls = FieldOption.class;
        Class<FieldOption> cls2 = FieldOption.class;
        Class<FieldOption> cls3 = FieldOption.class;
        Class<FieldOption> cls4 = FieldOption.class;
        // The nesting works from the inside out: the innermost entry pairs FieldOption with the
        // factory, and each outer entry wraps the previous one tagged 2, then 3, then 4.
        ClassRegistry.register(HashUtils.entry(cls4, ClassRegistry.withTag(HashUtils.entry(cls3, ClassRegistry.withTag(HashUtils.entry(cls2, ClassRegistry.withTag(HashUtils.entry(cls, argumentFactory), 2)), 3)), 4)));
    }

    @Override // unnamed.jgc
    public final void a(Object obj, Object obj2) {
        throw Logging.failure(obj);
    }
}
