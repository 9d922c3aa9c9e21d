/*
 * kotlinx.serialization serializer for WalletAssetsResponse with four elements, of which only
 * perps is optional and nullable. deserialize accepts elements in any order and records each
 * decoded one as a bit in a mask passed to the constructor, and serialize writes the first three
 * always and perps only when needed.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

public final class WalletAssetsResponseSerializer implements GeneratedSerializer {

  public static final WalletAssetsResponseSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    WalletAssetsResponseSerializer serializer = new WalletAssetsResponseSerializer();
    INSTANCE = serializer;
    // The descriptor is built once; the true flag marks perps optional, so input may leave it out.
    PluginGeneratedSerialDescriptor impl = new PluginGeneratedSerialDescriptor("io.walletapi.models.GetWalletAssets200Response", serializer, 4);
    impl.addElement("assets", false);
    impl.addElement("fiat_price", false);
    impl.addElement("next_cursor", false);
    impl.addElement("perps", true);
    descriptor = impl;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Serializers for assets and fiat_price come from WalletAssetsResponse's lazy table, in
    // element index order.
    Lazy[] serializers = WalletAssetsResponse.childSerializers;
    return new KSerializer[] {
            (KSerializer) serializers[0].getValue(),
            (KSerializer) serializers[1].getValue(),
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(WalletPerpsSerializer.INSTANCE)
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder decoder2 = decoder.beginStructure(desc);
    Lazy[] serializers = WalletAssetsResponse.childSerializers;

    boolean loop = true;
    // Bitmask of decoded elements: bit 0 assets, bit 1 fiat_price, bit 2 next_cursor, bit 3 perps;
    // input with only assets and next_cursor leaves 0x05.
    int index = 0;
    List assets = null;
    Map fiatPrice = null;
    String nextCursor = null;
    WalletPerps perps = null;

    while (loop) {
      // Returns the next element's index in input order, or -1 once the structure ends.
      int elemIndex = decoder2.decodeElementIndex(desc);
      if (elemIndex != -1) {
        if (elemIndex != 0) {
          if (elemIndex != 1) {
            if (elemIndex != 2) {
              if (elemIndex == 3) {
                perps = (WalletPerps) decoder2.decodeNullableSerializableElement(desc, 3, WalletPerpsSerializer.INSTANCE, perps);
                index |= 0x08;
              } else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(elemIndex);
              }
            } else {
              nextCursor = decoder2.decodeStringElement(desc, 2);
              index |= 0x04;
            }
          } else {
            // The earlier value is passed along so a repeated element can be decoded with it as
            // previousValue.
            fiatPrice = (Map) decoder2.decodeSerializableElement(desc, 1, (DeserializationStrategy) serializers[1].getValue(), fiatPrice);
            index |= 0x02;
          }
        } else {
          assets = (List) decoder2.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), assets);
          index |= 0x01;
        }
      } else {
        loop = false;
      }
    }

    // Elements that never appeared stay null, and only their missing mask bits show it.
    decoder2.endStructure(desc);
    return new WalletAssetsResponse(index, assets, fiatPrice, nextCursor, perps);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    WalletAssetsResponse instance = (WalletAssetsResponse) value;
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    Lazy[] serializers = WalletAssetsResponse.childSerializers;
    composite.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), instance.assets);
    composite.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), instance.fiatPrice);
    composite.encodeStringElement(desc, 2, instance.nextCursor);
    // perps is skipped when null unless the encoder is set to write default values, which matches
    // its optional flag.
    if (composite.shouldEncodeElementDefault(desc, 3) || instance.perps != null) {
      composite.encodeNullableSerializableElement(desc, 3, WalletPerpsSerializer.INSTANCE, instance.perps);
    }
    composite.endStructure(desc);
  }
}
