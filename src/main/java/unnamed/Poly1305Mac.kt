package unnamed

import org.bouncycastle.crypto.macs.Poly1305
import org.bouncycastle.crypto.params.KeyParameter

/** The Poly1305 one-time MAC of CborCodec2's AEAD (RFC 8439): the 16-byte tag of [data] under the 32-byte [key]. */
object Poly1305Mac {
    @JvmStatic
    fun computeMac(key: ByteArray, data: ByteArray): ByteArray {
        val mac = Poly1305()
        mac.init(KeyParameter(key))
        mac.update(data, 0, data.size)
        return ByteArray(mac.macSize).also { mac.doFinal(it, 0) }
    }
}
