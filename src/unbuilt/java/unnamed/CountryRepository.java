/*
 * Gathers the device's region signals once, at construction, into a MutableStateFlow of
 * CountryState. These are the SIM country (with a fallback from the configuration's mobile country
 * code), the network country, the default locale country and the time zone ID. Readers get a
 * read-only view and a distinct-until-changed flow, and getCountryCode and getCountryIso derive
 * codes from the current value. The restricted and sanctioned flags, plus a third lazy value, are
 * computed by InstallerCheck on first access and then cached. getTheme chooses an AppTheme from
 * the stored theme mode inside Compose replace groups.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.runtime.Composer;

public final class CountryRepository implements RegionInfo, CountryProvider {
    public final Context context;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final Flow distinctState;

    public final AccountRef settings;
    public final Lazy themeState;
    public final Lazy isRestrictedRegion;
    public final Lazy isSanctionedRegion;

    public CountryRepository(Context context, AccountRef settings) {
        this.context = context;
        this.settings = settings;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new CountryState(null, null, null, null, null, null));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        this.distinctState = FlowKt.distinctUntilChanged(new FlowCollector2(FlowKt.asStateFlow(stateFlow), (byte) 15));
        Lazy fallback = DeviceInfoProvider.instance;
        CountryState value = (CountryState) stateFlow.getValue();
        String str = null;
        String str2 = null;
        try {
            // Any failure here is swallowed and leaves the SIM country null, including a null SIM
            // country that makes length() throw. An empty string is treated as null too.
            Object systemService = context.getSystemService("phone");
            String simCountryIso = ((TelephonyManager) systemService).getSimCountryIso();
            if (simCountryIso.length() == 0) {
                simCountryIso = null;
            }
            str2 = simCountryIso;
        } catch (Throwable th) {
        }
        // without a SIM country, fall back to the mobile country code of the configuration
        if (str2 == null) {
            int i = 0;
            try {
                // If the configuration cannot be read, the code stays 0, which matches no branch
                // and yields null.
                i = context.getResources().getConfiguration().mcc;
            } catch (Exception ignored) {
            }
            // Codes 310 to 316 map to US, and 234 and 235 map to GB. Each listed single code maps
            // to its own country, so 262 gives DE, and any unlisted code gives null.
            str2 = (310 > i || i >= 317) ? (234 > i || i >= 236) ? i == 302 ? "CA" : i == 208 ? "FR" : i == 202 ? "GR" : i == 222 ? "IT" : i == 204 ? "NL" : i == 268 ? "PT" : i == 214 ? "ES" : i == 240 ? "SE" : i == 272 ? "IE" : i == 244 ? "FI" : i == 238 ? "DK" : i == 242 ? "NO" : i == 228 ? "CH" : i == 206 ? "BE" : i == 232 ? "AT" : i == 216 ? "HU" : i == 262 ? "DE" : i == 247 ? "LV" : i == 246 ? "LT" : i == 248 ? "EE" : i == 260 ? "PL" : i == 230 ? "CZ" : i == 231 ? "SK" : i == 293 ? "SI" : i == 226 ? "RO" : i == 284 ? "BG" : i == 219 ? "HR" : null : "GB" : "US";
        }
        if (str2 != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upperCase = str2.toUpperCase(Locale.ROOT);
            str = upperCase;
        }
        String str3 = null;
        try {
            Object systemService2 = this.context.getSystemService("phone");
            String networkCountryIso = ((TelephonyManager) systemService2).getNetworkCountryIso();
            if (networkCountryIso.length() == 0) {
                networkCountryIso = null;
            }
            str3 = networkCountryIso;
        } catch (Throwable th2) {
        }
        String str4 = null;
        if (str3 != null) {
            String upperCase2 = str3.toUpperCase(Locale.ROOT);
            str4 = upperCase2;
        }
        String country = Locale.getDefault().getCountry();
        // A default locale country of UK, GB, US or ZZ, in any letter case, is dropped and
        // recorded as null.
        if (kotlin.text.StringsKt.equals(country, "UK", true) || kotlin.text.StringsKt.equals(country, "GB", true) || kotlin.text.StringsKt.equals(country, "US", true) || kotlin.text.StringsKt.equals(country, "ZZ", true)) {
            country = null;
        }
        String str5 = null;
        if (country != null) {
            String upperCase3 = country.toUpperCase(Locale.ROOT);
            str5 = upperCase3;
        }
        if (str5 != null) {
            str5 = str5.toUpperCase(Locale.ROOT);
        }
        String id = TimeZone.getDefault().getID();
        stateFlow.setValue(CountryState.copy$default(value, null, str, str4, null, str5, id, 73));
        // Each lazy runs its InstallerCheck only on the first getValue, so none of the three
        // checks runs until it is requested.
        this.themeState = LazyKt.lazy(new InstallerCheck(this, (byte) 0));
        this.isRestrictedRegion = LazyKt.lazy(new InstallerCheck(this, (byte) 1));
        this.isSanctionedRegion = LazyKt.lazy(new InstallerCheck(this, (byte) 2));
    }

    /**
     * Prefers the country held in state and falls back to the default locale country, which may be
     * an empty string.
     */
    public final String getCountryCode() {
        String country = ((CountryState) this.mutableState.getValue()).getCountry();
        return country == null ? Locale.getDefault().getCountry() : country;
    }

    /**
     * Reads countryCode: null stays null, and a two-letter code is upper-cased, so "de" becomes
     * "DE". A code of any other length returns "AE".
     */
    public final String getCountryIso() {
        String str = ((CountryState) this.mutableState.getValue()).countryCode;
        if (str == null) {
            return null;
        }
        if (str.length() == 2) {
            String upperCase = str.toUpperCase(Locale.ROOT);
            return upperCase;
        }
        return "AE";
    }

    /**
     * Dispatches on the string's hash code and then confirms with equals, so a string with a
     * colliding hash still falls through. "light", "dark" and "blue" each return their fixed
     * theme.
     */
    public final AppTheme getTheme(Composer windowInfo) {
        String str = this.settings.themeMode.value;
        int hashCode = str.hashCode();
        if (hashCode != 3027034) {
            if (hashCode != 3075958) {
                if (hashCode == 102970646 && str.equals("light")) {
                    windowInfo.startReplaceGroup(1807313134);
                    AppTheme light = SupertypeSelector.lightTheme();
                    windowInfo.endReplaceGroup();
                    return light;
                }
            } else if (str.equals("dark")) {
                windowInfo.startReplaceGroup(1807311597);
                AppTheme dark = DarkThemes.darkTheme();
                windowInfo.endReplaceGroup();
                return dark;
            }
        } else if (str.equals("blue")) {
            windowInfo.startReplaceGroup(1807310093);
            AppTheme blue = ViewModelPolicy.blueTheme();
            windowInfo.endReplaceGroup();
            return blue;
        }
        // no explicit choice: follow the system setting
        windowInfo.startReplaceGroup(1807314736);
        // The inner group is closed before the outer one, which keeps the start and end calls
        // balanced on both branches.
        AppTheme theme;
        if (ThemeUtils.isDarkMode(this.context)) {
            windowInfo.startReplaceGroup(192202957);
            theme = DarkThemes.darkTheme();
            windowInfo.endReplaceGroup();
        } else {
            windowInfo.startReplaceGroup(192268460);
            theme = SupertypeSelector.lightTheme();
            windowInfo.endReplaceGroup();
        }
        windowInfo.endReplaceGroup();
        return theme;
    }

    /**
     * The first call forces the lazy check, and later calls return the cached result.
     */
    public final boolean isRestricted() {
        return ((Boolean) this.isRestrictedRegion.getValue()).booleanValue();
    }

    public final boolean isSanctioned() {
        return ((Boolean) this.isSanctionedRegion.getValue()).booleanValue();
    }
}
