/*
 * Singleton encoder that refuses every value: encode always throws the exception built by
 * Errors.unsupported. When the class loads, after INSTANCE is created, it registers a node chain
 * nested four deep. ArgumentFactory(1) is innermost, and the nesting levels run 2, 3 and 4
 * outward.
 */
package unnamed;

public final class ThrowingFailureHandler implements ObjectEncoder {

    public static final ThrowingFailureHandler INSTANCE = 
        new ThrowingFailureHandler();

    static {
        ClassRegistry.register(NodeDerivator.node(FieldOption.class, 
            ClassRegistry.nested(
            NodeDerivator.node(FieldOption.class, 
                ClassRegistry.nested(
                NodeDerivator.node(FieldOption.class, 
                    ClassRegistry.nested(
                    NodeDerivator.node(FieldOption.class, 
                        new ArgumentFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
