/*
 * FloatSupplier that reads its value only when invoked, from a source chosen by kind: kind 0 reads
 * a progress source's tracker range, and any other kind reads an animator holder's float.
 */
package unnamed;

public final class DeferredFloat implements FloatSupplier {
  public final byte kind;
  public final Object source;

  public DeferredFloat(Object source, byte kind) {
    switch(kind) {
      default:
        this.kind = kind;
        this.source = source;
        break;
    }
  }

  public final float invoke() {
    Object source = this.source;
    switch(this.kind) {
      case 0:
        ProgressSource progressSource = (ProgressSource) source;
        ProgressTracker tracker = progressSource.tracker;
        // A missing tracker, or a tracker with no range, yields 0.
        if (tracker == null) {
          return 0.0f;
        }
        ProgressRange progressRange = tracker.getRange();
        if (progressRange != null) {
          return progressRange.currentValue.floatValue();
        }
        return 0.0f;
      default:
        return ((FloatValueHolder) ((AnimatorHolder) source)).getFloat();
    }
  }
}
