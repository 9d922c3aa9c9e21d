/*
 * Builds an EntryMessage through protobuf-lite's builder, whose instance field holds the message
 * being filled in; the description, key and timestamp setters may be called in any order.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderWrapper extends GeneratedMessageLite.Builder {
   /**
    * The schema passed to super is the default message the builder starts from.
    */
   public MessageBuilderWrapper(MessageSchema3 schema) {
      super(schema);
   }

   /**
    * Each setter calls ensureMutable first, then writes through to the wrapped EntryMessage.
    */
   public final void setDescription(String description) {
      this.ensureMutable();
      ((EntryMessage)this.instance).setDescription(description);
   }

   public final void setKey(String key) {
      this.ensureMutable();
      ((EntryMessage)this.instance).setKey(key);
   }

   public final void setTimestamp(long timestamp) {
      this.ensureMutable();
      ((EntryMessage)this.instance).setTimestamp(timestamp);
   }
}
