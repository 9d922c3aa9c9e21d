/*
 * WalletTgBase variant reporting version 4 and offset 0, whose message cell comes from a
 * MessageBatchWriter filling a fresh w53 builder. Its empty cell is one constant parsed once when
 * the class loads.
 */
package unnamed;

import java.math.BigInteger;

public class CellEncoder extends WalletTgBase {
    public static final o53 EMPTY = IdParser.parseCell("te6cckEBAQEAYgAAwP8AIN0gggFMl7qXMO1E0NcLH+Ck8mCDCNcYINMf0x/TH/gjE7vyY+1E0NMf0x/T/9FRMrryoVFEuvKiBPkBVBBV+RDyo/gAkyDXSpbTB9QC+wDo0QGkyMsfyx/L/8ntVD++buA=");
    public final byte level;

    public CellEncoder(icg publicKey) {
        super(0, publicKey);
        publicKey.getClass();
        this.level = (byte) 4;
    }

    @Override
    public final o53 buildMessage(long number, int index, boolean flag, MessageItem2... items) {
        // The writer gets the items, this encoder, number and index, and invoke fills the builder
        // before f() produces the returned cell.
        MessageBatchWriter writer = new MessageBatchWriter(items, this, number, index);
        w53 builder = new w53();
        writer.invoke(builder);
        return builder.f();
    }

    @Override
    public o53 emptyCell() {
        return EMPTY;
    }

    @Override
    public int getOffsetBits() {
        return 0;
    }

    @Override
    public int getVersion() {
        // The byte level, set to 4 in the constructor, is widened to int here.
        return this.level;
    }

    @Override
    public final o53 createPluginPayload(int pluginType, long number, BigInteger value, NanocoinAmount nanocoinamount, SendRequest sendrequest) {
        value.getClass();
        throw new rcc("An operation is not implemented: Not yet implemented");
    }
}
