/*
 * Value object that wraps a ProfilingConfig. Equality compares the wrapped configs, the hash is
 * the config's hash XORed with 1000003, and toString prints the config.
 */
package unnamed;

public final class ProfilingManagerInfo extends ProfilingBase {
    public final ProfilingConfig profilingTrigger;

    public ProfilingManagerInfo(ProfilingConfig profilingTrigger) {
        this.profilingTrigger = profilingTrigger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProfilingBase) {
            return this.profilingTrigger.equals(((ProfilingManagerInfo) ((ProfilingBase) obj)).profilingTrigger);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a config hash of 0 gives 1000003.
        return this.profilingTrigger.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + this.profilingTrigger + "}";
    }
}
