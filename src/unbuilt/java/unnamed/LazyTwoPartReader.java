/*
 * Reads one value from source: the raw bytes from J() when compressed is false, or the element
 * list from T() when it is true.
 */
package unnamed;

import java.io.IOException;

public final class LazyTwoPartReader extends RangeReader {

   public final boolean compressed;

   public LazyTwoPartReader(int startIndex, int parts, boolean isIndirect, z2 dataInput) {
      super(startIndex, parts, dataInput);
      this.compressed = isIndirect;
   }

   @Override
   public final PrimitiveType fetchReceipt() throws IOException {
      if (!this.compressed) {
         byte[] contents = ((a45) (kba) this.source.e).J();
         return new vp4(4, this.offset, this.length, new co4(contents));
      }
      a2 elements = this.source.T();
      // A single element is returned as-is with 3 as the first vp4 argument. Any other count is
      // wrapped in a list holder with 4.
      if (elements.d == 1) {
         return new vp4(3, this.offset, this.length, elements.e(0));
      }
      return new vp4(4, this.offset, this.length, ListStateHolder.create(elements));
   }
}
