package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final int endIndex;
    public int index;

    public final CharSequence text;

    public CharSequenceIterator(int endIndex, CharSequence text) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.index;
        if (i == this.endIndex) {
            return CharacterIterator.DONE;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int end = this.endIndex;
        if (end == 0) {
            this.index = end;
            return CharacterIterator.DONE;
        } else {
            int lastIndex = end - 1;
            this.index = lastIndex;
            return this.text.charAt(lastIndex);
        }
    }

    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int end = this.endIndex;
        if (i >= end) {
            this.index = end;
            return CharacterIterator.DONE;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = this.index;
        if (i <= 0) {
            return CharacterIterator.DONE;
        }
        int previousIndex = i - 1;
        this.index = previousIndex;
        return this.text.charAt(previousIndex);
    }

    @Override
    public final char setIndex(int position) {
        if (position > this.endIndex || position < 0) {
            CheckThrows.illegalArgument("invalid position");
            return '\u0000';
        } else {
            this.index = position;
            return current();
        }
    }
}
