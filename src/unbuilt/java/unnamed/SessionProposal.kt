package unnamed

/**
 * Pairs a proposal with its verify context as one RequestResult.
 */
data class SessionProposal(
    val data: SessionProposal2,
    val verifyContext: VerifyContext2,
) : RequestResult
