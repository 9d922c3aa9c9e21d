package unnamed;

import java.util.List;

public final class GetCandlesBatchResponseSerializer implements zk7 {
    public static final GetCandlesBatchResponseSerializer INSTANCE = new GetCandlesBatchResponseSerializer();
    private static final lbi descriptor;

    static {
        zqf serialDescriptorImpl = new zqf("io.kandelabrapi.models.GetCandlesBatchResponse", INSTANCE, 1);
        serialDescriptorImpl.k("responses", false);
        descriptor = serialDescriptorImpl;
    }

    public GetCandlesBatchResponseSerializer() {
    }

    @Override
    public final lb9[] childSerializers() {
        dn9[] lazySerializers = GetCandlesBatchResponse.childSerializers;
        return new lb9[]{(lb9) lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 c = decoder.c(serialDescriptor);
        dn9[] lazySerializers = GetCandlesBatchResponse.childSerializers;
        boolean z = true;
        int i = 0;
        List list = null;
        while (z) {
            int j = c.j(serialDescriptor);
            // A value of -1 ends the object, and any other unknown index aborts with null.
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                list = (List) c.q(serialDescriptor, 0, (ac5) lazySerializers[0].getValue(), list);
                // When responses is missing, i stays 0 and list stays null, and both reach the
                // constructor as they are.
                i = 1;
            } else {
                SerializationHelper.d(j);
                return null;
            }
        }
        c.b(serialDescriptor);
        return new GetCandlesBatchResponse(i, list);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        GetCandlesBatchResponse getCandlesBatchResponse = (GetCandlesBatchResponse) obj;
        encoder.getClass();
        getCandlesBatchResponse.getClass();
        lbi serialDescriptor = descriptor;
        ir3 ir = encoder.c(serialDescriptor);
        // The list is always written, because the field is not optional.
        ir.o(serialDescriptor, 0, (lb9) GetCandlesBatchResponse.childSerializers[0].getValue(), getCandlesBatchResponse.responses);
        ir.b(serialDescriptor);
    }
}
