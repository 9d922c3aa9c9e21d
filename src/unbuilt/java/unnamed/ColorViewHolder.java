/*
 * RecyclerView holder that inflates a layout into its parent and keeps the ColorView found in it
 * along with the given ColorItemListener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import uikit.widget.ColorView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
   public final ColorView colorView;
   public final ColorItemListener listener;

   public ColorViewHolder(ColorItemListener listener, ViewGroup parent) {
      super(ContextUtil.inflate(parent, 2131558728));
      this.listener = listener;
      this.colorView = (ColorView) this.itemView.findViewById(2131362037);
   }
}
