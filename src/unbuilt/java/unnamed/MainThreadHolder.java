/*
 * Pairs a ComposeKeys config with a Looper. MAIN binds a byte-10 config to the main looper at
 * class load.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {

   public static final MainThreadHolder MAIN = new MainThreadHolder(new ComposeKeys((byte) 10), Looper.getMainLooper());
   public final ComposeKeys config;
   public final Looper looper;

   public MainThreadHolder(ComposeKeys config, Looper looper) {
      this.config = config;
      this.looper = looper;
   }
}
