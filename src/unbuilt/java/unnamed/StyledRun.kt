/*
 * Holds a run of text with its position, size, ascent, descent, spacing, offsets and chunks, and
 * gives it value equality over all ten fields. Iteration over the run is handed to a
 * ReadOnlyMapIterator built on this instance.
 */
package unnamed

class StyledRun(
   val text: String,
   val x: Float,
   val y: Float,
   val width: Float,
   val height: Float,
   val ascent: Float,
   val descent: Float,
   val spacing: Float,
   val offsets: List<Any?>,
   val chunks: ArrayList<Any?>
) : Span(), Iterable<Any?> {

   override fun iterator(): Iterator<Any?> {
      return ReadOnlyMapIterator(this);
   }

   override fun hashCode(): Int {
      // Folds each field's hash in declaration order as result * 31 + hash, covering the same
      // fields that equals compares.
      var result = this.text.hashCode();
      result = (result * 31 + java.lang.Float.hashCode(this.x)) * 31 + java.lang.Float.hashCode(this.y);
      result = (result * 31 + java.lang.Float.hashCode(this.width)) * 31 + java.lang.Float.hashCode(this.height);
      result = (result * 31 + java.lang.Float.hashCode(this.ascent)) * 31 + java.lang.Float.hashCode(this.descent);
      result = (result * 31 + java.lang.Float.hashCode(this.spacing)) * 31 + this.offsets.hashCode();
      return result * 31 + this.chunks.hashCode();
   }

   override fun equals(other: Any?): Boolean {
      // Compares fields in declaration order and returns false at the first mismatch; offsets and
      // chunks use their own equals.
      if (this === other) {
         return true;
      } else if (other !is StyledRun) {
         return false;
      } else {
         val run: StyledRun = other;
         if (this.text != run.text) {
            return false;
         } else if (this.x != run.x) {
            return false;
         } else if (this.y != run.y) {
            return false;
         } else if (this.width != run.width) {
            return false;
         } else if (this.height != run.height) {
            return false;
         } else if (this.ascent != run.ascent) {
            return false;
         } else if (this.descent != run.descent) {
            return false;
         } else if (this.spacing != run.spacing) {
            return false;
         } else if (this.offsets != run.offsets) {
            return false;
         } else {
            return this.chunks == run.chunks;
         }
      }
   }
}
