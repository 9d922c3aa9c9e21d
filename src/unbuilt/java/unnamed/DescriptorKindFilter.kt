/*
 * Describes a set of descriptor kinds as a bit mask with the bits of any excludes removed, and
 * tests kind bits against it. The companion draws masks from MaskAllocator and builds ready-made
 * filters from them. It then reads its own public static fields by reflection to name those
 * filters and single bits, which toString uses to print a mask readably.
 */
package unnamed

import java.lang.reflect.Modifier

class DescriptorKindFilter(
    mask: Int,
    val excludes: List<FlagsBase>
) {
    val mask: Int

    /**
     * Each exclude clears its bits: mask 0b0111 with one exclude of 0b0010 keeps 0b0101. With no
     * excludes the mask is kept as given.
     */
    init {
        var b = mask
        for (exclude in excludes) {
            val a = exclude.excludedMask().inv()
            b = b and a
        }
        this.mask = b
    }
    constructor(b: Int) : this(b, emptyList())

    /**
     * True when i shares at least one bit with the mask: with mask 0b0101, 4 is accepted, 2 is
     * not, and 0 never is.
     */
    fun accepts(i: Int): Boolean {
        return (mask and i) != 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val c = other?.javaClass
        // Requires the exact class, so a subclass instance is never equal, and excludes are
        // compared before the stored, already-reduced masks.
        if (DescriptorKindFilter::class.java == c) {
            val eb = other as DescriptorKindFilter
            if (excludes != eb.excludes) {
                return false
            }
            return mask == eb.mask
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return excludes.hashCode() * 31 + mask
    }

    override fun toString(): String {
        // A mask that matches a named filter prints that name. Otherwise the names of all accepted
        // single bits are joined with " | ", which gives an empty string when none match.
        val found = namedFilters.find { it.mask == mask }
        var name = found?.name
        if (name == null) {
            val list = ArrayList<String>()
            for (entry in namedMasks) {
                val label: String? = if (accepts(entry.mask)) entry.name else null
                if (label != null) {
                    list.add(label)
                }
            }
            name = list.joinToString(" | ")
        }
        return ComposeErrors.concatBuilder(
            "DescriptorKindFilter(",
            name,
            ", "
        ).append(excludes).append(')').toString()
    }

    companion object {
        @JvmField
        var idCounter = 1
        @JvmField
        val flagSource = MaskAllocator(13)
        @JvmField
        val CLASSES_MASK = MaskAllocator.nextMask()
        @JvmField
        val PACKAGES_MASK = MaskAllocator.nextMask()
        @JvmField
        val FUNCTIONS_MASK = MaskAllocator.nextMask();
        @JvmField
        val PROPERTIES_MASK = MaskAllocator.nextMask();
        @JvmField
        val TYPE_ALIASES_MASK = MaskAllocator.nextMask();
        @JvmField
        val VARIABLES_MASK = MaskAllocator.nextMask();
        /**
         * One below the mask drawn after VARIABLES_MASK: if the draws were the single bits 1
         * through 32, the next would be 64 and this gives 63, covering every earlier bit.
         */
        @JvmField
        val ALL_MASK = MaskAllocator.nextMask() - 1

        @JvmField
        val CLASSIFIERS_OR_PACKAGES = CLASSES_MASK or PACKAGES_MASK or FUNCTIONS_MASK
        @JvmField
        val ALL_FILTER = DescriptorKindFilter(ALL_MASK)

        @JvmField
        val TYPE_ALIAS_AND_VARIABLES_FILTER =
            DescriptorKindFilter(TYPE_ALIASES_MASK or VARIABLES_MASK)

        @JvmField
        val DEFAULT_FILTER = DescriptorKindFilter(CLASSIFIERS_OR_PACKAGES)

        @JvmField
        val TYPE_ALIASES_FILTER = DescriptorKindFilter(TYPE_ALIASES_MASK)

        @JvmField
        val VARIABLES_FILTER = DescriptorKindFilter(VARIABLES_MASK)

        // Names of the public static filter fields, read by reflection
        @JvmField
        val namedFilters: ArrayList<NamedFilter>
        // Names of the public static single-bit mask fields, read by reflection
        @JvmField
        val namedMasks: ArrayList<NamedFilter>
        init {
            DescriptorKindFilter(CLASSES_MASK)
            DescriptorKindFilter(PACKAGES_MASK)
            DescriptorKindFilter(FUNCTIONS_MASK)
            DescriptorKindFilter(PROPERTIES_MASK)
            DescriptorKindFilter(PACKAGES_MASK or TYPE_ALIASES_MASK or VARIABLES_MASK)

            // Runs after every filter field above has been assigned, because companion
            // initializers run in declaration order. Placed earlier, those fields would still be
            // null and the as? below would skip them.
            val fields = DescriptorKindFilter::class.java.fields
            val list1 = ArrayList<NamedFilter>()
            val filter = fields.filter { Modifier.isStatic(it.modifiers) }
            for (field in filter) {
                // Fields of other types give null here and are left out, as are namedFilters and
                // namedMasks themselves, which are not yet set.
                val eb = field.get(null) as? DescriptorKindFilter
                val db = if (eb != null) NamedFilter(eb.mask, field.name) else null
                if (db != null) {
                    list1.add(db)
                }
            }
            namedFilters = list1

            val list4 = ArrayList<NamedFilter>()
            val filter1 = fields.filter {
                Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType
            }
            for (field in filter1) {
                val intValue = field.get(null) as Int
                // x and -x keeps only the lowest set bit, so only values with at most one bit
                // pass: 4 stays, 6 (lowest bit 2) is dropped, and 0 also passes.
                val db = if (intValue == (-intValue and intValue)) {
                    NamedFilter(intValue, field.name)
                } else {
                    null
                }
                if (db != null) {
                    list4.add(db)
                }
            }
            namedMasks = list4
        }
    }
}
