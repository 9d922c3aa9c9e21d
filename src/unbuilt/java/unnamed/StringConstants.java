/*
 * Builds one shared EntryDefault when the class loads, passing the string primitive kind for both
 * type arguments.
 */
package unnamed;
import kotlinx.serialization.descriptors.PrimitiveKind;

public abstract class StringConstants {
    public static final EntryDefault EMPTY_STRING;

    static {
        ValueType stringType = PrimitiveKind.STRING.INSTANCE;
        EMPTY_STRING = new EntryDefault(stringType, stringType, "");
    }
}
