/*
 * Protobuf adapter for ItemList. Items sit in repeated field 1 and go through ItemCodec.ADAPTER,
 * and other fields travel as the list's unknown-field bytes. decode, both encoders and computeSize
 * all use field number 1, so changing it in one place breaks the round trip.
 */
package unnamed;
import kotlin.reflect.KClass;

import java.util.ArrayList;

public final class ListProtoAdapter extends MessageAdapter {
    @Override // unnamed.MessageAdapter
    public final Object decode(MessageReader protoReader) {
        ArrayList list = StringUtils2.createList(protoReader);
        // The mark taken before the loop lets readBytesSince hand ItemList the bytes read from
        // this point once the loop ends.
        long position = protoReader.markPosition();
        while (true) {
            int tag = protoReader.readTag();
            // readTag yields -1 when the message has no more fields.
            if (tag == -1) {
                return new ItemList(list, protoReader.readBytesSince(position));
            }
            if (tag != 1) {
                protoReader.skipField(tag);
            } else {
                list.add(ItemCodec.ADAPTER.decode(protoReader));
            }
        }
    }

    @Override // unnamed.MessageAdapter
    public final void encode(TaggedHolder taggedHolder, Object obj) {
        ItemList itemList = (ItemList) obj;
        taggedHolder.getClass();
        itemList.getClass();
        ItemCodec.ADAPTER.repeatedCodec().encodeAll(taggedHolder, 1, itemList.items);
        taggedHolder.writeMessage(itemList.getUnknownFields());
    }

    @Override // unnamed.MessageAdapter
    public final void encodeSized(ReverseMessageWriter reverseWriter, Object obj) {
        ItemList itemList = (ItemList) obj;
        reverseWriter.getClass();
        itemList.getClass();
        // Writes the same two parts as encode but in the opposite order: unknown fields first,
        // then the items.
        reverseWriter.writeMessage(itemList.getUnknownFields());
        ItemCodec.ADAPTER.repeatedCodec().encodeAllSized(reverseWriter, 1, itemList.items);
    }

    @Override // unnamed.MessageAdapter
    public final int computeSize(Object obj) {
        ItemList itemList = (ItemList) obj;
        itemList.getClass();
        // The total is the unknown-field byte count plus the encoded size of all items in field 1.
        int size = itemList.getUnknownFields().size();
        return ItemCodec.ADAPTER.repeatedCodec().computeAllSize(1, itemList.items) + size;
    }

    public ListProtoAdapter(int i, KClass typeInfo2, int i2, Object obj) {
        super(i, typeInfo2, i2, obj);
    }
}
