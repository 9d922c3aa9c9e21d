package unnamed;
import kotlin.jvm.internal.Reflection;

public final class TypeDescriptorProvider implements Extension {
    public static final ClassRef TYPE = new ClassRef(Reflection.getOrCreateKotlinClass(TypeDescriptorProvider.class));

    @Override
    public final ClassRef getType() {
        return TYPE;
    }
}
