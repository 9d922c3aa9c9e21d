/*
 * Runtime-visible annotation carrying a required name and an optional namespace.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierName {
    String value();
    String namespace() default "";
}
