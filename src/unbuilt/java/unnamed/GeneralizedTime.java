/*
 * ASN.1 GeneralizedTime value built from a Date or from raw bytes. Before it is encoded under
 * universal tag 24, and before its length is measured, the stored text is normalized when it ends
 * in 'Z'. Both u and y call normalizedTimeBytes, so the written content and the reported size come
 * from the same rewrite.
 */
package unnamed;

import java.util.Date;

public final class GeneralizedTime extends d2 {
    public GeneralizedTime(Date date) {
        super(date);
    }

    public GeneralizedTime(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final PrimitiveType G() {
        return this;
    }

    @Override
    public final PrimitiveType H() {
        return this;
    }

    // Pads missing minutes/seconds with zeros and strips trailing zeros from the fraction.
    public final byte[] normalizedTimeBytes() {
        byte[] bArr = this.c;
        // Only text ending in 'Z' (byte 90) is rewritten; any other ending is returned as stored.
        if (bArr[bArr.length - 1] != 90) {
            return bArr;
        }
        if (!V()) {
            // Grows the array by 4, copies everything but the Z, then writes 0000Z; for example,
            // 10 bytes ending in Z become 14 bytes with 0000Z at indexes 9 to 13.
            byte[] bArr2 = new byte[(bArr.length + 4)];
            System.arraycopy(bArr, 0, bArr2, 0, bArr.length - 1);
            System.arraycopy(mjj.c("0000Z"), 0, bArr2, bArr.length - 1, 5);
            return bArr2;
        } else if (!W()) {
            byte[] bArr3 = new byte[(bArr.length + 2)];
            System.arraycopy(bArr, 0, bArr3, 0, bArr.length - 1);
            System.arraycopy(mjj.c("00Z"), 0, bArr3, bArr.length - 1, 3);
            return bArr3;
        } else if (!U()) {
            return bArr;
        } else {
            int length;
            // Walks back from the byte before Z over '0' bytes (48); for example, 12.500Z becomes
            // 12.5Z, and 12.000Z stops on '.' (46), which is dropped too, giving 12Z.
            for (length = bArr.length - 2; length > 0 && bArr[length] == 48; length--) {
            }
            if (bArr[length] == 46) {
                byte[] bArr4 = new byte[length + 1];
                System.arraycopy(bArr, 0, bArr4, 0, length);
                bArr4[length] = 90;
                return bArr4;
            }
            byte[] bArr5 = new byte[(length + 2)];
            System.arraycopy(bArr, 0, bArr5, 0, length + 1);
            bArr5[length + 1] = 90;
            return bArr5;
        }
    }

    @Override
    public final void u(ipa ipa, boolean z) {
        ipa.J(24, z, normalizedTimeBytes());
    }

    @Override
    public final int y(boolean z) {
        return ipa.u(normalizedTimeBytes().length, z);
    }
}
