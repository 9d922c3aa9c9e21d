/*
 * Represents one list edit as an operation code, a start index, a count and an optional item, with
 * value equality, a hash and a debug string. Hashing leaves the item out.
 */
package unnamed;

public final class DiffEdit {
    // 1 = add, 2 = remove, 4 = update, 8 = move
    public byte operation;
    public int startIndex;
    public int count;
    public Object item;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof DiffEdit) {
            DiffEdit that = (DiffEdit) other;
            if (this.operation == that.operation) {
                // A move whose start and count differ by one also equals a move with the two
                // swapped. For example, start 3 and count 4 equals start 4 and count 3.
                if ((this.operation == 8) && (Math.abs(this.count - this.startIndex) == 1) && ((this.count == that.startIndex) && (this.startIndex == that.count))) {
                    return true;
                }
                // Otherwise start, count and item must all match, and two null items count as
                // equal.
                return ((this.count == that.count) && (this.startIndex == that.startIndex) && ((this.item != null) ? this.item.equals(that.item) : (that.item == null)));
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only operation, start and count, so edits that differ just in item share a hash.
        int result = operation;
        result = 31 * result + startIndex;
        result = 31 * result + count;
        return result;
    }

    @Override
    public String toString() {
        // The hex identity-hash prefix tells separate instances apart in logs even when they are
        // equal.
        StringBuilder sb = new StringBuilder(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        switch (operation) {
            case 2: {
                sb.append("rm");
            }
            break;
            case 1: {
                sb.append("add");
            }
            break;
            case 8: {
                sb.append("mv");
            }
            break;
            case 4: {
                sb.append("up");
            }
            break;
            default: {
                sb.append("??");
            }
        }
        sb.append(",s:").append(startIndex).append("c:").append(count).append(",p:");
        return Errors.finish(sb, item, "]");
    }

}
