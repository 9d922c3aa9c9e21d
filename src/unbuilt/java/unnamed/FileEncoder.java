/*
 * Stateless encoder, shared through INSTANCE, that writes a report file as two fields: its
 * filename first, then its raw contents bytes.
 */
package unnamed;

import java.io.IOException;

public final class FileEncoder implements ObjectEncoder {
    public static final FileEncoder INSTANCE = new FileEncoder();
    public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object event, Object encoder) throws IOException {
        // The event must be a ReportFileValue, because both fields are read through that cast; any
        // other ReportFile throws ClassCastException.
        ReportFile file = (ReportFile) event;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        String filename = ((ReportFileValue) file).filename;
        context.add(FileEncoder.FILENAME_KEY, filename);
        byte[] contents = ((ReportFileValue) file).contents;
        context.add(CONTENTS_KEY, contents);
    }
}
