/*
 * Helpers for fee estimates. They hold a static table of WalletGasSpec values per WalletVersion2
 * and the BigDecimal constants 105 and 100. estimateCost computes a cost, and countNodes walks a
 * tree recursively, totalling the bits and cells reachable from a root while counting each
 * distinct cell once.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class SizeCalculator {
    public static final Map deviceSpecs;
    public static final BigDecimal oneHundredFive;
    public static final BigDecimal oneHundred;
    public final ConfigProvider context;

    static {
        deviceSpecs = kotlin.collections.MapsKt.mapOf(TuplesKt.to(WalletVersion2.V3R1, new WalletGasSpec(1163, 3, 2275, 642)), TuplesKt.to(WalletVersion2.V3R2, new WalletGasSpec(1283, 3, 2352, 642)), TuplesKt.to(WalletVersion2.V4R2, new WalletGasSpec(1315, 3, 2666, 642)), TuplesKt.to(WalletVersion2.V5BETA, new WalletGasSpec(749, 3, 3079, 328)), TuplesKt.to(WalletVersion2.V5R1, new WalletGasSpec(5020, 22, 4222, 717)));
        oneHundredFive = new BigDecimal(105);
        oneHundred = new BigDecimal(100);
    }

    public SizeCalculator(ConfigProvider configProvider) {
        configProvider.getClass();
        this.context = configProvider;
    }

    public static long estimateCost(FeeParams feeParams, int bits, int cells) {
        feeParams.getClass();
        long lumpPrice = feeParams.lumpPrice;
        long bitsCost = feeParams.bitPrice * bits;
        // Adds the lump price to the combined cell and bit prices divided by 65536, rounded up.
        // With lump 100, bitPrice 10 for 1000 bits and cellPrice 500 for 2 cells, the result is
        // 100 + ceil(11000 / 65536) = 101.
        return lumpPrice + ((long) Math.ceil((feeParams.cellPrice * cells + bitsCost) / 65536.0));
    }

    public static Pair countNodes(BitReader bitReader, LinkedHashSet linkedHashSet) {
        Integer zero = 0;
        // hash(3) identifies a cell, and a cell already in the set contributes (0, 0), so a cell
        // reached by two paths is counted once. The set is shared across the whole walk and filled
        // by it.
        if (!linkedHashSet.add(bitReader.hash(3))) {
            return TuplesKt.to(zero, zero);
        }
        // Each newly visited cell starts with its own bit count and a count of 1, then adds the
        // totals returned for its references.
        int size = bitReader.bits().getSize();
        int i = 1;
        Iterator it = ((List) bitReader.refs()).iterator();
        while (it.hasNext()) {
            Pair childCounts = countNodes((BitReader) it.next(), linkedHashSet);
            int childSize = ((Number) childCounts.getFirst()).intValue();
            int childCount = ((Number) childCounts.getSecond()).intValue();
            size += childSize;
            i += childCount;
        }
        return TuplesKt.to(Integer.valueOf(size), Integer.valueOf(i));
    }
}
