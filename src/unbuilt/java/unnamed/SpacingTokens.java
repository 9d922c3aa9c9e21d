/*
 * Thirty text style tokens, each split into five static finals: a FontRequest family, a line
 * height, a font size, a letter spacing (those three as packed longs) and a FontWeight. The static
 * block fills them in numeric order, and most tokens copy their family and weight from an earlier
 * token. As a result all families end up as the one SharedInstances2.touchListener value, and
 * weights come in runs. Line heights and most letter spacings are built with ColorUtils3.toDp and
 * font sizes with ColorUtils3.toSp. Changing one link in a copy chain changes every later token
 * that reads it.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public abstract class SpacingTokens {

    /**
     * Every family field holds the same FontRequest, because each one is copied from the field
     * before it, back to token1Family.
     */
    public static final FontRequest token1Family;

    /**
     * A packed long from ColorUtils3.toDp; its 0xff00000000 bits are what token4LetterSpacing
     * keeps as the unit.
     */
    public static final long token1LineHeight;
    /**
     * Built by ColorUtils3.toSp from a whole number, for example 16 for token1.
     */
    public static final long token1FontSize;
    /**
     * Only token4's letter spacing is negative; every other token's is zero or positive.
     */
    public static final long token1LetterSpacing;

    /**
     * Every token's weight is TextStyleDefaults.primary, secondary or tertiary, reached by copying
     * along the chains.
     */
    public static final FontWeight token1Weight;

    public static final FontRequest token2Family;

    public static final long token2LineHeight;
    public static final long token2FontSize;
    public static final long token2LetterSpacing;

    public static final FontWeight token2Weight;

    public static final FontRequest token3Family;

    public static final long token3LineHeight;
    public static final long token3FontSize;
    public static final long token3LetterSpacing;

    public static final FontWeight token3Weight;

    /**
     * Token 4 has the largest sizes, line height 64 and font size 57, which token19 repeats.
     */
    public static final FontRequest token4Family;

    public static final long token4LineHeight;
    public static final long token4FontSize;
    public static final long token4LetterSpacing;

    public static final FontWeight token4Weight;

    public static final FontRequest token5Family;

    public static final long token5LineHeight;
    public static final long token5FontSize;
    public static final long token5LetterSpacing;

    public static final FontWeight token5Weight;

    public static final FontRequest token6Family;

    public static final long token6LineHeight;
    public static final long token6FontSize;
    public static final long token6LetterSpacing;

    public static final FontWeight token6Weight;

    public static final FontRequest token7Family;

    public static final long token7LineHeight;
    public static final long token7FontSize;
    public static final long token7LetterSpacing;

    public static final FontWeight token7Weight;

    public static final FontRequest token8Family;

    public static final long token8LineHeight;
    public static final long token8FontSize;
    public static final long token8LetterSpacing;

    public static final FontWeight token8Weight;

    public static final FontRequest token9Family;

    public static final long token9LineHeight;
    public static final long token9FontSize;
    public static final long token9LetterSpacing;

    public static final FontWeight token9Weight;

    /**
     * Tokens 10 to 12 are the first to use the secondary weight.
     */
    public static final FontRequest token10Family;

    public static final long token10LineHeight;
    public static final long token10FontSize;
    public static final long token10LetterSpacing;

    public static final FontWeight token10Weight;

    public static final FontRequest token11Family;

    public static final long token11LineHeight;
    public static final long token11FontSize;
    public static final long token11LetterSpacing;

    public static final FontWeight token11Weight;

    public static final FontRequest token12Family;

    public static final long token12LineHeight;
    public static final long token12FontSize;
    public static final long token12LetterSpacing;

    public static final FontWeight token12Weight;

    /**
     * Token 13 goes back to the tertiary weight by copying token9Weight.
     */
    public static final FontRequest token13Family;

    public static final long token13LineHeight;
    public static final long token13FontSize;
    public static final long token13LetterSpacing;

    public static final FontWeight token13Weight;

    public static final FontRequest token14Family;

    public static final long token14LineHeight;
    public static final long token14FontSize;
    public static final long token14LetterSpacing;

    public static final FontWeight token14Weight;

    public static final FontRequest token15Family;

    public static final long token15LineHeight;
    public static final long token15FontSize;
    public static final long token15LetterSpacing;

    public static final FontWeight token15Weight;

    public static final FontRequest token16Family;

    public static final long token16LineHeight;
    public static final long token16FontSize;
    public static final long token16LetterSpacing;

    public static final FontWeight token16Weight;

    public static final FontRequest token17Family;

    public static final long token17LineHeight;
    public static final long token17FontSize;
    public static final long token17LetterSpacing;

    public static final FontWeight token17Weight;

    public static final FontRequest token18Family;

    public static final long token18LineHeight;
    public static final long token18FontSize;
    public static final long token18LetterSpacing;

    public static final FontWeight token18Weight;

    /**
     * Tokens 19 to 24 repeat the line heights and font sizes of tokens 4 to 9, with secondary
     * weight and toSp(0) letter spacing.
     */
    public static final FontRequest token19Family;

    public static final long token19LineHeight;
    public static final long token19FontSize;
    public static final long token19LetterSpacing;

    public static final FontWeight token19Weight;

    public static final FontRequest token20Family;

    public static final long token20LineHeight;
    public static final long token20FontSize;
    public static final long token20LetterSpacing;

    public static final FontWeight token20Weight;

    public static final FontRequest token21Family;

    public static final long token21LineHeight;
    public static final long token21FontSize;
    public static final long token21LetterSpacing;

    public static final FontWeight token21Weight;

    public static final FontRequest token22Family;

    public static final long token22LineHeight;
    public static final long token22FontSize;
    public static final long token22LetterSpacing;

    public static final FontWeight token22Weight;

    public static final FontRequest token23Family;

    public static final long token23LineHeight;
    public static final long token23FontSize;
    public static final long token23LetterSpacing;

    public static final FontWeight token23Weight;

    public static final FontRequest token24Family;

    public static final long token24LineHeight;
    public static final long token24FontSize;
    public static final long token24LetterSpacing;

    public static final FontWeight token24Weight;

    /**
     * Tokens 25 to 27 repeat the sizes of tokens 10 to 12 with the primary weight.
     */
    public static final FontRequest token25Family;

    public static final long token25LineHeight;
    public static final long token25FontSize;
    public static final long token25LetterSpacing;

    public static final FontWeight token25Weight;

    public static final FontRequest token26Family;

    public static final long token26LineHeight;
    public static final long token26FontSize;
    public static final long token26LetterSpacing;

    public static final FontWeight token26Weight;

    public static final FontRequest token27Family;

    public static final long token27LineHeight;
    public static final long token27FontSize;
    public static final long token27LetterSpacing;

    public static final FontWeight token27Weight;

    /**
     * Token 28 has token 13's sizes but takes the secondary weight from token24Weight.
     */
    public static final FontRequest token28Family;

    public static final long token28LineHeight;
    public static final long token28FontSize;
    public static final long token28LetterSpacing;

    public static final FontWeight token28Weight;

    public static final FontRequest token29Family;

    public static final long token29LineHeight;
    public static final long token29FontSize;
    public static final long token29LetterSpacing;

    public static final FontWeight token29Weight;

    /**
     * Token 30 has token 15's sizes and spacing with the primary weight.
     */
    public static final FontRequest token30Family;

    public static final long token30LineHeight;
    public static final long token30FontSize;
    public static final long token30LetterSpacing;

    public static final FontWeight token30Weight;


    static {
        FontWeight primary = TextStyleDefaults.primary;

        // The block runs once at class initialization. A blank static final must be assigned
        // before any later line reads it, so copies such as token2Family = token1Family depend on
        // this top-to-bottom order.
        token1Family = SharedInstances2.touchListener;
        // Line height 24 over font size 16 gives a ratio of 1.5.
        token1LineHeight = ColorUtils3.toDp(24.0);
        token1FontSize = ColorUtils3.toSp(16);
        token1LetterSpacing = ColorUtils3.toDp(0.5);
        // The tertiary run starts here, carries through token9 and returns at token13.
        token1Weight = TextStyleDefaults.tertiary;

        // Across tokens 1 to 3, line height minus font size shrinks from 8 to 6 to 4.
        token2Family = token1Family;
        token2LineHeight = ColorUtils3.toDp(20.0);
        token2FontSize = ColorUtils3.toSp(14);
        token2LetterSpacing = ColorUtils3.toDp(0.2);
        token2Weight = token1Weight;

        token3Family = token2Family;
        token3LineHeight = ColorUtils3.toDp(16.0);
        token3FontSize = ColorUtils3.toSp(12);
        token3LetterSpacing = ColorUtils3.toDp(0.4);
        token3Weight = token2Weight;

        // Token 4 opens the large run with a gap of 64 - 57 = 7 and the only negative letter
        // spacing, built from 0.2 below.
        token4Family = token3Family;
        token4LineHeight = ColorUtils3.toDp(64.0);
        token4FontSize = ColorUtils3.toSp(57);
        // The positive 0.2 value is built first so its unit bits can be kept for the negated
        // result.
        long tracking = ColorUtils3.toDp(0.2);
        ColorUtils3.checkArithmetic(tracking);
        // keeps the unit bits and negates the value: -0.2
        token4LetterSpacing = ColorUtils3.pack(tracking & 0xff00000000L, -PackedFloats.unpack(tracking));
        token4Weight = token3Weight;

        // Tokens 5 to 9 have zero letter spacing; line height minus size is 7 for token 5 and 8
        // for tokens 6 to 9.
        token5Family = token4Family;
        token5LineHeight = ColorUtils3.toDp(52.0);
        token5FontSize = ColorUtils3.toSp(45);
        token5LetterSpacing = ColorUtils3.toDp(0.0);
        token5Weight = token4Weight;

        token6Family = token5Family;
        token6LineHeight = ColorUtils3.toDp(44.0);
        token6FontSize = ColorUtils3.toSp(36);
        token6LetterSpacing = ColorUtils3.toDp(0.0);
        token6Weight = token5Weight;

        token7Family = token6Family;
        token7LineHeight = ColorUtils3.toDp(40.0);
        token7FontSize = ColorUtils3.toSp(32);
        token7LetterSpacing = ColorUtils3.toDp(0.0);
        token7Weight = token6Weight;

        token8Family = token7Family;
        token8LineHeight = ColorUtils3.toDp(36.0);
        token8FontSize = ColorUtils3.toSp(28);
        token8LetterSpacing = ColorUtils3.toDp(0.0);
        token8Weight = token7Weight;

        // token9Weight is read again by token13Weight, so changing it also changes token 13.
        token9Family = token8Family;
        token9LineHeight = ColorUtils3.toDp(32.0);
        token9FontSize = ColorUtils3.toSp(24);
        token9LetterSpacing = ColorUtils3.toDp(0.0);
        token9Weight = token8Weight;

        // Token 10 shares token2's line height 20 and size 14, but with spacing 0.1.
        token10Family = token9Family;
        token10LineHeight = ColorUtils3.toDp(20.0);
        token10FontSize = ColorUtils3.toSp(14);
        token10LetterSpacing = ColorUtils3.toDp(0.1);
        // Secondary weight flows from here through token12, then via token14Weight to token24, and
        // on to token28.
        token10Weight = TextStyleDefaults.secondary;

        // Token 11 has token3's sizes, 16 and 12, with spacing 0.5 instead of 0.4.
        token11Family = token10Family;
        token11LineHeight = ColorUtils3.toDp(16.0);
        token11FontSize = ColorUtils3.toSp(12);
        token11LetterSpacing = ColorUtils3.toDp(0.5);
        token11Weight = token10Weight;

        // Token 12 keeps line height 16 but drops to size 11, the smallest size, shared only with
        // token 27.
        token12Family = token11Family;
        token12LineHeight = ColorUtils3.toDp(16.0);
        token12FontSize = ColorUtils3.toSp(11);
        token12LetterSpacing = ColorUtils3.toDp(0.5);
        token12Weight = token11Weight;

        // Line height 28 on size 22 gives a gap of 6; the weight comes from token9Weight, so it is
        // tertiary, not token 12's secondary.
        token13Family = token12Family;
        token13LineHeight = ColorUtils3.toDp(28.0);
        token13FontSize = ColorUtils3.toSp(22);
        token13LetterSpacing = ColorUtils3.toDp(0.0);
        token13Weight = token9Weight;

        // Tokens 14 to 18 all inherit the secondary weight through token12Weight.
        token14Family = token13Family;
        token14LineHeight = ColorUtils3.toDp(24.0);
        token14FontSize = ColorUtils3.toSp(16);
        token14LetterSpacing = ColorUtils3.toDp(0.2);
        token14Weight = token12Weight;

        // Token 15 equals token 10 in line height, size and spacing.
        token15Family = token14Family;
        token15LineHeight = ColorUtils3.toDp(20.0);
        token15FontSize = ColorUtils3.toSp(14);
        token15LetterSpacing = ColorUtils3.toDp(0.1);
        token15Weight = token14Weight;

        // Token 16 reuses token1's 24 and 16 with spacing 0.15.
        token16Family = token15Family;
        token16LineHeight = ColorUtils3.toDp(24.0);
        token16FontSize = ColorUtils3.toSp(16);
        token16LetterSpacing = ColorUtils3.toDp(0.15);
        token16Weight = token15Weight;

        token17Family = token16Family;
        token17LineHeight = ColorUtils3.toDp(20.0);
        token17FontSize = ColorUtils3.toSp(14);
        token17LetterSpacing = ColorUtils3.toDp(0.25);
        token17Weight = token16Weight;

        // Token 18 equals token 3 in all three sizes; only the weight differs, secondary versus
        // tertiary.
        token18Family = token17Family;
        token18LineHeight = ColorUtils3.toDp(16.0);
        token18FontSize = ColorUtils3.toSp(12);
        token18LetterSpacing = ColorUtils3.toDp(0.4);
        token18Weight = token17Weight;

        // Token 19 matches token 4's 64 and 57 but gets zero spacing from toSp(0) rather than
        // token 4's negated value.
        token19Family = token18Family;
        token19LineHeight = ColorUtils3.toDp(64.0);
        token19FontSize = ColorUtils3.toSp(57);
        token19LetterSpacing = ColorUtils3.toSp(0);
        token19Weight = token18Weight;

        // Tokens 20 to 24 mirror tokens 5 to 9 pair by pair in line height and font size.
        token20Family = token19Family;
        token20LineHeight = ColorUtils3.toDp(52.0);
        token20FontSize = ColorUtils3.toSp(45);
        token20LetterSpacing = ColorUtils3.toSp(0);
        token20Weight = token19Weight;

        token21Family = token20Family;
        token21LineHeight = ColorUtils3.toDp(44.0);
        token21FontSize = ColorUtils3.toSp(36);
        token21LetterSpacing = ColorUtils3.toSp(0);
        token21Weight = token20Weight;

        token22Family = token21Family;
        token22LineHeight = ColorUtils3.toDp(40.0);
        token22FontSize = ColorUtils3.toSp(32);
        token22LetterSpacing = ColorUtils3.toSp(0);
        token22Weight = token21Weight;

        token23Family = token22Family;
        token23LineHeight = ColorUtils3.toDp(36.0);
        token23FontSize = ColorUtils3.toSp(28);
        token23LetterSpacing = ColorUtils3.toSp(0);
        token23Weight = token22Weight;

        // token24Weight is read again later by token28Weight.
        token24Family = token23Family;
        token24LineHeight = ColorUtils3.toDp(32.0);
        token24FontSize = ColorUtils3.toSp(24);
        token24LetterSpacing = ColorUtils3.toSp(0);
        token24Weight = token23Weight;

        // Token 25 switches to TextStyleDefaults.primary and otherwise equals tokens 10 and 15.
        token25Family = token24Family;
        token25LineHeight = ColorUtils3.toDp(20.0);
        token25FontSize = ColorUtils3.toSp(14);
        token25LetterSpacing = ColorUtils3.toDp(0.1);
        token25Weight = TextStyleDefaults.primary;

        // Token 26 equals token 11 (16, 12, 0.5) apart from its weight.
        token26Family = token25Family;
        token26LineHeight = ColorUtils3.toDp(16.0);
        token26FontSize = ColorUtils3.toSp(12);
        token26LetterSpacing = ColorUtils3.toDp(0.5);
        token26Weight = token25Weight;

        // Token 27 equals token 12 apart from weight; its primary weight is copied by
        // token29Weight.
        token27Family = token26Family;
        token27LineHeight = ColorUtils3.toDp(16.0);
        token27FontSize = ColorUtils3.toSp(11);
        token27LetterSpacing = ColorUtils3.toDp(0.5);
        token27Weight = token26Weight;

        // Token 28 takes token 13's sizes with toSp(0) spacing.
        token28Family = token27Family;
        token28LineHeight = ColorUtils3.toDp(28.0);
        token28FontSize = ColorUtils3.toSp(22);
        token28LetterSpacing = ColorUtils3.toSp(0);
        token28Weight = token24Weight;

        // Token 29 equals token 16 in sizes and spacing (24, 16, 0.15) but takes the primary
        // weight from token27Weight, skipping token 28.
        token29Family = token28Family;
        token29LineHeight = ColorUtils3.toDp(24.0);
        token29FontSize = ColorUtils3.toSp(16);
        token29LetterSpacing = ColorUtils3.toDp(0.15);
        token29Weight = token27Weight;

        // Token 30 ends every copy chain; no later line in this block reads its fields.
        token30Family = token29Family;
        token30LineHeight = ColorUtils3.toDp(20.0);
        token30FontSize = ColorUtils3.toSp(14);
        token30LetterSpacing = ColorUtils3.toDp(0.1);
        token30Weight = token29Weight;
    }

}
