/*
 * Creates, once at class load, a shared attribute key named BodyTypeAttributeKey whose type info
 * describes TypeInfo itself.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;

public abstract class BodyTypeKeys {
   public static final AttributeKey BodyTypeAttributeKey;

   static {
      KClass bodyClass = Reflection.getOrCreateKotlinClass(TypeInfo.class);
      KType bodyType = null;
      // If Kotlin reflection cannot build the full type, the key is still created with only the
      // class and a null type.
      try {
         bodyType = Reflection.typeOf(TypeInfo.class);
      } catch (Throwable ignored) {
      }

      TypeInfo typeInfo = new TypeInfo(bodyClass, bodyType);
      BodyTypeAttributeKey = new AttributeKey("BodyTypeAttributeKey", typeInfo);
   }
}
