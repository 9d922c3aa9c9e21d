/*
 * Holds popup visibility and animation state as snapshot states, a list of AnimatedFloatState with
 * initial room for 16, and a lastFrameTime. content is a restartable composable: while isVisible
 * or isAnimating is true, it launches an effect keyed on this instance. That effect runs a
 * remembered block that receives a remembered nullable state and this object. When the popup is
 * neither visible nor animating, an empty replace group is emitted instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class PopupVisibilityState {
    public final ObjectList2 animations;
    public final MutableState isAnimating;
    public final MutableState isVisible;
    public long lastFrameTime;

    public PopupVisibilityState() {
        this.animations = new ObjectList2(new AnimatedFloatState[16]);
        this.isAnimating = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Starts at Long.MIN_VALUE.
        this.lastFrameTime = 0x8000000000000000L;
        this.isVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-318043801);
        // Bit 4 means this instance changed since the last composition and bit 2 means unchanged;
        // these are OR'd with the caller's change bits.
        int dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
        // The body runs unless the low two bits read 2 (nothing changed); bit 1 is passed as the
        // force flag. Otherwise the group is skipped.
        if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            // The sentinel means nothing is remembered yet, so the nullable state is created on
            // first composition only.
            if(remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState)remembered;
            if(((Boolean)((MutableState)this.isVisible).getValue()).booleanValue() || ((Boolean)((MutableState)this.isAnimating).getValue()).booleanValue()) {
                // The two branches use distinct replace-group keys so that switching between them
                // replaces the slots instead of mismatching them.
                composerImpl.startReplaceGroup(-144841960);
                boolean thisChanged = composerImpl.changed(this);
                Object block = composerImpl.rememberedValue();
                // The block is rebuilt whenever this instance changes, or on first use.
                if(thisChanged || block == empty) {
                    block = new SuspendLambdaSwitch(state, this, null, (byte)13);
                    composerImpl.updateRememberedValue(block);
                }
                // The effect is keyed on this, so a new instance restarts it.
                AppUtils.launchedEffect(composerImpl, this, ((Function2)block));
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-143455237);
                composerImpl.endReplaceGroup();
            }
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope recomposes with the same changed bits when it is invalidated.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new LambdaSwitch(this, changed, (byte)11));
        }
    }
}
