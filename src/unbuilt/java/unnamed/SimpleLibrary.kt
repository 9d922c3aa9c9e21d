/*
 * Operation transform that writes a "simple_lib" group with the public flag and root into the
 * holder it is given.
 */
package unnamed

class SimpleLibrary(
    val isPublic: Boolean,
    root: ByteString2,
) : OpTransform {
    val root = root

    /**
     * The order of calls matters: the group is opened, public is written, then root, then the
     * group is closed. The holder passed in is changed and then returned.
     */
    override fun transform(opcodeWrapper: TaggedHolder2): TaggedHolder2 {
        opcodeWrapper.openGroup("simple_lib")
        opcodeWrapper.appendField(isPublic, "public")
        opcodeWrapper.appendField(root, "root")
        TaggedHolder2.close(opcodeWrapper)
        return opcodeWrapper
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is SimpleLibrary && isPublic == other.isPublic && root == other.root
    }

    override fun hashCode(): Int {
        val result = isPublic.hashCode()
        return 31 * result + root.hashCode()
    }

    /**
     * The text label is "SimpleLib", which differs from the class name.
     */
    override fun toString(): String {
        return "SimpleLib(public=$isPublic, root=$root)"
    }

    companion object {
        @JvmField
        val factory = TaggedFactory(3)
    }
}
