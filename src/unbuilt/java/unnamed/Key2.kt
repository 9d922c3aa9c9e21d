/*
 * Holds an environment, a provider type and a nullable code as one comparable value.
 */
package unnamed

internal data class Key2(
    val environment: MoonPayEnvironment,
    val source: ProviderType,
    val code: String?,
) {
    /**
     * The output is labelled Key, not Key2.
     */
    override fun toString(): String = "Key(environment=$environment, source=$source, code=$code)"
}
