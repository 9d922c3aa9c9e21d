package unnamed

/**
 * Country-related values: the device, store and SIM country and the timezone; each may be absent.
 */
public data class CountryConfig(
    public val deviceCountry: String?,
    public val storeCountry: String?,
    public val simCountry: String?,
    public val timezone: String?,
)
