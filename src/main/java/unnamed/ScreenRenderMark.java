/*
 * Immutable pair of a name and a duration in milliseconds, compared and hashed on both fields.
 */
package unnamed;

public final class ScreenRenderMark {
    public final String name;
    public final long durationMs;

    public ScreenRenderMark(String name, long durationMs) {
        this.name = name;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenRenderMark)) {
            return false;
        }
        ScreenRenderMark screenRenderMark = (ScreenRenderMark) obj;
        return this.name.equals(screenRenderMark.name) && this.durationMs == screenRenderMark.durationMs;
    }

    @Override
    public final int hashCode() {
        // Example: a name hashing to 2 with durationMs 5 gives 2 * 31 + 5 = 67, since
        // Long.hashCode of a small non-negative value is that value.
        return Long.hashCode(this.durationMs) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ProtoSizes.concat("ScreenRenderMark(name=", this.name, ", ms=", this.durationMs).append(")").toString();
    }
}
