/*
 * Data holder for a dapp connection request: its info, source, domain verdict and EIP-155 chains.
 */
package unnamed

public data class DappConnectRequest(

    val id: String,
    val info: DappInfo,
    val source: DappConnectSource,
    val domainStatus: Verdict,
    val chains: ArrayList<Caip2.Namespace.Eip155>,
    val requiredChains: Set<String>,
)
