package unnamed;

/**
 * Serializer for MoonPayErrorDetail, with four fields that may each be absent or null.
 */
public final class MoonPayErrorDetailSerializer implements StructSerializer {
    public static final MoonPayErrorDetailSerializer INSTANCE = new MoonPayErrorDetailSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Declaration order fixes the indices 0 to 3 used by childSerializers, deserialize and
        // serialize. Reordering elements means updating all three.
        StructDescriptor structDescriptor = new StructDescriptor("com.peldevex.deposit.multicoin.moonpay.api.MoonPayErrorDetail", INSTANCE, 4);
        structDescriptor.addElement("code", true);
        structDescriptor.addElement("field", true);
        structDescriptor.addElement("message", true);
        structDescriptor.addElement("details", true);
        descriptor = structDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringCodec string = StringCodec.INSTANCE;
        // One serializer per element index, in declaration order. All four accept null.
        return new ValueSerializer[]{SerializerUtils.nullable(string), SerializerUtils.nullable(string), SerializerUtils.nullable(string), SerializerUtils.nullable(DetailsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = MoonPayErrorDetailSerializer.descriptor;
        StructDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Records which fields were read: bit 0 code, 1 field, 2 message, 3 details. For example,
        // only code and details present gives mask 9.
        int mask = 0;
        String code = null;
        String field = null;
        String message = null;
        ErrorDetails details = null;
        while (reading) {
            int index = input.nextIndex(descriptor);
            // -1 marks the end of the structure's elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed in, so a repeated key decodes again and the later
                // result is kept.
                code = (String) input.decodeNullable(descriptor, 0, StringCodec.INSTANCE, code);
                mask |= 1;
            } else if (index == 1) {
                field = (String) input.decodeNullable(descriptor, 1, StringCodec.INSTANCE, field);
                mask |= 2;
            } else if (index == 2) {
                message = (String) input.decodeNullable(descriptor, 2, StringCodec.INSTANCE, message);
                mask |= 4;
            } else if (index == 3) {
                details = (ErrorDetails) input.decodeNullable(descriptor, 3, DetailsSerializer.INSTANCE, details);
                mask |= 8;
            } else {
                // Any index outside 0 to 3 goes to unknownField. If that call returns, the method
                // returns null.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // The mask goes to the constructor with the values, so absent and explicitly null fields
        // stay distinguishable.
        return new MoonPayErrorDetail(mask, code, field, message, details);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        MoonPayErrorDetail detail = (MoonPayErrorDetail) value;
        ErrorDetails details = detail.details;
        String message = detail.message;
        String field = detail.field;
        String code = detail.code;
        TypeDescriptor descriptor = MoonPayErrorDetailSerializer.descriptor;
        StructEncoder output = encoder.beginStructure(descriptor);
        // Each field is written only when non-null or when defaults must be encoded. An omitted
        // field decodes as null with its mask bit clear.
        if (output.shouldEncodeDefaults(descriptor) || code != null) {
            output.encodeNullable(descriptor, 0, StringCodec.INSTANCE, code);
        }
        if (output.shouldEncodeDefaults(descriptor) || field != null) {
            output.encodeNullable(descriptor, 1, StringCodec.INSTANCE, field);
        }
        if (output.shouldEncodeDefaults(descriptor) || message != null) {
            output.encodeNullable(descriptor, 2, StringCodec.INSTANCE, message);
        }
        if (output.shouldEncodeDefaults(descriptor) || details != null) {
            output.encodeNullable(descriptor, 3, DetailsSerializer.INSTANCE, details);
        }
        output.endStructure(descriptor);
    }
}
