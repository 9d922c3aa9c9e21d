/*
 * SVG image element with position, size, href and tag name "image"; transform replaces the stored
 * matrix reference.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageLayer extends AbstractActionHandler implements Transformable {
   public SvgLength x;
   public SvgLength y;
   public SvgLength width;
   public SvgLength height;
   public String href;
   public Matrix transform;

   @Override
   public final String getTagName() {
      return "image";
   }

   @Override
   public final void transform(Matrix transform) {
      this.transform = transform;
   }
}
