/*
 * Writes a batch of message items into a ProtoWriter3 passed to invoke, in one of two layouts
 * chosen by which constructor built it. Both write a 32-bit prefix and header fields, then for
 * every item an 8-bit mode and a reference to a cell holding that item's separately encoded
 * message. The CellEncoder layout first checks the item count against encoder.getVersion(); the
 * TransferHeader layout uses WireFormat.writeHeader and adds a zero byte before the items.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageBatchWriter implements Function1 {
   public final long timestamp;
   /**
    * Set to 1 by the TransferHeader constructor and 0 by the CellEncoder one; invoke's switch
    * casts source back to the matching type.
    */
   public final byte kind;
   public final MessageItem2[] items;
   public final TransferContract source;
   public final int tag;

   public MessageBatchWriter(TransferHeader source, int tag, long timestamp, MessageItem2[] items) {
      this.kind = 1;
      this.source = source;
      this.tag = tag;
      this.timestamp = timestamp;
      this.items = items;
   }

   @Override
   public Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         CellEncoder encoder = (CellEncoder)this.source;
         ProtoWriter3 writer = (ProtoWriter3)arg;
         Unit result;
         // The limit is inclusive: with getVersion() returning 4, four items are written and five
         // go to the failure branch without writing anything.
         if (this.items.length <= encoder.getVersion()) {
            writer.writeInt(encoder.prefix, 32);
            writer.writeLong(32, this.timestamp);
            writer.writeInt(this.tag, 32);
            MessageItem2[] messages = this.items;
            int count = messages.length;

            for(int index = 0; index < count; ++index) {
               MessageItem2 item = messages[index];
               int mode = item.mode;
               // A negative mode falls back to mode 3.
               if (mode <= -1) {
                  mode = 3;
               }

               // Each item is encoded into a fresh buffer and finished as its own cell, which the
               // writer then references rather than inlining.
               MessageSchema schema = SchemaRegistry.schemaFor(item);
               MessageEncoder messageEncoder = new MessageEncoder();
               BufferWriter buffer = new BufferWriter();
               messageEncoder.encode(buffer, schema);
               ByteString2 cell = buffer.finish();
               writer.writeInt(mode, 8);
               new MessageEncoder();
               ((BufferWriter)writer).writeReference(cell);
            }

            result = Unit.INSTANCE;
         } else {
            // If Checks.fail returns normally, invoke returns null instead of Unit.
            Checks.fail(StringUtil.append(encoder.getVersion(), "Maximum number of messages in a single transfer is "));
            result = null;
         }

         return result;
      }
      default: {
         TransferContract contract = (TransferHeader)this.source;
         ProtoWriter3 writer = (ProtoWriter3)arg;
         writer.writeInt(contract.prefix, 32);
         WireFormat.writeHeader(writer, this.tag, this.timestamp);
         writer.writeInt(0, 8);
         MessageItem2[] messages = this.items;
         int count = messages.length;

         for(int index = 0; index < count; ++index) {
            MessageItem2 item = messages[index];
            int mode = item.mode;
            // A negative mode falls back to mode 3.
            if (mode <= -1) {
               mode = 3;
            }

            writer.writeInt(mode, 8);
            MessageSchema schema = SchemaRegistry.schemaFor(item);
            MessageEncoder messageEncoder = new MessageEncoder();
            BufferWriter buffer = new BufferWriter();
            messageEncoder.encode(buffer, schema);
            ByteString2 cell = buffer.finish();
            new MessageEncoder();
            ((BufferWriter)writer).writeReference(cell);
         }

         return Unit.INSTANCE;
      }
      }
   }

   public MessageBatchWriter(MessageItem2[] items, CellEncoder source, long timestamp, int tag) {
      this.kind = 0;
      this.items = items;
      this.source = source;
      this.timestamp = timestamp;
      this.tag = tag;
   }
}
