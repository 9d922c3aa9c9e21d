/*
 * Owner that persists SyncState as JSON text through Json.Default: c builds a default state from
 * the factory, f reads and parses a stream, and k writes a state.
 */
package unnamed;
import kotlinx.serialization.json.Json;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;

public final class SessionSerializer implements Owner {

    public final SessionStateFactory sessionFactory;

    public SessionSerializer(SessionStateFactory sessionFactory) {
        // A null factory is rejected here with NullPointerException.
        sessionFactory.getClass();
        this.sessionFactory = sessionFactory;
    }

    @Override
    public final Object c() {
        return new SyncState(this.sessionFactory.a(null), null, null);
    }

    @Override
    public final Object f(FileInputStream fileInputStream) throws DataIoException {
        // Any exception while reading, decoding or parsing is rethrown as DataIoException with the
        // original as its cause.
        try {
            Json json = Json.Default;
            String content = kotlin.text.StringsKt.decodeToString(StreamCopier.h(fileInputStream));
            json.getClass();
            return (SyncState) json.decodeFromString(SyncState.Companion.serializer(), content);
        } catch (Exception e) {
            throw new DataIoException("Cannot parse session data", e);
        }
    }

    @Override
    public final Unit k(Object obj, SinkOutputStream sinkOutputStream) throws IOException {
        SyncState syncState = (SyncState) obj;
        // The state is encoded to JSON text, then to UTF-8 bytes, and written in one call.
        sinkOutputStream.write(kotlin.text.StringsKt.encodeToByteArray(Json.Default.encodeToString(SyncState.Companion.serializer(), syncState)));
        return Unit.INSTANCE;
    }
}
