/*
 * Both constructors pass 0 to DefaultSizedList, whatever size is given.
 */
package unnamed;

public class BaseSheet extends DefaultSizedList {
    public BaseSheet() {
        super(0);
    }

    public BaseSheet(int size) {
        super(0);
    }
}
