/*
 * Action event wrapping one string; a null argument fails with NullPointerException.
 */
package unnamed;

public final class TagWrapper implements ActionEvent {
    public final String value;

    public TagWrapper(String s) {
        s.getClass();
        this.value = s;
    }
}
