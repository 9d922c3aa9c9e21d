/*
 * Stateless ObjectEncoder, shared through INSTANCE, that writes a stack frame as five named
 * fields: pc, symbol, file, offset and importance.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements ObjectEncoder {
    public static final StackFrameEncoder INSTANCE = new StackFrameEncoder();
    public static final FieldDescriptor PC_KEY = FieldDescriptor.of("pc");
    public static final FieldDescriptor SYMBOL_KEY = FieldDescriptor.of("symbol");
    public static final FieldDescriptor FILE_KEY = FieldDescriptor.of("file");
    public static final FieldDescriptor OFFSET_KEY = FieldDescriptor.of("offset");
    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The frame is read as StackFrameData, so a StackFrame of any other class fails with
        // ClassCastException, and the second argument must be an ObjectEncoderContext.
        StackFrame stackFrame = (StackFrame) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Fields are added in this fixed order, with one add per descriptor.
        objectEncoderContext.add(PC_KEY, ((StackFrameData) stackFrame).pc);
        objectEncoderContext.add(SYMBOL_KEY, ((StackFrameData) stackFrame).symbol);
        objectEncoderContext.add(FILE_KEY, ((StackFrameData) stackFrame).file);
        objectEncoderContext.add(OFFSET_KEY, ((StackFrameData) stackFrame).offset);
        objectEncoderContext.add(IMPORTANCE_KEY, ((StackFrameData) stackFrame).importance);
    }
}
