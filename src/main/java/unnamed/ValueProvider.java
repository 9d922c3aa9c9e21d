/*
 * Single-method interface supplying a value of unspecified type through get().
 */
package unnamed;

public interface ValueProvider {

    public Object get();

}
