/*
 * Item for one fixed activity URI, handed to LabeledItem2, whose name is the source given at
 * construction; equality and hash code depend on the source alone.
 */
package unnamed;

public final class ActivityDeepLink extends LabeledItem2 {
    public final String source;

    public ActivityDeepLink(String source) {
        super("examplewallet://activity");
        this.source = source;
    }

    @Override
    public String getName() {
        return this.source;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActivityDeepLink) && this.source.equals(((ActivityDeepLink) obj).source);
    }

    public int hashCode() {
        return this.source.hashCode();
    }

    public String toString() {
        // A source of "push" prints as Activity(from=push).
        return StringUtils2.concat("Activity(from=", this.source, ")");
    }
}
