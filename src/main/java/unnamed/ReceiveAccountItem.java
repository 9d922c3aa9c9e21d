/*
 * Immutable pairing of an account entity with a newness flag, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class ReceiveAccountItem {
    public final AccountEntity2 account;
    public final boolean isNew;

    public ReceiveAccountItem(final AccountEntity2 account, final boolean isNew) {
        this.account = account;
        this.isNew = isNew;
    }

    public final boolean equals(final Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof ReceiveAccountItem) {
                ReceiveAccountItem item = (ReceiveAccountItem) other;
                // Equal only when the accounts are equal and the flags match; the account is
                // dereferenced here and in hashCode, so it must be non-null.
                if (this.account.equals(item.account) && this.isNew == item.isNew) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            result = true;
        }

        return result;
    }

    public final int hashCode() {
        // Standard 31-multiplier mix: an account hash of 1 with isNew true gives 1 * 31 + 1231 =
        // 1262.
        return Boolean.hashCode(this.isNew) + this.account.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ReceiveAccountItem(account=");
        builder.append(this.account);
        builder.append(", isNew=");
        builder.append(this.isNew);
        builder.append(")");
        return builder.toString();
    }
}
