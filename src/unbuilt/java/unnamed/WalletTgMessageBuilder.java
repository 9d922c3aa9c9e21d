/*
 * Builds the message body and the header cell for a wallet whose id is chosen from the network id.
 * buildMessage encodes each item into its own cell and checks the message count and send modes. It
 * then writes an opcode, the wallet id and two caller values, followed by either one message
 * inline or a chain of cells that holds a batch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WalletTgMessageBuilder extends WalletTgBase {
    /**
     * Parsed once when the class loads, from an embedded hex string, and shared by every instance.
     */
    public static final ByteString2 codeCell;
    public final short maxMessages;
    public final long walletId;

    static {
        codeCell = (ByteString2) CollectionsKt.M(BagOfCellsParser.parse(HexCodec.fromHex("b5ee9c7241010101001a000030ff00209821d7498308b9f240df8085f833d0ed1e20ed53d969427e39")));
    }

    /**
     * Network id -239 selects wallet id 2147450641, and any other value selects 2147450877.
     */
    public WalletTgMessageBuilder(int i, Ed25519PublicKey2 publicKey) {
        super(0, publicKey);
        Companion2 companion2 = WalletKey.Companion;
        // The wallet id depends on the network id.
        this.walletId = i == -239 ? 2147450641L : 2147450877L;
        // The 255-message limit is also the value that getVersion returns.
        this.maxMessages = (short) 255;
    }

    @Override
    public final ByteString2 buildMessage(long j, int i, boolean z, MessageItem2... messageItemArr) {
        List arrayList = new ArrayList(messageItemArr.length);
        for (MessageItem2 messageItem2 : messageItemArr) {
            int i2 = messageItem2.sendMode;
            MessageEncoder messageEncoder = new MessageEncoder();
            BufferWriter bufferWriter = new BufferWriter();
            messageEncoder.encode(bufferWriter, SchemaRegistry.cellOf(messageItem2));
            arrayList.add(new MessageToSend(i2, bufferWriter.build()));
        }
        // An empty array, or more than 255 messages, logs the error and returns null.
        if (1 > arrayList.size() || arrayList.size() > this.maxMessages) {
            ErrorLogger.logMessage(StringConcat.concat(this.maxMessages, "WalletTg sends from 1 to ", arrayList.size(), " messages in a single transfer, got "));
            return null;
        }
        // When z is false the request is external, and every message needs the 2 bit set in its
        // send mode. For example, mode 3 passes and mode 1 returns null.
        if (!z && !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if ((((MessageToSend) it.next()).sendMode & 2) == 0) {
                    Logger3.logError("WalletTg requires the ignore-errors send mode in external requests");
                    return null;
                }
            }
        }
        boolean z2 = arrayList.size() == 1;
        // The opcode tells a single message from a batch and an internal request from an external one.
        long j2 = z2 && z ? 1669951092L : z2 ? 1669951093L : z ? 1938386548L : 1938386549L;
        BufferWriter bufferWriter2 = new BufferWriter();
        bufferWriter2.writeBits(32, j2);
        long j3 = this.walletId;
        bufferWriter2.writeBits(32, j3);
        bufferWriter2.writeBits(32, j);
        bufferWriter2.writeUint(i, 32);
        if (z2) {
            MessageToSend messageToSend = (MessageToSend) CollectionsKt.first(arrayList);
            bufferWriter2.writeUint(messageToSend.sendMode, 8);
            bufferWriter2.writeRef(messageToSend.cell);
        } else {
            // The batch is packed from its tail. The innermost cell takes up to 4 messages, and
            // each outer cell takes a link to the previous cell plus up to 3 more, in list order.
            // For 9 messages, messages 6 to 9 fill the innermost cell, 3 to 5 the next and 1 to 2
            // the outermost, which the root then stores.
            bufferWriter2.writeUint(arrayList.size(), 8);
            ByteString2 byteString2 = null;
            while (!arrayList.isEmpty()) {
                int i3 = byteString2 == null ? 4 : 3;
                int min = Math.min(arrayList.size(), i3);
                BufferWriter bufferWriter3 = new BufferWriter();
                WireFormat.writeCell(bufferWriter3, byteString2);
                for (MessageToSend messageToSend2 : (List<MessageToSend>) CollectionsKt.takeLast(arrayList, min)) {
                    bufferWriter3.writeUint(messageToSend2.sendMode, 8);
                    bufferWriter3.writeRef(messageToSend2.cell);
                }
                byteString2 = bufferWriter3.build();
                arrayList = CollectionsKt.dropLast(arrayList, min);
            }
            WireFormat.writeCell(bufferWriter2, byteString2);
        }
        return bufferWriter2.build();
    }

    @Override
    public final ByteString2 buildHeader() {
        // The header is an 8-bit zero, a 32-bit zero and the wallet id, followed by the raw public
        // key bytes.
        BufferWriter bufferWriter = new BufferWriter();
        bufferWriter.writeUint(0, 8);
        bufferWriter.writeUint(0, 32);
        long j = this.walletId;
        bufferWriter.writeBits(32, j);
        bufferWriter.writeBytes(ByteArrays.wrap(this.publicKey.bytes));
        return bufferWriter.build();
    }

    @Override
    public final int getVersion() {
        return this.maxMessages;
    }

    /**
     * Delegates to the main constructor with the network id carried by walletKey.
     */
    public WalletTgMessageBuilder(Ed25519PublicKey2 publicKey, WalletKey walletKey) {
        this(walletKey.networkId, publicKey);
    }
}
