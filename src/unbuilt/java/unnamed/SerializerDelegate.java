/*
 * Adapts SealedSerializersModule.SERIALIZERS to ComposedInterface for DefaultsConfig values. Each
 * method checks its arguments with getClass, which throws NullPointerException on null, then
 * forwards to the converter and casts decoded results to DefaultsConfig.
 */
package unnamed;

public final class SerializerDelegate implements ComposedInterface {
    public static final SerializerDelegate INSTANCE = new SerializerDelegate();
    public final SealedSerializersModule converter = SealedSerializersModule.SERIALIZERS;

    @Override
    public final Object decode(CborDecoder reader) {
        reader.getClass();
        // The cast throws ClassCastException if the converter yields any other type.
        return (DefaultsConfig) this.converter.decode(reader);
    }

    @Override
    public final void encode(ProtoWriter3 writer, Object value, CellContext config) {
        DefaultsConfig defaultsConfig = (DefaultsConfig) value;
        writer.getClass();
        defaultsConfig.getClass();
        config.getClass();
        this.converter.encode(writer, defaultsConfig, config);
    }

    @Override
    public final ByteString2 encodeByteString(Object value) {
        DefaultsConfig defaultsConfig = (DefaultsConfig) value;
        defaultsConfig.getClass();
        return this.converter.toByteString(defaultsConfig);
    }

    @Override
    public final SerializersModule getSerializersModule() {
        SealedSerializersModule converter = this.converter;
        converter.getClass();
        return converter;
    }

    @Override
    public final Object read(ByteString2 bytes) {
        DefaultDecodeCodec codec = this.converter;
        codec.getClass();
        // Decodes from the raw bytes of the ByteString2 rather than from a reader.
        return (DefaultsConfig) codec.decode(bytes.toBytes());
    }

    @Override
    public final Object read(CborDecoder reader, CellContext config) {
        reader.getClass();
        config.getClass();
        // Unlike decode, this path passes the config on through merge.
        return (DefaultsConfig) this.converter.merge(reader, config);
    }
}
