/*
 * Moves a PaymentOption between a ByteBuffer and Kotlin one field after another, with each field
 * handled by its own converter. read, allocationSize and write share one field order, from id
 * through collectData. The bytes carry no field markers, so the three methods must change together
 * or every later field is misread.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePaymentOption: FfiConverterRustBuffer<PaymentOption> {
    /**
     * id and account are both strings read back to back, so swapping them in only one method would
     * still decode without error but give each the other's value.
     */
    override fun read(buf: ByteBuffer): PaymentOption {
        return PaymentOption(
            id = FfiConverterString.read(buf),
            account = FfiConverterString.read(buf),
            amount = FfiConverterTypePayAmount.read(buf),
            etaS = FfiConverterLong.read(buf),
            expiresAt = FfiConverterOptionalLong.read(buf),
            actions = FfiConverterSequenceTypeAction.read(buf),
            collectData = FfiConverterOptionalTypeCollectDataAction.read(buf),
        )
    }

    override fun allocationSize(value: PaymentOption) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.account) +
            FfiConverterTypePayAmount.allocationSize(value.amount) +
            FfiConverterLong.allocationSize(value.etaS) +
            FfiConverterOptionalLong.allocationSize(value.expiresAt) +
            FfiConverterSequenceTypeAction.allocationSize(value.actions) +
            FfiConverterOptionalTypeCollectDataAction.allocationSize(value.collectData)
    )

    override fun write(value: PaymentOption, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.account, buf)
        FfiConverterTypePayAmount.write(value.amount, buf)
        FfiConverterLong.write(value.etaS, buf)
        FfiConverterOptionalLong.write(value.expiresAt, buf)
        FfiConverterSequenceTypeAction.write(value.actions, buf)
        FfiConverterOptionalTypeCollectDataAction.write(value.collectData, buf)
    }
}
