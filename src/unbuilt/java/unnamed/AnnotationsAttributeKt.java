/*
 * Provides a registry-assigned key for a type attribute and reads the annotations stored under it
 * from a TypeAttributes value, returning a shared fallback when none are present.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class AnnotationsAttributeKt {
    public static final ValidationResult annotationsAttributeKey;
    public static final PropertyDescriptor[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(AnnotationsAttributeKt.class, "annotationsAttribute", "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;", 1))};

    static {
        int id;
        VariantHolder registry = TypeAttributes.DEFAULT;
        TypeInfo2 type = Reflection.getOrCreateKotlinClass(KeyHolder.class);
        String qualifiedName = type.getName();
        // The id comes from TypeAttributes.DEFAULT using KeyHolder's class name and is fixed into
        // the key once, at class load.
        id = registry.getOrAssignId(qualifiedName);
        annotationsAttributeKey = new ValidationResult((byte) 7, id);
    }

    public static final UserContext getAnnotations(TypeAttributes attributes) {
        UserContext annotations;
        KeyHolder holder = (KeyHolder) annotationsAttributeKey.getValue(propertyDelegates[0], attributes);

        // A missing holder and a holder whose wrapped value is null both yield PerpsHelper.helper.
        return (holder == null || (annotations = holder.wrapped) == null) ? PerpsHelper.helper : annotations;
    }
}
