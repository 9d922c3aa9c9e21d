package io.garvora.models

import kotlinx.serialization.Serializable

/** A transaction's compute phase. No file gives its fields. */
@Serializable
class ComputePhase
