/*
 * Value object wrapping a boxed product id. Equality and hash come only from productId, which must
 * be non-null or equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class ProductData {

    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            return this.productId.equals(((ProductData) obj).productId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant still gives equal ids equal hashes.
        return 0xF4243 ^ this.productId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.appendValue(new StringBuilder("ProductData{productId="), this.productId, "}");
    }
}
