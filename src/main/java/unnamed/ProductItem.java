/*
 * Value type around an int index, with equality, hash and string all based only on that index.
 */
package unnamed;

public final class ProductItem extends ProductItemBase {
    public final int index;

    public ProductItem(int index) {
        this.index = index;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two objects are equal only when both are ProductItem with the same index; because the
        // class is final, this check stays symmetric.
        return (obj instanceof ProductItem) && this.index == ((ProductItem) obj).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return StringConcat.surround(this.index, "Product(index=", ")");
    }
}
