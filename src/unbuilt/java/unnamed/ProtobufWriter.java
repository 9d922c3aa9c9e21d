/*
 * Serializes objects into protobuf wire format on an OutputStream, picking each field's encoding
 * from the runtime type of its value and the PenMessage property on its FieldDescriptor. Encoders
 * registered by exact class call back into the add methods, which route through writeObject,
 * writeInt32, writeInt64 and writeDouble down to the varint and fixed-width writers. Nested
 * messages go through writeNested, which swaps the output field for a byte counter so the length
 * prefix is known before the message bytes are written. The output field and the reused entry
 * context are mutable state shared by all these calls.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufWriter implements ObjectEncoderContext {
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  /**
   * Not final because writeNested points it at a counting stream for the measuring pass and then
   * restores it.
   */
  public OutputStream output;
  /**
   * Both maps are looked up with o.getClass(), so only an exact class match hits; a subclass of a
   * registered type falls through to the later checks.
   */
  public final HashMap messageEncoders;
  public final HashMap valueEncoders;

  /**
   * Descriptors named key and value, each carrying a PenMessage property built from 1 and 2
   * respectively.
   */
  public static final FieldDescriptor KEY_TAG;
  public static final FieldDescriptor VALUE_TAG;
  public static final DefaultEncoder DEFAULT_ENCODER;

  static {
    final HashMap map2 = MapFactory.hashMapOf(PenMessage.class, new PenValueFactory(1));
    KEY_TAG = new FieldDescriptor("key", Errors.unmodifiable(map2));
    final HashMap map3 = MapFactory.hashMapOf(PenMessage.class, new PenValueFactory(2));
    VALUE_TAG = new FieldDescriptor("value", Errors.unmodifiable(map3));
    DEFAULT_ENCODER = DefaultEncoder.INSTANCE;
  }

  /**
   * One context object serves every value-encoder call; writeObject resets its written, field and
   * skipDefault fields before each use.
   */
  public final FieldValueContext entryEncoderContext = new FieldValueContext(this, (byte) 1);

  public ProtobufWriter(final ByteArrayOutputStream outputStream, final HashMap messageEncoders, final HashMap valueEncoders) {
    this.output = outputStream;
    this.messageEncoders = messageEncoders;
    this.valueEncoders = valueEncoders;
  }

  /**
   * Reads the PenMessage property and throws MissingConfigException when the descriptor has none,
   * so every tag write fails fast on an unconfigured field.
   */
  public static int fieldNumber(final FieldDescriptor fieldDescriptor) {
    final PenMessage penMessage = (PenMessage)fieldDescriptor.getProperty(PenMessage.class);
    if (penMessage == null) {
      throw new MissingConfigException("Field has no @Protobuf config");
    }
    return penMessage.number();
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final Object o) throws IOException {
    writeObject(fieldDescriptor, o, true);
    return this;
  }

  /**
   * Writes wire type 1 (fixed 64-bit): field 3 gives tag 3 << 3 | 1 = 0x19, followed by the eight
   * bytes of the double, least significant first.
   */
  public final void writeDouble(final FieldDescriptor fieldDescriptor, final double n, final boolean b) throws IOException {
    // Java treats -0.0 == 0.0 as true, so negative zero is skipped as a default too, while NaN
    // never equals 0.0 and is always written.
    if (b && n == 0.0) return;
    writeVarint32(fieldNumber(fieldDescriptor) << 3 | 0x1);
    output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(n).array());
  }

  /**
   * The flag b means skip default values (empty, zero or false); the type checks run in this
   * order, so a type matching several branches takes the first.
   */
  public final void writeObject(final FieldDescriptor fieldDescriptor, final Object o, final boolean b) throws IOException {
    if (o == null) return;
    if (o instanceof CharSequence) {
      final CharSequence charSequence = (CharSequence)o;
      if (b && charSequence.length() == 0) return;
      // Wire type 2 (length-delimited): for field 1 and "hi" the bytes are 0x0A, 0x02, 'h', 'i'.
      writeVarint32(fieldNumber(fieldDescriptor) << 3 | 0x2);
      final byte[] bytes = charSequence.toString().getBytes(ProtobufWriter.UTF_8);
      // The prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
      writeVarint32(bytes.length);
      output.write(bytes);
      return;
    }
    if (o instanceof Collection) {
      final Iterator iterator = ((Collection)o).iterator();
      while (iterator.hasNext()) {
        // Elements pass false, so zeros and empty strings inside a list are still written, each
        // under its own repeated tag.
        writeObject(fieldDescriptor, iterator.next(), false);
      }
      return;
    }
    if (o instanceof Map) {
      final Iterator iterator2 = ((Map)o).entrySet().iterator();
      while (iterator2.hasNext()) {
        // Each map entry becomes its own nested message with the same field number, encoded by
        // DEFAULT_ENCODER.
        writeNested(ProtobufWriter.DEFAULT_ENCODER, fieldDescriptor, (Map.Entry)iterator2.next(), false);
      }
      return;
    }
    if (o instanceof Double) {
      writeDouble(fieldDescriptor, (double)o, b);
      return;
    }
    if (o instanceof Float) {
      final float floatValue = (float)o;
      if (b && floatValue == 0.0f) return;
      // Wire type 5 (fixed 32-bit) followed by four little-endian bytes.
      writeVarint32(fieldNumber(fieldDescriptor) << 3 | 0x5);
      output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
      return;
    }
    // Double and Float were handled above; every other Number, such as Integer, Long or Short, is
    // widened to long and sent through writeInt64.
    if (o instanceof Number) {
      writeInt64(fieldDescriptor, ((Number)o).longValue(), b);
      return;
    }
    if (o instanceof Boolean) {
      writeInt32(fieldDescriptor, (boolean)o ? 1 : 0, b);
      return;
    }
    if (o instanceof byte[]) {
      final byte[] array = (byte[])o;
      if (b && array.length == 0) return;
      writeVarint32(fieldNumber(fieldDescriptor) << 3 | 0x2);
      writeVarint32(array.length);
      output.write(array);
      return;
    }
    final ObjectEncoder objectEncoder = (ObjectEncoder)messageEncoders.get(o.getClass());
    if (objectEncoder != null) {
      writeNested(objectEncoder, fieldDescriptor, o, b);
      return;
    }
    final Encoder3 encoder3 = (Encoder3)valueEncoders.get(o.getClass());
    if (encoder3 != null) {
      final FieldValueContext entryEncoderContext = this.entryEncoderContext;
      entryEncoderContext.written = false;
      entryEncoderContext.field = fieldDescriptor;
      entryEncoderContext.skipDefault = b;
      encoder3.encode(o, entryEncoderContext);
      return;
    }
    // Sized and Enum values always skip zero whatever b says, so an empty Sized value and an enum
    // with ordinal 0 write nothing.
    if (o instanceof Sized) {
      writeInt32(fieldDescriptor, ((Sized)((Object)o)).size(), true);
      return;
    }
    if (o instanceof Enum) {
      writeInt32(fieldDescriptor, ((Enum)o).ordinal(), true);
      return;
    }
    // Values no earlier branch handles are written as a nested message through
    // DefaultEncoder.FALLBACK.
    writeNested(DefaultEncoder.FALLBACK, fieldDescriptor, o, b);
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final boolean b) throws IOException {
    writeInt32(fieldDescriptor, b ? 1 : 0, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final double n) throws IOException {
    writeDouble(fieldDescriptor, n, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final int n) throws IOException {
    writeInt32(fieldDescriptor, n, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final long n) throws IOException {
    writeInt64(fieldDescriptor, n, true);
    return this;
  }

  /**
   * The descriptor's wire-type ordinal picks the encoding: 0 is a plain varint, 1 a ZigZag varint,
   * 2 fixed 32-bit; any other ordinal writes nothing.
   */
  public final void writeInt32(final FieldDescriptor fieldDescriptor, final int n, final boolean b) throws IOException {
    if (b && n == 0) return;
    final PenMessage penMessage = (PenMessage)fieldDescriptor.getProperty(PenMessage.class);
    int intValue;
    if (penMessage == null) {
      throw new MissingConfigException("Field has no @Protobuf config");
    }
    switch (penMessage.wireType().ordinal()) {
      case 0: {
        writeVarint32(penMessage.number() << 3);
        // A negative n goes out as five bytes, because writeVarint32 shifts the int unsigned and
        // 32 bits need five 7-bit groups.
        writeVarint32(n);
        return;
      }
      case 1: {
        // ZigZag-encoded varint
        writeVarint32(penMessage.number() << 3);
        intValue = n;
        intValue += intValue;
        // This computes (n << 1) ^ (n >> 31), so -1 becomes 1, 1 becomes 2 and -2 becomes 3, which
        // keeps small negatives short.
        writeVarint32(n >> 31 ^ intValue);
        return;
      }
      case 2: {
        // Wire type 5 marks the four-byte fixed value.
        writeVarint32(penMessage.number() << 3 | 0x5);
        output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array());
        return;
      }
      default:
        return;
    }
  }

  /**
   * Same wire-type choice as writeInt32 but on 64 bits: ordinal 0 is a plain varint, 1 a ZigZag
   * varint, 2 fixed 64-bit.
   */
  public final void writeInt64(final FieldDescriptor fieldDescriptor, final long n, final boolean b) throws IOException {
    if (b && n == 0L) return;
    final PenMessage penMessage = (PenMessage)fieldDescriptor.getProperty(PenMessage.class);
    long longValue;
    if (penMessage == null) {
      throw new MissingConfigException("Field has no @Protobuf config");
    }
    switch (penMessage.wireType().ordinal()) {
      case 0: {
        writeVarint32(penMessage.number() << 3);
        // A negative long takes ten bytes here, since 64 bits need ten 7-bit groups.
        writeVarint64(n);
        return;
      }
      case 1: {
        // ZigZag-encoded varint
        writeVarint32(penMessage.number() << 3);
        longValue = n;
        // Java binds + before >> and >> before ^, so this is (n << 1) ^ (n >> 63), the 64-bit
        // ZigZag.
        writeVarint64(longValue + longValue ^ n >> 63);
        return;
      }
      case 2: {
        // Wire type 1 marks the eight-byte fixed value.
        writeVarint32(penMessage.number() << 3 | 0x1);
        output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(n).array());
        return;
      }
      default:
        return;
    }
  }

  // Encodes once into a counting stream to learn the length, then writes tag, length and the message.
  public final void writeNested(final ObjectEncoder objectEncoder, final FieldDescriptor fieldDescriptor, final Object o, final boolean b) throws IOException {
    final ByteCountingStream byteCountingStream = new ByteCountingStream((byte) 1);
    byteCountingStream.count = 0L;
    long count;
    try {
      final OutputStream output = this.output;
      // While output points at the counter, every write the encoder makes through this writer is
      // only counted; the finally restores the real stream even if encode throws.
      this.output = byteCountingStream;
      try {
        objectEncoder.encode(o, this);
      } finally {
        this.output = output;
      }
      count = byteCountingStream.count;
    } catch (final Throwable t) {
      try {
        byteCountingStream.close();
      } catch (final Throwable exception) {
        try {
          // A failure from close is attached to the original exception as suppressed, called
          // reflectively; if that call fails, the close failure is dropped.
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, exception);
        } catch (final Exception ex) {}
      }
      throw t;
    }
    byteCountingStream.close();
    // With b false, as for list elements and map entries, an empty nested message is still written
    // as its tag plus a zero length.
    if (b && count == 0L) return;
    writeVarint32(fieldNumber(fieldDescriptor) << 3 | 0x2);
    writeVarint64(count);
    // The encoder runs a second time against the real stream, so it must emit exactly the bytes it
    // emitted while being counted. Since each level repeats this, a message nested k levels deep
    // is encoded 2^k times.
    objectEncoder.encode(o, this);
  }

  /**
   * Emits seven bits per byte, low group first, with 0x80 set on every byte but the last: 300 is
   * written as 0xAC then 0x02.
   */
  public final void writeVarint32(int n) throws IOException {
    while (true) {
      OutputStream outputStream;
      if ((n & 0xFFFFFF80) == 0x0L) {
        outputStream = output;
        n &= 0x7F;
      } else {
        output.write(n & 0x7F | 0x80);
        n >>>= 7;
        continue;
      }
      outputStream.write(n);
      break;
    }
  }

  /**
   * The 64-bit form of the same encoding, at most ten bytes.
   */
  public final void writeVarint64(long n) throws IOException {
    while (true) {
      OutputStream outputStream;
      if ((0xFFFFFFFFFFFFFF80L & n) == 0x0L) {
        outputStream = output;
        n &= 0x7FL;
      } else {
        output.write((int)n & 0x7F | 0x80);
        n >>>= 7;
        continue;
      }
      outputStream.write((int)n);
      break;
    }
  }

}
