/*
 * Serializable model with a required title and an optional subtitle. Its deserialization
 * constructor uses a presence mask to check the title and to fill in the subtitle.
 */
package unnamed;
import kotlinx.serialization.Serializable;

@Serializable
public final class OptionalPairModel
        implements SessionData2 {
    public static final OptionalPairModelCompanion Companion = new OptionalPairModelCompanion();
    public final String subtitle;
    public final String title;

    // Deserialization constructor: the title is required, the subtitle is optional
    public OptionalPairModel(int seenMask, String title, String subtitle) {
        // Bit 0 marks the title as present. When it is missing, bwo.k receives the mask and the
        // required mask 1, and the constructor never completes.
        if (1 != (seenMask & 1)) {
            bwo.k(seenMask, 1, OptionalPairModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        // Bit 1 marks the subtitle. Mask 1 leaves subtitle null even when an argument is passed,
        // and mask 3 keeps both values.
        if ((seenMask & 2) == 0) {
            this.subtitle = null;
            return;
        }
        this.subtitle = subtitle;
    }
}
