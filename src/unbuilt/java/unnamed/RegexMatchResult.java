/*
 * Kotlin MatchResult backed by a Matcher over the original input. The range runs from the
 * matcher's start to its end, with the end excluded. next rescans the same input with a new
 * matcher from where this match ended. The group-values list is built on first use and then
 * cached, while the groups view is made in the constructor.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.ranges.RangesKt;

public final class RegexMatchResult implements MatchResult {
    public final CharSequence input;
    public ListAdapter3 groupValuesCache;
    public final SwitchingCollectionView groups;
    public final Matcher matcher;

    public RegexMatchResult(Matcher matcher0, CharSequence charSequence0) {
        matcher0.getClass();
        charSequence0.getClass();
        this.matcher = matcher0;
        this.input = charSequence0;
        this.groups = new SwitchingCollectionView(this, ((byte)1));
    }

    @Override
    public final TaggedWrapper a() {
        return new TaggedWrapper(this, ((byte)0));
    }

    @Override
    public final IntRange c() {
        Matcher matcher0 = this.matcher;
        // until gives an end-exclusive range, e.g. start 2 and end 5 give 2..4, and an empty match
        // gives an empty range.
        return RangesKt.until(matcher0.start(), matcher0.end());
    }

    @Override
    public final RegexMatchResult next() {
        Matcher matcher0 = this.matcher;
        // An empty match moves on one character so the same empty match is not found forever; e.g.
        // an empty match at 3 searches from 4, a match 3 to 6 searches from 6.
        int start = matcher0.end() + (matcher0.end() == matcher0.start() ? 1 : 0);
        // Starting past the input's end returns null, since find would throw for such an index.
        if(start <= this.input.length()) {
            Matcher nextMatcher = matcher0.pattern().matcher(this.input);
            nextMatcher.getClass();
            return nextMatcher.find(start) ? new RegexMatchResult(nextMatcher, this.input) : null;
        }
        return null;
    }

    @Override
    public final List b() {
        ListAdapter3 cache = this.groupValuesCache;
        // Built on the first call and reused afterwards.
        if(cache == null) {
            cache = new ListAdapter3(this);
            this.groupValuesCache = cache;
        }
        return cache;
    }
}
