/*
 * Reflective view of a property that exposes its getter and its const and lateinit flags.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyDescriptor extends ReflectFunction {
    KProperty.Getter getGetter();

    boolean isConst();

    boolean isLateinit();
}
