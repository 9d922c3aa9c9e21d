package unnamed;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * Serializer for ActivityPage. All three fields are optional and may be absent or null.
 */
public final class ActivityPageSerializer implements zk7 {
    public static final ActivityPageSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        ActivityPageSerializer itemPageSerializer = new ActivityPageSerializer();
        INSTANCE = itemPageSerializer;
        // The order of k calls fixes element indexes 0, 1 and 2. deserialize, serialize and
        // childSerializers must use the same order.
        zqf pluginGeneratedSerialDescriptor = new zqf("io.perpsapi.models.ActivityPage", itemPageSerializer, 3);
        pluginGeneratedSerialDescriptor.k("items", true);
        pluginGeneratedSerialDescriptor.k("next_cursor", true);
        pluginGeneratedSerialDescriptor.k("last_sort_ts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        dn9[] kSerializerArr = ActivityPage.childSerializers;
        // Entries must follow the descriptor's index order: items, next_cursor, last_sort_ts.
        return new lb9[]{oco.h((lb9) kSerializerArr[0].getValue()), oco.h(ejj.a), oco.h((lb9) kSerializerArr[2].getValue())};
    }

    @Override
    public final Object deserialize(iw4 cVar) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoderC = cVar.c(serialDescriptor);
        dn9[] kSerializerArr = ActivityPage.childSerializers;
        int iJ = 1;
        // Bit 1 marks items, 2 next_cursor and 4 last_sort_ts as read. For example, only items and
        // last_sort_ts gives 5. ActivityPage receives the mask with the values.
        int bitMask = 0;
        List list = null;
        String string = null;
        OffsetDateTime offsetDateTime = null;
        while (iJ != 0) {
            int index = compositeDecoderC.j(serialDescriptor);
            // Index -1 means no more elements, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            offsetDateTime = (OffsetDateTime) compositeDecoderC.w(serialDescriptor, 2, (ac5) kSerializerArr[2].getValue(), offsetDateTime);
                            bitMask |= 4;
                            continue;
                        }
                        // Any other index goes to arg.d; the null return follows that call.
                        arg.d(index);
                        return null;
                    }
                    string = (String) compositeDecoderC.w(serialDescriptor, 1, ejj.a, string);
                    bitMask |= 2;
                    continue;
                }
                list = (List) compositeDecoderC.w(serialDescriptor, 0, (ac5) kSerializerArr[0].getValue(), list);
                bitMask |= 1;
                continue;
            }
            iJ = 0;
        }
        // The structure is ended before the object is built, so the decoder sees a complete read.
        compositeDecoderC.b(serialDescriptor);
        return new ActivityPage(bitMask, list, string, offsetDateTime);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder2, Object obj) {
        ActivityPage itemPage = (ActivityPage) obj;
        encoder2.getClass();
        itemPage.getClass();
        OffsetDateTime lastSortTs = itemPage.lastSortTs;
        String nextCursor = itemPage.nextCursor;
        List items = itemPage.items;
        lbi serialDescriptor = descriptor;
        ir3 cVarC = encoder2.c(serialDescriptor);
        dn9[] kSerializerArr = ActivityPage.childSerializers;
        // null elements are written only when the format asks for default values
        if (cVarC.f(serialDescriptor) || items != null) {
            cVarC.z(serialDescriptor, 0, (lb9) kSerializerArr[0].getValue(), items);
        }
        if (cVarC.f(serialDescriptor) || nextCursor != null) {
            cVarC.z(serialDescriptor, 1, ejj.a, nextCursor);
        }
        if (cVarC.f(serialDescriptor) || lastSortTs != null) {
            cVarC.z(serialDescriptor, 2, (lb9) kSerializerArr[2].getValue(), lastSortTs);
        }
        cVarC.b(serialDescriptor);
    }
}
