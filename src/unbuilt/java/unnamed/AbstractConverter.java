/*
 * Abstract subtype of AbstractOutput that declares no members of its own.
 */
package unnamed;

public abstract class AbstractConverter extends AbstractOutput {

}
