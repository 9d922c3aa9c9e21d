package io.garvora.models

import kotlinx.serialization.Serializable

/** The jetton of a jetton operation. No file gives its fields. */
@Serializable
class JettonPreview
