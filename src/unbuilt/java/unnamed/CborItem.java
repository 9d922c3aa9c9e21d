/*
 * The base for items that carry an integer major type and an optional CborTag. Equality compares
 * both fields, and setTag accepts only non-negative tag numbers.
 */
package unnamed;

import java.util.Objects;

public abstract class CborItem {

    public final int majorType;

    public CborTag tag;

    public CborItem(int value) {
        this.majorType = value;
        // A major type of 0 is reported through ErrorLogger, but it is still stored.
        if(value == 0){
            ErrorLogger.reportNull("majorType is null");
        }
    }

    public final void setTag(long received) {
        if (received >= 0) {
            tag = new CborTag(received);
        } else {
            final String message = "tag number must be 0 or greater";
            Logger3.illegalArgument(message);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CborItem) {
            CborItem share = (CborItem)other;
            int result = share.majorType;
            CborTag result2 = share.tag;
            // Compares tags null-safely: two null tags match, and a null tag never matches a
            // non-null one.
            if (this.tag != null? !this.tag.equals(result2): result2 != null){
                return false;
            }
            return this.majorType == result;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        CborTag one = this.tag;
        int two = this.majorType;
        // Major type 0 hashes as null and others as majorType - 1; for example, 3 hashes as 2
        // together with the tag.
        Integer result = two == 0 ? null: two -1;
        return Objects.hash(result, one);
    }
}
