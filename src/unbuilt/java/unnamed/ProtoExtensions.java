/*
 * Declares twelve protobuf extension fields. Each ties a containing message type, given by its
 * default instance, to a field number from 150 to 153, a wire type and a Java value class. The
 * static block builds them all when the class is first initialized, and the JVM finishes that
 * before registerAllExtensions runs, so the registry never receives an unbuilt field. Ten are
 * message extensions holding ProtoMessage values; one holds an INT32 with default 0 and one holds
 * a ProtoMessage2.
 */
package unnamed;

public abstract class ProtoExtensions {
    public static final ProtoExtension PROTO_RECORD3_FIELD_151;
    public static final ProtoExtension PROTO_RECORD1_FIELD_150;
    public static final ProtoExtension CONFIG_MESSAGE3_FIELD_150;
    public static final ProtoExtension PROTO_RECORD2_FIELD_150;
    public static final ProtoExtension CONTEXT2_FIELD_150;
    public static final ProtoExtension CONTEXT2_FIELD_152;
    public static final ProtoExtension CONTEXT2_FIELD_153;
    public static final ProtoExtension CONTEXT2_FIELD_151;
    public static final ProtoExtension ITEM_LIST_MESSAGE2_FIELD_150;
    public static final ProtoExtension PROTO_RECORD4_FIELD_150;
    public static final ProtoExtension TRANSFER_ENTRY_FIELD_150;
    public static final ProtoExtension TRANSFER_MESSAGE_FIELD_150;

    static {
        ProtoRecord3 defaultInstance = ProtoRecord3.DEFAULT_INSTANCE;
        // Arguments in order: containing message default, default value 0, null, field number 151,
        // wire type INT32, and the boxed value class Integer.
        PROTO_RECORD3_FIELD_151 = TypeTokenBinding.newSingularExtension(defaultInstance, 0, null, 151, WireType.INT32, Integer.class);

        ProtoRecord1 protoRecord1 = ProtoRecord1.DEFAULT_INSTANCE;
        // One ProtoMessage default instance is shared as the value default by all ten message
        // extensions.
        ProtoMessage defaultMessage = ProtoMessage.DEFAULT_INSTANCE;
        PROTO_RECORD1_FIELD_150 = TypeTokenBinding.newMessageExtension(protoRecord1, defaultMessage, 150, WireType.MESSAGE, ProtoMessage.class);

        ConfigMessage3 configMessage3 = ConfigMessage3.DEFAULT_INSTANCE;
        CONFIG_MESSAGE3_FIELD_150 = TypeTokenBinding.newMessageExtension(configMessage3, defaultMessage, 150, WireType.MESSAGE, ProtoMessage.class);

        ProtoRecord2 protoRecord2 = ProtoRecord2.DEFAULT_INSTANCE;
        PROTO_RECORD2_FIELD_150 = TypeTokenBinding.newMessageExtension(protoRecord2, defaultMessage, 150, WireType.MESSAGE, ProtoMessage.class);

        // Context2 receives four extensions, numbered 150, 151, 152 and 153, so no two of them
        // share a field number.
        Context2 context2 = Context2.DEFAULT_INSTANCE;
        CONTEXT2_FIELD_150 = TypeTokenBinding.newMessageExtension(context2, defaultMessage, 150, WireType.MESSAGE, ProtoMessage.class);
        CONTEXT2_FIELD_152 = TypeTokenBinding.newMessageExtension(context2, defaultMessage, 152, WireType.MESSAGE, ProtoMessage.class);
        CONTEXT2_FIELD_153 = TypeTokenBinding.newMessageExtension(context2, defaultMessage, 153, WireType.MESSAGE, ProtoMessage.class);

        ProtoMessage2 defaultMessage2 = ProtoMessage2.DEFAULT_INSTANCE;
        // defaultMessage2 is passed twice, and the value class is ProtoMessage2 rather than
        // ProtoMessage.
        CONTEXT2_FIELD_151 = TypeTokenBinding.newSingularExtension(context2, defaultMessage2, defaultMessage2, 151, WireType.MESSAGE, ProtoMessage2.class);

        ItemListMessage2 itemListMessage2 = ItemListMessage2.DEFAULT_INSTANCE;
        ITEM_LIST_MESSAGE2_FIELD_150 = TypeTokenBinding.newMessageExtension(itemListMessage2, defaultMessage, 150, WireType.MESSAGE, ProtoMessage.class);

        ProtoRecord4 protoRecord4 = ProtoRecord4.DEFAULT_INSTANCE;
        PROTO_RECORD4_FIELD_150 = TypeTokenBinding.newMessageExtension(protoRecord4, defaultMessage, 150, WireType.MESSAGE, ProtoMessage.class);

        TransferEntry transferEntry = TransferEntry.DEFAULT_INSTANCE;
        TRANSFER_ENTRY_FIELD_150 = TypeTokenBinding.newMessageExtension(transferEntry, defaultMessage, 150, WireType.MESSAGE, ProtoMessage.class);

        TransferMessage transferMessage = TransferMessage.DEFAULT_INSTANCE;
        TRANSFER_MESSAGE_FIELD_150 = TypeTokenBinding.newMessageExtension(transferMessage, defaultMessage, 150, WireType.MESSAGE, ProtoMessage.class);
    }

    /**
     * Registers all twelve fields in declaration order. A new field needs a matching register call
     * here, or the registry will not include it.
     */
    public static void registerAllExtensions(KeyedRegistry registry) {
        registry.register(PROTO_RECORD3_FIELD_151);
        registry.register(PROTO_RECORD1_FIELD_150);
        registry.register(CONFIG_MESSAGE3_FIELD_150);
        registry.register(PROTO_RECORD2_FIELD_150);
        registry.register(CONTEXT2_FIELD_150);
        registry.register(CONTEXT2_FIELD_152);
        registry.register(CONTEXT2_FIELD_153);
        registry.register(CONTEXT2_FIELD_151);
        registry.register(ITEM_LIST_MESSAGE2_FIELD_150);
        registry.register(PROTO_RECORD4_FIELD_150);
        registry.register(TRANSFER_ENTRY_FIELD_150);
        registry.register(TRANSFER_MESSAGE_FIELD_150);
    }
}
