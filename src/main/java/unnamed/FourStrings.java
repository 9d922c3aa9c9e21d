/*
 * Holds four required strings for kotlinx.serialization. Its constructor takes a bitmask of the
 * fields present in the input and fails unless all four were seen.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class FourStrings {

    public static final SerializerHolder28 Companion = new SerializerHolder28();
    public final String first;
    public final String fourth;
    public final String second;
    public final String third;

    public FourStrings(int i, String string, String string2, String string3, String string4) {
        // All four fields are required.
        if (15 != (i & 15)) {
            // Each field has one bit in mask 15. With i = 7 one bit is clear, so 7 & 15 is 7, not
            // 15, and the missing-field exception is thrown.
            PluginExceptionsKt.throwMissingFieldException(i, 15, OwnerResponseSerializer.instance.getDescriptor());
            throw null;
        }
        this.first = string;
        this.second = string2;
        this.third = string3;
        this.fourth = string4;
    }

}
