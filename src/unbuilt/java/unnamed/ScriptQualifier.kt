/*
 * Qualifier keyed by its script text: it equals only another ScriptQualifier with the same script,
 * and hashes by that script so equal instances share a hash code.
 */
package unnamed

class ScriptQualifier(@JvmField val script: String) : Qualifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && ScriptQualifier::class.java == other.javaClass) {
            val that = other as ScriptQualifier
            return this.script == that.script
        }
        return false
    }

    override fun hashCode(): Int {
        return script.hashCode()
    }

    override fun toString(): String {
        return "ScriptQualifier(script='" + this.script + "')"
    }
}
