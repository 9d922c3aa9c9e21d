/*
 * Extension identified by one ClassRef2, built at class load from this class's Kotlin class and
 * returned by every getType call.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

public final class TypeDescriptorProvider implements Extension {
    public static final ClassRef2 TYPE = new ClassRef2(Reflection.getOrCreateKotlinClass(TypeDescriptorProvider.class));

    @Override
    public final ClassRef2 getType() {
        return TYPE;
    }
}
