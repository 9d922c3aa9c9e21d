/*
 * On class load, registers with ClassRegistry the result of HashUtils.annotateSingle for
 * FieldOption with ArgumentFactory(1). Its a method throws what Errors.unsupported returns.
 */
package unnamed;

public final class FieldOptionSerializerRegistry implements jgc {
    public static final FieldOptionSerializerRegistry INSTANCE = new FieldOptionSerializerRegistry();

    static {
        ClassRegistry.register(HashUtils.annotateSingle(FieldOption.class, new ArgumentFactory(1)));
    }

    @Override
    public final void a(Object obj, Object dataEncoderContext) {
        throw Errors.unsupported(obj);
    }
}
