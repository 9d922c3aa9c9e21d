package unnamed;

import java.time.OffsetDateTime;

/**
 * Serializer for OfframpQuoteResult with ten fields. Their indices 0–9 follow the order of the k
 * calls in the static block.
 */
public final class OfframpQuoteResultSerializer implements zk7 {

    public static final OfframpQuoteResultSerializer INSTANCE = new OfframpQuoteResultSerializer();
    private static final lbi descriptor;

    /**
     * Entry i must be the serializer for field i. Slots 8 and 9 are nullable because those fields
     * are optional.
     */
    @Override
    public final lb9[] childSerializers() {
        dn9[] arr = OfframpQuoteResult.childSerializers;
        Object[] arr2 = new lb9[10];
        arr2[0] = arr[0].getValue();
        arr2[1] = arr[1].getValue();
        arr2[2] = ejj.a;
        arr2[3] = ejj.a;
        arr2[4] = ejj.a;
        arr2[5] = RampFeesSerializer.INSTANCE;
        arr2[6] = arr[6].getValue();
        arr2[7] = ejj.a;
        arr2[8] = NullableSerializer.nullable(ejj.a);
        arr2[9] = NullableSerializer.nullable(ejj.a);
        return ((lb9[]) arr2);
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi descriptor = OfframpQuoteResultSerializer.descriptor;
        gr3 cin = decoder.c(descriptor);
        dn9[] arr2 = OfframpQuoteResult.childSerializers;
        boolean z = true;
        String string = null;
        String string2 = null;
        AssetInfo3 merchant = null;
        ConnectionType4 payoutMethod = null;
        String amountIn = null;
        String amountOut = null;
        String apiRate = null;
        RampFees fees = null;
        OffsetDateTime dateExpire = null;
        String merchantTransactionId = null;
        // Bit i is set once field i is decoded. All eight required fields give 255; with
        // min_amount and max_amount too it is 1023.
        int index = 0;

        while(z) {
            // -1 ends the loop. Fields can arrive in any order and each is stored by index.
            int modified = cin.j(descriptor);
            switch(modified) {
                case -1: {
                    z = false;
                    break;
                }
                case 0: {
                    merchant = (AssetInfo3)cin.q(
                            descriptor, 0, ((ac5)arr2[0].getValue()), merchant);
                    index |= 1;
                    break;
                }
                case 1: {
                    payoutMethod = (ConnectionType4)cin.q(
                            descriptor, 1, ((ac5)arr2[1].getValue()), payoutMethod);
                    index |= 2;
                    break;
                }
                case 2: {
                    amountIn = cin.n(descriptor, 2);
                    index |= 4;
                    break;
                }
                case 3: {
                    amountOut = cin.n(descriptor, 3);
                    index |= 8;
                    break;
                }
                case 4: {
                    apiRate = cin.n(descriptor, 4);
                    index |= 16;
                    break;
                }
                case 5: {
                    fees = (RampFees)cin.q(descriptor, 5, RampFeesSerializer.INSTANCE, fees);
                    index |= 32;
                    break;
                }
                case 6: {
                    dateExpire = (OffsetDateTime)cin.q(
                            descriptor, 6, ((ac5)arr2[6].getValue()), dateExpire);
                    index |= 64;
                    break;
                }
                case 7: {
                    merchantTransactionId = cin.n(descriptor, 7);
                    index |= 128;
                    break;
                }
                case 8: {
                    string2 = (String)cin.w(descriptor, 8, ejj.a, string2);
                    index |= 256;
                    break;
                }
                case 9: {
                    string = (String)cin.w(descriptor, 9, ejj.a, string);
                    index |= 512;
                    break;
                }
                default: {
                    // An index outside 0–9 goes to unknownField, and null is returned.
                    SerializationErrors.unknownField(modified);
                    return null;
                }
            }
        }

        // b must run after the loop and before the object is built.
        cin.b(descriptor);
        // string2 holds index 8 and string holds index 9. The constructor takes them in that
        // order.
        return new OfframpQuoteResult(index, merchant, payoutMethod, amountIn, amountOut, apiRate, fees, dateExpire, merchantTransactionId, string2, string);
    }

    @Override
    public final lbi getDescriptor() {
        return OfframpQuoteResultSerializer.descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        OfframpQuoteResult result = (OfframpQuoteResult) value;
        encoder.getClass();
        result.getClass();
        lbi descriptor = OfframpQuoteResultSerializer.descriptor;
        ir3 cout = encoder.c(descriptor);
        dn9[] arr = OfframpQuoteResult.childSerializers;
        lb9 merchantSerializer = (lb9) arr[0].getValue();
        AssetInfo3 v = result.merchant;
        String s2 = result.maxAmount;
        String s = result.minAmount;
        cout.o(descriptor, 0, merchantSerializer, v);
        cout.o(
                descriptor, 1, ((lb9)arr[1].getValue()), result.payoutMethod);
        cout.w(descriptor, 2, result.amountIn);
        cout.w(descriptor, 3, result.amountOut);
        cout.w(descriptor, 4, result.rate);
        cout.o(descriptor, 5, RampFeesSerializer.INSTANCE, result.fees);
        cout.o(descriptor, 6, ((lb9)arr[6].getValue()), result.dateExpire);
        cout.w(descriptor, 7, result.merchantTransactionId);
        // min_amount and max_amount are omitted when null unless f(descriptor) returns true.
        if(cout.f(descriptor) || s != null) {
            cout.z(descriptor, 8, ejj.a, s);
        }
        if(cout.f(descriptor) || s2 != null) {
            cout.z(descriptor, 9, ejj.a, s2);
        }
        cout.b(descriptor);
    }

    public OfframpQuoteResultSerializer() {
    }

    static {
        // The order of the k calls fixes each field's index; reordering breaks both serialize and
        // deserialize. The true flag marks the last two as optional.
        zqf descriptorImpl = new zqf("io.exchangeapi.models.OfframpQuoteResult", INSTANCE, 10);
        descriptorImpl.k("merchant", false);
        descriptorImpl.k("payout_method", false);
        descriptorImpl.k("amount_in", false);
        descriptorImpl.k("amount_out", false);
        descriptorImpl.k("rate", false);
        descriptorImpl.k("fees", false);
        descriptorImpl.k("date_expire", false);
        descriptorImpl.k("merchant_transaction_id", false);
        descriptorImpl.k("min_amount", true);
        descriptorImpl.k("max_amount", true);
        descriptor = descriptorImpl;
    }
}
