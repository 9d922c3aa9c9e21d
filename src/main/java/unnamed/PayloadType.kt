package unnamed

/** The type of a signed payload: one for each [ChartType] it answers. */
enum class PayloadType(val kind: ChartType) {
    Main(ChartType.Main),
    Prebuild(ChartType.Prebuild),
    Batch(ChartType.Batch),
    Eip7702Authorization(ChartType.Eip7702Authorization),
    Eip7821HermesDelegate(ChartType.Eip7821HermesDelegate),
    MessagePlain(ChartType.MessagePlain),
    MessageEip712(ChartType.MessageEip712),
    MessageTonProof(ChartType.MessageTonProof),
    ;

    /** The kind as written in a signed payload's JSON ("type" is its value). */
    val wireName: ChartType get() = kind

    companion object {
        @JvmField
        val ALL: List<PayloadType> = entries
    }
}
