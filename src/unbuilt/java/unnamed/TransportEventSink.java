/*
 * Event sink that sends ConfigHolder payloads through a scheduled transport job. The constructor
 * initialises TransportHost with the context and creates one TransportSource from the default
 * spec. It wraps two transports in SafeLazy: a JSON one, created only if the spec supports the
 * json encoding, and a default one. send chooses the transport from settings.useAlternate and
 * encodes the holder with the matching 0 or 1. It uses priority DEFAULT when holder.flag is set
 * and VERY_LOW otherwise.
 */
package unnamed;

import android.content.Context;

public final class TransportEventSink implements EventSink {
    public final SettingsHolder settings;
    public SafeLazy jsonTransport;
    public final SafeLazy defaultTransport;

    public TransportEventSink(Context context, SettingsHolder settingsHolder) {
        TransportSpec transportSpec;
        this.settings = settingsHolder;
        transportSpec = TransportSpec.DEFAULT_SPEC;
        TransportHost.initialize(context);
        TransportSource transportSource = TransportHost.getInstance().createScheduledJob(transportSpec);
        if (TransportSpec.SUPPORTED_ENCODINGS.contains(new EncodingType("json"))) {
            // If json is unsupported, jsonTransport stays null, and send then drops events on the
            // non-alternate path.
            this.jsonTransport = new SafeLazy(new TransportFactoryProvider(transportSource, (byte) 2));
        }
        this.defaultTransport = new SafeLazy(new TransportFactoryProvider(transportSource, (byte) 3));
    }

    @Override
    public final void send(ConfigHolder configHolder) {
        // The same 0/1 value both chooses the transport and is passed to encodeToBytes.
        int alternate = this.settings.useAlternate ? 1 : 0;
        EventPriority lowPriority = EventPriority.VERY_LOW;
        EventPriority defaultPriority = EventPriority.DEFAULT;
        if (alternate == 0) {
            SafeLazy safeLazy = this.jsonTransport;
            if (safeLazy != null) {
                EventTransport eventTransport = (EventTransport) safeLazy.get();
                EventEnvelope envelope;
                if (configHolder.flag) {
                    byte[] encodeToBytes = configHolder.encodeToBytes(alternate);
                    envelope = new EventEnvelope(encodeToBytes, defaultPriority, null);
                } else {
                    byte[] encodeToBytes = configHolder.encodeToBytes(alternate);
                    envelope = new EventEnvelope(encodeToBytes, lowPriority, null);
                }
                // Each send gets a new SendCallback with tag 25, the same on both paths.
                eventTransport.send(envelope, new SendCallback((byte) 25));
            }
            return;
        }
        EventTransport eventTransport = (EventTransport) this.defaultTransport.get();
        EventEnvelope envelope;
        if (configHolder.flag) {
            byte[] encodeToBytes2 = configHolder.encodeToBytes(alternate);
            envelope = new EventEnvelope(encodeToBytes2, defaultPriority, null);
        } else {
            byte[] encodeToBytes2 = configHolder.encodeToBytes(alternate);
            envelope = new EventEnvelope(encodeToBytes2, lowPriority, null);
        }
        eventTransport.send(envelope, new SendCallback((byte) 25));
    }
}
