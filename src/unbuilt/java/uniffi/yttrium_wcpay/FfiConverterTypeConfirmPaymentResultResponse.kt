/*
 * Encodes and decodes a ConfirmPaymentResultResponse as its four fields in a fixed order: status,
 * isFinal, pollInMs and info, each through its own converter, with no tag or length for the record
 * itself. read must consume the fields in the order write emits them, and allocationSize is the
 * sum of the four field sizes.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterTypeConfirmPaymentResultResponse : FfiConverterRustBuffer<ConfirmPaymentResultResponse> {
    override fun read(buf: ByteBuffer): ConfirmPaymentResultResponse {
        return ConfirmPaymentResultResponse(
            FfiConverterTypePaymentStatus.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterOptionalTypePaymentResultInfo.read(buf),
        )
    }

    override fun allocationSize(value: ConfirmPaymentResultResponse): ULong = (
            FfiConverterTypePaymentStatus.allocationSize(value.status)
            + FfiConverterBoolean.allocationSize(value.isFinal)
            + FfiConverterOptionalLong.allocationSize(value.pollInMs)
            + FfiConverterOptionalTypePaymentResultInfo.allocationSize(value.info)
    )

    override fun write(value: ConfirmPaymentResultResponse, buf: ByteBuffer) {
        FfiConverterTypePaymentStatus.write(value.status, buf)
        FfiConverterBoolean.write(value.isFinal, buf)
        FfiConverterOptionalLong.write(value.pollInMs, buf)
        FfiConverterOptionalTypePaymentResultInfo.write(value.info, buf)
    }
}
