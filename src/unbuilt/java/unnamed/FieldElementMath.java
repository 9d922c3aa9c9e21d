/*
 * Implements arithmetic modulo the 256-bit modulus P, with each element held as eight
 * little-endian 32-bit words, alongside unrelated static helpers for trading protection orders,
 * reflective accessibility and strings. Multiplication and squaring first form a sixteen-word
 * product in a scratch array, reduceWide folds its upper half into eight words, and
 * addCarryAndReduce folds the last carry back and subtracts P once when needed. Addition and that
 * final step share one conditional subtraction, addModulusComplement, while subtraction undoes a
 * borrow with the opposite word pattern. Field results are written into caller-supplied output
 * arrays, and the only shared state is the constant arrays.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class FieldElementMath {
    // Field modulus P as little-endian 32-bit words.
    public static final int[] P = {-1, -1, 0, -1, -1, -1, -1, -2};
    // Double-length (16-word) constant.
    public static final int[] P_EXT = {1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2};

    /**
     * Computes z = x + y mod P for inputs already below P: their sum is below 2P, so at most one
     * subtraction of P is needed, taken when FieldOps.add reports a carry past 2^256 or the result
     * is at least P. On a carry, z holds the sum minus 2^256, and adding 2^256 - P with the top
     * carry dropped leaves exactly sum - P.
     */
    public static void add(int[] x, int[] y, int[] z) {
        int c = FieldOps.add(x, y, z);
        // The shift test is a cheap filter before the full comparison: P's top word is -2, that is
        // 0xFFFFFFFE, so only a z[7] of 0xFFFFFFFE or 0xFFFFFFFF gives 0x7FFFFFFF and can reach P;
        // 0xFFFFFFFD shifts to 0x7FFFFFFE and skips gte.
        if (c != 0 || (z[7] >>> 1) >= 0x7fffffff && FieldOps.gte(z, P)) {
            addModulusComplement(z);
        }
    }

    /**
     * Builds the optional take-profit and stop-loss child orders for a parent order and validates
     * them against each other, the parent and ctx. Each failed rule throws OrderException, so
     * partly valid input never yields a ProtectionOrders.
     */
    public static final ProtectionOrders buildProtectionOrders(
            NumericKind side,
            TakeProfitSpec takeProfit,
            TakeProfitSpec stopLoss,
            Long replacedTakeProfitIndex,
            Long replacedStopLossIndex,
            AccountState2 state,
            OrderContext ctx,
            Long entryIndex,
            long amount,
            Long entryLimitPrice,
            long expiryUnixMs,
            Long parentClientIndex,
            long nowMs,
            boolean insideTrigger
    ) throws OrderException {
        // The direction is kept as 1 for Long and 0 otherwise; both children get it as a boolean
        // and the result stores the int.
        int isBuy = side == NumericKind.Long ? 1 : 0;

        // When insideTrigger is set, the take-profit is built with a null amount, while the
        // stop-loss below always receives amount.
        ChildOrder takeProfitOrder = takeProfit != null
                ? MarginMath.buildChildOrder(
                        takeProfit, true, isBuy != 0, state, entryIndex,
                        insideTrigger ? null : amount, entryLimitPrice, nowMs
                )
                : null;

        ChildOrder stopLossOrder = stopLoss != null
                ? MarginMath.buildChildOrder(
                        stopLoss, false, isBuy != 0, state, entryIndex,
                        amount, entryLimitPrice, nowMs
                )
                : null;

        // The parent and both child client indexes must be pairwise distinct once nulls are
        // dropped; duplicates show as a set smaller than the list, e.g. parent 7, take-profit 7
        // and no stop-loss give list [7, 7] and set {7}, size 1 against 2, which throws
        // InvalidInput.
        Long[] protectionIndexes = new Long[] {
                parentClientIndex,
                takeProfitOrder != null ? takeProfitOrder.clientOrderIndex : null,
                stopLossOrder != null ? stopLossOrder.clientOrderIndex : null
        };
        Set protectionIndexSet = OrderChecks.openStatuses;
        List<Long> protectionNonNullIndexes = ByteArrayUtils.listOfNotNull(protectionIndexes);
        if (CollectionsKt.toSet(protectionNonNullIndexes).size() != protectionNonNullIndexes.size()) {
            throw new OrderException(BoundsStatus.InvalidInput, "client order indexes must be distinct", null, null, null, 28);
        }
        Long takeProfitIndex = takeProfitOrder != null ? takeProfitOrder.clientOrderIndex : null;
        BoundsStatus checkErrorCode = BoundsStatus.InvalidAutoClose;
        // Each child index, or null for an absent child, is checked against ctx under the
        // InvalidAutoClose code.
        OrderChecks.checkIndexNotAnswered(ctx, takeProfitIndex, "takeProfitClientOrderIndex", checkErrorCode);
        OrderChecks.checkIndexNotAnswered(
                ctx, stopLossOrder != null ? stopLossOrder.clientOrderIndex : null, "stopLossClientOrderIndex", checkErrorCode
        );
        List<ChildOrder> presentProtection = ByteArrayUtils.listOfNotNull(new ChildOrder[] {takeProfitOrder, stopLossOrder});
        // The loop covers all present children, the first included, so it fails only when
        // take-profit and stop-loss both exist with different expiries, e.g. 1000 and 2000.
        ChildOrder firstProtection = (ChildOrder) CollectionsKt.firstOrNull(presentProtection);
        if (firstProtection != null) {
            long expiry = firstProtection.expiryUnixMs;
            List<ChildOrder> otherProtection = presentProtection;
            if (!otherProtection.isEmpty()) {
                for (ChildOrder p : otherProtection) {
                    boolean sameExpiry = p.expiryUnixMs == expiry;
                    if (!sameExpiry) {
                        throw new OrderException(BoundsStatus.InvalidAutoClose, "take-profit and stop-loss expiries must match", null, null, null, 28);
                    }
                }
            }
            // A parent expiry of zero skips this comparison; any other value must equal the
            // children's shared expiry.
            if (expiryUnixMs != 0 && expiryUnixMs != expiry) {
                throw new OrderException(BoundsStatus.InvalidAutoClose, "protection expiry must match the parent order expiry", null, null, null, 28);
            }
        }
        // Protection legs trade the opposite side: a Long parent gives Short legs, and any other
        // side gives Long.
        NumericKind protectionSide = side == NumericKind.Long ? NumericKind.Short : NumericKind.Long;
        // Replaced take-profit and stop-loss indexes are checked by OrderReplacer as position-tied
        // legs of the matching phase on that opposite side.
        if (replacedTakeProfitIndex != null) {
            OrderReplacer.checkPositionTiedLeg(
                    ctx, replacedTakeProfitIndex, OrderPhase.TakeProfit, protectionSide, "replacedTakeProfitOrderIndex"
            );
        }
        if (replacedStopLossIndex != null) {
            OrderReplacer.checkPositionTiedLeg(
                    ctx, replacedStopLossIndex, OrderPhase.StopLoss, protectionSide, "replacedStopLossOrderIndex"
            );
        }
        boolean anyProtectionOrReplace = takeProfitOrder != null || stopLossOrder != null
                || replacedTakeProfitIndex != null || replacedStopLossIndex != null;
        // Returns null only when there is no child order and no replaced index; a replacement
        // alone still yields a ProtectionOrders with null children.
        return !anyProtectionOrReplace ? null : new ProtectionOrders(
                isBuy, takeProfitOrder, stopLossOrder, replacedTakeProfitIndex, replacedStopLossIndex
        );
    }

    /**
     * Returns false at the first reflective member tied to s that reports not accessible, and true
     * when every member found is accessible or none is found. Its branches must visit the same
     * members as makeAccessible, or the check and the setting would disagree.
     */
    public static final boolean isAccessibleCallable(CallableRef s) {
        // The mutable-property test comes before the ConfigType2 test because the same value is
        // cast to ConfigType2 here; only this branch also checks the setter.
        if (s instanceof MutablePropertyRef) {
            ConfigType2 property = (ConfigType2) s;
            AccessibleObject candidate = ReflectionAccess.backingField(property);
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
            candidate = ReflectionAccess.memberOf(property.getGetter());
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
            candidate = ReflectionAccess.memberOf(((MutablePropertyRef) s).getSetter());
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
        } else if (s instanceof ConfigType2) {
            ConfigType2 property = (ConfigType2) s;
            AccessibleObject candidate = ReflectionAccess.backingField(property);
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
            candidate = ReflectionAccess.memberOf(property.getGetter());
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
        } else if (s instanceof MemberFunction) {
            AccessibleObject candidate = ReflectionAccess.backingField(((MemberFunction) s).getProperty());
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
            // MemberFunction and ConstructorCallable values are cast to FunctionRef, so both check
            // the property's backing field and then their own member.
            candidate = ReflectionAccess.memberOf((FunctionRef) s);
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
        } else if (s instanceof ConstructorCallable) {
            AccessibleObject candidate = ReflectionAccess.backingField(((ConstructorCallable) s).getProperty());
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
            candidate = ReflectionAccess.memberOf((FunctionRef) s);
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
        } else {
            // Any callable outside the handled kinds that is not a FunctionRef is rejected with
            // UnsupportedOperationException naming its class.
            if (!(s instanceof FunctionRef)) {
                throw new UnsupportedOperationException("Unknown callable: " + s + " (" + s.getClass() + ")");
            }
            FunctionRef function = (FunctionRef) s;
            AccessibleObject candidate = ReflectionAccess.memberOf(function);
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
            // For a plain function, the descriptor's field callable counts if its member is any
            // AccessibleObject, but the constructor callable counts only if its member is a
            // Constructor.
            DescriptorBase dIMPL = DescriptorLookup.descriptorOf(s);
            ReflectiveCallable caller = dIMPL != null ? dIMPL.getFieldCallable() : null;
            Member member = caller != null ? caller.getMember() : null;
            candidate = (AccessibleObject) (member instanceof AccessibleObject ? member : null);
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
            dIMPL = DescriptorLookup.descriptorOf(function);
            caller = dIMPL != null ? dIMPL.getConstructorCallable() : null;
            member = caller != null ? caller.getMember() : null;
            candidate = (AccessibleObject) (member instanceof Constructor ? member : null);
            if (candidate != null) {
                if (!candidate.isAccessible()) return false;
            }
        }
        return true;
    }

    /**
     * Computes z = x * y mod P; the full product goes to the fresh tt before z is written, so z
     * may share an array with x or y.
     */
    public static void multiplyReduce(
            int[] x,
            int[] y,
            int[] z
    ) {
        int[] tt = new int[16];
        FieldOps.mul(x, y, tt);
        reduceWide(tt, z);
    }

    /**
     * Reduces the sixteen-word value t to eight words congruent to it mod P by folding each upper
     * word t[8..15] into the low words with fixed plus and minus weights. The sums run one word at
     * a time through the signed accumulator cc, and the carry left after word 7 goes to
     * addCarryAndReduce.
     */
    public static void reduceWide(int[] t, int[] z) {
        long cc;
        // Words are widened to unsigned longs so the many additions and subtractions per output
        // word cannot overflow.
        long xx08 = t[8] & 0xffffffffL;
        long xx09 = t[9] & 0xffffffffL;
        long xx10 = t[10] & 0xffffffffL;
        long xx11 = t[11] & 0xffffffffL;
        long xx12 = t[12] & 0xffffffffL;
        long xx13 = t[13] & 0xffffffffL;
        long xx14 = t[14] & 0xffffffffL;
        long xx15 = t[15] & 0xffffffffL;
        // These partial sums serve several output words, so they are computed once; tm23 counts
        // xx15 twice through the shift.
        long tt10 = xx10 + xx11;
        long tt13 = xx13 + xx14;
        long tm23 = tt13 + (xx15 << 1);
        long tt08 = xx08 + xx09 + tt13;
        long tm22 = tt10 + (xx12 + xx15) + tt08;
        cc = (t[0] & 0xffffffffL) + tm22 + xx13 + xx14 + xx15;
        z[0] = (int)cc;
        cc >>= 32;
        cc += (t[1] & 0xffffffffL) + tm22 - xx08 + xx14 + xx15;
        z[1] = (int)cc;
        cc >>= 32;
        cc += (t[2] & 0xffffffffL) - tt08;
        z[2] = (int)cc;
        // The arithmetic shift keeps the sign: if cc is -5 here, z[2] gets the low 32 bits of -5
        // and cc becomes -1, a borrow taken from the next word.
        cc >>= 32;
        cc += (t[3] & 0xffffffffL) + tm22 - xx09 - xx10 + xx13;
        z[3] = (int)cc;
        cc >>= 32;
        cc += (t[4] & 0xffffffffL) + tm22 - tt10 - xx08 + xx14;
        z[4] = (int)cc;
        cc >>= 32;
        // Word 5's term comes from GzLists.accumulate, given t[5], tm23, xx10 and the running
        // carry.
        cc = GzLists.accumulate(t[5] & 0xffffffffL, tm23, xx10, cc);
        z[5] = (int)cc;
        cc >>= 32;
        cc += (t[6] & 0xffffffffL) + xx11 + xx14 + xx15;
        z[6] = (int)cc;
        cc >>= 32;
        cc += (t[7] & 0xffffffffL) + tm22 + tm23 + xx12;
        z[7] = (int)cc;
        cc >>= 32;

        // The carry left after word 7 stands for a multiple of 2^256 and is folded back into z.
        addCarryAndReduce(z, (int)cc);
    }

    /**
     * Adds c * 2^256 to a modulo P by adding c copies of 2^256 - P: c goes into words 0, 3 and 7
     * and out of word 2, the pattern addModulusComplement uses with 1; e.g. c = 2 adds 2 to a[0],
     * a[3] and a[7] and takes 2 from a[2], before carries.
     */
    public static void addCarryAndReduce(int[] a, int c) {
        long cc;
        if (c != 0) {
            long c64 = c & 0xffffffffL;
            cc = (a[0] & 0xffffffffL) + c64;
            a[0] = (int)cc;
            cc >>= 32;
            // Word 1 has no term of its own, so it changes only when word 0 overflows; likewise
            // words 4 to 6 only take a carry or borrow from word 3.
            if (cc != 0) {
                cc += (a[1] & 0xffffffffL);
                a[1] = (int)cc;
                cc >>= 32;
            }
            cc += (a[2] & 0xffffffffL) - c64;
            a[2] = (int)cc;
            cc >>= 32;
            cc += (a[3] & 0xffffffffL) + c64;
            a[3] = (int)cc;
            cc >>= 32;
            if (cc != 0) {
                cc += (a[4] & 0xffffffffL);
                a[4] = (int)cc;
                cc >>= 32;
                cc += (a[5] & 0xffffffffL);
                a[5] = (int)cc;
                cc >>= 32;
                cc += (a[6] & 0xffffffffL);
                a[6] = (int)cc;
                cc >>= 32;
            }
            cc += (a[7] & 0xffffffffL) + c64;
            a[7] = (int)cc;
            cc >>= 32;
        }
        else {
            // With no carry in, a is unchanged and only the final comparison with P runs.
            cc = 0;
        }

        // Same single conditional subtraction of P as in add, covering a carry out of word 7 or a
        // result of at least P.
        if (cc != 0 || (a[7] >>> 1) >= 0x7fffffff && FieldOps.gte(a, P)) {
            addModulusComplement(a);
        }
    }

    /**
     * Returns for any index of zero or more; a negative index goes to FieldElement2.fail with a
     * message built from the index and name, e.g. -1 and "offset".
     */
    public static final void checkNonNegative(int index, String name) {
        if (index >= 0) {
            return;
        }
        FieldElement2.fail(com.appsflyer.internal.j.a(index, "Illegal index ", ", ", name, " expects only non-negative indices"));
    }

    /**
     * Calls setAccessible(true) on each reflective member that isAccessibleCallable inspects, with
     * the same branch order and the same UnsupportedOperationException for unknown callables;
     * members not found are skipped.
     */
    public static final void makeAccessible(CallableRef s) {
        if (s instanceof MutablePropertyRef) {
            ConfigType2 property = (ConfigType2) s;
            AccessibleObject candidate = ReflectionAccess.backingField(property);
            if (candidate != null) {
                candidate.setAccessible(true);
            }
            candidate = ReflectionAccess.memberOf(property.getGetter());
            if (candidate != null) {
                candidate.setAccessible(true);
            }
            candidate = ReflectionAccess.memberOf(((MutablePropertyRef) s).getSetter());
            if (candidate != null) {
                candidate.setAccessible(true);
            }
        } else if (s instanceof ConfigType2) {
            ConfigType2 property = (ConfigType2) s;
            AccessibleObject candidate = ReflectionAccess.backingField(property);
            if (candidate != null) {
                candidate.setAccessible(true);
            }
            candidate = ReflectionAccess.memberOf(property.getGetter());
            if (candidate != null) {
                candidate.setAccessible(true);
            }
        } else if (s instanceof MemberFunction) {
            AccessibleObject candidate = ReflectionAccess.backingField(((MemberFunction) s).getProperty());
            if (candidate != null) {
                candidate.setAccessible(true);
            }
            candidate = ReflectionAccess.memberOf((FunctionRef) s);
            if (candidate != null) {
                candidate.setAccessible(true);
            }
        } else if (s instanceof ConstructorCallable) {
            AccessibleObject candidate = ReflectionAccess.backingField(((ConstructorCallable) s).getProperty());
            if (candidate != null) {
                candidate.setAccessible(true);
            }
            candidate = ReflectionAccess.memberOf((FunctionRef) s);
            if (candidate != null) {
                candidate.setAccessible(true);
            }
        } else {
            if (!(s instanceof FunctionRef)) {
                throw new UnsupportedOperationException("Unknown callable: " + s + " (" + s.getClass() + ")");
            }
            FunctionRef function = (FunctionRef) s;
            AccessibleObject candidate = ReflectionAccess.memberOf(function);
            if (candidate != null) {
                candidate.setAccessible(true);
            }
            DescriptorBase dIMPL = DescriptorLookup.descriptorOf(s);
            ReflectiveCallable caller = dIMPL != null ? dIMPL.getFieldCallable() : null;
            Member member = caller != null ? caller.getMember() : null;
            candidate = (AccessibleObject) (member instanceof AccessibleObject ? member : null);
            if (candidate != null) {
                candidate.setAccessible(true);
            }
            dIMPL = DescriptorLookup.descriptorOf(function);
            caller = dIMPL != null ? dIMPL.getConstructorCallable() : null;
            member = caller != null ? caller.getMember() : null;
            candidate = (AccessibleObject) (member instanceof Constructor ? member : null);
            if (candidate != null) {
                candidate.setAccessible(true);
            }
        }
    }

    /**
     * Computes z = x squared mod P like multiplyReduce, but with FieldOps.square forming the
     * sixteen-word product.
     */
    public static void square(
            int[] x,
            int[] z
    ) {
        int[] tt = new int[16];
        FieldOps.square(x, tt);
        reduceWide(tt, z);
    }

    /**
     * Computes x raised to 2^n mod P by repeated squaring with one shared scratch array; the first
     * squaring reads x, the rest read z. The loop pre-decrements, so n = 3 runs the body for n = 2
     * and 1, three squarings in all, while n of 1, 0 or below still squares once.
     */
    public static void powSquare(int n, int[] x, int[] z) {
        int[] t = new int[16];
        FieldOps.square(x, t);
        reduceWide(t, z);
        while (--n > 0) {
            FieldOps.square(z, t);
            reduceWide(t, z);
        }
    }

    // On borrow, adds P back (modulo 2^256).
    public static void subtractReduce(int[] x, int[] y, int[] z) {
        // A nonzero result from FieldOps.sub is taken as a borrow, so z holds x - y + 2^256;
        // subtracting 2^256 - P, the reverse of addModulusComplement's pattern, corrects it, e.g.
        // x = 0, y = 1 gives 2^256 - 1 and then P - 1.
        if (FieldOps.sub(x, y, z) != 0) {
            long ccX = z[0] & 0xffffffffL;
            ccX -= 1L;
            z[0] = (int)ccX;
            ccX >>= 32;
            // Words 1 and 4 to 6 have no term and change only when a borrow reaches them, arriving
            // as cc = -1 because the shift is signed.
            if (ccX != 0) {
                ccX += (z[1] & 0xffffffffL);
                z[1] = (int)ccX;
                ccX >>= 32;
            }
            ccX += (z[2] & 0xffffffffL) + 1L;
            z[2] = (int)ccX;
            ccX >>= 32;
            ccX += (z[3] & 0xffffffffL) - 1L;
            z[3] = (int)ccX;
            ccX >>= 32;
            if (ccX != 0) {
                ccX += (z[4] & 0xffffffffL);
                z[4] = (int)ccX;
                ccX >>= 32;
                ccX += (z[5] & 0xffffffffL);
                z[5] = (int)ccX;
                ccX >>= 32;
                ccX += (z[6] & 0xffffffffL);
                z[6] = (int)ccX;
                ccX >>= 32;
            }
            // Any carry past word 7 is dropped; it cancels the 2^256 borrowed by the subtraction.
            ccX += (z[7] & 0xffffffffL) - 1L;
            z[7] = (int)ccX;
        }
    }

    public static final String toUpperInvariant(String value) {
        // Locale.ROOT makes the result independent of the default locale, which matters for
        // letters such as i under a Turkish default.
        String string = value.toUpperCase(Locale.ROOT);
        return string;
    }

    // Adds 2^256 - P to z, which subtracts P modulo 2^256.
    public static void addModulusComplement(int[] z) {
        // Adds 1 to words 0, 3 and 7 and subtracts 1 from word 2, propagating carries; words 1 and
        // 4 to 6 are rewritten only when a carry reaches them.
        long cc = (z[0] & 0xffffffffL) + 1L;
        z[0] = (int)cc;
        cc >>= 32;
        if (cc != 0) {
            cc += (z[1] & 0xffffffffL);
            z[1] = (int)cc;
            cc >>= 32;
        }
        cc += (z[2] & 0xffffffffL) - 1L;
        z[2] = (int)cc;
        cc >>= 32;
        cc += (z[3] & 0xffffffffL) + 1L;
        z[3] = (int)cc;
        cc >>= 32;
        if (cc != 0) {
            cc += (z[4] & 0xffffffffL);
            z[4] = (int)cc;
            cc >>= 32;
            cc += (z[5] & 0xffffffffL);
            z[5] = (int)cc;
            cc >>= 32;
            cc += (z[6] & 0xffffffffL);
            z[6] = (int)cc;
            cc >>= 32;
        }
        cc += (z[7] & 0xffffffffL) + 1L;
        // The carry out of word 7 is discarded, which makes the result modulo 2^256.
        z[7] = (int)cc;
    }
}
