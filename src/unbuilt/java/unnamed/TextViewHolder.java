package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewHolder extends TextSizeHandler {
   public final AppCompatTextView textView;

   public TextViewHolder(AppCompatTextView textView) {
      // Set before the superclass constructor runs, so it is available during construction.
      this.textView = textView;
      super(textView);
   }

   @Override
   public final void setTextSize(int unit, float size) {
      AppCompatTextView.f(this.textView, unit, size);
   }
}
