/*
 * Chart data that wraps a list of candles. Equality, hash code and string form all go through that
 * list, so two series are equal when their lists hold equal candles in the same order. The
 * constructor keeps the caller's list itself, so later changes to that list show through.
 */
package unnamed;

import java.util.ArrayList;

public final class CandleSeries implements ChartData {
    public final ArrayList candles;

    public CandleSeries(ArrayList arrayList) {
        this.candles = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CandleSeries)) {
            return false;
        }
        CandleSeries candleSeries = (CandleSeries) other;
        return this.candles.equals(candleSeries.candles);
    }

    @Override
    public final int hashCode() {
        return this.candles.hashCode();
    }

    @Override
    public final String toString() {
        return "Series(candles=" + this.candles + ")";
    }
}
