// Stand-in for the wallet library's AES (com.ixdarex.core, a native multi-chain wallet library that no
// registry serves): AES-CBC on javax.crypto.
package com.ixdarex.core

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AES {
    @JvmStatic
    fun encryptCBC(key: ByteArray, data: ByteArray, iv: ByteArray, mode: AESPaddingMode): ByteArray {
        val cipher = Cipher.getInstance(if (mode == AESPaddingMode.PKCS7) "AES/CBC/PKCS5Padding" else "AES/CBC/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        val input = if (mode == AESPaddingMode.Zero) data.copyOf((data.size + 15) / 16 * 16) else data
        return cipher.doFinal(input)
    }
}
