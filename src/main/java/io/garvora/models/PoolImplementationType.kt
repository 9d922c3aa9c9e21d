package io.garvora.models

import kotlinx.serialization.Serializable

/** A staking pool's implementation, by the three names the switch maps over it use. */
@Serializable
enum class PoolImplementationType {
    whales,
    tf,
    liquidTF
}
