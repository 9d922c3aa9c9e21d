/*
 * Sends a session event by taking a transport factory from the provider on each call, registering
 * a JSON-encoded channel under a fixed name and passing it the event at default priority.
 */
package unnamed;

public final class AppQualityReporter {
   public final ValueProvider transportProvider;

   public AppQualityReporter(ValueProvider transportProvider) {
      // Fails at construction with a NullPointerException when the provider is null.
      transportProvider.getClass();
      this.transportProvider = transportProvider;
   }

   public final void sendSessionEvent(SessionEventData sessionEvent) {
      Object transportFactory = this.transportProvider.get();
      EncodingType encoding = new EncodingType("json");
      ProviderFunctions transform = new ProviderFunctions(this);
      TransportInstance registration = ((CodecFactory)transportFactory).createDecoder("FIREBASE_APPQUALITY_SESSION", encoding, transform);
      EventEnvelope timeAndPriority = new EventEnvelope(sessionEvent, Priority.DEFAULT, null);
      registration.a(timeAndPriority, new LoggerFactory((byte)25));
   }
}
