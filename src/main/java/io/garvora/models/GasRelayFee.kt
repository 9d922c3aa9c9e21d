package io.garvora.models

import kotlinx.serialization.Serializable

/** A gas relay action's relayer fee. No file gives its fields. */
@Serializable
class GasRelayFee
