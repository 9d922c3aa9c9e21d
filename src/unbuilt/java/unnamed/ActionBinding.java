/*
 * Two-argument function object that captures every argument of ComposableFunctions.render. When
 * invoked with a Composer, it makes that call again with the captured values. The three flag words
 * are stored raw and transformed on each invoke, so repeated calls pass identical arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class ActionBinding implements Function2 {
    public final MarkerBase2 marker;

    public final String name;
    public final String key;
    public final String group;

    /**
     * These callbacks and the content lambda go to render in exactly this order, between group and
     * the composer. Reordering them changes which parameter each one lands in.
     */
    public final Function1 onFirst;
    public final Function2 onSecond;
    public final Function1 onThird;
    public final Function4 content;
    public final Function2 onFourth;
    public final Function2 onFifth;
    public final Function2 onSixth;
    public final Function0 onSeventh;
    public final Function1 onEighth;
    public final Function1 onNinth;
    public final Function0 onTenth;
    public final Function0 onEleventh;
    public final Function0 onTwelfth;
    public final Function1 onThirteenth;
    public final Function0 onFourteenth;
    public final Function2 onFifteenth;
    public final Function0 onSixteenth;

    /**
     * Raw flag words. Each invoke passes them through ActionDrawable.reverseBitPairs before render
     * sees them.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Stores the values exactly as given. Nothing is checked or copied, so null callbacks reach
     * render unchanged.
     */
    public ActionBinding(String name, MarkerBase2 marker, String key, String group, Function1 onFirst, Function2 onSecond, Function1 onThird, Function4 content, Function2 onFourth, Function2 onFifth, Function2 onSixth, Function0 onSeventh, Function1 onEighth, Function1 onNinth, Function0 onTenth, Function0 onEleventh, Function0 onTwelfth, Function1 onThirteenth, Function0 onFourteenth, Function2 onFifteenth, Function0 onSixteenth, int flagsA, int flagsB, int flagsC) {
        this.name = name;
        this.marker = marker;
        this.key = key;
        this.group = group;

        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.content = content;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;
        this.onEighth = onEighth;
        this.onNinth = onNinth;
        this.onTenth = onTenth;
        this.onEleventh = onEleventh;
        this.onTwelfth = onTwelfth;
        this.onThirteenth = onThirteenth;
        this.onFourteenth = onFourteenth;
        this.onFifteenth = onFifteenth;
        this.onSixteenth = onSixteenth;

        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) arg0;
        // Dereferences the second argument, so a null value fails here with NullPointerException.
        arg1.getClass();

        // Only flagsA has its lowest bit forced on before the transform. A stored 4 reaches the
        // transform as 5, and a stored 5 stays 5.
        int flagsA = ActionDrawable.reverseBitPairs(this.flagsA | 1);
        int flagsB = ActionDrawable.reverseBitPairs(this.flagsB);
        int flagsC = ActionDrawable.reverseBitPairs(this.flagsC);
        // The composer is placed after the last callback and before the three transformed flag
        // words.
        ComposableFunctions.render(
                this.name,
                marker,
                key,
                group,
                onFirst,
                onSecond,
                onThird,
                content,
                onFourth,
                onFifth,
                onSixth,
                onSeventh,
                onEighth,
                onNinth,
                onTenth,
                onEleventh,
                onTwelfth,
                onThirteenth,
                onFourteenth,
                onFifteenth,
                onSixteenth,
                composer,
                flagsA,
                flagsB,
                flagsC
        );
        // Returns Unit whatever render did, as a Function2 result.
        return Unit.INSTANCE;
    }
}
