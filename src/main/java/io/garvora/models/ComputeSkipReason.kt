package io.garvora.models

import kotlinx.serialization.Serializable

/** Why a transaction's compute phase was skipped. No file gives its values. */
@Serializable
enum class ComputeSkipReason
