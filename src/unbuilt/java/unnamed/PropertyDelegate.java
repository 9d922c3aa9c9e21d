/*
 * Property descriptor usable as a no-argument function, exposing value, delegate and Kotlin
 * getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface PropertyDelegate extends PropertyDescriptor, Function0 {
    Object get();

    Object getDelegate();

    KProperty.Getter getGetter();
}
