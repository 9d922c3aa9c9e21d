/*
 * An Entry that also exposes a String through name().
 */
package unnamed;

public interface NamedEntry extends Entry {
    String name();
}
