/*
 * Builds SubscribeRequest protobuf-lite messages through the library's
 * GeneratedMessageLite.Builder, starting from the message given to the constructor. Each method
 * calls copyOnWrite(), casts the builder's working instance to SubscribeRequest, and calls the
 * method of the same name on it. It then returns this, so calls can be chained before build().
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/** SubscribeRequest's builder: each setter changes a copy of the message. */
public final class SubscribeRequestBuilder extends GeneratedMessageLite.Builder {
    public SubscribeRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final SubscribeRequestBuilder setChannel(String value) {
        // copyOnWrite() has to run before instance is touched, so that a message already returned
        // by build() keeps its old values. Every method below follows the same order.
        copyOnWrite();
        ((SubscribeRequest) instance).setChannel(value);
        return this;
    }

    public final SubscribeRequestBuilder setToken(String value) {
        copyOnWrite();
        ((SubscribeRequest) instance).setToken(value);
        return this;
    }

    /**
     * setRecover takes no argument, so the value it stores is chosen inside
     * SubscribeRequest.setRecover.
     */
    public final SubscribeRequestBuilder setRecover() {
        copyOnWrite();
        ((SubscribeRequest) instance).setRecover();
        return this;
    }

    public final SubscribeRequestBuilder setEpoch(String value) {
        copyOnWrite();
        ((SubscribeRequest) instance).setEpoch(value);
        return this;
    }

    public final SubscribeRequestBuilder setOffset(long value) {
        copyOnWrite();
        ((SubscribeRequest) instance).setOffset(value);
        return this;
    }

    /**
     * Each clear method resets only the field handled by the SubscribeRequest method of the same
     * name, and returns this like the setters.
     */
    public final SubscribeRequestBuilder clearPositioned() {
        copyOnWrite();
        ((SubscribeRequest) instance).clearPositioned();
        return this;
    }

    public final SubscribeRequestBuilder clearRecoverable() {
        copyOnWrite();
        ((SubscribeRequest) instance).clearRecoverable();
        return this;
    }

    public final SubscribeRequestBuilder clearJoinLeave() {
        copyOnWrite();
        ((SubscribeRequest) instance).clearJoinLeave();
        return this;
    }

    public final SubscribeRequestBuilder clearDelta() {
        copyOnWrite();
        ((SubscribeRequest) instance).clearDelta();
        return this;
    }

    public final SubscribeRequestBuilder clearFlag() {
        copyOnWrite();
        ((SubscribeRequest) instance).clearFlag();
        return this;
    }
}
