/*
 * Encodes an ExtensionHolder as three named fields, logEventKey, eventCount and
 * inferenceDurationStats, into an ObjectEncoderContext. Each field descriptor carries an
 * unmodifiable option map that tags it with the number 1, 2 or 3. INSTANCE is shared and holds no
 * state.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor LOG_EVENT_KEY;

    public static final FieldDescriptor EVENT_COUNT;

    public static final FieldDescriptor INFERENCE_DURATION_STATS;

    static {
        LOG_EVENT_KEY = new FieldDescriptor("logEventKey", Errors.unmodifiable(HashUtils.mapOf(FieldOption.class, new ArgumentFactory(1))));
        EVENT_COUNT = new FieldDescriptor("eventCount", Errors.unmodifiable(HashUtils.mapOf(FieldOption.class, new ArgumentFactory(2))));
        INFERENCE_DURATION_STATS = new FieldDescriptor("inferenceDurationStats", Errors.unmodifiable(HashUtils.mapOf(FieldOption.class, new ArgumentFactory(3))));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ExtensionHolder extensionHolder = (ExtensionHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(LOG_EVENT_KEY, extensionHolder.logEventKey);
        objectEncoderContext.add(EVENT_COUNT, extensionHolder.eventCount);
        objectEncoderContext.add(INFERENCE_DURATION_STATS, extensionHolder.inferenceDurationStats);
    }
}
