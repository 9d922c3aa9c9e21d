// Stand-in for the wallet library's Curve (com.ixdarex.core, a native multi-chain wallet library that
// no registry serves): the curves PrivateKey.sign takes.
package com.ixdarex.core

enum class Curve {
    SECP256k1,
    ED25519,
    NIST256p1,
}
