/*
 * Type projection fixed to the simple type the ClassResolver returns at construction. getClass()
 * is called on both the resolver and that type as null checks.
 */
package unnamed;

public final class StateHolder7 extends TypeProjection2 {
    public final SimpleType model;

    public StateHolder7(ClassResolver classResolver) {
        classResolver.getClass();
        SimpleType stringType = classResolver.getSimpleType();
        stringType.getClass();
        this.model = stringType;
    }

    @Override
    public final KotlinTypeRef getType() {
        return model;
    }
}
