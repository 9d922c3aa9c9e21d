/*
 * Abstract contract for a contextual action mode. Subclasses supply the title, subtitle, custom
 * view, menu and inflater, and implement invalidate and finish. tag is free for callers to use;
 * titleOptional is a plain field that sits alongside abstract accessors of the same name.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {
   public Object tag;
   public boolean titleOptional;

   public abstract void finish();

   public abstract View getCustomView();

   public abstract ActionMenu getMenu();

   public abstract MenuInflater getMenuInflater();

   public abstract CharSequence getSubtitle();

   public abstract CharSequence getTitle();

   public abstract boolean getTitleOptional();

   public abstract void invalidate();

   public abstract void setCustomView(View view);

   public abstract void setSubtitle(CharSequence subtitle);

   public abstract void setSubtitle(int resId);

   public abstract void setTitle(CharSequence title);

   public abstract void setTitle(int resId);

   public abstract void setTitleOptional(boolean titleOptional);
}
