/*
 * Holds module data in a soft lazy property whose initializer is a TaggedLambda over the given
 * DeclarationContainer. The static properties array holds one reflected property for moduleData,
 * built once when the class loads from a reference that carries the getter's name and signature.
 */
package unnamed;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference;

public abstract class ModuleDataHolder {

    public static final KProperty[] properties;

    public final SoftLazyProperty moduleData;

    static {
        PropertyReference moduleDataReference = new PropertyReference(ModuleDataHolder.class, "moduleData",
                "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;", 0);
        properties = new KProperty[]{ReflectionSupport.factory.property(moduleDataReference)};
    }

    public ModuleDataHolder(DeclarationContainer container) {
        moduleData = ModuleHelpers.createLazySoft(null, new TaggedLambda(container, (byte) 24));
    }
}
