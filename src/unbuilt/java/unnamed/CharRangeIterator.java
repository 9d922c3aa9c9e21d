package unnamed;

public final class CharRangeIterator extends AbstractCharIterator {
    public final int last;
    public boolean more;
    public int next;

    public CharRangeIterator(char from, char to) {
        super(0);
        this.last = to;
        boolean z;
        if (from <= to) {
            z = true;
        } else {
            z = false;
        }
        this.more = z;
        this.next = !z ? (int) to : (int) from;
    }

    @Override
    public final char nextChar() {
        int next = this.next;
        if (next == this.last) {
            if (!this.more) {
                ErrorLogger.failExhausted();
                return '\u0000';
            }
            this.more = false;
        } else {
            this.next = next + 1;
        }
        return (char) next;
    }

    @Override
    public final boolean hasNext() {
        return this.more;
    }
}
