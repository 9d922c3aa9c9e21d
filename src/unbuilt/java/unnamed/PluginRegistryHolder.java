package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public abstract class PluginRegistryHolder {
    public static final AttributeKey pluginRegistry;
    
    static {
        final KClass kClass = Reflection.getOrCreateKotlinClass(Mutex2.class);
        ObservableState type = null;
        try {
            type = Reflection.typeOf(Mutex2.class);
        }
        catch (Throwable e) {
            // the type stays null when it cannot be resolved
        }
        final TypeInfo typeInfo = new TypeInfo(kClass, type);
        pluginRegistry = new AttributeKey("ApplicationPluginRegistry", typeInfo);
    }
}
