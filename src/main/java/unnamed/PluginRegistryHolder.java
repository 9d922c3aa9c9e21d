/*
 * Builds, once at class load, the attribute key named ApplicationPluginRegistry whose type info
 * describes Attributes.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;

public abstract class PluginRegistryHolder {
    public static final AttributeKey pluginRegistry;
    
    static {
        final KClass kClass = Reflection.getOrCreateKotlinClass(Attributes.class);
        KType type = null;
        // Any Throwable from the reflective type lookup is caught, so the key is built with just
        // the class.
        try {
            type = Reflection.typeOf(Attributes.class);
        }
        catch (Throwable e) {
            // the type stays null when it cannot be resolved
        }
        final TypeInfo typeInfo = new TypeInfo(kClass, type);
        pluginRegistry = new AttributeKey("ApplicationPluginRegistry", typeInfo);
    }
}
