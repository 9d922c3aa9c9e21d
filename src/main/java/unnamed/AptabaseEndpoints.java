/*
 * Maps the region keys US, EU and DEV to their Aptabase base URLs in one read-only map.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;

public abstract class AptabaseEndpoints {
    public static final Map ENDPOINTS = kotlin.collections.MapsKt.mapOf(TuplesKt.to("US", "https://us.aptabase.com"), TuplesKt.to("EU", "https://eu.aptabase.com"), TuplesKt.to("DEV", "http://localhost:3000"));
}
