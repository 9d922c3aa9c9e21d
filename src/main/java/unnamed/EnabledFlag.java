/*
 * Marker annotation, kept at runtime, whose boolean value defaults to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EnabledFlag{
    boolean value() default true;
}
