/*
 * Plain holder for a device id, a name and an optional model, with hand-written equality, hashing
 * and string form over all three values.
 */
package unnamed

public class LedgerDevice(
    public val id: String,
    public val name: String,
    public val model: DeviceType?
) {

    public override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is LedgerDevice -> false
            id != other.id -> false
            name != other.name -> false
            model != other.model -> false
            else -> true
        }
    }

    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null model contributes 0, so two devices that differ only in having no model hash
        // alike.
        result = 31 * result + (model?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "LedgerDevice(id=$id, name=$name, model=$model)"
    }
}
