/*
 * Immutable pair of an account index and an API key index, compared by value on both fields.
 */
package unnamed;

public final class StoredLighterAccount {
    public final long accountIndex;
    public final int apiKeyIndex;

    public StoredLighterAccount(long accountIndex, int apiKeyIndex) {
        this.accountIndex = accountIndex;
        this.apiKeyIndex = apiKeyIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or foreign-typed argument fails instanceof and gives false.
        if (!(obj instanceof StoredLighterAccount)) {
            return false;
        }
        StoredLighterAccount storedLighterAccount = (StoredLighterAccount) obj;
        return this.accountIndex == storedLighterAccount.accountIndex && this.apiKeyIndex == storedLighterAccount.apiKeyIndex;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so a small index hashes to itself. For
        // example, accountIndex 5 and apiKeyIndex 2 give 5*31+2 = 157, and int overflow simply
        // wraps.
        return (Long.hashCode(this.accountIndex) * 31) + Integer.hashCode(this.apiKeyIndex);
    }

    @Override
    public String toString() {
        // For example, (5, 2) prints "StoredLighterAccount(accountIndex=5, apiKeyIndex=2)".
        return "StoredLighterAccount(accountIndex=" + this.accountIndex + ", apiKeyIndex=" + this.apiKeyIndex + ")";
    }
}
