package unnamed;

import android.view.View;

public final class MatchParentPageTransformer implements PageAttachListener {
    @Override
    public final void onAttached(View view) {
        PageLayoutParams pageLayoutParams = (PageLayoutParams) view.getLayoutParams();
        // Both width and height must be match_parent (-1). Either one being anything else fails
        // when the page is attached.
        if (pageLayoutParams.width != -1 || pageLayoutParams.height != -1) {
            Logger3.failState("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }

    @Override
    public final void onDetached(View view) {
    }
}
