/*
 * Compose content lambda that draws a full-size circular image from title and, when subtitle is
 * non-null, a subtitle rendered with the row color. invoke receives the layout scope, the Composer
 * and the changed-bits int. It skips its body when the composer reports nothing changed, and wraps
 * each subtitle branch in its own replace group so switching between null and non-null keeps the
 * slot table consistent.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class TitledIconRow implements Function3 {
    public final String title;
    public final String subtitle;
    public final long color;

    public TitledIconRow(long color, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m52 scope = (m52) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        scope.getClass();
        // When the caller passed no stability bits for scope, the composer is asked directly: 4
        // means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // (changed & 19) equals 18 only when scope is known unchanged; in that case the composer
        // may skip the body.
        if (!((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // one 24th of the available width, used to offset the small icon
        float step = scope.c() / 24.0f;
        // title is passed as the image model inside a modifier that fills the parent and clips to
        // a circle.
        GeneralUtils.imageFromModel(this.title, ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), RoundedCornerShapeKt.getCircleShape()), null, null, null, 96.0f, null, null, null, null, null, null, (ComposerImpl) composer, 0, 0, 130938);
        String str = this.subtitle;
        // A null subtitle still opens and closes an empty group, so the two branches occupy
        // distinct group keys.
        if (str == null) {
            ((ComposerImpl) composer).startReplaceGroup(-664459541);
            ((ComposerImpl) composer).endReplaceGroup();
        } else {
            ((ComposerImpl) composer).startReplaceGroup(-664459540);
            // The subtitle is drawn at size 32 with the row color; its modifier starts from a
            // one-third fillMaxSize with BottomEnd alignment and uses step twice.
            PointerUtils.render(pko.j(scope.a(SizeKt.fillMaxSize(Modifier.Companion, 0.33333334f), Alignment.Companion.getBottomEnd()), step, step), str, 32.0f, 0.0f, this.color, (ComposerImpl) composer, 0, 8);
            ((ComposerImpl) composer).endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
