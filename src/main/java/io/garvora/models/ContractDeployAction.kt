package io.garvora.models

import kotlinx.serialization.Serializable

/** An event's contract deploy action. No file gives its fields. */
@Serializable
class ContractDeployAction
