/*
 * Combines Android main-thread and text-layout helpers with in-place arithmetic on 256-bit numbers
 * stored as eight 32-bit int limbs, lowest limb first. Each arithmetic step widens a limb to an
 * unsigned long with the 4294967295L mask and stores the low 32 bits back. An arithmetic shift by
 * 32 then carries the signed remainder upward, so a negative sum passes a borrow of -1. multiply
 * folds sixteen limbs into eight and hands its top carry to reduce, which may finish with
 * increment; squareN repeats square-then-multiply.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;

public abstract class Curve25519Utils {
    /**
     * Eight limbs, lowest first, that reduce compares its result against once limb 7 is all ones.
     */
    public static final int[] SIGN_TABLE = {-1, -1, -1, 0, 0, 0, 1, -1};
    public static final int[] EMPTY_ARRAY = {};

    /**
     * Adds the limb pattern (+1, 0, 0, -1, 0, 0, -1, +1) to z in place, and a carry out of limb 7
     * is dropped by the int cast. Limbs 1-2 and 4-5 are rewritten only when the carry reaching
     * them is nonzero.
     */
    public static void increment(int[] z) {
        long j = (z[0] & 4294967295L) + 1;
        z[0] = (int) j;
        long j2 = j >> 32;
        if (j2 != 0) {
            long j3 = j2 + (z[1] & 4294967295L);
            z[1] = (int) j3;
            long j4 = (j3 >> 32) + (z[2] & 4294967295L);
            z[2] = (int) j4;
            j2 = j4 >> 32;
        }
        // Example: with z[3] = 0 and no incoming carry the sum is -1, so z[3] becomes all ones and
        // a borrow of -1 moves on to limb 4.
        long j5 = j2 + (z[3] & 4294967295L) + (-1);
        z[3] = (int) j5;
        long j6 = j5 >> 32;
        if (j6 != 0) {
            long j7 = j6 + (z[4] & 4294967295L);
            z[4] = (int) j7;
            long j8 = (j7 >> 32) + (z[5] & 4294967295L);
            z[5] = (int) j8;
            j6 = j8 >> 32;
        }
        long j9 = j6 + (z[6] & 4294967295L) + (-1);
        z[6] = (int) j9;
        z[7] = (int) ((z[7] & 4294967295L) + 1 + (j9 >> 32));
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void assertMainThread() {
        ConditionChecks.checkConditionWithMessage(
                "Not in application's main thread", isMainThread());
    }

    /**
     * Returns the line of the given offset; an offset on a line boundary resolves to the
     * previous line when upstream, and to the next line otherwise.
     */
    public static final int lineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (upstream) {
                    return line - 1;
                }
            } else if (!upstream) {
                return line + 1;
            }
        }
        return line;
    }

    /**
     * On the main thread the runnable finishes before this returns. Elsewhere it is posted to a
     * new main-looper Handler, and the boolean from post goes to ConditionChecks with the failure
     * message.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            ConditionChecks.checkConditionWithMessage(
                    "Unable to post to main thread",
                    new Handler(Looper.getMainLooper()).post(runnable));
        }
    }

    /**
     * API level 28 and above delegates to TextCompat.createAsync on the main looper; older levels
     * get a plain Handler.
     */
    public static Handler createMainHandler() {
        if (Build.VERSION.SDK_INT >= 28) {
            return TextCompat.createAsync(Looper.getMainLooper());
        }
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Reads limbs 0-15 of iArr, so iArr needs sixteen limbs. Limbs 8-15 are combined with signed
     * coefficients into the low eight and written to iArr2 with carries, and the carry above limb
     * 7 goes to reduce.
     */
    public static void multiply(int[] iArr, int[] iArr2) {
        long j = iArr[8] & 4294967295L;
        long j2 = iArr[9] & 4294967295L;
        long j3 = iArr[10] & 4294967295L;
        long j4 = iArr[11] & 4294967295L;
        long j5 = iArr[12] & 4294967295L;
        long j6 = iArr[13] & 4294967295L;
        long j7 = iArr[14] & 4294967295L;
        long j8 = iArr[15] & 4294967295L;
        // The 6 taken from limb 8 here pairs with the +6 added to the final carry before reduce.
        long j9 = j - 6;
        long j10 = j2 + j3;
        long j11 = (j3 + j4) - j8;
        long j12 = j4 + j5;
        long j13 = j5 + j6;
        long j14 = j6 + j7;
        long j15 = j7 + j8;
        long j16 = j14 - (j9 + j2);
        long j17 = ((iArr[0] & 4294967295L) - j12) - j16;
        iArr2[0] = (int) j17;
        long j18 = ((iArr[1] & 4294967295L) + j10 - j13 - j15) + (j17 >> 32);
        iArr2[1] = (int) j18;
        long j19 = ((iArr[2] & 4294967295L) + j11 - j14) + (j18 >> 32);
        iArr2[2] = (int) j19;
        long j20 = ((iArr[3] & 4294967295L) + (j12 << 1) + j16 - j15) + (j19 >> 32);
        iArr2[3] = (int) j20;
        long j21 = ((iArr[4] & 4294967295L) + (j13 << 1) + j7 - j10) + (j20 >> 32);
        iArr2[4] = (int) j21;
        long j22 = ((iArr[5] & 4294967295L) + (j14 << 1) - j11) + (j21 >> 32);
        iArr2[5] = (int) j22;
        long j23 = LongArithmetic.combine(iArr[6] & 4294967295L, j15 << 1, j16, j22 >> 32);
        iArr2[6] = (int) j23;
        long j24 = ((iArr[7] & 4294967295L) + (j8 << 1) + j9 - j11 - j13) + (j23 >> 32);
        iArr2[7] = (int) j24;
        reduce(iArr2, (int) ((j24 >> 32) + 6));
    }

    /**
     * Adds i, read as unsigned, times increment's pattern, then calls increment once more if a
     * carry leaves limb 7 or the value still reaches SIGN_TABLE. Example: i = 2 adds 2 to limb 0,
     * subtracts 2 from limbs 3 and 6 and adds 2 to limb 7.
     */
    public static void reduce(int[] iArr, int i) {
        long j;
        int[] iArr2 = iArr;
        if (i != 0) {
            long j2 = i & 4294967295L;
            long j3 = (iArr2[0] & 4294967295L) + j2;
            iArr2[0] = (int) j3;
            long j4 = j3 >> 32;
            if (j4 != 0) {
                long j5 = j4 + (iArr2[1] & 4294967295L);
                iArr2[1] = (int) j5;
                long j6 = (j5 >> 32) + (iArr2[2] & 4294967295L);
                iArr2[2] = (int) j6;
                j4 = j6 >> 32;
            }
            long j7 = j4 + (iArr2[3] & 4294967295L) + (-j2);
            iArr2[3] = (int) j7;
            long j8 = j7 >> 32;
            if (j8 != 0) {
                long j9 = j8 + (iArr2[4] & 4294967295L);
                iArr2[4] = (int) j9;
                long j10 = (j9 >> 32) + (iArr2[5] & 4294967295L);
                iArr2[5] = (int) j10;
                j8 = j10 >> 32;
            }
            long j11 = j8 + (iArr2[6] & 4294967295L) + (-j2);
            iArr2[6] = (int) j11;
            long j12 = (j11 >> 32) + j2 + (iArr2[7] & 4294967295L);
            iArr2[7] = (int) j12;
            j = j12 >> 32;
        } else {
            j = 0;
        }
        if (j != 0 || (iArr2[7] == -1 && FieldLimbs.isGreaterOrEqual(iArr2, SIGN_TABLE))) {
            increment(iArr);
        }
    }

    /**
     * Squares max(i, 1) times: FieldLimbs.square writes into the sixteen-limb scratch iArr3, and
     * multiply reduces that into iArr2, which feeds the next square. Example: i = 3 squares iArr
     * three times in a row, with the result in iArr2.
     */
    public static void squareN(int i, int[] iArr, int[] iArr2, int[] iArr3) {
        FieldLimbs.square(iArr, iArr3);
        do {
            multiply(iArr3, iArr2);
            i--;
            if (i <= 0) {
                return;
            }
            FieldLimbs.square(iArr2, iArr3);
        } while (true);
    }

    /**
     * When FieldLimbs.subtract returns nonzero, adds (-1, 0, 0, +1, 0, 0, +1, -1), the negation of
     * increment's pattern, to the result in iArr3 with the same carry steps.
     */
    public static void subtract(int[] iArr, int[] iArr2, int[] iArr3) {
        if (FieldLimbs.subtract(iArr, iArr2, iArr3) != 0) {
            long j = (iArr3[0] & 4294967295L) + (-1);
            iArr3[0] = (int) j;
            long j2 = j >> 32;
            if (j2 != 0) {
                long j3 = j2 + (iArr3[1] & 4294967295L);
                iArr3[1] = (int) j3;
                long j4 = (j3 >> 32) + (iArr3[2] & 4294967295L);
                iArr3[2] = (int) j4;
                j2 = j4 >> 32;
            }
            long j5 = j2 + (iArr3[3] & 4294967295L) + 1;
            iArr3[3] = (int) j5;
            long j6 = j5 >> 32;
            if (j6 != 0) {
                long j7 = j6 + (iArr3[4] & 4294967295L);
                iArr3[4] = (int) j7;
                long j8 = (j7 >> 32) + (iArr3[5] & 4294967295L);
                iArr3[5] = (int) j8;
                j6 = j8 >> 32;
            }
            long j9 = j6 + (iArr3[6] & 4294967295L) + 1;
            iArr3[6] = (int) j9;
            iArr3[7] = (int) ((iArr3[7] & 4294967295L) + (-1) + (j9 >> 32));
        }
    }
}
