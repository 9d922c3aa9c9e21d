/*
 * A UI event that carries a MoonPayParams. Its equality, hash and text form all delegate to that
 * payload, so two events with equal params count as the same event.
 */
package unnamed;

public final class OpenMoonPayData implements UiEvent {
    public final MoonPayParams data;

    static {
        // touches the companion so MoonPayParams gets initialized along with this class
        MoonPayParams.Companion companion = MoonPayParams.Companion;
    }

    public OpenMoonPayData(MoonPayParams data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenMoonPayData)) return false;
        OpenMoonPayData snapshot = (OpenMoonPayData) other;
        // Equality depends only on data; any class that is not OpenMoonPayData is rejected by the
        // instanceof check.
        return this.data.equals(snapshot.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is "OpenMoonPay", not the class name.
        return "OpenMoonPay(data=" + this.data + ")";
    }
}
