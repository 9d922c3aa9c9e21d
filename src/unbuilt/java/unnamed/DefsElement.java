/*
 * SVG-style element node whose tagName always returns defs.
 */
package unnamed;

public final class DefsElement extends BaseElement implements SvgNode {
   @Override
   public final String tagName() {
      return "defs";
   }
}
