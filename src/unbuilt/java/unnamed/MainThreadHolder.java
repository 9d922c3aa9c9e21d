package unnamed;

import android.os.Looper;

public final class MainThreadHolder {

   /**
    * Built during class init and bound to the main looper.
    */
   public static final MainThreadHolder MAIN = new MainThreadHolder(new UiStyleHelper((byte) 10), Looper.getMainLooper());
   public final UiStyleHelper config;
   public final Looper looper;

   public MainThreadHolder(UiStyleHelper config, Looper looper) {
      this.config = config;
      this.looper = looper;
   }
}
