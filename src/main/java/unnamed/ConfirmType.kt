package unnamed

import kotlinx.serialization.Serializable

/**
 * What a sign request asks the user to confirm (SignRequest.target): a swap, a perpetual deposit, a
 * battery purchase and the other confirm kinds. Saved with the request, so it is serializable.
 */
@Serializable
sealed interface ConfirmType
