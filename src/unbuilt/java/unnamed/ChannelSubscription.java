/*
 * Value type for a subscription event that names a channel and whether it was resubscribed, with
 * equality over both fields.
 */
package unnamed;

public final class ChannelSubscription implements SubscriptionEvent {

    public final String channel;
    public final boolean resubscribed;

    public ChannelSubscription(String channel, boolean resubscribed) {
        this.channel = channel;
        this.resubscribed = resubscribed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChannelSubscription) {
                ChannelSubscription that = (ChannelSubscription) other;
                if (this.channel.equals(that.channel) && this.resubscribed == that.resubscribed) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes channel hash × 31 plus the flag's hash, which is 1231 for true and 1237 for
        // false. Channel "a" (hash 97) with true gives 3007 + 1231 = 4238. Channel must be
        // non-null here and in equals.
        return Boolean.hashCode(this.resubscribed) + (this.channel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Errors.concat("Subscribed(channel=", this.channel, ", resubscribed=", ")", this.resubscribed);
    }
}
