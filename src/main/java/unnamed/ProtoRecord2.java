/*
 * Protobuf-lite message holding a name, a byte payload, a description, a timestamp and a map from
 * strings to ValueMessage entries. The static block registers a shared default instance, which
 * parseFrom, the parser and the builder all start from. The runtime reaches the schema, new
 * instances, builders and the parser through dynamicMethod. The getters only read fields and
 * expose the map read-only.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.Map;

public final class ProtoRecord2 extends GeneratedMessageLite {
   private static final ProtoRecord2 DEFAULT_INSTANCE = new ProtoRecord2();
   private int bitField0_;
   private MapFieldLite attributes_;
   private String name_;
   private ByteString data_;
   private String description_;
   private long timestamp_;

   static {
      // Registration lets the runtime find the default instance by class.
      GeneratedMessageLite.registerDefaultInstance(ProtoRecord2.class, DEFAULT_INSTANCE);
   }

   public ProtoRecord2() {
      // A fresh message reports empty values instead of null.
      this.attributes_ = MapFieldLite.emptyMapField();
      this.name_ = "";
      this.data_ = ByteString.EMPTY;
      this.description_ = "";
   }

   public static ProtoRecord2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoRecord2 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      ProtoRecord2 defaultInstance = DEFAULT_INSTANCE;
      GeneratedMessageLite message = GeneratedMessageLite.parseFrom(defaultInstance, input, registry);
      return (ProtoRecord2)message;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals follow MethodToInvoke; any ordinal not handled here, such as 1, returns null.
      switch (method.ordinal()) {
         case 0:
            // Returning 1 reports the message as initialized.
            return (byte) 1;
         case 2:
            WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
            WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
            ValueMessage valueDefault = ValueMessage.getDefaultInstance();
            // The trailing map entry default gives the attributes map its string keys and
            // ValueMessage values.
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", MapEntryLite.newDefaultInstance(keyType, "", valueType, valueDefault)});
         case 3:
            return new ProtoRecord2();
         case 4:
            return new ProxyBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Each request builds a new parser around the default instance.
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   public final String getName() {
      return this.name_;
   }

   public final ByteString getData() {
      return this.data_;
   }

   public final String getDescription() {
      return this.description_;
   }

   public final long getTimestamp() {
      return this.timestamp_;
   }

   public final int getAttributesCount() {
      return this.attributes_.size();
   }

   public final Map getAttributesMap() {
      // Writes through the returned map throw UnsupportedOperationException.
      return Collections.unmodifiableMap(this.attributes_);
   }
}
