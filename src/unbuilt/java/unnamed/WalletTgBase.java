/*
 * Base for a wallet contract that builds cell-encoded data with a BufferWriter. Its header holds
 * 0, the wallet id and the public key, and a lazily built state init feeds both buildInitCell and
 * the external inbound messages. buildInitData wraps an unsigned body, while buildSignedMessage
 * signs a hash of the body and puts the 512-bit signature before it. In both, the state init is
 * attached only when the int argument is 0. Subclasses supply the version and build full messages
 * through buildMessage, using toCellList and buildPayloadCell to encode items and payloads.
 */
package unnamed;
import kotlin.LazyKt;

import java.math.BigInteger;
import java.util.ArrayList;

public abstract class WalletTgBase {

    public final int chainIndex;

    // wallet id derived from the chain index
    public final int shiftedId;

    public final SendRequest config;

    public final ClassPath lazyHeader;

    public final ClassPath lazyMeta;

    public final ClassPath lazyContext;

    public WalletTgBase(int chainIndex, SendRequest config) {
        this.chainIndex = chainIndex;
        this.config = config;
        // Example: chainIndex 0 gives 698983191 and chainIndex -1 gives 698983190; large indexes
        // wrap past Integer.MAX_VALUE.
        this.shiftedId = chainIndex + 698983191;
        // The three lazies run WalletLazyInitializer with selectors 0, 1 and 2 on first use:
        // lazyHeader yields the state init, and lazyContext yields the value returned by
        // getContext.
        this.lazyHeader = LazyKt.lazy(new WalletLazyInitializer(this, (byte) 0));
        this.lazyMeta = LazyKt.lazy(new WalletLazyInitializer(this, (byte) 1));
        this.lazyContext = LazyKt.lazy(new WalletLazyInitializer(this, (byte) 2));
    }

    public final Hkdf getContext() {
        return (Hkdf) this.lazyContext.getValue();
    }

    public abstract int getVersion();

    public ByteString2 emptyCell() {
        return SplitOptions.EMPTY;
    }

    public int getOffsetBits() {
        return 0;
    }

    /**
     * Layout is 32 bits of 0, then 32 bits of the wallet id, then the public key bytes; for
     * chainIndex 0 the second field is 698983191.
     */
    public ByteString2 buildHeader() {
        BufferWriter store = new BufferWriter();
        store.storeUInt(0, 32);
        store.storeUInt(this.shiftedId, 32);
        store.storeBytes(ByteArrayWrapper.wrap(this.config.publicKey));
        return store.build();
    }

    /**
     * Serializes the lazily built state init into its own cell.
     */
    public final ByteString2 buildInitCell() {
        BufferWriter store = new BufferWriter();
        StreamingSerializer deserializer = StateInitSerializer.INSTANCE;
        StateInit value = (StateInit) this.lazyHeader.getValue();
        deserializer.serialize(store, value);
        return store.build();
    }

    /**
     * Subclasses that accept plugins must override this; here every call throws.
     */
    public ByteString2 createPluginPayload(
            int pluginId,
            long validUntil,
            BigInteger extensionAddress,
            NanocoinAmount destination,
            Hkdf messageBody) {
        throw new UnsupportedOperationException("WalletTg has no plugins");
    }

    /**
     * The result holds the given bits first, then the cell's bits, then its references, for
     * example a 512-bit signature ahead of a message body.
     */
    public ByteString2 appendCellAndBody(BitString cellBits, ByteString2 cells) {
        BufferWriter builder = new BufferWriter();
        builder.storeBits(cellBits);
        builder.storeBits(cells.bits());
        builder.storeRefs(cells.refs());
        return builder.build();
    }

    public final ByteString2 buildInitData(Hkdf data, int initialDelta, ByteString2 transferCell) {
        ExternalInMessageInfo extMsgInfo =
                new ExternalInMessageInfo(
                        AddrNoneSerializer.INSTANCE, data, new NanocoinAmount());
        ValueWrapper stateInitRef = null;
        StateInit stateInit;
        // When initialDelta is 0 the state init from lazyHeader is attached; any other value
        // leaves it out.
        if (initialDelta == 0) {
            stateInit = (StateInit) this.lazyHeader.getValue();
        } else {
            stateInit = null;
        }
        if (stateInit != null) {
            CellCodec codec = StateInit.CODEC;
            BufferWriter stateBuilder = new BufferWriter();
            // The state init is stored in its own cell and referenced from the message rather than
            // inlined.
            codec.store(stateBuilder, stateInit, CellContext.DEFAULT);
            ByteString2 stateCell = stateBuilder.build();
            stateInitRef = new ValueWrapper(new CellRef(stateCell, codec));
        }
        // Present or absent tells the message codec whether a state init follows.
        OptionalValue initCell =
                stateInitRef != null
                        ? new PresentValue(stateInitRef)
                        : new AbsentValue();
        // The transfer cell becomes the body by reference, stored unchanged by the raw codec.
        ConfigurationBase msg =
                new ConfigurationBase(
                        extMsgInfo,
                        initCell,
                        new ValueWrapper(new CellRef(transferCell, RawCellCodec.INSTANCE)));
        BufferWriter b = new BufferWriter();
        new MessageCodec().store(b, msg);
        return b.build();
    }

    public final ByteString2 buildSignedMessage(
            Hkdf destination,
            KeyAgreementSigner sec,
            int networkFee,
            ByteString2 expireAt) {
        ExternalInMessageInfo extMsgInfo =
                new ExternalInMessageInfo(
                        AddrNoneSerializer.INSTANCE, destination, new NanocoinAmount());
        ValueWrapper stateInitRef = null;
        StateInit stateInit;
        // Same rule as buildInitData: a networkFee of 0 attaches the state init, any other value
        // leaves it out.
        if (networkFee == 0) {
            stateInit = (StateInit) this.lazyHeader.getValue();
        } else {
            stateInit = null;
        }
        if (stateInit != null) {
            CellCodec codec = StateInit.CODEC;
            BufferWriter stateBuilder = new BufferWriter();
            codec.store(stateBuilder, stateInit, CellContext.DEFAULT);
            ByteString2 stateCell = stateBuilder.build();
            stateInitRef = new ValueWrapper(new CellRef(stateCell, codec));
        }
        OptionalValue initCell =
                stateInitRef != null
                        ? new PresentValue(stateInitRef)
                        : new AbsentValue();
        // The signature covers the hash bytes taken from the body cell, so the body must not
        // change after this point.
        byte[] signature = KeyAgreementSigner.sign(sec, expireAt.hashAt(3).toBytes(false));
        // 512-bit signature prepended to the body
        BitString signatureData = ColorUtils2.bitsFromBytes(signature, 512);
        // Signature bits come first, then the body's bits and references, forming the signed body.
        ByteString2 sigAndPayload = appendCellAndBody(signatureData, expireAt);
        ConfigurationBase msg =
                new ConfigurationBase(
                        extMsgInfo,
                        initCell,
                        new ValueWrapper(new CellRef(sigAndPayload, RawCellCodec.INSTANCE)));
        BufferWriter b = new BufferWriter();
        new MessageCodec().store(b, msg);
        return b.build();
    }

    /**
     * Subclasses build the complete message from a validity limit, sequence number, deploy flag
     * and items.
     */
    public abstract ByteString2 buildMessage(
            long validUntil, int seqno, boolean deploy, MessageItem2... messageItems);

    /**
     * Layout: the opcode, then a presence bit followed by the address when destination is
     * non-null, then a presence bit followed by the text when text is non-empty; null and "" both
     * give a 0 bit.
     */
    public static ByteString2 buildPayloadCell(MsgAddressInt destination, String text) {
        BufferWriter builder = new BufferWriter();
        WireFormat.storeOpCode(builder, OpCode.BATTERY_PAYLOAD);
        if (destination == null) {
            builder.storeBit(false);
        } else {
            builder.storeBit(true);
            WireFormat.storeAddress(builder, destination);
        }
        if (text == null || text.length() == 0) {
            builder.storeBit(false);
        } else {
            builder.storeBit(true);
            WireFormat.storeText(builder, text);
        }
        return builder.build();
    }

    /**
     * Each item is converted through SchemaRegistry and encoded into a cell, keeping input order;
     * an empty argument list gives an empty list.
     */
    public static ArrayList toCellList(MessageItem2... messageItems) {
        ArrayList result = new ArrayList();
        for (MessageItem2 swapPayload : messageItems) {
            result.add(new MessageEncoder().encode(SchemaRegistry.convert(swapPayload)));
        }
        return result;
    }
}
