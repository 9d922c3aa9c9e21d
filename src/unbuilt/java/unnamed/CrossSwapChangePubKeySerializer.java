package unnamed;

public final class CrossSwapChangePubKeySerializer implements zk7 {
    public static final CrossSwapChangePubKeySerializer INSTANCE;
    private static final lbi descriptor;

    static {
        CrossSwapChangePubKeySerializer crossSwapChangePubKeySerializer = new CrossSwapChangePubKeySerializer();
        INSTANCE = crossSwapChangePubKeySerializer;
        zqf builder = new zqf("io.exchangeapi.models.CrossSwapChangePubKey", crossSwapChangePubKeySerializer, 5);
        builder.k("account_index", false);
        builder.k("api_key_index", false);
        builder.k("", false);
        builder.k("authorization", true);
        builder.k("execute", true);
        descriptor = builder;
    }

    @Override
    public final lb9[] childSerializers() {
        lb9 nullableSerializer = oco.h(AuthorizationSerializer.INSTANCE);
        lb9 nullableSerializer2 = oco.h(HermesExecuteSignatureSerializer.INSTANCE);
        return new lb9[]{qka.a, bp8.a, ejj.a, nullableSerializer, nullableSerializer2};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 c = decoder.c(serialDescriptor);
        boolean reading = true;
        long accountIndex = 0;
        String apiKey = null;
        Eip7702Authorization authorization = null;
        HermesExecuteSignature execute = null;
        int apiKeyIndex = 0;
        int mask = 0;
        while (reading) {
            int index = c.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                arg.d(index);
                                return null;
                            }
                            execute = (HermesExecuteSignature) c.w(serialDescriptor, 4, HermesExecuteSignatureSerializer.INSTANCE, execute);
                            mask |= 16;
                        } else {
                            authorization = (Eip7702Authorization) c.w(serialDescriptor, 3, AuthorizationSerializer.INSTANCE, authorization);
                            mask |= 8;
                        }
                    } else {
                        apiKey = c.n(serialDescriptor, 2);
                        mask |= 4;
                    }
                } else {
                    apiKeyIndex = c.u(serialDescriptor, 1);
                    mask |= 2;
                }
            } else {
                accountIndex = c.F(serialDescriptor, 0);
                mask |= 1;
            }
        }
        c.b(serialDescriptor);
        return new CrossSwapChangePubKey(mask, accountIndex, apiKeyIndex, apiKey, authorization, execute);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        CrossSwapChangePubKey value = (CrossSwapChangePubKey) obj;
        lbi serialDescriptor = descriptor;
        ir3 c = encoder.c(serialDescriptor);
        c.j(serialDescriptor, 0, value.accountIndex);
        c.v(1, value.apiKeyIndex, serialDescriptor);
        c.w(serialDescriptor, 2, value.apiKey);
        if (c.f(serialDescriptor) || value.authorization != null) {
            c.z(serialDescriptor, 3, AuthorizationSerializer.INSTANCE, value.authorization);
        }
        if (c.f(serialDescriptor) || value.execute != null) {
            c.z(serialDescriptor, 4, HermesExecuteSignatureSerializer.INSTANCE, value.execute);
        }
        c.b(serialDescriptor);
    }
}
