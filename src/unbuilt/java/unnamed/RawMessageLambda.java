/*
 * Lazy computation over one RawMessageEntity, chosen by kind: kind 0 parses the address, kind 1
 * reads the tag flags of a base64 address form, and any other kind converts the amount. Each
 * invoke recomputes its value from resp.
 */
package unnamed;

import android.util.Base64;

import com.peldevex.wallet.data.core.entity.RawMessageEntity;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class RawMessageLambda implements Function0 {
    public final byte kind;
    public final RawMessageEntity resp;

    public RawMessageLambda(RawMessageEntity rawMessageEntity, byte kind) {
        this.kind = kind;
        this.resp = rawMessageEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AddressTypeAdapter addressTypeAdapter = SendRequest.addressAdapter;
                String str = this.resp.address;
                addressTypeAdapter.getClass();
                return AddressTypeAdapter.parseAddress(str);
            case 1:
                String str2 = this.resp.address;
                str2.getClass();
                boolean bounceable = false;
                TonAddressTags2 tonAddressTags2 = TonAddressTags2.DEFAULT;
                if (!StringsKt.contains(str2, ":", false)) {
                    // Maps URL-safe characters to the standard base64 alphabet; addresses
                    // containing a colon skip decoding and get DEFAULT.
                    String replace$default = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(str2, "-", "+", false), "_", "/", false);
                    byte[] bArr = null;
                    try {
                        byte[] decodedAddress2 = Base64.decode(replace$default, 0);
                        // Only a 36-byte decode is used; other lengths and decode exceptions both
                        // leave bArr null and return DEFAULT.
                        if (decodedAddress2.length == 36) {
                            bArr = decodedAddress2;
                        }
                    } catch (Throwable unused) {
                    }
                    if (bArr != null) {
                        int i = bArr[0] & 255;
                        // the high bit of the tag byte marks a test-only address
                        boolean testOnly = (i & 128) != 0;
                        if (testOnly) {
                            i ^= 128;
                        }
                        // Trace: first byte 0x91 (145) gives testOnly true and tag 17, so the
                        // result is (true, true, true). Byte 81 gives (true, false, false). Any
                        // other tag returns DEFAULT.
                        if (i != 17) {
                            if (i != 81) {
                                return tonAddressTags2;
                            }
                        } else {
                            bounceable = true;
                        }
                        return new TonAddressTags2(true, testOnly, bounceable);
                    }
                }
                return tonAddressTags2;
            default:
                TaggedAdapter taggedAdapter = NanocoinAmount.SERIALIZER;
                // The amount is converted to a byte-backed big integer value before the nanocoin
                // serializer builds from it.
                BigIntegerValue2 bigIntegerValue = ComposeUtils9.bigIntegerToBytes(this.resp.amount);
                taggedAdapter.getClass();
                return TaggedAdapter.fromBigInteger(bigIntegerValue);
        }
    }
}
