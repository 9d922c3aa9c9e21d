/*
 * Runtime-visible annotation naming a serializer class; with defaults to the KSerializer interface
 * itself.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RouteTarget {
    Class with() default KSerializer.class;
}
