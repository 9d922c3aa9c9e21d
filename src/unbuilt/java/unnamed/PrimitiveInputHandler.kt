/*
 * Serves a single primitive value: the constructor registers the "primitive" tag, and getTypeByTag
 * and getPrimitiveType both answer with the type passed in.
 */
package unnamed

/**
 * Input that serves a single primitive value, reachable only under the "primitive" tag.
 */
public class PrimitiveInputHandler public constructor(
   input: JsonParser,
   @JvmField public val primitiveType: Typ,
   arraySeparator: String
) : KInputHandlerBase(input, arraySeparator) {
   init {
      this.jsonTags.add("primitive")
   }

   public override fun getTypeByTag(tag: String): Typ? {
      if (tag == "primitive") {
         return this.primitiveType
      }
      // Any other tag goes to Logger.fail; null is returned only if that call returns.
      Logger.fail("This input can only handle primitives with 'primitive' tag")
      return null
   }

   public override fun getPrimitiveType(): Typ {
      return this.primitiveType
   }

   public override fun sizeOf(descriptor: EntityWithUid): Int {
      return 0
   }
}
