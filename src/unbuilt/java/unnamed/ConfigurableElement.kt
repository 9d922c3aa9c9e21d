/*
 * Carries an enabled flag and a configuration lambda into r84 nodes, and in g sets the flag on a
 * fresh l4i before running the lambda on it.
 */
package unnamed

internal class ConfigurableElement(
    val enabled: Boolean,
    val properties: l4i.() -> Unit,
) : j9b<r84>(), m4i {
    override fun e(): r84 = r84(enabled, false, properties)

    override fun h(node: r84) {
        node.r3 = enabled
        node.t3 = properties
    }

    override fun g(): l4i {
        val configuration = l4i()
        configuration.e = enabled
        configuration.properties()
        return configuration
    }

    override fun equals(other: Any?) = (other as? ConfigurableElement)?.let {
        // Lambdas compare by identity, so a separately created but identical lambda makes two
        // elements unequal.
        enabled == it.enabled && properties === it.properties
    } ?: false

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + properties.hashCode()
        return result
    }
}
