package unnamed;

public final class EncodedMessageEncoder implements ValueEncoder {

	public static final EncodedMessageEncoder INSTANCE = new EncodedMessageEncoder();

	static {
		// Builds a descriptor from tags 1, 2 and 3 once, when the class loads.
		Class<EncodedMessage> messageClass = EncodedMessage.class;
		Class<EncodedMessage> messageClass2 = EncodedMessage.class;
		DescriptorBuilders.build(FieldDescriptors.withTag(EncodedMessage.class, FieldDescriptors.withIndex(FieldDescriptors.withTag(messageClass2, FieldDescriptors.withIndex(FieldDescriptors.withTag(messageClass, new MessageTag(1)), 2)), 3)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		// Nothing is ever encoded; every call throws the Errors.unsupported result.
		throw Errors.unsupported(obj);
	}

}
