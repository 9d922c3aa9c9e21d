/*
 * Adapts an array of strings into list rows. The row whose text equals the owning Chip's text gets
 * the chip's fill colour as background, tinted by hover and selection and wrapped in a pressed
 * ripple. updateColors derives two ColorStateLists from the chip's colorStates and caches them in
 * fields. getView reads those fields but reads fillColor and the chip text live, so updateColors
 * must run again after colorStates change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class RippleListAdapter extends ArrayAdapter {
   public ColorStateList textColors;
   public ColorStateList rippleColors;
   public final Chip owner;

   
   public RippleListAdapter(Chip chip, Context context, int resource, String[] items) {
       super(context, resource, items);
      this.owner = chip;
      this.updateColors();
   }

   
   
   public final void updateColors() {
       Chip chip = this.owner;
      ColorStateList colorStates = chip.colorStates;
       ColorStateList rippleTint;
      if(colorStates != null) {
          // Pressed gives the chip's pressed colour and every other state gives 0, fully
          // transparent; the empty state set matches any state, so it must come last.
          int[][] stateSets = new int[2][];
          int[] colors = new int[2];
          int[] pressedState = new int[]{android.R.attr.state_pressed};
         colors[ 0] = colorStates.getColorForState(pressedState, 0);
         colors[ 1] = 0;
         stateSets[ 0] = pressedState;
          stateSets[ 1] = new int[0];
          rippleTint = new ColorStateList(stateSets, colors);
      }else {
          rippleTint = null;
      }
      this.rippleColors = rippleTint;
      ColorStateList textTint;
      // ColorStateList returns the first matching entry, so selected wins over hovered, and both
      // exclude pressed so presses show only the ripple; each state colour is combined with
      // fillColor by ColorBlender, and any other state falls back to fillColor.
      if(chip.fillColor != 0 && chip.colorStates != null) {
          int[][] stateSets = new int[3][];
          int[] colors = new int[3];
          int[] hoveredState = new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed};
          int[] selectedState = new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed};
         int selectedColor = chip.colorStates.getColorForState(selectedState, 0);
         int hoveredColor = chip.colorStates.getColorForState(hoveredState, 0);
         colors[ 0] = ColorBlender.withAlpha(selectedColor, chip.fillColor);
         colors[ 1] = ColorBlender.withAlpha(hoveredColor, chip.fillColor);
         colors[ 2] = chip.fillColor;
         stateSets[ 0] = selectedState;
          stateSets[ 1] = hoveredState;
          stateSets[ 2] = new int[0];
         textTint = new ColorStateList(stateSets, colors);
      }else {
          textTint = null;
      }
      this.textColors = textTint;
   }

   
   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View superResult = super.getView(position, convertView, parent);
      if(superResult instanceof TextView) {
          TextView textView = (TextView) superResult;
          Chip chip = this.owner;
          Drawable drawable = null;
         boolean matchesText = chip.getText().toString().contentEquals(textView.getText());
         // Rows are recycled, so a non-matching row must have its background cleared, or it would
         // keep the highlight from an earlier position.
         if(!matchesText || chip.fillColor == 0) {
            textView.setBackground(null);
         } else {
             ColorDrawable colorDrawable = new ColorDrawable(chip.fillColor);
            if(this.rippleColors == null) {
               textView.setBackground(colorDrawable);
            } else {
                Drawable bgDrawable = colorDrawable;
                // textColors tints the fill background here, not the text.
                colorDrawable.setTintList(this.textColors);
                RippleDrawable ripple = new RippleDrawable(this.rippleColors, bgDrawable, (Drawable)null);
                Context context = this.getContext();
                Drawable rootDrawable = FocusRingDrawable.s3;
                // A boolean theme attribute, false when absent, decides whether a focus ring layer
                // is added over the ripple; making the ripple its callback routes the ring's
                // invalidations through the ripple.
                boolean selectableItemBackground = ThemeUtils.getBooleanAttr(context.getTheme(), 2130969210, false);
                if(selectableItemBackground) {
                   FocusRingDrawable focusRing = new FocusRingDrawable(context, FocusRingDrawable.s3);
                   drawable = focusRing;
                   ripple.addLayer(drawable);
                   focusRing.setCallback((Drawable.Callback)ripple);
                }

               if(drawable != null) {
                   FocusRingDrawable focusRing = (FocusRingDrawable)drawable;
                   int[] stateSet = chip.stateSet;
                  focusRing.r3.x = stateSet;
               }

               textView.setBackground((Drawable)ripple);
            }
         }
      }

      return superResult;
   }
}
