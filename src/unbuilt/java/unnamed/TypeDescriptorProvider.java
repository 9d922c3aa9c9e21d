package unnamed;

public final class TypeDescriptorProvider implements Extension {
    public static final ClassRef TYPE = new ClassRef(ClassReflection.INSTANCE.classOf(TypeDescriptorProvider.class));

    @Override
    public final ClassRef getType() {
        return TYPE;
    }
}
