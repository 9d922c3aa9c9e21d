/*
 * Returns one shared ClassRef2, built once from this class's Kotlin class, from every getType
 * call.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

public final class ClassTypeProvider implements Extension {
    public static final ClassRef2 TYPE =
            new ClassRef2(Reflection.getOrCreateKotlinClass(ClassTypeProvider.class));

    @Override
    public final ClassRef2 getType() {
        return TYPE;
    }
}
