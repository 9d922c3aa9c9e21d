/*
 * Turns a batch of event records into stored events and truncates long payloads. It then appends
 * them to the store's buffer and hands any drained events to the serial executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventBatchWriter {
    public final EventStore store;

    public EventBatchWriter(EventStore eventStore) {
        this.store = eventStore;
    }

    public final void writeBatch(EventBatch eventBatch) {
        Iterable<EventRecord> iterable = eventBatch.events;
        // Sizes the list to the batch size ahead of time, or to 10 when the events are not a
        // collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EventRecord eventRecord : iterable) {
            String payload = eventRecord.payload;
            // Payloads are capped at 256 characters.
            if (payload.length() > 256) {
                payload = payload.substring(0, 256);
            }
            arrayList.add(new StoredEvent(eventRecord.name, eventRecord.type, eventRecord.timestamp, payload, eventRecord.source));
        }
        // Adding and draining under one lock keeps other writers from slipping entries in between
        // addAll and drain; the drained list is processed later on the serial executor.
        synchronized ((EventBuffer) this.store.buffer) {
            if (((EventBuffer) this.store.buffer).addAll(arrayList)) {
                List drained = ((EventBuffer) this.store.buffer).drain();
                ((SerialTaskExecutor) ((BiometricAuthenticator) this.store.dispatcher).serialExecutor).submit(new TimeoutRunnable(this.store, drained, (byte) 6));
            }
        }
    }
}
