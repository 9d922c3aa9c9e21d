/*
 * Stateless singleton PairConsumer whose accept ignores context and always throws what
 * Errors.forValue(value) returns. Its static block, run after INSTANCE is created, registers
 * FieldOption wrapped four times around an ArgumentFactory(1), with tags 2, 3 and 4.
 */
package unnamed;

public final class ThrowingConsumer11 implements PairConsumer {
	public static final ThrowingConsumer11 INSTANCE = new ThrowingConsumer11();

	static {
		Class<FieldOption> first = FieldOption.class;
		Class<FieldOption> second = FieldOption.class;
		Class<FieldOption> third = FieldOption.class;
		ClassRegistry.register(HashUtils.wrap(FieldOption.class, ClassRegistry.withTag(HashUtils.wrap(third, ClassRegistry.withTag(HashUtils.wrap(second, ClassRegistry.withTag(HashUtils.wrap(first, new ArgumentFactory(1)), 2)), 3)), 4)));
	}

	@Override
	public final void accept(Object value, Object context) {
		throw Errors.forValue(value);
	}
}
