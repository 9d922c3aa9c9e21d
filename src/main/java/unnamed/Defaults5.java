/*
 * Holds a constant default index of zero, set once when the class loads.
 */
package unnamed;

public abstract class Defaults5 {
	public static final int defaultIndex;

	static {
		defaultIndex = 0;
		Defaults5.class.getClassLoader();
	}
}
