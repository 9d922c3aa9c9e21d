/*
 * Pairs a Pricing side with a set of directions in a value class whose final fields decide
 * equality, hashing and text form.
 */
package unnamed;

import java.util.Set;

public final class PerpsEditChoice {
  public final Pricing side;

  public final Set directions;

  public PerpsEditChoice(Pricing side, Set directions) {
    this.side = side;
    this.directions = directions;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PerpsEditChoice)) return false;
    // side is compared by reference and directions by equals. hashCode calls side.hashCode(), so a
    // null side throws there.
    return side == ((PerpsEditChoice) other).side && directions.equals(((PerpsEditChoice) other).directions);
  }

  @Override
  public int hashCode() {
    int result = side.hashCode();
    result = 31 * result + directions.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "PerpsEditChoice(side=" + side + ", directions=" + directions + ")";
  }
}
