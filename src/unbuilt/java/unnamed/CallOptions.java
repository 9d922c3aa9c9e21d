/*
 * Value object built from the five slots of a DependencyProvider, with equality and hashing over
 * all five fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class CallOptions {
    public final Boolean enabled;
    public final CallConfig config;
    public final CallValue firstValue;
    public final CallValue secondValue;
    public final CallTarget target;

    /**
     * Each provider slot is cast to its field's type, so a slot of another type throws
     * ClassCastException here; target is read from the first slot.
     */
    public CallOptions(DependencyProvider provider) {
        this.target = (CallTarget) provider.first;
        this.enabled = (Boolean) provider.second;
        this.config = (CallConfig) provider.third;
        this.firstValue = (CallValue) provider.fourth;
        this.secondValue = (CallValue) provider.fifth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CallOptions) {
            CallOptions that = (CallOptions) obj;
            // target is compared with equals directly, so it must be non-null; the other four
            // fields may be null and go through Objects.equals.
            return this.target.equals(that.target) &&
                    Objects.equals(this.enabled, that.enabled) &&
                    Objects.equals(this.config, that.config) &&
                    Objects.equals(this.firstValue, that.firstValue) &&
                    Objects.equals(this.secondValue, that.secondValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two null entries add fixed terms, so the hash still depends only on the five fields
        // that equals compares.
        return Arrays.hashCode(new Object[]{
                this.target, null, this.enabled, null, this.config, this.firstValue, this.secondValue
        });
    }
}
