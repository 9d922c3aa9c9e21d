/*
 * Plain mutable layout state held in public fields. toString prints only the available space, the
 * position, the item and layout directions and the start and end lines, and closes with a brace,
 * e.g. LayoutState{mAvailable=10, ..., mEndLine=0}. The three boolean flags are not printed.
 */
package unnamed;

public final class RecyclerLayoutState {
    public boolean mInfinite;
    public int mAvailable;
    public int mCurrentPosition;
    public int mItemDirection;
    public int mLayoutDirection;
    public int mStartLine;
    public int mEndLine;
    public boolean mRecycle;
    public boolean mStopInFocusable;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.mAvailable);
        sb.append(", mCurrentPosition=");
        sb.append(this.mCurrentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.mItemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.mLayoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.mStartLine);
        sb.append(", mEndLine=");
        return StringBuilderUtils.appendIntChar(sb, this.mEndLine, '}');
    }
}
