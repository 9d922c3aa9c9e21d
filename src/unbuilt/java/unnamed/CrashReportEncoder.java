/*
 * Encoder that writes an exception's type, reason, frames, cause and overflow count into an
 * encoding context under five named keys, in that order.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements ObjectEncoder {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final FieldDescriptor TYPE_KEY = FieldDescriptor.of("type");
    public static final FieldDescriptor REASON_KEY = FieldDescriptor.of("reason");
    public static final FieldDescriptor FRAMES_KEY = FieldDescriptor.of("frames");
    public static final FieldDescriptor CAUSED_BY_KEY = FieldDescriptor.of("causedBy");
    public static final FieldDescriptor OVERFLOW_COUNT_KEY = FieldDescriptor.of("overflowCount");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks; a value that is not an ExceptionInfoData, or a
        // context of another type, throws ClassCastException.
        ExceptionInfo exceptionInfo = (ExceptionInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        String type = ((ExceptionInfoData) exceptionInfo).type;
        objectEncoderContext.add(TYPE_KEY, type);
        ExceptionInfoData data = (ExceptionInfoData) exceptionInfo;
        String reason = data.reason;
        objectEncoderContext.add(REASON_KEY, reason);
        // All five add calls run on every encode, whether or not a field is null.
        objectEncoderContext.add(FRAMES_KEY, data.frames);
        objectEncoderContext.add(CAUSED_BY_KEY, data.causedBy);
        objectEncoderContext.add(OVERFLOW_COUNT_KEY, data.overflowCount);
    }
}
