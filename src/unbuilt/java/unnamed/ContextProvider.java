/*
 * Builds one object or runs one action each time invoke is called, chosen by the mode byte given
 * at construction, always using the stored Context. Some modes build storage objects, key stores
 * or data-store files. Some look up a host or a deeplink handler and either return a view from it
 * or ask it to open a screen. Mode 14 returns a Boolean from version checks on the WebView and
 * Play services packages. invoke keeps nothing between calls, so each call redoes its work.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MenuInflater;
import android.webkit.WebView;

import com.peldevex.tonkeeper.ui.screen.tonconnect.TonConnectSafeModeDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import uikit.widget.AsyncImageView;
import uikit.widget.BottomTabsView;
import uikit.widget.PhraseWords;

/**
 * mode selects which object invoke builds or which action it runs. Any mode above 25 reads a raw
 * resource as text.
 */
public final class ContextProvider implements Function0 {

   /**
    * Fixed at construction. Values 0 to 25 pick their own case, and any other value, including a
    * negative byte, falls to the raw resource read in default.
    */
   public final byte mode;
   /**
    * Used by every mode. Modes 1, 2 and 8 pass it through requireNonNull, so a null context fails
    * there with NullPointerException.
    */
   public final Context context;


   public ContextProvider(Context context, byte mode) {
      this.mode = mode;
      this.context = context;
   }

   /**
    * Each case sets result and then breaks, so exactly one branch runs per call, and the value
    * returned depends only on mode and the context's current state.
    */
   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Object result;
      PackageInfo webViewPackage;
      Context context;
      switch(mode) {
      case 0: {
         context = this.context;
         HermesBatch companion = AsyncImageView.Companion;
         result = AbiEncoder.concat("android.resource://", context.getPackageName(), "/");
         break;
      }
      case 1:
         result = new BackupDatabase(Objects.requireNonNull(this.context), "backup", null, 1);
         break;
      case 2:
         // 7776000000 ms is 90 days (7776000000 / 86400000).
         result = new BannerDataCache(Objects.requireNonNull(this.context), "banner_data", 7776000000L);
         break;
      case 3:
         result = new AppContextHolder(this.context);
         break;
      case 4: {
         // Returns null when no host is found, so callers must accept a null view.
         ChainConfig host = HostContextKt.findHostContext(this.context);
         result = null;
         if(host != null) {
            result = host.findViewById(2131362630);
         }
         break;
      }
      case 5: {
         ChainConfig host = HostContextKt.findHostContext(this.context);
         result = null;
         if(host != null) {
            result = host.findViewById(2131362684);
         }
         break;
      }
      case 6: {
         int tabsMarker = BottomTabsView.initMarker;
         result = new uxa(this.context);
         break;
      }
      case 7: {
         int tabsMarker = BottomTabsView.initMarker;
         result = new MenuInflater(this.context);
         break;
      }
      case 8:
         // Uses the same 7776000000L value as mode 2, with the name browser_data instead of
         // banner_data.
         result = new BrowserDataParcelSerializer(Objects.requireNonNull(this.context), "browser_data", 7776000000L);
         break;
      case 9:
         result = new ContextService(this.context);
         break;
      case 10: {
         // The file is passed to ApduCommandType.ensureParentDirectory before it is returned.
         // Modes 10 and 11 differ only in the file name.
         File file = fzo.e(this.context, "firebaseSessions/sessionConfigsDataStore.data");
         ApduCommandType.ensureParentDirectory(file);
         result = file;
         break;
      }
      case 11: {
         File file = fzo.e(this.context, "firebaseSessions/sessionDataStore.data");
         ApduCommandType.ensureParentDirectory(file);
         result = file;
         break;
      }
      case 12:
         // Modes 12, 15, 22 and 23 each use their own master key alias and store name.
         result = JsonItemsKt.createKeyStore(this.context, "_com_peldevex_events_master_key_", "events");
         break;
      case 13: {
         ChainConfig host = HostContextKt.findHostContext(this.context);
         result = null;
         if(host != null) {
            result = host.findViewById(2131362630);
         }
         break;
      }
      case 14:
         context = this.context;
         boolean supported = false;

         // Supported only with WebView 137+ and Play services 251830000+.
         check: {
            long gmsVersion;
            // Breaking out of unsupported runs the supported = false line. Breaking out of check
            // skips that line, so the success path keeps true and the exception path keeps the
            // initial false.
            unsupported: {
               try {
                  // A failed PAYMENT_REQUEST check reports unsupported without looking at any
                  // package.
                  if(!oqm.b("PAYMENT_REQUEST")) {
                     break unsupported;
                  }

                  WeakHashMap webViewCache = lqm.a;
                  // The platform call is tried first. When it returns null, the
                  // WebViewUpdateService method is found by reflection and its package name is
                  // resolved through PackageManager. Any reflection failure or unknown package
                  // leaves webViewPackage null, which later counts as version 0.
                  PackageInfo currentPackage = WebView.getCurrentWebViewPackage();
                  if(currentPackage != null) {
                     webViewPackage = currentPackage;
                  } else {
                     try {
                        String packageName = (String)Class.forName("android.webkit.WebViewUpdateService").getMethod("getCurrentWebViewPackageName", new Class[0]).invoke((Object)null, new Object[0]);
                        if(packageName == null) {
                           webViewPackage = null;
                        } else {
                           PackageManager packageManager = context.getPackageManager();

                           try {
                              PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                              webViewPackage = info;
                           } catch (PackageManager.NameNotFoundException e) {
                              webViewPackage = null;
                           }
                        }
                     } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        webViewPackage = null;
                     }
                  }

                  int webViewVersion;
                  parsed: {
                     if(webViewPackage != null) {
                        String versionName = webViewPackage.versionName;
                        if(versionName != null) {
                           // The major version is taken from the text around '.' by s0. A missing
                           // or non-numeric name counts as 0, which fails the 137 check.
                           Integer major = StringsKt.toIntOrNull(StringsKt.substringBefore(versionName, '.', versionName));
                           if(major != null) {
                              webViewVersion = major.intValue();
                              break parsed;
                           }
                        }
                     }

                     webViewVersion = 0;
                  }

                  // For versionName 137.0.1 the text before the first '.' is 137, which passes.
                  // 136.9 gives 136 and fails without looking at Play services. A name with no
                  // '.', such as 140, is parsed whole.
                  if(webViewVersion >= 137) {
                     try {
                        PackageInfo gmsInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                        // The long version code is read from API 28 onward. Older releases only
                        // have the int versionCode.
                        if(Build.VERSION.SDK_INT >= 28) {
                           gmsVersion = TextCompat.getLongVersionCode(gmsInfo);
                        } else {
                           gmsVersion = (long)gmsInfo.versionCode;
                        }
                     } catch (PackageManager.NameNotFoundException e) {
                        // If Play services is not installed, its version counts as 0, which
                        // reports unsupported.
                        gmsVersion = 0L;
                     }

                     // A version code of 251829999 fails here, and 251830000 passes.
                     if(gmsVersion < 251830000L) {
                        break unsupported;
                     }

                     supported = true;
                     break check;
                  }
               } catch (Exception e) {
                  // Any exception thrown inside the try is logged with its message, and the mode
                  // returns false. This covers exceptions from oqm.b and the WebView lookup, but
                  // not a missing Play services package, which is handled above.
                  Object[] messages = new Object[1];
                  AppLogger logger = AppLogger.INSTANCE;
                  String message = StringConcat.concat("Google Pay support check failed: ", e.getMessage());
                  messages[0] = message;
                  logger.warnMessages(messages);
                  break check;
               }
            }

            supported = false;
         }

         result = Boolean.valueOf(supported);
         break;
      case 15:
         result = JsonItemsKt.createKeyStore(this.context, "_com_peldevex_passcode_master_key_", "passcode");
         break;
      case 16: {
         // getClass throws NullPointerException for a null context before the handler lookup.
         // Modes 16 and 17 run the same action.
         this.context.getClass();
         DeeplinkHandler handler = DeeplinkHandlerLookup.find(this.context);
         if(handler != null) {
            handler.onOpenPerpsBasics();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 17: {
         this.context.getClass();
         DeeplinkHandler handler = DeeplinkHandlerLookup.find(this.context);
         if(handler != null) {
            handler.onOpenPerpsBasics();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 18: {
         // If no handler is found, nothing is opened and Unit is still returned, the same as in
         // modes 16, 17 and 19.
         DeeplinkHandler handler = DeeplinkHandlerLookup.find(this.context);
         if(handler != null) {
            handler.onOpenWalletsList(true);
         }

         result = Unit.INSTANCE;
         break;
      }
      case 19: {
         DeeplinkHandler handler = DeeplinkHandlerLookup.find(this.context);
         if(handler != null) {
            handler.onOpenLink(DappBanners.DAPP_BASE_URL);
         }

         result = Unit.INSTANCE;
         break;
      }
      case 20: {
         int phraseMarker = PhraseWords.initMarker;
         DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
         // Screen height in dp. For example, 2400 px at density 3.0 gives 800.
         result = (int)((float)metrics.heightPixels / metrics.density);
         break;
      }
      case 21:
         // Checks only whether a database file named RKStorage exists in the app's database
         // folder. Nothing is opened or created.
         result = this.context.getDatabasePath("RKStorage").exists();
         break;
      case 22:
         result = JsonItemsKt.createKeyStore(this.context, "_com_peldevex_account_master_key_", "account");
         break;
      case 23:
         result = JsonItemsKt.createKeyStore(this.context, "_com_peldevex_dapps_master_key_", "dapps");
         break;
      case 24:
         result = TonConnectSafeModeDialog.fromContext(this.context);
         break;
      case 25: {
         DeeplinkHandler handler = DeeplinkHandlerLookup.find(this.context);
         // Returns null when no handler is found, and Unit otherwise. Modes 16 to 19 always return
         // Unit.
         result = null;
         if(handler != null) {
            handler.onOpenAddWallet();
            result = Unit.INSTANCE;
         }
         break;
      }
      default: {
         // All bytes of the resource are read and decoded with Kotlin's decodeToString, which uses
         // UTF-8, so the whole resource is held in memory as one String.
         InputStream stream = this.context.getResources().openRawResource(2131886106);
         stream.getClass();
         result = kotlin.text.StringsKt.decodeToString(StreamCopier.readBytes(stream));
      }
      }

      // Callers must cast the result according to mode. Modes 4, 5, 13 and 25 return null when
      // their lookup finds nothing.
      return result;
   }
}
