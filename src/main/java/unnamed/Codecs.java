package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Outlined helpers of the program: its Modifier.clip(shape) outline and Json { builderAction }. */
public final class Codecs {
    private Codecs() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    // Json(builderAction = action): a Json from the default configuration changed by the action.
    public static Json create(Function1<? super JsonBuilder, Unit> action) {
        return JsonKt.Json(Json.Default, action);
    }

    public static Json build(Function1<? super JsonBuilder, Unit> action) {
        return create(action);
    }
}
