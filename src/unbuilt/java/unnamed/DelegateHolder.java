/*
 * Abstract base that keeps one JsonFormatType delegate fixed at construction.
 */
package unnamed;

public abstract class DelegateHolder {

    public final JsonFormatType delegate;

    public DelegateHolder(JsonFormatType delegate) {
        this.delegate = delegate;
    }
}
