/*
 * Encodes and decodes a PaymentOptionsResponse in a fixed order: paymentId, optional info, the
 * options sequence, then optional collectData, each through its own converter.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePaymentOptionsResponse: FfiConverterRustBuffer<PaymentOptionsResponse> {
    override fun read(buf: ByteBuffer): PaymentOptionsResponse {
        return PaymentOptionsResponse(
            paymentId = FfiConverterString.read(buf),
            info = FfiConverterOptionalTypePaymentInfo.read(buf),
            options = FfiConverterSequenceTypePaymentOption.read(buf),
            collectData = FfiConverterOptionalTypeCollectDataAction.read(buf),
        )
    }

    override fun allocationSize(value: PaymentOptionsResponse) = (
            FfiConverterString.allocationSize(value.paymentId) +
            FfiConverterOptionalTypePaymentInfo.allocationSize(value.info) +
            FfiConverterSequenceTypePaymentOption.allocationSize(value.options) +
            FfiConverterOptionalTypeCollectDataAction.allocationSize(value.collectData)
    )

    /**
     * Fields must go out in the exact order read takes them in, because the buffer holds no field
     * names. info and each option are written by their own converters nested inside this one.
     */
    override fun write(value: PaymentOptionsResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.paymentId, buf)
        FfiConverterOptionalTypePaymentInfo.write(value.info, buf)
        FfiConverterSequenceTypePaymentOption.write(value.options, buf)
        FfiConverterOptionalTypeCollectDataAction.write(value.collectData, buf)
    }
}
