/*
 * Holds three shared Coins rates, made once at class load from the doubles 0.1, 0.41 and 0.01,
 * each with a second argument of 9.
 */
package unnamed;

import com.peldevex.icu.Coins;

import java.math.MathContext;

public abstract class CoinRates {
    public static final Coins RATE_10;
    public static final Coins RATE_41;
    public static final Coins RATE_1;

    static {
        MathContext mathContext = Coins.MATH_CONTEXT;
        RATE_10 = Coins.ofDouble(0.1d, 9);
        RATE_41 = Coins.ofDouble(0.41d, 9);
        RATE_1 = Coins.ofDouble(0.01d, 9);
    }
}
