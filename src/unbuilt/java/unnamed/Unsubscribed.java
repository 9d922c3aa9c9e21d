/*
 * Immutable value holding one channel name; equality, hash code and string form all derive from
 * that single field.
 */
package unnamed;

public final class Unsubscribed implements Subscription {

    public final String channel;

    public Unsubscribed(String channel) {
        // channel must be non-null, since equals and hashCode call methods on it directly.
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Unsubscribed) {
                Unsubscribed unsubscribed = (Unsubscribed) obj;
                if (this.channel.equals(unsubscribed.channel)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.format("Unsubscribed(channel=", this.channel, ")");
    }
}
