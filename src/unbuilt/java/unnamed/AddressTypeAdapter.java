/*
 * Codec that picks an element codec by a kind byte and forwards loads, stores and cell creation to
 * it; kind 2 instead keeps the value in a separate cell wrapped in a CellValue. Static helpers
 * convert an address, a 32-byte hash plus a workchain, to and from two text forms: raw
 * "workchain:hex" and 36 bytes in base64 protected by crc16. parseAddress picks the form by
 * whether ':' is present, and formatAddress writes either form. Both user-friendly paths share
 * crc16, so formatted output passes the parser's CRC check.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class AddressTypeAdapter implements ComposedInterface, DefaultCodec, DefaultDecodeCodec {
   /**
    * Selects the branch in every switch below: 0 address, 1 typed value, 2 nested cell, 3 simple
    * library, and any other value the state-init codec.
    */
   public final byte kind;
   public final ComposedInterface codec;

   public AddressTypeAdapter(final byte kind) {
      this.kind = kind;
      // Kinds 1, 3 and 4 get their fixed codec; every other byte, including 0, falls back to
      // MSG_ADDRESS_INT.
      switch (kind) {
         case 1:
            this.codec = TypedValueCodec.INSTANCE;
            break;
         case 3:
            this.codec = SimpleLibraryCodec.INSTANCE;
            break;
         case 4:
            this.codec = StateInitSerializer.INSTANCE;
            break;
         default:
            this.codec = MessageAddressCodec.MSG_ADDRESS_INT;
      }
   }

   public AddressTypeAdapter(final ComposedInterface codec) {
      // Kind 2 wraps a caller-supplied codec for a value kept in its own cell.
      this.kind = 2;
      this.codec = codec;
   }

   // Table-driven CRC16 over the tag byte, the workchain byte and the hash
   public static int crc16(final byte tag, final byte[] hash, final int workchain) {
      // The tag and the workchain byte come first, then the 32 hash bytes, so 34 bytes in all feed
      // the checksum.
      byte[][] parts = {{tag, (byte) workchain}, hash};
      short crc = 0;
      for (int part = 0; part < 2; part++) {
         for (byte value : parts[part]) {
            // Each step shifts the running value left one byte and mixes in a table entry chosen
            // by the incoming byte xor the old high byte; the starting value is 0.
            int current = crc & 0xffff;
            short tableValue = BitOps.crcTable[(value ^ current >>> 8) & 0xff];
            DefaultConstructorHolder2 holder = ShortValue.Companion;
            crc = (short) ((short) (current << 8) ^ tableValue);
         }
      }
      // Masking keeps the result in the range 0 to 65535.
      return crc & 0xffff;
   }

   @Override
   public final Object load(final CborDecoder reader) {
      switch (this.kind) {
         case 0:
            return ((MessageAddressCodec) this.codec).load(reader);
         case 1:
            return ((TypedValueCodec) this.codec).load(reader);
         case 2:
            // Kind 2 reads a cell and keeps it together with the element codec instead of decoding
            // it here.
            ByteString2 cell = reader.readCell();
            return new CellValue(cell, this.codec);
         case 3:
            // The flag is read before the cell, so the input must hold them in that order.
            boolean flag = reader.readBoolean();
            ByteString2 libraryCell = reader.readCell();
            return new SimpleLibrary(flag, libraryCell);
         default:
            return ((StateInitSerializer) this.codec).load(reader);
      }
   }

   @Override
   public final void store(final ProtoWriter3 writer, final Object value, final CellContext context) {
      switch (this.kind) {
         case 0:
            ((MessageAddressCodec) this.codec).store(writer, (SendRequest) value, context);
            break;
         case 1:
            ((TypedValueCodec) this.codec).store(writer, (TypedValue) value, context);
            break;
         case 2:
            // The value must be a CellValue; its stored cell is written unchanged.
            this.writeCell(writer, (ValueResolver) value);
            break;
         case 3:
            ((SimpleLibraryCodec) this.codec).store(writer, (SimpleLibrary) value, context);
            break;
         default:
            ((StateInitSerializer) this.codec).store(writer, (SplitOptions) value, context);
      }
   }

   @Override
   public final ByteString2 createCell(final Object value) {
      switch (this.kind) {
         case 0:
            return ((MessageAddressCodec) this.codec).createCell((SendRequest) value);
         case 1:
            return ((TypedValueCodec) this.codec).createCell((TypedValue) value);
         case 2:
            // Kind 2 uses the interface's default cell creation rather than the wrapped codec.
            return DefaultCodec.super.createCell((ValueResolver) value);
         case 3:
            return ((SimpleLibraryCodec) this.codec).createCell((SimpleLibrary) value);
         default:
            return ((StateInitSerializer) this.codec).createCell((SplitOptions) value);
      }
   }

   public ProtoDelegate defaultCodec() {
      // Returns MSG_ADDRESS_INT whatever the kind.
      return MessageAddressCodec.MSG_ADDRESS_INT;
   }

   @Override
   public final Object loadCell(final ByteString2 cell) {
      switch (this.kind) {
         case 0:
            MessageAddressCodec addressCodec = (MessageAddressCodec) this.codec;
            return (SendRequest) ((DefaultDecodeCodec) addressCodec).load(cell.reader());
         case 1:
            TypedValueCodec typedValueCodec = (TypedValueCodec) this.codec;
            return (TypedValue) ((DefaultDecodeCodec) typedValueCodec).load(cell.reader());
         case 2:
            // Goes through load, so kind 2 yields a CellValue built from a cell read inside the
            // given cell.
            return (ValueResolver) this.load(cell.reader());
         case 3:
            SimpleLibraryCodec libraryCodec = (SimpleLibraryCodec) this.codec;
            return (SimpleLibrary) libraryCodec.load(cell.reader());
         default:
            StateInitSerializer stateInitSerializer = (StateInitSerializer) this.codec;
            return (SplitOptions) ((DefaultDecodeCodec) stateInitSerializer).load(cell.reader());
      }
   }

   @Override
   public final Object loadWithContext(final CborDecoder reader, final CellContext context) {
      // The context is ignored for every kind except 2, which passes it to the interface's
      // default.
      switch (this.kind) {
         case 0:
            MessageAddressCodec addressCodec = (MessageAddressCodec) this.codec;
            return (SendRequest) ((DefaultDecodeCodec) addressCodec).load(reader);
         case 1:
            TypedValueCodec typedValueCodec = (TypedValueCodec) this.codec;
            return (TypedValue) ((DefaultDecodeCodec) typedValueCodec).load(reader);
         case 2:
            return (ValueResolver) DefaultDecodeCodec.super.loadWithContext(reader, context);
         case 3:
            SimpleLibraryCodec libraryCodec = (SimpleLibraryCodec) this.codec;
            return (SimpleLibrary) libraryCodec.load(reader);
         default:
            StateInitSerializer stateInitSerializer = (StateInitSerializer) this.codec;
            return (SplitOptions) ((DefaultDecodeCodec) stateInitSerializer).load(reader);
      }
   }

   public void writeCell(final ProtoWriter3 writer, final Object value) {
      ValueResolver resolver = (ValueResolver) value;
      ByteString2 cell = ((CellValue) resolver).cell;
      ((BufferWriter) writer).write(cell);
   }

   // Accepts the raw "workchain:hash" form, otherwise the user-friendly base64 form
   public static SendRequest parseAddress(final String address) {
      SendRequest result = null;
      try {
         // Any ':' means the raw form; otherwise the string is treated as the base64 form.
         if (StringsKt.contains(address, ':', false)) {
            if (StringsKt.contains(address, ':', false)) {
               // The part after ':' must be 64 characters, the hex length of a 32-byte hash;
               // otherwise result stays null and null is returned.
               if (StringsKt.substringAfter(address, ':', address).length() == 64) {
                  Object companion = SendRequest.Companion;
                  // The workchain must fit a signed byte: "-1:..." gives -1, while "300:..."
                  // throws and is caught, giving null.
                  byte workchain = Byte.parseByte(StringsKt.substringBefore(address, ':', address));
                  byte[] hash = StringCodec.decode(StringsKt.substringAfter(address, ':', address));
                  result = new SendRequest(hash, workchain);
               } else {
                  Logger3.fail("Failed requirement.");
               }
            } else {
               Logger3.fail("Failed requirement.");
            }
            return result;
         }
         return parseUserFriendly(address);
      } catch (Exception e) {
         // Any exception, including one from a failed requirement, is reported and turned into
         // null.
         ErrorHandler3.report("Can't parse address: ".concat(address), e);
         return null;
      }
   }

   public static SendRequest parseUserFriendly(String address) {
      // Layout: byte 0 tag, byte 1 workchain, bytes 2 to 33 hash, bytes 34 and 35 CRC, high byte
      // first.
      byte[] data = new byte[36];
      try {
         Base64Codec.DEFAULT.getClass();
         // URL-safe base64 is tried first; if it throws, the standard alphabet is tried before
         // giving up with null.
         ArrayUtils4.copyInto(Base64Codec.decode(Base64Codec.URL_SAFE, address, 0, 6), data, 0, 0, 0, 14);
      } catch (Exception e) {
         try {
            ArrayUtils4.copyInto(Base64Codec.decode(Base64Codec.DEFAULT, address, 0, 6), data, 0, 0, 0, 14);
         } catch (Exception fallbackError) {
            ErrorHandler3.report("Can't parse address: ".concat(address), fallbackError);
            return null;
         }
      }

      byte tag = data[0];
      // Clearing bit 7 ignores the test-only flag, so tag 0x91 is checked as 0x11, which is 17.
      byte baseTag = (byte) (tag & 0x7f);
      if ((baseTag == 17) | (baseTag == 81)) {
         byte workchain = data[1];
         byte[] hash = ArrayUtils4.copyOfRange(data, 2, 34);
         // The stored CRC is big-endian: bytes 0x12 and 0x34 give 0x1234, which is 4660.
         int crcHigh = (data[34] & 0xff) << 8;
         // The CRC is checked against the full tag, test bit included, as formatAddress computed
         // it.
         if ((data[35] & 0xff | crcHigh) == crc16(tag, hash, workchain)) {
            return new SendRequest(hash, workchain);
         }
         Logger3.error("CRC check failed");
         return null;
      }
      Logger3.error("unknown address tag");
      return null;
   }

   public static String formatAddress(final SendRequest address, boolean userFriendly, boolean urlSafe, boolean testOnly, boolean bounceable) {
      BitString hashPart = address.hash;
      int workchain = address.workchain;
      if (userFriendly) {
         // Test-only sets bit 7; bounceable selects 17, otherwise 81. Bounceable and test-only
         // gives 0x80 | 0x11 = 0x91.
         byte tag = (byte) ((testOnly ? -128 : 0) | (bounceable ? 17 : 81));
         byte[] hash = hashPart.toByteArray(false);
         int crc = crc16(tag, hash, workchain);
         byte[] data = new byte[36];
         data[0] = tag;
         data[1] = (byte) workchain;
         ArrayUtils4.copyInto(hash, data, 2, 0, 0, 12);
         // The CRC goes in high byte first, matching how parseUserFriendly reads it back.
         data[34] = (byte) (crc >>> 8);
         data[35] = (byte) crc;
         if (urlSafe) {
            Base64Codec.DEFAULT.getClass();
            // 36 bytes is a multiple of 3, so the text is always 48 characters with no padding.
            return Base64Codec.URL_SAFE.encode(data, 36);
         } else {
            return Base64Codec.DEFAULT.encode(data, 36);
         }
      } else {
         // Raw form is the decimal workchain, a colon and the hash in hex, such as "0:" followed
         // by 64 hex digits.
         return workchain + ":" + hashPart.toHex();
      }
   }
}
