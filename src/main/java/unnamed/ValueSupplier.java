package unnamed;

/**
 * A CoroutineElement that supplies its value through resolve.
 */
public interface ValueSupplier extends CoroutineElement {
	Object resolve();

}
