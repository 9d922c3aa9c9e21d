/*
 * Enum-entries provider built from a name, a set of enum entries and a function, whose
 * serializer() always returns the shared companion serializer.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;

public final class SerializableSpec extends EnumEntriesProvider {
    public final KSerializer serializer() {
        return SerializableSpecCompanion.Companion;
    }

    public SerializableSpec(String str, EnumEntries enumList, Function1 function1) {
        super(str, enumList, function1);
    }
}
