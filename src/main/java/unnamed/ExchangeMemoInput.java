/*
 * Wraps one memo string. Equality, hash code and the text form all come from that string alone, so
 * two inputs with equal memos count as the same value.
 */
package unnamed;

public final class ExchangeMemoInput implements MemoInput {
    public final String memo;

    public ExchangeMemoInput(String memo) {
        this.memo = memo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ExchangeMemoInput) && this.memo.equals(((ExchangeMemoInput) obj).memo);
    }

    @Override
    public final int hashCode() {
        return this.memo.hashCode();
    }

    @Override
    public final String toString() {
        return AbiEncoder.concat("ExchangeMemoInput(memo=", this.memo, ")");
    }
}
