package unnamed;

import java.time.OffsetDateTime;

/**
 * Reads and writes ActivityItem2 as fifteen indexed elements. The order of the k calls in the
 * static block fixes each index, and childSerializers, deserialize and serialize must all agree
 * with it.
 */
public final class ActivityItemSerializer implements zk7 {
    public static final ActivityItemSerializer INSTANCE;
    private static final lbi descriptor;

    @Override
    public final lb9[] childSerializers() {
        // Positions 1, 2, 5 and 14 take the serializer at the same index of
        // ActivityItem2.serializers. The others use ejj.a or bp8.a, matching the encode and decode
        // paths.
        dn9[] serializers = ActivityItem2.serializers;
        ejj stringSerializer = ejj.a;
        return new lb9[]{oco.h(stringSerializer), oco.h((lb9) serializers[1].getValue()), oco.h((lb9) serializers[2].getValue()), oco.h(bp8.a), oco.h(stringSerializer), oco.h((lb9) serializers[5].getValue()), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h((lb9) serializers[14].getValue())};
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 elementDecoder = decoder.c(serialDescriptor);
        dn9[] serializers = ActivityItem2.serializers;
        String txHash = null;
        String fee = null;
        String realizedPnl = null;
        String amount = null;
        String funding = null;
        String price = null;
        // Bit n is set when element n is read. For example, reading id and side gives 1 | 0x20 =
        // 33. ActivityItem2 receives this mask as its first argument.
        int presentMask = 0;
        String status = null;
        OffsetDateTime sortTs = null;
        OffsetDateTime timestamp = null;
        Integer marketIndex = null;
        String symbol = null;
        OrderSide side = null;
        String size = null;
        boolean reading = true;
        String id = null;
        ActivityType type = null;
        // Elements may arrive in any order. Fields that are never read stay null and their bits
        // stay clear.
        while (reading) {
            int index = elementDecoder.j(serialDescriptor);
            switch (index) {
                // An index of -1 ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed back in. A repeated index therefore decodes
                    // again with the earlier value at hand, and its bit stays set.
                    id = (String) elementDecoder.w(serialDescriptor, 0, ejj.a, id);
                    presentMask |= 1;
                    break;
                case 1:
                    type = (ActivityType) elementDecoder.w(serialDescriptor, 1, (ac5) serializers[1].getValue(), type);
                    presentMask |= 2;
                    break;
                case 2:
                    timestamp = (OffsetDateTime) elementDecoder.w(serialDescriptor, 2, (ac5) serializers[2].getValue(), timestamp);
                    presentMask |= 4;
                    break;
                case 3:
                    marketIndex = (Integer) elementDecoder.w(serialDescriptor, 3, bp8.a, marketIndex);
                    presentMask |= 8;
                    break;
                case 4:
                    symbol = (String) elementDecoder.w(serialDescriptor, 4, ejj.a, symbol);
                    presentMask |= 0x10;
                    break;
                case 5:
                    side = (OrderSide) elementDecoder.w(serialDescriptor, 5, (ac5) serializers[5].getValue(), side);
                    presentMask |= 0x20;
                    break;
                case 6:
                    size = (String) elementDecoder.w(serialDescriptor, 6, ejj.a, size);
                    presentMask |= 0x40;
                    break;
                case 7:
                    price = (String) elementDecoder.w(serialDescriptor, 7, ejj.a, price);
                    presentMask |= 0x80;
                    break;
                case 8:
                    amount = (String) elementDecoder.w(serialDescriptor, 8, ejj.a, amount);
                    presentMask |= 0x100;
                    break;
                case 9:
                    realizedPnl = (String) elementDecoder.w(serialDescriptor, 9, ejj.a, realizedPnl);
                    presentMask |= 0x200;
                    break;
                case 10:
                    fee = (String) elementDecoder.w(serialDescriptor, 10, ejj.a, fee);
                    presentMask |= 0x400;
                    break;
                case 11:
                    txHash = (String) elementDecoder.w(serialDescriptor, 11, ejj.a, txHash);
                    presentMask |= 0x800;
                    break;
                case 12:
                    funding = (String) elementDecoder.w(serialDescriptor, 12, ejj.a, funding);
                    presentMask |= 0x1000;
                    break;
                case 13:
                    status = (String) elementDecoder.w(serialDescriptor, 13, ejj.a, status);
                    presentMask |= 0x2000;
                    break;
                case 14:
                    sortTs = (OffsetDateTime) elementDecoder.w(serialDescriptor, 14, (ac5) serializers[14].getValue(), sortTs);
                    presentMask |= 0x4000;
                    break;
                // For an index outside 0..14, if arg.d returns, the method yields null and b is
                // never called on the element decoder.
                default:
                    // Unknown element index.
                    arg.d(index);
                    return null;
            }
        }
        // Reached only after the loop ends on -1.
        elementDecoder.b(serialDescriptor);
        // After the mask, arguments follow the element indices 0 to 14.
        return new ActivityItem2(presentMask, id, type, timestamp, marketIndex, symbol, side, size, price, amount, realizedPnl, fee, txHash, funding, status, sortTs);
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        ActivityItem2 activityItem2 = (ActivityItem2) obj;
        OffsetDateTime sortTs = activityItem2.sortTs;
        String status = activityItem2.status;
        String funding = activityItem2.funding;
        String txHash = activityItem2.txHash;
        String fee = activityItem2.fee;
        String realizedPnl = activityItem2.realizedPnl;
        String amount = activityItem2.amount;
        String price = activityItem2.price;
        String size = activityItem2.size;
        OrderSide side = activityItem2.side;
        String symbol = activityItem2.symbol;
        Integer marketIndex = activityItem2.marketIndex;
        OffsetDateTime timestamp = activityItem2.timestamp;
        ActivityType type = activityItem2.type;
        String id = activityItem2.id;
        lbi serialDescriptor = descriptor;
        ir3 elementEncoder = encoder.c(serialDescriptor);
        dn9[] serializers = ActivityItem2.serializers;
        // A non-null field is always written. A null field is written only when f reports true for
        // the descriptor; otherwise it is left out.
        if (elementEncoder.f(serialDescriptor) || id != null) {
            elementEncoder.z(serialDescriptor, 0, ejj.a, id);
        }
        if (elementEncoder.f(serialDescriptor) || type != null) {
            elementEncoder.z(serialDescriptor, 1, (lb9) serializers[1].getValue(), type);
        }
        if (elementEncoder.f(serialDescriptor) || timestamp != null) {
            elementEncoder.z(serialDescriptor, 2, (lb9) serializers[2].getValue(), timestamp);
        }
        if (elementEncoder.f(serialDescriptor) || marketIndex != null) {
            elementEncoder.z(serialDescriptor, 3, bp8.a, marketIndex);
        }
        if (elementEncoder.f(serialDescriptor) || symbol != null) {
            elementEncoder.z(serialDescriptor, 4, ejj.a, symbol);
        }
        if (elementEncoder.f(serialDescriptor) || side != null) {
            elementEncoder.z(serialDescriptor, 5, (lb9) serializers[5].getValue(), side);
        }
        if (elementEncoder.f(serialDescriptor) || size != null) {
            elementEncoder.z(serialDescriptor, 6, ejj.a, size);
        }
        if (elementEncoder.f(serialDescriptor) || price != null) {
            elementEncoder.z(serialDescriptor, 7, ejj.a, price);
        }
        if (elementEncoder.f(serialDescriptor) || amount != null) {
            elementEncoder.z(serialDescriptor, 8, ejj.a, amount);
        }
        if (elementEncoder.f(serialDescriptor) || realizedPnl != null) {
            elementEncoder.z(serialDescriptor, 9, ejj.a, realizedPnl);
        }
        if (elementEncoder.f(serialDescriptor) || fee != null) {
            elementEncoder.z(serialDescriptor, 10, ejj.a, fee);
        }
        if (elementEncoder.f(serialDescriptor) || txHash != null) {
            elementEncoder.z(serialDescriptor, 11, ejj.a, txHash);
        }
        if (elementEncoder.f(serialDescriptor) || funding != null) {
            elementEncoder.z(serialDescriptor, 12, ejj.a, funding);
        }
        if (elementEncoder.f(serialDescriptor) || status != null) {
            elementEncoder.z(serialDescriptor, 13, ejj.a, status);
        }
        if (elementEncoder.f(serialDescriptor) || sortTs != null) {
            elementEncoder.z(serialDescriptor, 14, (lb9) serializers[14].getValue(), sortTs);
        }
        // Closes the element encoder after all fifteen checks.
        elementEncoder.b(serialDescriptor);
    }

    static {
        // The instance must exist before the descriptor, because zqf receives it together with the
        // element count 15.
        ActivityItemSerializer activityItemSerializer = new ActivityItemSerializer();
        INSTANCE = activityItemSerializer;
        zqf generatedDescriptor = new zqf("io.perpsapi.models.ActivityItem", activityItemSerializer, 15);
        // Each name is added with true. The call order assigns indices 0 to 14, so inserting or
        // reordering a name shifts every index used above.
        generatedDescriptor.k("id", true);
        generatedDescriptor.k("type", true);
        generatedDescriptor.k("timestamp", true);
        generatedDescriptor.k("market_index", true);
        generatedDescriptor.k("symbol", true);
        generatedDescriptor.k("side", true);
        generatedDescriptor.k("size", true);
        generatedDescriptor.k("price", true);
        generatedDescriptor.k("amount", true);
        generatedDescriptor.k("realized_pnl", true);
        generatedDescriptor.k("fee", true);
        generatedDescriptor.k("tx_hash", true);
        generatedDescriptor.k("funding", true);
        generatedDescriptor.k("status", true);
        generatedDescriptor.k("sort_ts", true);
        descriptor = generatedDescriptor;
    }
}
