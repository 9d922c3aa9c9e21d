/*
 * Composable body chosen by the kind byte for one account section. Kind 0 shows a Scaffold whose
 * content is another SectionContent2 of kind 1 with the same label and model. Kind 1 renders the
 * label, the asset's display name and, if one can be found, the token symbol. Both kinds skip
 * their work when the changed flags and composer allow it.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SectionContent2 implements TripleFunction {
    public final byte kind;
    public final String label;
    public final AccountWithDetails model;

    public SectionContent2(String label, AccountWithDetails model, byte kind) {
        this.kind = kind;
        this.label = label;
        this.model = model;
    }

    @Override
    public final Object invoke(Object gridCells, Object composer, Object $changed) {
        boolean z = false;
        AccountWithDetails model = this.model;
        switch (this.kind) {
            case 0:
                Resizer $this$DialogContent = (Resizer) gridCells;
                Composer $composer = (Composer) composer;
                int $changed1 = (Integer) $changed;
                $this$DialogContent.getClass();
                // With mask 17, only the value 16 makes z false; for example $changed 17 or 0
                // makes it true and forces execution.
                if (($changed1 & 17) != 16) {
                    z = true;
                }
                int i = $changed1 & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(z, i)) {
                    // The inner lambda is remembered under a fixed key, so it is reused across
                    // recompositions and not rebuilt.
                    ScaffoldLayout.Scaffold(ComposableLambdaKt.rememberComposableLambda(1840460461, true, new SectionContent2(this.label, model, (byte) 1), composerImpl, 54), null,
                        null, null, composerImpl, 6, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Resizer $this$content = (Resizer) gridCells;
                Composer $composer2 = (Composer) composer;
                int $changed2 = (Integer) $changed;
                $this$content.getClass();
                boolean shouldRun = ($changed2 & 17) != 16;
                int i2 = $changed2 & 1;
                ComposerImpl modifier = (ComposerImpl) $composer2;
                if (modifier.shouldExecute(shouldRun, i2)) {
                    Modifier sizeModifier = AppShape.withSize(Modifier.Companion,
                        24.0f);
                    IconWidgets.dialogContent(this.label, sizeModifier, 0.0f,
                        null, null, null, null, null, null,
                        modifier, 48, 2044);
                    AssetData assetData = model.asset.current();
                    IconWidgets.defaultText(assetData.displayName(), null, 0L, 0,
                        null, modifier, 0, 30);
                    TextSpec textSpec = TextStyles.DEFAULT;
                    // The symbol is looked up only when the asset is a Token or its metadata names
                    // an issuer; otherwise str2 stays null and nothing extra is drawn.
                    String str2 = !(assetData instanceof Token) && assetData.metadata().issuer == null
                        ? null
                        : assetData.token().metadata().symbol;
                    if (str2 != null) {
                        // Each branch opens its own replace group with a different key, so a
                        // symbol that appears or disappears does not misalign later slots.
                        modifier.startReplaceGroup(-394468557);
                        IconWidgets.selectableText(str2, null, null, 0, 0L, 0L,
                            0L, modifier, 0, 126);
                        modifier.endReplaceGroup();
                    } else {
                        modifier.startReplaceGroup(-394374379);
                        modifier.endReplaceGroup();
                    }
                } else {
                    modifier.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
