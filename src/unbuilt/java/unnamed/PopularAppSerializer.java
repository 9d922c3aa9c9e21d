/*
 * kotlinx.serialization serializer for PopularApp with twelve fields in one fixed index order,
 * which the descriptor, childSerializers, deserialize and serialize all share. The first four
 * fields, id, name, description and chains, are registered as non-optional, and the remaining
 * eight as optional and nullable. deserialize takes fields in whatever order the decoder reports
 * them and records each one seen in a bit mask passed to the PopularApp constructor. serialize
 * always writes the four required fields and writes each optional one only when it is non-null or
 * the format asks for defaults.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class PopularAppSerializer implements GeneratedSerializer {

   /**
    * Single shared instance, also given to the descriptor as its owning serializer.
    */
   public static final PopularAppSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PopularAppSerializer instance = new PopularAppSerializer();
      INSTANCE = instance;
      // 12 is the element count. Each addElement position is the index that deserialize switches
      // on and serialize writes with, and the boolean marks the element as optional.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.PopularApp", instance, 12);
      builder.addElement("id", false);
      builder.addElement("name", false);
      builder.addElement("description", false);
      builder.addElement("chains", false);
      // Elements from index 4 through 11 are registered as optional.
      builder.addElement("banner_id", true);
      builder.addElement("icon", true);
      builder.addElement("poster", true);
      builder.addElement("url", true);
      builder.addElement("excludeCountries", true);
      builder.addElement("includeCountries", true);
      builder.addElement("textColor", true);
      builder.addElement("button", true);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The list-typed fields 3, 8 and 9 take their serializers from PopularApp's array of lazily
      // created serializers; string fields use StringSerializer directly.
      Lazy[] lazySerializers = PopularApp.childSerializers;
      Object[] serializers = new KSerializer[12];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = lazySerializers[3].getValue();
      // Optional fields are wrapped with getNullable so that null values can be both written and
      // read.
      serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[8] = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[8].getValue());
      serializers[9] = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[9].getValue());
      serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[11] = BuiltinSerializersKt.getNullable(ButtonSerializer.INSTANCE);
      return (KSerializer[])serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      // The structure opened here is closed by endStructure on the same descriptor after the loop.
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = PopularApp.childSerializers;
      Button button = null;
      List excludeCountries = null;
      List includeCountries = null;
      String textColor = null;
      String description = null;
      String url = null;
      List chains = null;
      String name = null;
      String id = null;
      String poster = null;
      String icon = null;
      String bannerId = null;
      // Bit i of mask is set when element i is decoded; input with only id, name, description and
      // chains yields 1|2|4|8 = 15.
      boolean reading = true;
      int mask = 0;

      while(reading) {
         // decodeElementIndex returns the index of the next element present in the input, or -1
         // once the structure is finished, which ends the loop.
         int index = composite.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = composite.decodeStringElement(serialDescriptor, 0);
            mask |= 1;
            break;
         case 1:
            name = composite.decodeStringElement(serialDescriptor, 1);
            mask |= 2;
            break;
         case 2:
            description = composite.decodeStringElement(serialDescriptor, 2);
            mask |= 4;
            break;
         case 3:
            // The current value is passed as the previous value, so the decoder can merge or
            // replace it if the same key appears again.
            chains = (List)composite.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), chains);
            mask |= 8;
            break;
         case 4:
            bannerId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, bannerId);
            mask |= 16;
            break;
         case 5:
            icon = (String)composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, icon);
            mask |= 32;
            break;
         case 6:
            poster = (String)composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, poster);
            mask |= 64;
            break;
         case 7:
            url = (String)composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, url);
            mask |= 128;
            break;
         case 8:
            excludeCountries = (List)composite.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy)lazySerializers[8].getValue(), excludeCountries);
            mask |= 256;
            break;
         case 9:
            includeCountries = (List)composite.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy)lazySerializers[9].getValue(), includeCountries);
            mask |= 512;
            break;
         case 10:
            textColor = (String)composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, textColor);
            mask |= 1024;
            break;
         case 11:
            button = (Button)composite.decodeNullableSerializableElement(serialDescriptor, 11, ButtonSerializer.INSTANCE, button);
            mask |= 2048;
            break;
         default:
            // Any index outside -1 to 11 is rejected with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(serialDescriptor);
      // Fields never seen stay null with their mask bit clear, and the constructor receives the
      // mask alongside the values.
      return new PopularApp(mask, id, name, description, chains, bannerId, icon, poster, url, excludeCountries, includeCountries, textColor, button);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PopularApp app = (PopularApp)value;
      // These getClass calls act as null checks on encoder and value, throwing
      // NullPointerException before anything is written.
      encoder.getClass();
      app.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = PopularApp.childSerializers;
      String id = app.id;
      Button button = app.button;
      String textColor = app.textColor;
      List includeCountries = app.includeCountries;
      List excludeCountries = app.excludeCountries;
      String url = app.url;
      String poster = app.poster;
      String icon = app.icon;
      String bannerId = app.bannerId;
      // The required fields 0 to 3 are always written, in index order.
      composite.encodeStringElement(serialDescriptor, 0, id);
      composite.encodeStringElement(serialDescriptor, 1, app.name);
      composite.encodeStringElement(serialDescriptor, 2, app.description);
      composite.encodeSerializableElement(serialDescriptor, 3, (KSerializer)lazySerializers[3].getValue(), app.chains);
      // An optional field is skipped when null unless shouldEncodeElementDefault reports that the
      // format encodes defaults. A null icon is thus omitted by default but written as null when
      // defaults are encoded.
      if(composite.shouldEncodeElementDefault(serialDescriptor, 4) || bannerId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, bannerId);
      }

      if(composite.shouldEncodeElementDefault(serialDescriptor, 5) || icon != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, icon);
      }

      if(composite.shouldEncodeElementDefault(serialDescriptor, 6) || poster != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, poster);
      }

      if(composite.shouldEncodeElementDefault(serialDescriptor, 7) || url != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, url);
      }

      if(composite.shouldEncodeElementDefault(serialDescriptor, 8) || excludeCountries != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 8, (KSerializer)lazySerializers[8].getValue(), excludeCountries);
      }

      if(composite.shouldEncodeElementDefault(serialDescriptor, 9) || includeCountries != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 9, (KSerializer)lazySerializers[9].getValue(), includeCountries);
      }

      if(composite.shouldEncodeElementDefault(serialDescriptor, 10) || textColor != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, textColor);
      }

      if(composite.shouldEncodeElementDefault(serialDescriptor, 11) || button != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 11, ButtonSerializer.INSTANCE, button);
      }

      // Closes the structure opened by beginStructure above, pairing with it on the same
      // descriptor.
      composite.endStructure(serialDescriptor);
   }
}
