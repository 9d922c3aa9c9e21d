/*
 * Protobuf-lite helpers for unknown fields: getUnknownFields gives a message its own mutable set
 * in place of the shared empty one, and parseUnknownField reads one field, chosen by the wire
 * type, into an UnknownFields, recursing into groups.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class UnknownFieldSetUtil {

  public static UnknownFields getUnknownFields(Object object) {
    GeneratedMessageLite message = (GeneratedMessageLite) object;
    UnknownFields unknown = message.unknownFields;

    // Replacing the shared EMPTY set instead of writing to it keeps other messages unaffected; the
    // new set is mutable with eight-slot arrays.
    if (unknown == UnknownFields.EMPTY) {
      unknown = new UnknownFields(0, new int[8], new Object[8], true);
      message.unknownFields = unknown;
    }

    return unknown;
  }

  public static boolean parseUnknownField(int depth, RequestContext4 requestCtx, Object unknownTarget) throws ProtocolParseException {
    int tag = requestCtx.tag;
    CodedInput input = (CodedInput) requestCtx.input;
    // The low three bits of the tag hold the wire type and the rest the field number; tag 26 gives
    // field 3, wire type 2.
    int field = tag >>> 0x03;

    int tagType = tag & 0x07;
    if (tagType != 0) {
      if (tagType != 1) {
        if (tagType != 2) {
          if (tagType != 3) {
            if (tagType != 4) {
              if (tagType != 5) {
                throw ProtocolParseException.invalidWireType();
              }

              requestCtx.requireWireType(5);

              // Read fixed 32-bit value
              int valueFixed32 = input.readFixed32();

              ((UnknownFields) unknownTarget).storeField(field << 0x03 | (0x00 | 0x05), valueFixed32);
              return true;
            }

            // Wire type 4 ends a group: returning false stops the enclosing group loop, which then
            // checks that tag.
            return false;
          } else {
            UnknownFields subUnknown = new UnknownFields(0, new int[8], new Object[8], true);
            // The end tag this group must close with, for example 28 for field 3.
            int subTag = field << 3 | 0x04;

            depth++;

            // Each nested group adds one to depth, and depth 100 throws, which bounds recursion on
            // deeply nested input.
            if (depth >= 100) {
              throw new ProtocolParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }

            while (requestCtx.getFieldNumber() != Integer.MAX_VALUE) {
              boolean parsed = parseUnknownField(depth, requestCtx, subUnknown);
              if (!parsed) {
                break;
              }
            }

            // tag now holds the tag that stopped the loop; anything other than this group's end
            // tag is an error.
            if (subTag != requestCtx.tag) {
              throw new ProtocolParseException("Protocol message end-group tag did not match expected tag.");
            }

            subUnknown.mutable = false;

            ((UnknownFields) unknownTarget).storeField(field << 0x03 | (0x00 | 0x03), subUnknown);
            return true;
          }
        } else {
          ByteChunk bytesVal = requestCtx.readBytes();
          ((UnknownFields) unknownTarget).storeField(field << 0x03 | (0x00 | 0x02), bytesVal);
          return true;
        }
      } else {
        // Read fixed 64-bit value
        requestCtx.requireWireType(1); // (wire type)
        long valueFixed64 = input.readFixed64();

        ((UnknownFields) unknownTarget).storeField(field << 0x03 | (0x00 | 0x01), valueFixed64);
        return true;
      }
    } else {
      // Read Varint
      requestCtx.requireWireType(0); // (wire type)

      long valueVarint = input.readInt64();

      ((UnknownFields) unknownTarget).storeField(field << 0x03 | (0x00 | 0x00), valueVarint);
      return true;
    }
  }
}
