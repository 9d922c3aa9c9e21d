/*
 * Message with two optional int32 fields, numbers 1 and 2, whose presence is tracked by bits 1 and
 * 2 of bitField0_, plus preserved unknown fields. It is built empty, from a
 * SettingsMessageBuilder, or by parsing a CodedInput. size caches the encoded length, and bind
 * writes present fields in field order, then the unknown fields. Builders come from defaultState
 * (empty) or createState (a copy of this).
 */
package unnamed;

import java.io.IOException;

public final class SettingsMessage3 extends TypeTokenBinding {

    public static final SettingsMessage3 DEFAULT_INSTANCE;
    public static final DescriptorInfo DESCRIPTOR_INFO;
    public int bitField0_;
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public int firstValue;
    public int secondValue;
    public final UnknownFieldSet unknownFields;

    public SettingsMessage3(CodedInput input) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.firstValue = 0;
        this.secondValue = 0;
        UnknownFieldSetBuilder unknownFieldBuilder = new UnknownFieldSetBuilder();
        CodedOutput codedOutput = CodedOutput.newInstance(unknownFieldBuilder, 1);
        boolean done = false;
        try {
            // Tags combine field number and wire type as number << 3 | type, so 8 is field 1 and
            // 16 is field 2, both as varints; tag 0 marks the end of input.
            while(!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0_ |= 1;
                        this.firstValue = input.readInt32();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.secondValue = input.readInt32();
                        break;
                    default:
                        // Other tags are copied into the unknown-field stream; a false return,
                        // such as at an end-group tag, stops the loop.
                        if (!input.skipField(tag, codedOutput)) {
                            done = true;
                        }
                }
            }
        } catch (ErrorMessage error) {
            // The partly parsed message travels with the error so a caller can still merge what
            // was read.
            error.unfinishedMessage = this;
            throw rethrow(error);
        } catch (IOException ioException) {
            ErrorMessage error = new ErrorMessage(ioException.getMessage());
            error.unfinishedMessage = this;
            throw rethrow(error);
        } finally {
            try {
                codedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                // Runs even when parsing fails, so the final unknownFields is always assigned from
                // whatever was collected.
                this.unknownFields = unknownFieldBuilder.build();
            }
        }
    }

    public static SettingsMessageBuilder newBuilderFrom(SettingsMessage3 request) {
        SettingsMessageBuilder b = new SettingsMessageBuilder((byte) 1);
        b.mergeFrom(request);
        return b;
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so an uncomputed (-1) state becomes 1 and true; nothing in
        // this class stores 0.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final int size() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Example: with only firstValue = 5 present, a 1-byte tag plus a 1-byte varint gives 2
            // bytes before unknown fields are added.
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutput.computeInt32Size(1, this.firstValue);
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutput.computeInt32Size(2, this.secondValue);
            }

            size += this.unknownFields.size();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final BaseBuilder defaultState() {
        SettingsMessageBuilder builder = new SettingsMessageBuilder((byte) 1);
        return builder;
    }

    @Override
    public final BaseBuilder createState() {
        return newBuilderFrom(this);
    }

    @Override
    public final void bind(CodedOutput output) {
        // Fills the size cache before writing; its value is not used here.
        this.size();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.firstValue);
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.secondValue);
        }

        output.writeUnknownFields(this.unknownFields);
    }

    static {
        DESCRIPTOR_INFO = new DescriptorInfo((byte)1);

        DEFAULT_INSTANCE = new SettingsMessage3();
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }


    public SettingsMessage3() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.firstValue = 0;
        this.secondValue = 0;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public SettingsMessage3(SettingsMessageBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.firstValue = 0;
        this.secondValue = 0;
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
