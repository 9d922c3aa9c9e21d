/*
 * A set of static helpers. The curve lookups search a fixed chain of registries by name or
 * identifier and return the first hit. Other helpers build a main-thread executor lazily, check
 * HTTP status ranges, double a 16-byte block and convert a message to a list. The application
 * locale string is stored as a small XML file in the app's private storage. saveAppLocales and
 * restoreAppLocales lock on the same object, so calls to these two methods never overlap.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.ScheduledExecutorService;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class LocaleStorage {

    /**
     * Drains every remaining element into the vector in enumeration order, leaving the enumeration
     * exhausted.
     */
    public static void addAll(Vector vector, Enumeration enumeration) {
        while (enumeration.hasMoreElements()) {
            vector.addElement(enumeration.nextElement());
        }
    }

    /**
     * getClass() throws NullPointerException for a null message before items is read. An empty
     * item list returns the shared EMPTY instance instead of a new list.
     */
    public static ImmutableList toList(ListMessage message) {
        message.getClass();
        return message.items.size() == 0 ? ImmutableList.EMPTY : new ImmutableList(Objects.requireNonNull(message.items));
    }

    /**
     * Any length other than 16 logs an error and returns null, so callers must handle null.
     */
    public static byte[] gfDouble(byte[] value) {
        if (value.length != 16) {
            Logger3.error("value must be a block.");
            return null;
        }
        // Shift the 128-bit block left by one bit and reduce with 0x87 when the top bit was set
        byte[] doubled = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Each byte moves left one bit and & 254 clears its low bit.
            doubled[i] = (byte) ((value[i] << 1) & (byte) 254);
            if (i < 15) {
                // For every byte except the last, the next byte's top bit becomes this byte's low
                // bit, so bits carry toward index 0.
                doubled[i] = (byte) ((((byte) ((value[i + 1] >> 7) & 1)) | doubled[i]) & 255);
            }
        }
        // value[0] >> 7 sign-extends, giving -1 when the top bit is set and 0 otherwise, so 135 is
        // XORed in only in the first case. Example: value[0] = 0x80 with all other bytes 0 gives
        // doubled[0] = 0 and doubled[15] = 135.
        doubled[15] = (byte) ((135 & ((byte) (value[0] >> 7))) ^ doubled[15]);
        return doubled;
    }

    /**
     * Returns the params of the first registry, in the order below, that maps the name to an id
     * whose entry returns non-null params. An entry whose params are null does not end the search,
     * unlike findCurve. The result is null when every step misses.
     */
    public static CurveParams getParams(String name) {
        ObjectIdentifier oid = (ObjectIdentifier)RegistryOne.curvesByName.get(NameNormalizer.normalizeName(name));
        CurveParams params = null;
        if(oid != null) {
            CurveEntry entry = (CurveEntry)RegistryOne.parametersByCurve.get(oid);
            if(entry != null) {
                params = entry.getParams();
            }
        }
        if(params == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)RegistryTwo.curvesByName.get(NameNormalizer.normalizeName(name));
            if(candidate != null) {
                CurveEntry entry = (CurveEntry)RegistryTwo.parametersByCurve.get(candidate);
                if(entry != null) {
                    params = entry.getParams();
                }
            }
        }
        if(params == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)RegistryThree.curvesByName.get(NameNormalizer.normalizeAlias(name));
            if(candidate != null) {
                CurveEntry entry = (CurveEntry)RegistryTwo.parametersByCurve.get(candidate);
                if(entry != null) {
                    params = entry.getParams();
                }
            }
        }
        if(params == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)CurveRegistry.curvesByName.get(NameNormalizer.normalizeName(name));
            if(candidate != null) {
                CurveEntry entry = (CurveEntry)CurveRegistry.parametersByCurve.get(candidate);
                if(entry != null) {
                    params = entry.getParams();
                }
            }
        }
        if(params == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)RegistryFour.curvesByName.get(NameNormalizer.normalizeName(name));
            if(candidate != null) {
                CurveEntry entry = (CurveEntry)RegistryFour.parametersByCurve.get(candidate);
                if(entry != null) {
                    params = entry.getParams();
                }
            }
        }
        // RegistryFive is queried through its own lookupOid and getParams with the raw name, not
        // through a normalized map lookup.
        if(params == null) {
            ObjectIdentifier candidate = RegistryFive.lookupOid(name);
            if(candidate != null) {
                params = RegistryFive.getParams(candidate);
            }
        }
        // This last registry keeps its entries in domainsByCurve rather than parametersByCurve.
        if(params == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)CurveRegistry2.curvesByName.get(NameNormalizer.normalizeName(name));
            if(candidate != null) {
                CurveEntry entry = (CurveEntry)CurveRegistry2.domainsByCurve.get(candidate);
                if(entry != null) {
                    params = entry.getParams();
                }
            }
        }
        return params;
    }

    /**
     * Uses the same registry order as getParams but stops at the first non-null entry, even if
     * that entry's params would be null.
     */
    public static CurveEntry findCurve(String name) {
        ObjectIdentifier oid = (ObjectIdentifier)RegistryOne.curvesByName.get(NameNormalizer.normalizeName(name));
        CurveEntry entry;
        if(oid == null) {
            entry = null;
        }
        else {
            entry = (CurveEntry)RegistryOne.parametersByCurve.get(oid);
        }
        if(entry == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)RegistryTwo.curvesByName.get(NameNormalizer.normalizeName(name));
            if(candidate == null) {
                entry = null;
            }
            else {
                entry = (CurveEntry)RegistryTwo.parametersByCurve.get(candidate);
            }
        }
        if(entry == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)RegistryThree.curvesByName.get(NameNormalizer.normalizeAlias(name));
            if(candidate == null) {
                entry = null;
            }
            else {
                entry = (CurveEntry)RegistryTwo.parametersByCurve.get(candidate);
            }
        }
        if(entry == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)CurveRegistry.curvesByName.get(NameNormalizer.normalizeName(name));
            if(candidate == null) {
                entry = null;
            }
            else {
                entry = (CurveEntry)CurveRegistry.parametersByCurve.get(candidate);
            }
        }
        if(entry == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)RegistryFour.curvesByName.get(NameNormalizer.normalizeName(name));
            if(candidate == null) {
                entry = null;
            }
            else {
                entry = (CurveEntry)RegistryFour.parametersByCurve.get(candidate);
            }
        }
        if(entry == null) {
            ObjectIdentifier candidate = RegistryFive.lookupOid(name);
            if(candidate == null) {
                entry = null;
            }
            else {
                entry = (CurveEntry)RegistryFive.parametersByCurve.get(candidate);
            }
        }
        // This is the last fallback: a miss here returns null directly.
        if(entry == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)CurveRegistry2.curvesByName.get(NameNormalizer.normalizeName(name));
            if(candidate == null) {
                return null;
            }
            return (CurveEntry)CurveRegistry2.domainsByCurve.get(candidate);
        }
        return entry;
    }

    /**
     * Same registry order as the name lookups, minus the RegistryThree step. Each step runs only
     * while params is still null, and the result is null if no registry has params for the id.
     */
    public static CurveParams getParamsByOid(ObjectIdentifier objectIdentifier) {
        CurveEntry entry = (CurveEntry)RegistryOne.parametersByCurve.get(objectIdentifier);
        CurveParams params;
        if(entry == null) {
            params = null;
        }
        else {
            params = entry.getParams();
        }
        if(params == null) {
            CurveEntry fallback = (CurveEntry)RegistryTwo.parametersByCurve.get(objectIdentifier);
            if(fallback == null) {
                params = null;
            }
            else {
                params = fallback.getParams();
            }
        }
        if(params == null) {
            CurveEntry fallback = (CurveEntry)CurveRegistry.parametersByCurve.get(objectIdentifier);
            if(fallback == null) {
                params = null;
            }
            else {
                params = fallback.getParams();
            }
        }
        if(params == null) {
            CurveEntry fallback = (CurveEntry)RegistryFour.parametersByCurve.get(objectIdentifier);
            if(fallback == null) {
                params = null;
            }
            else {
                params = fallback.getParams();
            }
        }
        if(params == null) {
            params = RegistryFive.getParams(objectIdentifier);
        }
        if(params == null) {
            CurveEntry fallback = (CurveEntry)CurveRegistry2.domainsByCurve.get(objectIdentifier);
            return fallback == null ? null : fallback.getParams();
        }
        return params;
    }

    /**
     * Double-checked lazy creation. The volatile field lets the unlocked first read return an
     * instance that is fully built. The locked re-check makes sure only one executor is created
     * when threads race. Tasks go to a Handler on the main looper.
     */
    public static ScheduledExecutorService getExecutor() {
        if(LocaleStorage.executor != null) {
            return LocaleStorage.executor;
        }
        synchronized(LocaleStorage.class) {
            if(LocaleStorage.executor == null) {
                LocaleStorage.executor = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
            }
            return LocaleStorage.executor;
        }
    }

    /**
     * Returns the first non-null name, trying the registries in the usual order and
     * FallbackRegistry only after all of them miss.
     */
    public static String getName(ObjectIdentifier objectIdentifier) {
        String name = (String)RegistryOne.namesByCurve.get(objectIdentifier);
        if(name == null) {
            name = (String)RegistryTwo.namesByCurve.get(objectIdentifier);
        }
        if(name == null) {
            name = (String)RegistryThree.namesByCurve.get(objectIdentifier);
        }
        if(name == null) {
            name = (String)CurveRegistry.namesByCurve.get(objectIdentifier);
        }
        if(name == null) {
            name = (String)RegistryFour.namesByCurve.get(objectIdentifier);
        }
        if(name == null) {
            name = RegistryFive.getName(objectIdentifier);
        }
        if(name == null) {
            name = (String)CurveRegistry2.namesByCurve.get(objectIdentifier);
        }
        return name == null ? (String)FallbackRegistry.namesByOid.get(objectIdentifier) : name;
    }

    /**
     * Builds a snapshot when called. Some sources add map keys and others add namesByCurve values.
     * Nothing removes duplicates, so a name present in two sources appears twice.
     */
    public static Enumeration getNames() {
        Vector vector = new Vector();
        LocaleStorage.addAll(vector, RegistryOne.curvesByName.keys());
        LocaleStorage.addAll(vector, RegistryTwo.namesByCurve.elements());
        LocaleStorage.addAll(vector, RegistryThree.curvesByName.keys());
        LocaleStorage.addAll(vector, CurveRegistry.namesByCurve.elements());
        LocaleStorage.addAll(vector, RegistryFour.namesByCurve.elements());
        LocaleStorage.addAll(vector, RegistryFive.namesByCurve.elements());
        LocaleStorage.addAll(vector, CurveRegistry2.namesByCurve.elements());
        return vector.elements();
    }

    /**
     * Follows the same order as getParams and returns the first id found.
     */
    public static ObjectIdentifier getOid(String name) {
        ObjectIdentifier oid = (ObjectIdentifier)RegistryOne.curvesByName.get(NameNormalizer.normalizeName(name));
        if(oid == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)RegistryTwo.curvesByName.get(NameNormalizer.normalizeName(name));
            oid = candidate == null ? null : candidate;
        }
        if(oid == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)RegistryThree.curvesByName.get(NameNormalizer.normalizeAlias(name));
            oid = candidate == null ? null : candidate;
        }
        if(oid == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)CurveRegistry.curvesByName.get(NameNormalizer.normalizeName(name));
            oid = candidate == null ? null : candidate;
        }
        if(oid == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)RegistryFour.curvesByName.get(NameNormalizer.normalizeName(name));
            oid = candidate == null ? null : candidate;
        }
        if(oid == null) {
            ObjectIdentifier candidate = RegistryFive.lookupOid(name);
            oid = candidate == null ? null : candidate;
        }
        if(oid == null) {
            ObjectIdentifier candidate = (ObjectIdentifier)CurveRegistry2.curvesByName.get(NameNormalizer.normalizeName(name));
            oid = candidate == null ? null : candidate;
        }
        // Reached only after every registry misses. It matches the raw name exactly and is
        // case-sensitive.
        if((oid == null) && name.equals("curve25519")) {
            oid = ObjectIdentifiers.BASE_OID;
        }
        return oid;
    }

    /**
     * Covers 400 to 499 inclusive: 404 is true, while 399 and 500 are false.
     */
    public static final boolean isClientError(Response2 response) {
        return response.code >= 400 && response.code < 500;
    }

    /**
     * Covers 100 to 199 inclusive: 101 is true and 200 is false.
     */
    public static final boolean isInformational(Response2 response) {
        return response.code >= 100 && response.code < 200;
    }

    /**
     * The one monitor used by both saveAppLocales and restoreAppLocales.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so that the unlocked read in getExecutor sees a completely constructed instance.
     */
    public static volatile MainThreadExecutor executor;
    /**
     * An empty string deletes the record instead of writing an empty attribute. A file that cannot
     * be opened makes the method return silently. Serializer errors are swallowed, and the stream
     * is still closed in finally.
     */
    public static void saveAppLocales(Context context, String locales) {
        synchronized(LocaleStorage.lock) {
            if(locales.equals("")) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
            else {
                FileOutputStream stream;
                try {
                    // MODE_PRIVATE replaces any existing file. A failure during serialization can
                    // therefore leave a partial file.
                    stream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE);
                }
                catch(FileNotFoundException e) {
                    return;
                }
                // The tag name "locales" and the attribute "application_locales" must match what
                // restoreAppLocales looks for.
                XmlSerializer serializer = Xml.newSerializer();
                try {
                    serializer.setOutput(stream, null);
                    serializer.startDocument("UTF-8", true);
                    serializer.startTag(null, "locales");
                    serializer.attribute(null, "application_locales", locales);
                    serializer.endTag(null, "locales");
                    serializer.endDocument();
                }
                catch(Exception ignored) {
                }
                finally {
                    if(stream != null) {
                        try {
                            stream.close();
                        }
                        catch(IOException ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns "" when the file does not exist. When the parsed value is empty it deletes the file,
     * under the same lock as saveAppLocales.
     */
    public static String restoreAppLocales(Context context) {
        String locales = "";
        synchronized(LocaleStorage.lock) {
            FileInputStream stream;
            try {
                stream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
            catch(FileNotFoundException e) {
                return locales;
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(stream, "UTF-8");
                // The depth is read before the first event, so it is the document level.
                int depth = parser.getDepth();
                int type;
                // The event codes are XmlPullParser's: 1 is END_DOCUMENT, 3 is END_TAG and 4 is
                // TEXT. The loop stops at the end of the document, at an end tag no deeper than
                // the start depth, or at any other event whose name is "locales". TEXT and END_TAG
                // events skip the name check.
                do {
                    type = parser.next();
                }
                while(type != 1 && (type != 3 || parser.getDepth() > depth) && (type == 3 || type == 4 || !parser.getName().equals("locales")));
                // Only read the attribute when the loop stopped on the "locales" tag
                if(type != 1 && type != 3) {
                    locales = parser.getAttributeValue(null, "application_locales");
                }
            }
            catch(IOException | XmlPullParserException ignored) {
            }
            finally {
                if(stream != null) {
                    try {
                        stream.close();
                    }
                    catch(IOException ignored) {
                    }
                }
            }
            // An empty result, whether from no tag, a parse error or an empty attribute, removes
            // the file, so later calls return "" at once on FileNotFoundException.
            if(locales.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
        return locales;
    }
}
