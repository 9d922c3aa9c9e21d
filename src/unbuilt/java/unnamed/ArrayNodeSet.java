/*
 * Encodes a set of elements as a tagged, length-prefixed node whose length is the sum of each
 * element's tagged encoded size. computeSize fills cachedSize on first use and later calls reuse
 * it. writeElements and encodedSize both rely on that sum, and writeElements either fills it
 * itself for small sets or takes it from computeSize.
 */
package unnamed;

public final class ArrayNodeSet extends EncodableSet {
   /**
    * A negative value means the sum is not yet known; an empty set caches 0, so it too is computed
    * only once.
    */
   public int cachedSize = -1;

   public ArrayNodeSet() {
   }

   public ArrayNodeSet(Asn1Encodable[] elements) {
      super(false, elements);
      this.cachedSize = -1;
   }

   public ArrayNodeSet(Asn1EncodableVector vector, boolean isSorted) {
      super(vector, isSorted);
   }

   public ArrayNodeSet(Asn1Encodable[] unsortedElements, Asn1Encodable[] sortedElements) {
      super(unsortedElements, sortedElements);
   }

   @Override
   public final PrimitiveType getTree() {
      return this;
   }

   // Sums the encoded lengths of all elements once and caches the result.
   public final int computeSize() {
      int sz = this.cachedSize;
      if (sz < 0) {
         Asn1Encodable[] elements = this.elements;
         sz = 0;

         for(Asn1Encodable element : elements) {
            // Each element counts with its own tag, so elements of sizes 3, 5 and 2 give 10.
            sz += element.toPrimitive().getTree().encodedSize(true);
         }

         this.cachedSize = sz;
      }

      return sz;
   }

   @Override
   public final void writeElements(DelegatingHolder asn1Out, boolean withTag) {
      asn1Out.writeOptionalTag(49, withTag);
      ImmediateUpdateNode seqOut = asn1Out.newSizeCounter();
      Asn1Encodable[] elements = this.elements;
      int count = elements.length;
      int sz = this.cachedSize;
      // Sets of 17 or more elements, and any set whose size is already cached, take the else
      // branch and convert each element again while writing.
      if (sz < 0 && count <= 16) {
         // Small sets compute the length and keep the converted elements in one pass.
         PrimitiveType[] prims = new PrimitiveType[count];
         sz = 0;

         for(int i = 0; i < count; ++i) {
            sz += (prims[i] = elements[i].toPrimitive().getTree()).encodedSize(true);
         }

         this.cachedSize = sz;
         // The whole length goes out before any element, so the sum has to be finished first.
         asn1Out.writeRawVarint32(sz);

         for(int i = 0; i < count; ++i) {
            seqOut.writePrimitive(prims[i]);
         }
      } else {
         asn1Out.writeRawVarint32(this.computeSize());

         for(int i = 0; i < count; ++i) {
            seqOut.writePrimitive(elements[i].toPrimitive());
         }
      }

   }

   @Override
   public final int encodedSize(boolean withTag) {
      return DelegatingHolder.computeTaggedSize(this.computeSize(), withTag);
   }
}
