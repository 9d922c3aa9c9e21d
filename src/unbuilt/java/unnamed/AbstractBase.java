/*
 * Abstract base whose constructor passes a null JsonFormatType to JsonFormatBase.
 */
package unnamed;

public abstract class AbstractBase extends JsonFormatBase {
    protected AbstractBase() {
        super((JsonFormatType) null);
    }
}
