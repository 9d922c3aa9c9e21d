/*
 * Builds SubscriptionMessage values: setChannel and setToken call copyOnWrite() before changing
 * the working instance, so messages already built stay as they were, then return this for
 * chaining.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/** SubscriptionMessage's builder: each setter changes a copy of the message. */
public final class SubscriptionMessageBuilder extends GeneratedMessageLite.Builder {
    public SubscriptionMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final SubscriptionMessageBuilder setChannel(String value) {
        copyOnWrite();
        ((SubscriptionMessage) instance).setChannel(value);
        return this;
    }

    public final SubscriptionMessageBuilder setToken(String value) {
        copyOnWrite();
        ((SubscriptionMessage) instance).setToken(value);
        return this;
    }
}
