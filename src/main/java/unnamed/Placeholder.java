/*
 * Empty class; both constructors store nothing and ignore their argument.
 */
package unnamed;

public class Placeholder {
    public Placeholder() {}

    public Placeholder(int placement_type) {}
}
