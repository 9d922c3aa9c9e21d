/*
 * Converts a PaymentInfo to and from bytes in a ByteBuffer by handing each field to its own
 * converter. The five fields sit in one fixed order with no tags between them, so read,
 * allocationSize and write must list them the same way; reordering one shifts every later field.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePaymentInfo: FfiConverterRustBuffer<PaymentInfo> {
    override fun read(buf: ByteBuffer): PaymentInfo {
        return PaymentInfo(
            status = FfiConverterTypePaymentStatus.read(buf),
            amount = FfiConverterTypePayAmount.read(buf),
            expiresAt = FfiConverterLong.read(buf),
            merchant = FfiConverterTypeMerchantInfo.read(buf),
            buyer = FfiConverterOptionalTypeBuyerInfo.read(buf),
        )
    }

    /**
     * Sums the sizes reported by the same five converters that write calls, so it matches write's
     * output as long as each converter's size matches its own write.
     */
    override fun allocationSize(value: PaymentInfo) = (
            FfiConverterTypePaymentStatus.allocationSize(value.status) +
            FfiConverterTypePayAmount.allocationSize(value.amount) +
            FfiConverterLong.allocationSize(value.expiresAt) +
            FfiConverterTypeMerchantInfo.allocationSize(value.merchant) +
            FfiConverterOptionalTypeBuyerInfo.allocationSize(value.buyer)
    )

    override fun write(value: PaymentInfo, buf: ByteBuffer) {
        FfiConverterTypePaymentStatus.write(value.status, buf)
        FfiConverterTypePayAmount.write(value.amount, buf)
        FfiConverterLong.write(value.expiresAt, buf)
        FfiConverterTypeMerchantInfo.write(value.merchant, buf)
        FfiConverterOptionalTypeBuyerInfo.write(value.buyer, buf)
    }
}
