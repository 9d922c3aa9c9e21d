/*
 * Holds the two descriptor bytes of a cell and compares by value. The cell type and data size are
 * decoded from the bit fields of d1.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class CellDescriptor {
    public final byte d1;
    public final byte d2;

    public CellDescriptor(byte d1, byte d2) {
        this.d1 = d1;
        this.d2 = d2;
    }

    public final CellType getType() {
        // If bit 3 of d1 (mask 8) is clear, the type is ORDINARY. If it is set, the low three bits
        // pick the special type: d1 0x09 gives MERKLE_PROOF and 0x0A gives MERKLE_UPDATE.
        if ((d1 & 8) == 0) {
            return CellType.ORDINARY;
        }
        int kind = d1 & 7;
        if (kind != 0) {
            return kind != 1 ? CellType.MERKLE_UPDATE : CellType.MERKLE_PROOF;
        }
        // With the low bits zero, the top three bits decide: 0x08 gives LIBRARY_REFERENCE and 0x28
        // gives PRUNED_BRANCH.
        return (d1 & 224) == 0 ? CellType.LIBRARY_REFERENCE : CellType.PRUNED_BRANCH;
    }

    public final int getDataSize() {
        // Masking with 0xFF before shifting keeps the field in 0..7 even when d1 is negative as a
        // signed byte.
        int count = BitUtils.refCount((d1 & 0xFF) >>> 5);
        // The size is 1 only when bit 3 is set, the low bits are zero and the count is positive.
        // Otherwise it is count + 1.
        return ((d1 & 8) == 0 || (d1 & 7) != 0 || count <= 0) ? count + 1 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellDescriptor)) {
            return false;
        }
        CellDescriptor cellDescriptor = (CellDescriptor) obj;
        if (this.d1 != cellDescriptor.d1) {
            return false;
        }
        if (this.d2 != cellDescriptor.d2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Byte.hashCode(this.d1) * 31;
        return Byte.hashCode(this.d2) + result;
    }

    @Override
    public final String toString() {
        RadixChecker.checkRadix(2);
        // Example: d1 5 prints as 00000101. Both bytes are printed back to back without a
        // separator.
        String str = Integer.toString(d1, 2);
        String padded = StringsKt.padStart(str, 8, '0');
        RadixChecker.checkRadix(2);
        String str2 = Integer.toString(d2, 2);
        return "CellDescriptor(d1=" + padded + "" + StringsKt.padStart(str2, 8, '0') + ")";
    }
}
