package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined bodies of Compose's inline Updater functions, as the program's layouts emit their nodes:
 * set(value, block) and reconcile(ApplyOnDeactivatedNodeAssertion) (the one-argument members, called
 * between the composite key hash and the modifier).
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: applies block to the node when inserting or when value differs from the remembered one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void assign(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    /** Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion): runs on every recomposition. */
    public static void reconcile(Composer composer) {
        Function1<ComposeUiNode, Unit> block = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (Function2<ComposeUiNode, Unit, Unit>) (node, unit) -> block.invoke(node));
    }

    public static void applyKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void finishKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void applyCompositeKey(Composer composer) {
        reconcile(composer);
    }

    public static void commit(Composer composer) {
        reconcile(composer);
    }

    public static void commitKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void syncKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void updateNode(Composer composer) {
        reconcile(composer);
    }

    public static void finishInit(Composer composer) {
        reconcile(composer);
    }

    public static void markUpdated(Composer composer) {
        reconcile(composer);
    }

    public static void setUnitValue(Composer composer) {
        reconcile(composer);
    }

    public static void flush(Composer composer) {
        reconcile(composer);
    }

    public static void finish(Composer composer) {
        reconcile(composer);
    }

    public static void refresh(Composer composer) {
        reconcile(composer);
    }

    public static void applyPending(Composer composer) {
        reconcile(composer);
    }

    public static void initKeyHash(Composer composer) {
        reconcile(composer);
    }

    public static void prepare(Composer composer) {
        reconcile(composer);
    }
}
