/*
 * Immutable value holding one body string; equality, hashing and the About(body=…) printed form
 * all use body alone.
 */
package unnamed;

public final class AboutState {
    public final String body;

    public AboutState(String body) {
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AboutState)) {
            return false;
        }
        // A null body makes equals and hashCode throw NullPointerException.
        return this.body.equals(((AboutState) other).body);
    }

    @Override
    public final int hashCode() {
        return this.body.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("About(body=", this.body, ")");
    }
}
