/*
 * Protobuf adapter for OutputParams messages with a single optional StakingInfo field at tag 1.
 * Decoding reads tags until the reader returns -1 and passes every other tag to skipField, so
 * endMessage can return those fields as unknown bytes. Encoding writes the field only when it is
 * present and then the unknown bytes. The reversed encoder writes the same parts in the opposite
 * order.
 */
package unnamed;
import kotlin.reflect.KClass;
import okio.ByteString;

public final class OptionalMessageCodec2 extends MessageAdapter {
    public OptionalMessageCodec2(int encoding, KClass typeInfo2, int syntax, Object identity) {
        super(encoding, typeInfo2, syntax, identity);
    }

    @Override
    public final Object decode(MessageReader reader) {
        reader.getClass();
        long token = reader.beginMessage();
        Object config = null;

        while (true) {
            int tag = reader.nextTag();

            if (tag == -1) {
                break;
            }

            if (tag == 1) {
                // If tag 1 appears more than once, each decode overwrites the earlier one, so the
                // last occurrence wins.
                config = StakingInfo.ADAPTER.decode(reader);
            } else {
                reader.skipField(tag);
            }
        }

        ByteString unknownFields = reader.endMessage(token);
        return new OutputParams((StakingInfo) config, unknownFields);
    }

    @Override
    public final void encode(TaggedHolder taggedHolder, Object obj) {
        taggedHolder.getClass();
        OutputParams params = (OutputParams) obj;
        params.getClass();

        StakingInfo config = params.config;
        if (config != null) {
            StakingInfo.ADAPTER.encodeWithTag(taggedHolder, 1, config);
        }

        taggedHolder.writeMessage(params.unknownFields());
    }

    @Override
    public final void encodeReversed(ReverseMessageWriter writer, Object obj) {
        writer.getClass();
        OutputParams params = (OutputParams) obj;
        params.getClass();
        writer.writeBytes(params.unknownFields());
        StakingInfo config = params.config;

        if (config != null) {
            StakingInfo.ADAPTER.encodeReversedWithTag(writer, 1, config);
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        OutputParams params = (OutputParams) obj;
        params.getClass();
        // The size is the unknown bytes plus the tagged StakingInfo size, or only the unknown
        // bytes when config is null; for example, 3 unknown bytes and a 10-byte tagged field give
        // 13.
        int size = params.unknownFields().size();
        StakingInfo config = params.config;

        if (config != null) {
            return StakingInfo.ADAPTER.encodedSizeWithTag(1, config) + size;
        } else {
            return size;
        }
    }
}
