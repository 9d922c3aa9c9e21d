package unnamed

/** A connection record together with its app and chains. */
data class AppConnectWithDetails(
    val connect: ConnectRecord,
    val app: AppRow,
    val chains: List<Any>,
)
