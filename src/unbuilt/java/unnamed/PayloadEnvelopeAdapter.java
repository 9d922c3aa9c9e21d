/*
 * Converts a PayloadEnvelope to and from its wire form: an optional PayloadMessage in field 1,
 * plus unknown fields that are kept so they survive a round trip. c decodes. e and f encode to two
 * different writer types, and j returns the encoded size.
 */
package unnamed;
import okio.ByteString;
import kotlin.reflect.KClass;

public final class PayloadEnvelopeAdapter extends c5g {
    @Override
    public final Object c(w7g reader) {
        reader.getClass();
        // The token from d goes back to e after the loop, which returns the unknown fields
        // gathered in between.
        long token = reader.d();
        Object payload = null;
        // Field 1 carries the payload; any other tag is kept as an unknown field
        while (true) {
            int tag = reader.h();
            // h returns -1 once the message ends, which ends the loop.
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                // If field 1 appears more than once, the last value wins. If it is absent, the
                // payload stays null.
                payload = PayloadMessage.ADAPTER.c(reader);
                continue;
            }
            reader.k(tag);
        }
        ByteString unknownFields = reader.e(token);
        return new PayloadEnvelope((PayloadMessage) payload, unknownFields);
    }

    @Override
    public final void e(ftc writer, Object o) {
        PayloadEnvelope envelope = (PayloadEnvelope) o;
        writer.getClass();
        envelope.getClass();
        PayloadMessage payload = envelope.payload;
        if (payload != null) {
            PayloadMessage.ADAPTER.h(writer, 1, payload);
        }
        writer.y(envelope.a());
    }

    @Override
    public final void f(ech writer, Object o) {
        PayloadEnvelope envelope = (PayloadEnvelope) o;
        writer.getClass();
        envelope.getClass();
        // This writer takes the unknown fields before field 1, the reverse of the order e uses.
        writer.z(envelope.a());
        PayloadMessage payload = envelope.payload;
        if (payload != null) {
            PayloadMessage.ADAPTER.i(writer, 1, payload);
        }
    }

    @Override
    public final int j(Object o) {
        PayloadEnvelope envelope = (PayloadEnvelope) o;
        envelope.getClass();
        // The size starts from the byte count of the unknown fields and adds field 1 only when a
        // payload is present.
        int size = envelope.a().e();
        PayloadMessage payload = envelope.payload;
        if (payload != null) {
            return PayloadMessage.ADAPTER.k(1, payload) + size;
        }
        return size;
    }

    public PayloadEnvelopeAdapter(int fieldEncoding, KClass type, int syntax, Object identity) {
        super(fieldEncoding, type, syntax, identity);
    }
}
