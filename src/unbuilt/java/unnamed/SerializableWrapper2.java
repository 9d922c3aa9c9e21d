/*
 * Extends PredicateSerializer without fields of its own, passing a name, enum entries and a
 * function to the superclass constructor unchanged, and adds a serializer() accessor.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;

public final class SerializableWrapper2 extends PredicateSerializer {
    public SerializableWrapper2(String name, EnumEntries enumEntries, Function1 function) {
        super(name, enumEntries, function);
    }

    /**
     * Always returns WrappedEnum.Companion, whatever the constructor was given.
     */
    public final KSerializer serializer() {
        return WrappedEnum.Companion;
    }
}
