package io.garvora.models

import kotlinx.serialization.Serializable

/** An account's state on chain, by the four names its callers compare against. */
@Serializable
enum class AccountStatus {
    nonexist,
    uninit,
    active,
    frozen
}
