/*
 * ResponseWrapper subtype that only passes its source to the superclass.
 */
package unnamed;

public final class ResponseWrapper2 extends ResponseWrapper {

    public ResponseWrapper2(ResponseSource source) {
        super(source);
    }
}
