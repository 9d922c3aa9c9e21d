/*
 * Object encoder whose encode always throws an unsupported error built from the value. When the
 * class loads, its static block also registers a nested binding chain for PenMessage.
 */
package unnamed;

public final class UnsupportedOperationThrower implements ObjectEncoder {
    public static final UnsupportedOperationThrower INSTANCE;

    static {
        UnsupportedOperationThrower unsupportedOperationThrower = new UnsupportedOperationThrower();
        INSTANCE = unsupportedOperationThrower;
        Class<PenMessage> cls = PenMessage.class;
        // Six nested bindings of the message class, wrapped at levels 2 through 6.
        ClassRegistry.register(ClassRegistry1.bind(cls,
                ClassRegistry1.withLevel(ClassRegistry1.bind(cls,
                ClassRegistry1.withLevel(ClassRegistry1.bind(cls,
                ClassRegistry1.withLevel(ClassRegistry1.bind(cls,
                ClassRegistry1.withLevel(ClassRegistry1.bind(cls,
                ClassRegistry1.withLevel(ClassRegistry1.bind(cls, new PenValueFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws, so this encoder never writes a value.
        throw Errors.unsupported(obj);
    }
}
