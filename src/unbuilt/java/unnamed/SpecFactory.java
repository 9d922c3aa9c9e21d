/*
 * Base for typeface factories. Subclasses build typefaces from font info entries and from font
 * families. The base class builds one from a font resource and always rejects the list-of-fonts
 * path. Static helpers, which touch no instance state, write a sorted, aligned dump of a camera
 * metadata map, format a coin amount as text, and wrap a flow function together with an
 * initializer.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import com.google.android.gms.common.Feature;
import com.peldevex.icu.Coins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class SpecFactory {
   public static final Feature moduleInstallFeature = new Feature(-1, 7L, "moduleinstall", true);
   public static final Feature[] moduleInstallFeatures = new Feature[]{moduleInstallFeature};

   public SpecFactory() {
      new ConcurrentHashMap();
   }

   /**
    * An empty map writes a single "label: (None)" line. Otherwise the label line is followed by
    * one line per entry, each holding a key name and a value string, in the order SortComparator
    * sets rather than the map's order.
    */
   public static void appendDump(StringBuilder dump, String label, Map map) {
      if (map.isEmpty()) {
         dump.append(label.concat(": (None)\n"));
      } else {
         dump.append(label.concat("\n"));
         List listOfPairs = new ArrayList(map.size());

         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            String keyStr;
            // Camera2 keys are printed by their getName() value instead of their toString().
            if (key instanceof CameraCharacteristics.Key) {
               keyStr = ((CameraCharacteristics.Key) key).getName();
            } else if (key instanceof CaptureRequest.Key) {
               keyStr = ((CaptureRequest.Key) key).getName();
            } else if (key instanceof CaptureResult.Key) {
               keyStr = ((CaptureResult.Key) key).getName();
            } else {
               keyStr = String.valueOf(key);
            }

            Object value = entry.getValue();
            String valueStr;
            if (value instanceof Object[]) {
               // Arrays print as "[a, b, c]". The limit of -1 means no element is cut off, so the
               // "..." marker never appears.
               valueStr = kotlin.collections.ArraysKt.joinToString((Object[]) value, ", ", "[", "]", -1, "...", new LambdaDispatcher5((byte) 19));
            } else {
               valueStr = String.valueOf(value);
            }

            listOfPairs.add(TuplesKt.to(keyStr, valueStr));
         }

         List sortedKeyValues = CollectionsKt.sortedWith(listOfPairs, new SortComparator((byte) 20));

         for (Pair pair : (List<Pair>) sortedKeyValues) {
            String name = (String) pair.getFirst();
            String value = (String) pair.getSecond();
            // padStart right-aligns names to 50 characters; longer names are kept whole and push
            // the value to the right.
            dump.append("  " + StringsKt.padStart(name, 50, ' ') + " " + value + "\n");
         }

      }
   }

   /**
    * The base version always throws, so only a subclass that overrides it can build from a list of
    * fonts.
    */
   public Typeface createFromFontInfos(Context context, List fonts, int flags) {
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   public abstract Typeface createFromFontInfo(Context context, ItemArrayWrapper entry, Resources resources, int style);

   public abstract Typeface createFromFontFamilies(Context context, FontFamilyItem[] fonts, int style);

   /**
    * Any exception while building the font, family or typeface, such as one from a bad resource
    * id, gives null. The style comes from the font itself.
    */
   public Typeface createFromResource(Context context, Resources res, int id, String path) {
      try {
         Font font = new Font.Builder(res, id).build();
         FontFamily family = new FontFamily.Builder(font).build();
         return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
      } catch (Exception e) {
         return null;
      }
   }

   public static final String formatAmount(Coins value, String currencyCode) {
      CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
      return CurrencyFormatter.formatCoins(currencyCode, value, null, 244).toString();
   }

   /**
    * Wraps the initializer in a ComposableWrapper and pairs it with the given function inside a
    * new ConfigHolder3.
    */
   public static final ConfigHolder3 wrapFlow(Function1 $this$wrapFlow, Function2 initializer) {
      ComposableWrapper wrapper = new ComposableWrapper(initializer, (byte) 5);
      lhl.d(1, $this$wrapFlow);
      return new ConfigHolder3(wrapper, $this$wrapFlow, false, (byte) 18);
   }
}
