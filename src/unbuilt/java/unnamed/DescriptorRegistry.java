package unnamed;

public abstract class DescriptorRegistry {
    /**
     * Built once at class load: string keys, message values, default from DescriptorSource.
     */
    public static final MessageTypeInfo stringMessageType = new MessageTypeInfo(FieldKinds.STRING, FieldKinds.MESSAGE, DescriptorSource.getInstance());
}
