// Stand-in for the wallet library's AESPaddingMode (com.ixdarex.core, a native multi-chain wallet
// library that no registry serves): Zero pads with zero bytes to the block size, PKCS7 as PKCS #7.
package com.ixdarex.core

enum class AESPaddingMode {
    Zero,
    PKCS7,
}
