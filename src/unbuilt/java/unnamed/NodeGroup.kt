/*
 * Wallet context whose behaviour switches on a kind byte. Kind 0 wraps a list of entries and uses
 * Spinner's default lookup, kind 1 wraps child contexts and delegates to them in order, and any
 * other kind wraps one path node. The PathNode constructor always sets kind 2.
 */
package unnamed

// kind 0: plain list of entries, 1: composite of several contexts, 2: single path only
class NodeGroup : WalletContext {
    val kind: Byte

    /**
     * Holds a List or a PathNode, and each method casts it according to kind, so the list given
     * for kind 0 must hold entries and the one for kind 1 must hold contexts.
     */
    val value: Any

    constructor(node: PathNode) {
        kind = 2
        value = node
    }

    constructor(value: List<*>, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    /**
     * For a single path node, find succeeds only when the given path equals the stored node, in
     * which case it returns DefaultContextEntry.
     */
    override fun find(path: PathNode): ContextEntry? {
        return when (kind.toInt()) {
            0 -> Spinner.defaultFind(this, path)
            // Returns the first non-null result in list order, and the lazy sequence stops there,
            // so later children are never queried.
            1 -> (value as List<WalletContext>)
                .asSequence()
                .mapNotNull { it.find(path) }
                .firstOrNull()
            else -> if (path == value) DefaultContextEntry else null
        }
    }

    override fun matches(path: PathNode): Boolean {
        when (kind.toInt()) {
            0 -> return Spinner.defaultMatches(this, path)
            1 -> {
                for (context in value as List<WalletContext>) {
                    if (context.matches(path)) return true
                }
                return false
            }
            else -> return Spinner.defaultMatches(this, path)
        }
    }

    override fun iterator(): Iterator<ContextEntry> {
        when (kind.toInt()) {
            0 -> return (value as List<ContextEntry>).iterator()
            // Concatenates every child's entries lazily in list order, while a single path node
            // yields no entries.
            1 -> return (value as List<WalletContext>)
                .asSequence()
                .flatMap { it.asSequence() }
                .iterator()
            else -> return emptyList<ContextEntry>().iterator()
        }
    }

    override fun isEmpty(): Boolean {
        val value: Any = value
        when (kind.toInt()) {
            0 -> return (value as List<ContextEntry>).isEmpty()
            // Kind 1 counts as empty when it has no children or all children are empty, and any
            // kind other than 0 or 1 falls through to false.
            1 -> {
                if ((value as List<WalletContext>).isNotEmpty()) {
                    for (element in value) {
                        if (!element.isEmpty()) return false
                    }
                    return true
                }
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        return if (kind.toInt() == 0) value.toString() else super.toString()
    }
}
