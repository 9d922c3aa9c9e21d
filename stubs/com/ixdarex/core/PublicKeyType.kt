// Stand-in for the wallet library's PublicKeyType (com.ixdarex.core, a native multi-chain wallet
// library that no registry serves).
package com.ixdarex.core

/** SECP256k1: 33-byte compressed point; SECP256k1Extended: 65-byte uncompressed point; ED25519: 32 bytes. */
enum class PublicKeyType {
    SECP256k1,
    SECP256k1Extended,
    ED25519,
}
