/*
 * Abstract base implementing Handler without declaring any members itself.
 */
package unnamed;

public abstract class AbstractHandler implements Handler {

}
