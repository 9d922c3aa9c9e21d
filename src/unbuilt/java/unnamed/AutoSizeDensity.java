/*
 * Density for auto-sized text. Density and font scale come from the owner's Density. Em sizes are
 * resolved against the owner's style font size. layout temporarily sets a new font size on the
 * owner's style, builds and stores a text layout, then puts the original style back.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

public final class AutoSizeDensity implements Density
{
  /**
   * Holds the layout from the most recent layout call.
   */
  public TextLayout textLayout;
  public final AutoSizeOwner owner;
  
  public AutoSizeDensity(AutoSizeOwner autoSize)
  {
    this.owner = autoSize;
  }
  
  @Override
  public final float getDensity()
  {
    Density density = owner.density;
    // getClass serves as a null check and throws NullPointerException if the owner has no density
    // yet.
    density.getClass();
    return density.getDensity();
  }
  
  @Override
  public final float getFontScale()
  {
    Density density = owner.density;
    density.getClass();
    return density.getFontScale();
  }
  
  @Override
  public final float toPx(long size)
  {
    if (TextUnit.isEm(size))
    {
      AutoSizeOwner owner = this.owner;
      // An em size cannot be resolved against a style size that is itself em, so an error is
      // logged and 0 is returned.
      if (!TextUnit.isEm(owner.style.spanStyle.fontSize))
      {
        if (!TextUnit.equalsImpl(owner.style.spanStyle.fontSize, TextUnit.UNSPECIFIED))
        {
          // Em sizes are resolved against the style's font size
          float fontSizePx = toPx(owner.style.spanStyle.fontSize);
          // For example, 1.5em with a style size that converts to 32px gives 48px.
          return TextUnit.getValue(size) * fontSizePx;
        }
        Logger3.error("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is not set. Please specify a font size.");
        return 0.0F;
      }
      Logger3.error("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is Em\nDeclare the composable's style.fontSize with Sp units instead.");
      return 0.0F;
    }
    // Non-em sizes are converted to dp, then scaled by the density.
    float dp = toDp(size);
    return getDensity() * dp;
  }
  
  public final TextLayout layout(long constraints, long fontSize)
  {
    AutoSizeOwner owner = this.owner;
    TextStyle originalStyle = owner.style;
    // An em font size is first turned into sp relative to the current style size.
    if (TextUnit.isEm(fontSize)) {
      fontSize = TextUnits.emToSp(owner.style.spanStyle.fontSize, fontSize);
    }
    // The style is copied only when the size actually changes, so an equal size leaves the owner's
    // style object untouched.
    if (!TextUnit.equalsImpl(fontSize, owner.style.spanStyle.fontSize)) {
      owner.setStyle(TextStyle.copy(owner.style, 0L, fontSize, null, null, 0L, 0L, null, null, 0, 16777213));
    }
    // The line limit is applied to the constraints only when more than one line is allowed.
    if (owner.maxLines > 1)
    {
      TextLayoutContext layoutContext = owner.layoutContext;
      layoutContext.getClass();
      constraints = owner.applyLimit(constraints, layoutContext);
    }
    TextLayoutContext layoutContext = owner.layoutContext;
    layoutContext.getClass();
    LayoutInput input = owner.buildInput(constraints, layoutContext);
    TextLayoutContext context = owner.layoutContext;
    context.getClass();
    // Stored before the style is restored, so textLayout reflects the requested size.
    TextLayout layout = this.textLayout = owner.createLayout(context, constraints, input);
    // the measured size only applies to this layout pass
    owner.setStyle(originalStyle);
    return layout;
  }
}
