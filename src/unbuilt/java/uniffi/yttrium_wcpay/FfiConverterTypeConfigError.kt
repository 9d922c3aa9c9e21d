package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeConfigError : FfiConverterRustBuffer<ConfigException> {
    override fun read(buf: ByteBuffer): ConfigException {
        // Tag 1 is the only known variant; any other tag throws rather than producing a default
        // error.
        return when(buf.getInt()) {
            1 -> ConfigException.MissingAuth(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ConfigException): ULong {
        return when(value) {
            is ConfigException.MissingAuth -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    override fun write(value: ConfigException, buf: ByteBuffer) {
        when(value) {
            is ConfigException.MissingAuth -> {
                // Tag precedes the message so read can choose the variant first; tag numbers here
                // and in read must stay equal.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
