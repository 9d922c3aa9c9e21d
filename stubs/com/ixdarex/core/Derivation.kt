// Stand-in for the wallet library's Derivation (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves).
package com.ixdarex.core

enum class Derivation {
    Default,
    SolanaSolana,
}
