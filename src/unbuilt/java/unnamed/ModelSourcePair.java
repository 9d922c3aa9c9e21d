/*
 * Holds a ModelInfo and a SourceInfo together in two final fields assigned once.
 */
package unnamed;

public final class ModelSourcePair {
   public final ModelInfo model;
   public final SourceInfo source;

   public ModelSourcePair(ModelInfo model, SourceInfo source) {
      this.model = model;
      this.source = source;
   }
}
