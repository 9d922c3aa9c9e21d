/*
 * kotlinx.serialization serializer for SelectCurrency with two optional elements. Index 0 is a
 * nullable selectedCode string. Index 1 is a nullable availableCodes list whose serializer comes
 * lazily from slot 1 of SelectCurrency.SERIALIZERS. Encoding writes each element only when it is
 * non-null or the format asks for defaults. Decoding takes elements in the order the decoder
 * reports them and records the ones seen in a bit mask. It then passes the mask to the
 * SelectCurrency constructor along with the values.
 */
package unnamed;
import kotlinx.serialization.DeserializationStrategy;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class SelectCurrencySerializer implements GeneratedSerializer {
  public static final SelectCurrencySerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    Lazy[] serializers = SelectCurrency.SERIALIZERS;
    // Array order matches the element indices: the string serializer first, then the list
    // serializer.
    return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue())};
  }

  @Override
  public void serialize(Encoder encoder, Object o) {
    SelectCurrency value = (SelectCurrency) o;
    encoder.getClass();
    value.getClass();
    List<?> codes = value.availableCodes;
    String code = value.selectedCode;
    SerialDescriptor descriptor = SelectCurrencySerializer.descriptor;
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    Lazy[] serializers = SelectCurrency.SERIALIZERS;
    // A null code is left out unless the format asks to encode defaults; the same rule applies to
    // codes below.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || code != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
    }

    if (composite.shouldEncodeElementDefault(descriptor, 1) || codes != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), codes);
    }

    composite.endStructure(descriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = SelectCurrencySerializer.descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor);
    Lazy[] serializers = SelectCurrency.SERIALIZERS;
    boolean flag = true;
    List<?> codes = null;
    String code = null;
    int flag2 = 0;

    while(flag) {
      // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
      int index = composite.decodeElementIndex(descriptor);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            codes = (List) composite.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), codes);
            // Bit value 2 marks availableCodes as present and bit value 1 marks selectedCode, so a
            // message with both gives 3 and an empty one gives 0.
            flag2 |= 2;
          } else {
            // An index the descriptor does not have throws UnknownFieldException.
            throw new UnknownFieldException(index);
          }
        } else {
          code = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
          flag2 |= 1;
        }
      } else {
        flag = false;
      }
    }

    composite.endStructure(descriptor);
    // Elements never decoded reach the constructor as null, with their bit clear in the mask.
    return new SelectCurrency(code, codes, flag2);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    INSTANCE = new SelectCurrencySerializer();
    // Declares two elements, both flagged optional by the true argument, in the index order used
    // above.
    PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.DepositMulticoinRoutes.SelectCurrency", INSTANCE, 2);
    generated.addElement("selectedCode", true);
    generated.addElement("availableCodes", true);
    descriptor = generated;
  }
}
