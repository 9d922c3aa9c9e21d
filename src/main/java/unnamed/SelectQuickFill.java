/*
 * Value object carrying a quick-fill percentage; equality, hashing and the string form all depend
 * on that single BigDecimal.
 */
package unnamed;

import java.math.BigDecimal;

public final class SelectQuickFill implements SignedContract {
  public final BigDecimal percent;
  
  public SelectQuickFill(BigDecimal percent) {
    this.percent = percent;
  }
  
  public String toString() {
    return "SelectQuickFill(percent=" + this.percent + ')';
  }
  
  public int hashCode() { return this.percent.hashCode(); }
  
  public boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof SelectQuickFill))
      return false; 
    SelectQuickFill selectQuickFill = (SelectQuickFill)paramObject;
    // BigDecimal.equals also compares scale, so 0.5 and 0.50 count as different here, and hashCode
    // follows the same rule.
    return this.percent.equals(selectQuickFill.percent);
  }
}
