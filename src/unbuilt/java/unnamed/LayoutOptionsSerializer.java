package unnamed;

/**
 * Serializer for LayoutOptions with five optional elements. Indices 0 to 4 must match the order
 * registered in the static block.
 */
public final class LayoutOptionsSerializer implements zk7 {
    public static final LayoutOptionsSerializer INSTANCE;
    private static final lbi descriptor;

    @Override
    public final lb9[] childSerializers() {
        // Each child serializer is passed through oco.h, in element order. Keep this array aligned
        // with indices 0 to 4.
        return new lb9[]{oco.h(BackgroundOptionsSerializer.INSTANCE), oco.h(ColorValueSerializer.INSTANCE), oco.h(bp8.a), oco.h(ejj.a), oco.h(s32.a)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        int i = 1;
        // i2 records which elements were read: bit 0 is background and bit 4 is attributionLogo.
        // For example, textColor plus fontSize gives 2 | 4 = 6.
        int i2 = 0;
        BackgroundOptions background = null;
        String textColor = null;
        Integer num = null;
        String fontFamily = null;
        Boolean bool = null;
        while (i != 0) {
            int j = compositeDecoder.j(serialDescriptor);
            // -1 ends the loop. Any index above 4 aborts decoding below.
            if (j == -1) {
                i = 0;
            } else if (j == 0) {
                background = (BackgroundOptions) compositeDecoder.w(serialDescriptor, 0, BackgroundOptionsSerializer.INSTANCE, background);
                i2 |= 1;
            } else if (j == 1) {
                // textColor is kept as a plain String but is decoded through the ColorValue
                // wrapper. The previous value is rewrapped before it is passed in.
                ColorValue colorValue = (ColorValue) compositeDecoder.w(serialDescriptor, 1, ColorValueSerializer.INSTANCE, textColor != null ? new ColorValue(textColor) : null);
                textColor = colorValue != null ? colorValue.value : null;
                i2 |= 2;
            } else if (j == 2) {
                num = (Integer) compositeDecoder.w(serialDescriptor, 2, bp8.a, num);
                i2 |= 4;
            } else if (j == 3) {
                fontFamily = (String) compositeDecoder.w(serialDescriptor, 3, ejj.a, fontFamily);
                i2 |= 8;
            } else if (j == 4) {
                bool = (Boolean) compositeDecoder.w(serialDescriptor, 4, s32.a, bool);
                i2 |= 16;
            } else {
                // For an unknown index, SerializationErrors.unknownField is called and null is
                // returned, so no partial LayoutOptions is built.
                SerializationErrors.unknownField(j);
                return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new LayoutOptions(i2, background, textColor, num, fontFamily, bool);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        LayoutOptions layoutOptions = (LayoutOptions) obj;
        encoder.getClass();
        layoutOptions.getClass();
        Boolean n = layoutOptions.attributionLogo;
        String str = layoutOptions.fontFamily;
        Integer num = layoutOptions.fontSize;
        String str2 = layoutOptions.textColor;
        BackgroundOptions background = layoutOptions.background;
        lbi serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        // An element is written when it is non-null, or whenever f() returns true for this
        // descriptor. Otherwise null elements are left out.
        if (elementEncoder.f(serialDescriptor) || background != null) {
            elementEncoder.z(serialDescriptor, 0, BackgroundOptionsSerializer.INSTANCE, background);
        }
        if (elementEncoder.f(serialDescriptor) || str2 != null) {
            // The String is rewrapped in ColorValue to match the element type the deserializer
            // expects.
            elementEncoder.z(serialDescriptor, 1, ColorValueSerializer.INSTANCE, str2 != null ? new ColorValue(str2) : null);
        }
        if (elementEncoder.f(serialDescriptor) || num != null) {
            elementEncoder.z(serialDescriptor, 2, bp8.a, num);
        }
        if (elementEncoder.f(serialDescriptor) || str != null) {
            elementEncoder.z(serialDescriptor, 3, ejj.a, str);
        }
        if (elementEncoder.f(serialDescriptor) || n != null) {
            elementEncoder.z(serialDescriptor, 4, s32.a, n);
        }
        elementEncoder.b(serialDescriptor);
    }

    static {
        LayoutOptionsSerializer layoutOptionsSerializer = new LayoutOptionsSerializer();
        INSTANCE = layoutOptionsSerializer;
        // The element count 5 and the order of k calls must match the indices used in deserialize
        // and serialize.
        zqf serialDescriptorImpl = new zqf("com.peldevex.chart.options.LayoutOptions", layoutOptionsSerializer, 5);
        // The second argument is true for all five elements, so any subset may be absent from the
        // input.
        serialDescriptorImpl.k("background", true);
        serialDescriptorImpl.k("textColor", true);
        serialDescriptorImpl.k("fontSize", true);
        serialDescriptorImpl.k("fontFamily", true);
        serialDescriptorImpl.k("attributionLogo", true);
        descriptor = serialDescriptorImpl;
    }
}
