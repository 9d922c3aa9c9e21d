package unnamed;

public final class ActivityFeeSerializer implements GeneratedSerializer {
    public static final ActivityFeeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ActivityFeeSerializer serializer = new ActivityFeeSerializer();
        INSTANCE = serializer;
        DescriptorBuilder builder = new DescriptorBuilder("io.walletapi.models.ActivityFee", serializer, 3);
        builder.addElement("type", true);
        builder.addElement("token", true);
        builder.addElement("amount", true);
        descriptor = builder;
    }

    @Override  // unnamed.GeneratedSerializer
    public final Serializer[] childSerializers() {
        return new Serializer[]{NullableSerializer.nullable((Serializer)ActivityFee.childSerializers[0].getValue()), NullableSerializer.nullable(AssetInfoSerializer.INSTANCE), NullableSerializer.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ActivityFeeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        dn9[] childSerializers = ActivityFee.childSerializers;
        int mask = 0;
        boolean decoding = true;
        ResourceKind type = null;
        AssetInfo4 token = null;
        String amount = null;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if(index == -1) {
                decoding = false;
            }
            else if(index == 0) {
                type = (ResourceKind)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ((DeserializationStrategy)childSerializers[0].getValue()), type);
                mask |= 1;
            }
            else if(index == 1) {
                token = (AssetInfo4)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, AssetInfoSerializer.INSTANCE, token);
                mask |= 2;
            }
            else if(index == 2) {
                amount = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, amount);
                mask |= 4;
            }
            else {
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new ActivityFee(mask, type, token, amount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ActivityFeeSerializer.descriptor;
    }

    @Override  // unnamed.SerializationStrategy
    public final void serialize(Encoder2 encoder, Object value) {
        ActivityFee activityFee = (ActivityFee)value;
        encoder.getClass();
        activityFee.getClass();
        String amount = activityFee.amount;
        AssetInfo4 token = activityFee.token;
        ResourceKind type = activityFee.type;
        SerialDescriptor descriptor = ActivityFeeSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        dn9[] childSerializers = ActivityFee.childSerializers;
        if(compositeEncoder.f(descriptor) || type != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ((Serializer)childSerializers[0].getValue()), type);
        }
        if(compositeEncoder.f(descriptor) || token != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, AssetInfoSerializer.INSTANCE, token);
        }
        if(compositeEncoder.f(descriptor) || amount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, amount);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
