/*
 * Loading the class runs a SchemaRegistry chain over ImageInfo, and a always throws what
 * Errors.noEncoder builds from its first argument.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements jgc {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        SchemaRegistry.k(AddressUtil.t(ImageInfo.class, SchemaRegistry.j(AddressUtil.t(ImageInfo.class, SchemaRegistry.j(AddressUtil.t(ImageInfo.class, new uvn(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw Errors.noEncoder(obj);
    }
}
