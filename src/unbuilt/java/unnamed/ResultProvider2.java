/*
 * Abstract base that requires subclasses to supply their content as an a11.
 */
package unnamed;

public abstract class ResultProvider2 {
    public abstract a11 getContent();
}
