/*
 * Marks a serializable interface type and exposes its singleton companion object.
 */
package unnamed;

@SerializableType
public interface PolymorphicRoot extends SerializableBase {
    PolymorphicRootCompanion Companion = PolymorphicRootCompanion.INSTANCE;
}
