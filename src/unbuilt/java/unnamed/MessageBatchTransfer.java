/*
 * Wallet variant that builds unsigned order cells carrying up to 255 outgoing messages. Each
 * message becomes a send-message out action chained onto the previous actions. That chain is
 * wrapped with a header of opcode, wallet id, chain index, zero fields and validity.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

public final class MessageBatchTransfer extends WalletTgBase {
    public final int walletId;
    public final byte version;
    public final short maxMessages;

    /**
     * The wallet's code cell is parsed once from a base64 bag-of-cells string and shared by every
     * instance.
     */
    public static final ByteString2 CODE_CELL_BOC = IdParser.parse(
            "te6cckEBAQEAIwAIQgLkzzsvTG1qYeoPK1RH0mZ4WyavNjfbLe7mvNGqgm80Eg3NjhE="
    );

    public MessageBatchTransfer(int walletId, Ed25519PublicKey2 publicKey) {
        super(0, publicKey);
        this.walletId = walletId;
        this.version = 3;
        this.maxMessages = (short) 255;
    }

    /**
     * Returns the version field, which is always 3.
     */
    @Override
    public int getOffsetBits() {
        return version;
    }

    /**
     * Returns maxMessages, which is always 255.
     */
    @Override
    public int getVersion() {
        return maxMessages;
    }

    @Override
    public ByteString2 emptyCell() {
        return CODE_CELL_BOC;
    }

    @Override
    public ByteString2 buildHeader() {
        // The header is 33 zero bits, then the init state built by Dispatcher mode 3, then the
        // public key bytes and one false bit.
        BufferWriter writer = new BufferWriter();
        writer.storeUInt(0, 33);
        Dispatcher buildInitState = new Dispatcher(this, (byte) 3);
        BufferWriter initStateWriter = new BufferWriter();
        buildInitState.invoke(initStateWriter);
        ByteString2 initState = initStateWriter.build();
        writer.storeBitArray(initState.getBits());
        writer.storeByteArray(ByteArrayWrapper.wrap(publicKey.bytes));
        writer.storeBit(false);
        return writer.build();
    }

    @Override
    public ByteString2 buildMessage(long validUntil, int seqno, boolean isInternal, MessageItem2... messages) {
        // More than 255 messages are reported and give null, while exactly 255 pass; an empty
        // array leaves the list as EmptyCells.EMPTY.
        if (messages.length > this.maxMessages) {
            Logger3.report(StringBuilderUtils.joinValue(this.maxMessages, "Maximum number of messages in a single transfer is "));
            return null;
        } else {
            MessageItem2[] itemList = Arrays.copyOf(messages, messages.length);
            ByteString2 list = EmptyCells.EMPTY;
            MessageItem2[] items = itemList;
            int count = itemList.length;

            // The list is built front to back with each new cell pointing to the previous one, so
            // for messages A and B the outer cell holds B's action with a ref to A's cell, which
            // refs the empty cell.
            for (int index = 0; index < count; ++index) {
                MessageItem2 item = items[index];
                MessageSchema schema = SchemaRegistry.schemaOf(item);
                MessageEncoder v2StateBuilder = new MessageEncoder();
                BufferWriter messageWriter = new BufferWriter();
                v2StateBuilder.encode(messageWriter, schema);
                ByteString2 msgCell = messageWriter.build();

                BufferWriter outAction = new BufferWriter();
                WireFormat.storeOpCode(outAction, WalletOpCode.OUT_ACTION_SEND_MSG_TAG);
                // The item's send mode is stored in 8 bits, so it is limited to values 0 through
                // 255.
                outAction.storeUInt(item.mode, 8);

                MessageEncoder messageRelaxedDefaultInternal = new MessageEncoder();
                outAction.storeRef(msgCell);
                BufferWriter outActionWriter = new BufferWriter();
                outActionWriter.storeRef(list);
                WireFormat.storeBuilder(outActionWriter, outAction);
                list = outActionWriter.build();
            }

            BufferWriter actions = new BufferWriter();
            // One zero bit comes before the ref to the action list.
            actions.storeUInt(0, 1);
            actions.storeRef(list);

            // Internal and external orders differ only in this opening opcode.
            WalletOpCode opCode = isInternal ? WalletOpCode.SIGNED_INTERNAL : WalletOpCode.SIGNED_EXTERNAL;

            BufferWriter orderHeaderCellW = new BufferWriter();
            WireFormat.storeOpCode(orderHeaderCellW, opCode);
            // Fields are stored in order: a 32-bit wallet id, an 8-bit chain index, 8 zero bits,
            // 32 zero bits, then the validity.
            orderHeaderCellW.storeInt(walletId, 32);
            orderHeaderCellW.storeInt(this.chainIndex, 8);
            orderHeaderCellW.storeUInt(0, 8);
            byte hasMessages = 0;
            orderHeaderCellW.storeUInt(hasMessages, 32);
            WireFormat.storeValidity(orderHeaderCellW, seqno, validUntil);
            WireFormat.storeBuilder(orderHeaderCellW, actions);
            ByteString2 orderHeaderCell = orderHeaderCellW.build();
            // No signature is added here, so callers get the bare order cell.
            return orderHeaderCell;
        }
    }

    @Override
    public ByteString2 createPluginPayload(int seqno, long validUntil, BigInteger value, NanocoinAmount amount, SendRequest request) {
        // Throws NullPointerException on a null value; otherwise it always throws
        // NotImplementedFailure.
        value.getClass();
        throw new NotImplementedFailure("An operation is not implemented: Not yet implemented");
    }

    @Override
    public ByteString2 appendCellAndBody(BitString addressHash, ByteString2 body) {
        addressHash.getClass();
        body.getClass();
        BufferWriter mergeWriter = new BufferWriter();
        // The new cell keeps the body's data bits, adds the 256-bit address hash right after them
        // and keeps all of the body's refs.
        mergeWriter.storeBits(body.getContent());
        mergeWriter.storeBits(addressHash);
        mergeWriter.storeRefs(body.getRefs());
        return mergeWriter.build();
    }
}
