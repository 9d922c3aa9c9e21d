/*
 * Adds up the rendered width of text pieces, measured with the owner's fill paint and starting
 * from zero.
 */
package unnamed;

public final class TextWidthAccumulator extends BaseEngineEvent {
   public final CameraBuilder owner;
   public float width;

   public TextWidthAccumulator(CameraBuilder owner) {
      this.owner = owner;
      this.width = 0.0F;
   }

   @Override
   public final void addText(String s) {
      float widthNow = this.width;
      TextPaints textPaints = (TextPaints) this.owner.textPaints;
      float measureText = textPaints.fillPaint.measureText(s);
      // Example: pieces 12 and 6 wide give 18.
      this.width = measureText + widthNow;
   }
}
