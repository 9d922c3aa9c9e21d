/*
 * Protobuf-lite message with three optional fields: packageId as field 1, classId as field 2 and a
 * NameKind visibility as field 3. A bit in bitField0 records whether each field was present. The
 * parsing constructor reads tags until tag 0 or until skipField reports it cannot go on, and keeps
 * unrecognised fields and unknown enum numbers as raw bytes. writeTo and getSerializedSize handle
 * only fields whose bit is set, followed by those raw bytes. isInitialized and the serialized size
 * are worked out once and cached.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class ProtoVisibilityRecord extends GeneratedMessageLite
{
  public ProtoVisibilityRecord(ProtoVisibilityRecordBuilder builder) {
    this.unknownFields = builder.unknownFields;
  }
  public ProtoVisibilityRecord() {
    this.unknownFields = ProtoBytes.EMPTY;
  }

  public static final LiteParser PARSER =
          new LiteParser((byte) 20);
  /**
   * Raw bytes of fields this class does not recognise, kept so that writing the message out again
   * preserves them.
   */
  public final ProtoBytes unknownFields;
  public ProtoVisibilityRecord(
          CodedInput input)
          throws InvalidMessageException {
    // These defaults match DEFAULT_INSTANCE, so absent fields read the same as in an empty
    // message.
    this.packageId = -1;
    this.classId = 0;
    this.visibility = NameKind.PACKAGE;
    ProtoBytesOutput unknownFields = new ProtoBytesOutput();
    CodedOutput unknownFieldsCodedOutput =
        CodedOutput.newInstance(unknownFields, 1);
    boolean done = false;
    try {
      while (!done) {
        // A tag is the field number shifted left three bits plus the wire type, so 8, 16 and 24
        // are fields 1, 2 and 3 encoded as varints.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are copied into the unknown-field buffer; a false return ends
            // parsing.
            if (!input.skipField(tag, unknownFieldsCodedOutput)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0 |= 0X00000001;
            packageId = input.readInt32();
            break;
          }
          case 16: {
            bitField0 |= 0X00000002;
            classId = input.readInt32();
            break;
          }
          case 24: {
            int rawValue = input.readInt32();
            NameKind value;
            if (rawValue == 0) {
              value = NameKind.CLASS;
            } else if (rawValue == 1) {
              value = NameKind.PACKAGE;
            } else if (rawValue == 2) {
              value = NameKind.LOCAL;
            } else {
              value = null;
            }
            if (value == null) {
              // Unknown enum values are kept as raw unknown fields.
              unknownFieldsCodedOutput.writeRawVarint32(tag);
              unknownFieldsCodedOutput.writeRawVarint32(rawValue);
            } else {
              bitField0 |= 0X00000004;
              visibility = value;
            }
            break;
          }
        }
      }
    } catch (InvalidMessageException e) {
      // The partly parsed message is attached to the exception so callers can see what was read
      // before the failure.
      e.unfinishedMessage = this;
      throw e;
    } catch (IOException e) {
      // Plain I/O errors are rewrapped as the message exception type, with the partial message
      // attached.
      InvalidMessageException exception = new InvalidMessageException(
          e.getMessage());
      exception.unfinishedMessage = this;
      throw exception;
    } finally {
      try {
        // Runs even when parsing failed, so unknownFields is always set; a failure to flush is
        // ignored.
        unknownFieldsCodedOutput.flush();
      } catch (IOException e) {
      } finally {
        this.unknownFields = unknownFields.toBytes();
      }
    }
  }

  /**
   * Presence bits: 1 for packageId, 2 for classId and 4 for visibility.
   */
  public int bitField0;
  public int packageId;
  public int classId;
  public NameKind visibility;

  /**
   * -1 means not yet checked, 0 false and 1 true.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Only classId is required; packageId and visibility may be absent.
    if ((bitField0 & 0x00000002) == 0x00000002) {
      memoizedIsInitialized = 1;
      return true;
    }
    memoizedIsInitialized = 0;
    return false;
  }

  @Override
  public void writeTo(
          CodedOutput output)
          throws IOException {
    // Fills the cached size before any bytes are written.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, packageId);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, classId);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeEnum(3, visibility.number);
    }
    output.writeRawBytes(unknownFields);
  }

  public int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    // The first computed size is cached and returned from then on, so the fields must not change
    // after this call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // For example packageId 5 costs one tag byte plus one varint byte, 2 in all, while a
      // negative int32 such as -1 costs 1 + 10 = 11.
      size += CodedOutput.computeInt32Size(1, packageId);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutput.computeInt32Size(2, classId);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += CodedOutput.computeEnumSize(3, visibility.number);
    }
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Builders start from the message defaults, so unset fields keep -1 and PACKAGE.
   */
  @Override
  public BaseMessageBuilder newBuilderForType() {
    ProtoVisibilityRecordBuilder builder = new ProtoVisibilityRecordBuilder();
    builder.packageId = -1;
    builder.visibility = NameKind.PACKAGE;
    return builder;
  }
  @Override
  public BaseMessageBuilder toBuilder() {
    // Defaults are set first so that mergeFrom can overwrite them with this message's fields.
    ProtoVisibilityRecordBuilder builder = new ProtoVisibilityRecordBuilder();
    builder.packageId = -1;
    builder.visibility = NameKind.PACKAGE;
    builder.mergeFrom(this);
    return builder;
  }

  /**
   * Shared empty message: it has default values and no presence bits, so it serializes only its
   * unknown fields, and isInitialized returns false because classId is unset.
   */
  public static final ProtoVisibilityRecord DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoVisibilityRecord();
    DEFAULT_INSTANCE.packageId = -1;
    DEFAULT_INSTANCE.classId = 0;
    DEFAULT_INSTANCE.visibility = NameKind.PACKAGE;
  }

}
