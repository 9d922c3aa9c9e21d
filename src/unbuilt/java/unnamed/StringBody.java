/*
 * ProtocolException2 subtype that only passes its message to the superclass.
 */
package unnamed;

public final class StringBody extends ProtocolException2 {

    public StringBody(String str) {
        super(str);
    }
}
