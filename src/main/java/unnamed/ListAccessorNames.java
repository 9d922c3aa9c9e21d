/*
 * Shared Name constants for the getFirst and getLast accessor identifiers.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class ListAccessorNames {
    public static final Name firstGetterName = Name.identifier("getFirst");
    public static final Name lastGetterName = Name.identifier("getLast");
}
