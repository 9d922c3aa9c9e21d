package unnamed;

public class PlaceholderDelegate extends DelegateBase {

    /**
     * Passes 0 to the base, the same as the int overload.
     */
    public PlaceholderDelegate() {
        super(0);
    }

    // The argument is not used; the base always receives 0.
    public PlaceholderDelegate(int i) {
        super(0);
    }
}
