package unnamed;

public final class ReflectionRegistry implements Consumer2 {

	public static final ReflectionRegistry INSTANCE = new ReflectionRegistry();

	// Builds a chain of twelve bindings for TaggedType; the result is not kept.
	static {
		// ChainStart(1) begins the count; each append adds the next index, 2 through 12, innermost
		// first.
		DescriptorChain.finish(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				DescriptorChain.append(TypeBinder.bind(TaggedType.class,
				new ChainStart(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
	}

	@Override
	public final void encode(Object context, Object value) {
		// encode never returns normally; value is ignored and the throwable comes from context.
		throw ListHashing.asThrowable(context);
	}

}
