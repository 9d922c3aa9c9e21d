package uniffi.uniffi_yttrium_wcpay

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

import kotlin.text.Charsets

public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    // Lifting takes the length from `RustBuffer.len` instead of a prefix in the buffer.
    override fun lift(value: RustBuffer.ByValue): String {
        // The finally block frees the buffer even when reading or decoding throws, so `value` must
        // not be used after lift.
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // Read expects a 4-byte length, then exactly that many UTF-8 bytes.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // Copy the encoded bytes straight into a newly allocated `RustBuffer`.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // We aren't sure exactly how many bytes our string will be once it's UTF-8
    // encoded.  Allocate 3 bytes per code point, which should be enough.
    override fun allocationSize(value: String) = (4UL + value.length.toULong() * 3UL)

    // Write a UTF-8 encoded byte array with a length prefix.
    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix counts encoded bytes, not chars. "hé" writes 3 and then three bytes.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }

    fun toUtf8(value: String): ByteBuffer {
        // Make sure we don't have invalid UTF-16, check for lone surrogates.
        return Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            // With REPORT set, a lone surrogate makes encode throw CharacterCodingException
            // instead of being replaced.
            encode(CharBuffer.wrap(value))
        }
    }
}
