/*
 * Immutable value pairing a blind-signing flag with a version string, with equality, hashing and
 * text form all covering both fields.
 */
package unnamed;

public final class EthAppConfiguration {
    public final boolean blindSigningEnabled;
    public final String version;

    public EthAppConfiguration(boolean blindSigningEnabled, String version) {
        this.blindSigningEnabled = blindSigningEnabled;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EthAppConfiguration)) {
            return false;
        }
        EthAppConfiguration that = (EthAppConfiguration) other;
        // version is dereferenced directly, so a null version on this instance throws
        // NullPointerException.
        return this.blindSigningEnabled == that.blindSigningEnabled && this.version.equals(that.version);
    }

    @Override
    public final int hashCode() {
        // Equal instances hash alike; flipping the flag changes the hash by 186, since
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return this.version.hashCode() + (Boolean.hashCode(this.blindSigningEnabled) * 31);
    }

    @Override
    public final String toString() {
        return "EthAppConfiguration(blindSigningEnabled=" + this.blindSigningEnabled + ", version=" + this.version + ")";
    }
}
