package unnamed;

public final class CreateExchangeRequestSerializer implements zk7 {
    public static final CreateExchangeRequestSerializer INSTANCE = new CreateExchangeRequestSerializer();
    private static final lbi descriptor;

    static {
        zqf ir = new zqf("io.exchangeapi.models.CreateExchangeRequest", INSTANCE, 8);
        ir.k("from", false);
        ir.k("", false);
        ir.k("wallet", false);
        ir.k("from_network", true);
        ir.k("to_network", true);
        ir.k("extra_id", true);
        ir.k("flow", true);
        ir.k("country", true);
        descriptor = ir;
    }

    @Override
    public final lb9[] childSerializers() {
        dn9[] lazySerializers = CreateExchangeRequest.lazySerializers;
        ejj stringSerializer = ejj.a;
        return new lb9[]{stringSerializer, stringSerializer, stringSerializer, oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h((lb9) lazySerializers[6].getValue()), oco.h(stringSerializer)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {

        lbi suppConKt = descriptor;

        gr3 gr = decoder.c(suppConKt);
        dn9[] lazySerializers = CreateExchangeRequest.lazySerializers;
        String from = null;
        String counterpart = null;
        String wallet = null;
        String fromNetwork = null;
        String toNetwork = null;
        String extraId = null;
        ExchangeFlow flow = null;
        String country = null;
        int i = 0;

        int decodeElementIndex;
        while ((decodeElementIndex = gr.j(suppConKt)) != -1) {
            switch (decodeElementIndex){
                case 0 -> {
                    from = gr.n(suppConKt, 0);
                    i |= 1;
                }
                case 1 -> {
                    counterpart = gr.n(suppConKt, 1);
                    i |= 2;
                }
                case 2 -> {
                    wallet = gr.n(suppConKt, 2);
                    i |= 4;
                }
                case 3 -> {
                    fromNetwork = (String) gr.w(suppConKt, 3, ejj.a, fromNetwork);
                    i |= 8;
                }
                case 4 -> {
                    toNetwork = (String) gr.w(suppConKt, 4, ejj.a, toNetwork);
                    i |= 16;
                }
                case 5 -> {
                    extraId = (String) gr.w(suppConKt, 5, ejj.a, extraId);
                    i |= 32;
                }
                case 6 -> {
                    flow = (ExchangeFlow) gr.w(suppConKt, 6, (ac5) lazySerializers[6].getValue(), flow);
                    i |= 64;
                }
                case 7 -> {
                    country = (String) gr.w(suppConKt, 7, ejj.a, country);
                    i |= 128;
                }
                default -> {
                    arg.d(decodeElementIndex);
                    return null;
                }

            }
        }

        gr.b(suppConKt);
        return new CreateExchangeRequest(i, from, counterpart, wallet, fromNetwork, toNetwork, extraId, flow, country);

    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        CreateExchangeRequest createExchangeRequest = (CreateExchangeRequest) obj;

        lbi suppConKt = descriptor;
        ir3 elementEncoder=encoder.c(suppConKt);
        dn9[] lazySerializers = CreateExchangeRequest.lazySerializers;

        String from = createExchangeRequest.from;
        String country = createExchangeRequest.country;
        ExchangeFlow flow = createExchangeRequest.flow;
        String extraId= createExchangeRequest.extraId;
        String toNetwork = createExchangeRequest.toNetwork;
        String fromNetwork= createExchangeRequest.fromNetwork;

        elementEncoder.w(suppConKt,0,from);
        elementEncoder.w(suppConKt,1,createExchangeRequest.counterpart);
        elementEncoder.w(suppConKt,2,createExchangeRequest.wallet);
        if(elementEncoder.f(suppConKt)||fromNetwork!=null){
            elementEncoder.z(suppConKt,3,ejj.a,fromNetwork);
        }
        if(elementEncoder.f(suppConKt)||toNetwork!=null){
            elementEncoder.z(suppConKt,4,ejj.a,toNetwork);
        }
        if(elementEncoder.f(suppConKt)||extraId!=null){
            elementEncoder.z(suppConKt,5,ejj.a,extraId);
        }
        if(elementEncoder.f(suppConKt)||flow!=null){
            elementEncoder.z(suppConKt,6,(lb9) lazySerializers[6].getValue(),flow);
        }
        if(elementEncoder.f(suppConKt)||country!=null){
            elementEncoder.z(suppConKt,7,ejj.a,country);
        }
        elementEncoder.b(suppConKt);
    }
}
