package unnamed

/** A leaf of the JSON tree view: [value] is the leaf's toString, shown under [name] at [depth]. */
class ValueEntry(
    @JvmField val id: String,
    @JvmField val depth: Int,
    @JvmField val name: String,
    @JvmField val value: String
) : CategoryNode
