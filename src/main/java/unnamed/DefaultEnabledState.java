/*
 * Immutable BaseState carrying one enabled flag; equals, hashCode and toString depend on that flag
 * alone, so any two instances with the same flag are equal and hash alike.
 */
package unnamed;

public final class DefaultEnabledState extends BaseState {
    public final boolean enabled;

    public DefaultEnabledState(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultEnabledState)) {
            return false;
        }
        return this.enabled == ((DefaultEnabledState) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return StringBuilderUtils.concatStringBool("Default(enabled=", ")", this.enabled);
    }
}
