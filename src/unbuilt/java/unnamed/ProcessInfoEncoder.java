/*
 * Writes a ProcessInfo into an encoder context as four named fields: process name, pid, importance
 * and the default-process flag. One shared INSTANCE serves every call, and the field descriptors
 * are created once.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor PROCESS_NAME_KEY = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID_KEY = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS_KEY = FieldDescriptor.of("defaultProcess");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object target) throws IOException {
        ProcessInfo info = (ProcessInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // The value must be a ProcessDetails; any other ProcessInfo type fails here with a
        // ClassCastException.
        ProcessDetails details = (ProcessDetails) info;
        context.add(PROCESS_NAME_KEY, details.processName);
        context.addInt(PID_KEY, details.pid);
        context.addInt(IMPORTANCE_KEY, details.importance);
        context.addBoolean(DEFAULT_PROCESS_KEY, details.defaultProcess);
    }
}
