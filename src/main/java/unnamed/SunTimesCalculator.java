/*
 * Computes sunrise and sunset, in epoch milliseconds, for a position and instant, overwriting the
 * public fields; the math runs in fractional days from the reference time noted below.
 */
package unnamed;

public final class SunTimesCalculator {
    public long sunriseMillis;
    public long sunsetMillis;
    public boolean polarDay;

    public SunTimesCalculator(long sunriseMillis, long sunsetMillis, boolean polarDay) {
        this.sunriseMillis = sunriseMillis;
        this.sunsetMillis = sunsetMillis;
        this.polarDay = polarDay;
    }

    public void computeSunTimes(double latitude, double longitude, long millis) {
        // Days since 2000-01-01 12:00 UTC
        float days = (millis - 946728000000L) / 8.64E7f; // 1000L * 60 * 60 * 24 = 86400000
        float meanAnomaly = 0.01720197f * days + 6.24006f;
        double λ = meanAnomaly + Math.sin(meanAnomaly) * 0.03341960161924362 +
                Math.sin(2 * meanAnomaly) * 3.4906598739326E-4 +
                Math.sin(3 * meanAnomaly) * 5.236000106378924E-6 +
                1.796593063 + Math.PI;
        double lngOffset = -longitude / 360.0;
        // Rounding picks the whole day nearest the shifted time before the shift is re-added;
        // longitude 90 gives lngOffset -0.25, moving noon about a quarter day earlier than at
        // longitude 0.
        double Jnoon = Math.round(days - 0.0009f - lngOffset) + 0.0009f + lngOffset;
        Jnoon = Jnoon + 0.0053 * Math.sin(meanAnomaly) - 0.0069 * Math.sin(2 * λ);
        // Solar declination
        double δ = Math.asin(Math.sin(0.4092797040939331) * Math.sin(λ));
        double latRad = 0.01745329238474369 * latitude;
        double cosω = (Math.sin(-0.10471975803375244) - Math.sin(δ) * Math.sin(latRad)) / (Math.cos(δ) * Math.cos(latRad));
        // Values at or beyond ±1 have no arccosine: 1 or more clears polarDay, -1 or less sets it,
        // and both store -1 as the times.
        if (cosω >= 1) {
            polarDay = false;
            sunriseMillis = -1;
            sunsetMillis = -1;
        } else if (cosω <= -1) {
            polarDay = true;
            sunriseMillis = -1;
            sunsetMillis = -1;
        } else {
            // k is half the span between the crossings as a fraction of a day; cosω 0 gives acos
            // π/2 and k 0.25, so sunrise is 6 hours before Jnoon and sunset 6 hours after.
            double k = (float) (Math.acos(cosω) / (2 * Math.PI));
            sunriseMillis = Math.round((Jnoon - k) * 8.64E7) + 946728000000L;
            sunsetMillis = Math.round((Jnoon + k) * 8.64E7) + 946728000000L;
            // Here polarDay ends true only when millis lies strictly between the computed sunrise
            // and sunset.
            if (sunriseMillis < millis && sunsetMillis > millis)
                polarDay = true;
            else
                polarDay = false;
        }
    }

    public SunTimesCalculator() {
    }

    public static SunTimesCalculator current = null;
}
