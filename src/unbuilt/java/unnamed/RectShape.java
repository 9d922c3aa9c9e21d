/*
 * An SVG rect element holding mutable edge and corner-radius lengths; it reports the type name
 * "rect".
 */
package unnamed;

public final class RectShape extends SvgElement {
   public SvgLength left;
   public SvgLength top;
   public SvgLength right;
   public SvgLength bottom;
   public SvgLength radiusX;
   public SvgLength radiusY;

   @Override
   public final String typeName() {
      return "rect";
   }
}
