/*
 * An immutable value holding a loading flag, text, color, duration, icon resource and tint, and a
 * feedback type. equals, hashCode and toString all read every field.
 */
package unnamed;

public final class LoadingData {
    public final boolean loading;
    public final String text;
    public final int color;
    public final long duration;
    public final int iconRes;
    public final int iconTint;
    public final FeedbackType feedback;

    public LoadingData(String text, boolean loading, int color, long duration, int iconRes, int iconTint, FeedbackType feedback) {
        // getClass() throws NullPointerException for a null feedback. text is not checked here,
        // but equals and hashCode dereference it, so a null text fails only there.
        feedback.getClass();
        this.loading = loading;
        this.text = text;
        this.color = color;
        this.duration = duration;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.feedback = feedback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingData)) {
            return false;
        }
        LoadingData loadingData = (LoadingData) obj;
        // feedback is compared by reference, while text uses equals; the other five fields are
        // primitives compared by value.
        return this.loading == loadingData.loading && this.text.equals(loadingData.text) && this.color == loadingData.color && this.duration == loadingData.duration && this.iconRes == loadingData.iconRes && this.iconTint == loadingData.iconTint && this.feedback == loadingData.feedback;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from loading and text, with 31 passed
        // at each step and feedback's hash added last. The same fields as equals are used, so
        // equal objects hash alike.
        return this.feedback.hashCode() + Helpers.combineHash(this.iconTint, Helpers.combineHash(this.iconRes, ComposeErrors.combineLongHash(Helpers.combineHash(this.color, (this.text.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31, 31), 31, this.duration), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "Data(", and the icon fields are appended through a helper between
        // duration and feedback.
        StringBuilder sb = new StringBuilder("Data(loading=");
        sb.append(this.loading);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", duration=");
        sb.append(this.duration);
        ComposeErrors.appendIconFields(this.iconRes, this.iconTint, ", iconRes=", ", iconTint=", sb);
        return sb.append(", feedback=").append(this.feedback).append(")").toString();
    }
}
