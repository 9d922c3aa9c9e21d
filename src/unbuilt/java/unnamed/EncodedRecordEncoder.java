/*
 * Encoder registration for EncodedRecord. Its encode method always throws whatever
 * Errors.unsupported returns for the value.
 */
package unnamed;

public final class EncodedRecordEncoder implements ValueEncoder {

	public static final EncodedRecordEncoder INSTANCE = new EncodedRecordEncoder();

	static {
		Class<EncodedRecord> recordClass = EncodedRecord.class;
		Class<EncodedRecord> recordClass2 = EncodedRecord.class;
		Class<EncodedRecord> recordClass3 = EncodedRecord.class;
		// The calls nest from the inside out: record tag 1, then positions 2, 3 and 4 each wrapped
		// in another record tag; the built result is not stored.
		DescriptorBuilders.build(FieldDescriptors.withRecordTag(EncodedRecord.class, DescriptorBuilders.withPosition(FieldDescriptors.withRecordTag(recordClass3, DescriptorBuilders.withPosition(FieldDescriptors.withRecordTag(recordClass2, DescriptorBuilders.withPosition(FieldDescriptors.withRecordTag(recordClass, new RecordTag(1)), 2)), 3)), 4)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		throw Errors.unsupported(obj);
	}

}
