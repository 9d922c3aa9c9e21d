/*
 * ObjectEncoder whose encode always throws the error from Errors.unsupported for the given object.
 * Its static block runs once at class load and builds a tag chain from four nested FieldOption
 * annotations, numbered 1 to 4 from the innermost outward.
 */
package unnamed;

public final class ThrowingConsumer7 implements ObjectEncoder {

    public static final ThrowingConsumer7 INSTANCE = new ThrowingConsumer7();

    static {
        Class<FieldOption> firstClass = FieldOption.class;
        Class<FieldOption> secondClass = FieldOption.class;
        Class<FieldOption> thirdClass = FieldOption.class;
        TagChain.build(HashUtils.annotate(FieldOption.class, TagChain.append(HashUtils.annotate(thirdClass, TagChain.append(HashUtils.annotate(secondClass, TagChain.append(HashUtils.annotate(firstClass, new ArgumentFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
