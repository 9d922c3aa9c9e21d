package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class qm5 {
    public static void a(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
