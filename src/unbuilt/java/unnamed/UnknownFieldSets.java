/*
 * Helpers for the unknown-field set of a protobuf-style message. One returns a writable set for a
 * message; the other reads a single field from the input and stores it in a set according to its
 * wire type.
 */
package unnamed;

public final class UnknownFieldSets {
   public static UnknownFieldSet2 getUnknownFields(Object obj) {
      GeneratedMessage2 message = (GeneratedMessage2) obj;
      UnknownFieldSet2 unknownFieldSet = message.unknownFields;
      // EMPTY is one shared instance, so a new set is created and stored on the message before it
      // is returned for additions.
      if (unknownFieldSet == UnknownFieldSet2.EMPTY) {
         unknownFieldSet = UnknownFieldSet2.create();
         message.unknownFields = unknownFieldSet;
      }
      return unknownFieldSet;
   }

   public static boolean mergeFieldFrom(Object obj, RequestContext4 source) {
      try {
         int tag = source.tag;
         ValueReader input = (ValueReader) source.reader;
         // A tag holds the field number above a three-bit wire type.
         int fieldNumber = tag >>> 3;
         // For example, tag 26 gives field 3 with wire type 2, a length-delimited value stored as
         // bytes.
         int wireType = tag & 7;
         if (wireType != 0) {
            if (wireType == 1) {
               // Wire type 1 is a fixed 64-bit value. Each stored key is rebuilt as the field
               // number shifted left by three, ORed with the wire type.
               source.expectWireType(1);
               ((UnknownFieldSet2) obj).addField((fieldNumber << 3) | 1, input.readFixed64());
               return true;
            } else if (wireType == 2) {
               ((UnknownFieldSet2) obj).addField((fieldNumber << 3) | 2, source.readBytes());
               return true;
            } else if (wireType == 3) {
               // Wire type 3 starts a group. Nested fields are merged into a new set until the
               // input ends (nextTag returns Integer.MAX_VALUE) or a nested call returns false on
               // an end-group tag.
               UnknownFieldSet2 group = UnknownFieldSet2.create();
               int endTag = (fieldNumber << 3) | 4;
               while (true) {
                  int next = source.nextTag();
                  if (next == Integer.MAX_VALUE || !mergeFieldFrom(group, source)) {
                     break;
                  }
               }
               // The last tag read must be this field's end tag, for example 44 for field 5;
               // otherwise the group is rejected.
               if (endTag == source.tag) {
                  // The finished group is marked immutable before it is added.
                  group.mutable = false;
                  ((UnknownFieldSet2) obj).addField((fieldNumber << 3) | 3, group);
                  return true;
               }
               throw new ProtocolException2("Protocol message end-group tag did not match expected tag.");
            } else if (wireType != 4) {
               if (wireType == 5) {
                  source.expectWireType(5);
                  ((UnknownFieldSet2) obj).addField((fieldNumber << 3) | 5, input.readFixed32());
                  return true;
               }
               // Wire types 6 and 7 are not valid and throw.
               throw ProtocolException2.create();
            } else {
               // An end-group tag adds nothing; returning false ends the enclosing group loop.
               return false;
            }
         } else {
            source.expectWireType(0);
            ((UnknownFieldSet2) obj).addField(fieldNumber << 3, input.readVarint64());
            return true;
         }
      } catch (Throwable thrown) {
         // The original throwable is rethrown unchanged, checked exceptions included, without
         // wrapping.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets any Throwable be thrown without a throws clause. The
    * RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
