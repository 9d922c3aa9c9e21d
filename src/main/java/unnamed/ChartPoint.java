/*
 * Immutable pair of a long date and a float price. Points are compared field by field, and equals
 * and hashCode agree, so points can serve as map keys or set members.
 */
package unnamed;

public final class ChartPoint {
    public static final ChartPoint EMPTY = new ChartPoint(0L, 0.0F);
    public final long date;
    public final float price;

    public ChartPoint(long date, float price) {
        this.date = date;
        this.price = price;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChartPoint)) {
            return false;
        }
        ChartPoint other = (ChartPoint) o;
        if (date != other.date) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Float.compare(price, other.price) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(price) + Long.hashCode(date) * 31;
    }

    @Override
    public final String toString() {
        return "ChartPoint(date=" + date + ", price=" + price + ")";
    }
}
