/*
 * Holds a decimal count and the decimal separator read from CurrencyFormatter, and tells other
 * separator characters apart from it. Equality and hashing use the separator and decimals only;
 * zeroPrefixedSeparator is derived from the separator.
 */
package unnamed;

public final class CoinFormattingConfig {
    public final int decimals;
    public final String separator;
    public final String zeroPrefixedSeparator;

    public CoinFormattingConfig(int i) {
        CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;
        String str = CurrencyFormatter.formatter.decimalSeparator;
        // getClass() throws if the formatter has no separator, so separator is never null.
        str.getClass();
        this.separator = str;
        this.decimals = i;
        // With a separator of ",", this gives "0,".
        this.zeroPrefixedSeparator = "0".concat(this.separator);
    }

    /**
     * True only for ",", " " or "." when that string is not the current separator: with separator
     * ",", "." gives true and "," gives false.
     */
    public final boolean isSeparatorChar(String str) {
        return !str.equals(this.separator) && (str.equals(",") || str.equals(" ") || str.equals("."));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CoinFormattingConfig) {
            CoinFormattingConfig coinFormattingConfig = (CoinFormattingConfig) obj;
            if (this.separator.equals(coinFormattingConfig.separator) && this.decimals == coinFormattingConfig.decimals) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.decimals) + (this.separator.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concatWithInt(this.decimals, "CoinFormattingConfig(separator=", this.separator, ", decimals=", ")");
    }
}
