/*
 * Abstract Comparator base with two constructors; the int argument goes unused.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
  public ComparatorBase() {}

  public ComparatorBase(int identity) {}
}
