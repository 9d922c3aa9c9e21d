/*
 * Holds a fill paint and a stroke paint for text, with optional shader states, a render style and
 * bold, italic and shadow flags. The no-argument constructor sets up both paints alike except for
 * style, while the copy constructor builds new Paint and ShaderState objects and clones the render
 * style instead of sharing them.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class TextPaints {
   public final Paint fillPaint;
   public ShaderState fillShader;
   public final RenderStyle fontSettings;
   public final Paint strokePaint;
   public ShaderState strokeShader;
   public boolean shadowEnabled = false;
   public boolean italic = false;
   public boolean bold = false;

   public TextPaints(TextPaints other) {
      this.bold = other.bold;
      this.italic = other.italic;
      this.fillPaint = new Paint(other.fillPaint);
      this.strokePaint = new Paint(other.strokePaint);
      ShaderState fill = other.fillShader;
      // Shader states are copied only when present; otherwise the new fields stay null.
      if (fill != null) {
         this.fillShader = new ShaderState(fill);
      }

      ShaderState stroke = other.strokeShader;
      if (stroke != null) {
         this.strokeShader = new ShaderState(stroke);
      }

      this.shadowEnabled = other.shadowEnabled;

      RenderStyle settings;
      try {
         settings = (RenderStyle)other.fontSettings.clone();
      } catch (CloneNotSupportedException e) {
         settings = RenderStyle.createDefault();
      }

      this.fontSettings = settings;
   }

   public TextPaints() {
      Paint paint = new Paint();
      this.fillPaint = paint;
      // Both paints get the same flags, hinting and Typeface.DEFAULT; only FILL versus STROKE
      // differs.
      paint.setFlags(193);
      paint.setHinting(0);
      paint.setStyle(Paint.Style.FILL);
      Typeface typeface = Typeface.DEFAULT;
      paint.setTypeface(typeface);
      paint = new Paint();
      this.strokePaint = paint;
      paint.setFlags(193);
      paint.setHinting(0);
      paint.setStyle(Paint.Style.STROKE);
      paint.setTypeface(typeface);
      this.fontSettings = RenderStyle.createDefault();
   }
}
