package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionContent3 implements ComposeLambda {
    public final PositionData2 content;
    public final int flags;
    public final boolean enabled;
    public final LaunchGuard state;
    public final Function0 leadingContent;
    public final Function0 trailingContent;

    public SectionContent3(PositionData2 content, int flags, boolean enabled, LaunchGuard state, Function0 leadingContent, Function0 trailingContent) {
        this.content = content;
        this.flags = flags;
        this.enabled = enabled;
        this.state = state;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ShapeSpec menuDefaults = (ShapeSpec) obj;
        zq3 composer = (zq3) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        menuDefaults.getClass();
        ni7 composerImpl = (ni7) composer;
        if (composerImpl.R(iIntValue & 1, (iIntValue & 17) != 16)) {
            boolean zI = composerImpl.i(this.state);
            Function0 function0 = this.leadingContent;
            boolean zG = zI | composerImpl.g(function0);
            Object objM = composerImpl.M();
            mia empty = yq3.a;
            if (zG || objM == empty) {
                objM = new StateCallback(this.state, function0, (byte) 4);
                composerImpl.k0(objM);
            }
            Function0 function02 = (Function0) objM;
            boolean zI2 = composerImpl.i(this.state);
            Function0 function03 = this.trailingContent;
            boolean zG2 = zI2 | composerImpl.g(function03);
            Object objM2 = composerImpl.M();
            if (zG2 || objM2 == empty) {
                objM2 = new StateCallback(this.state, function03, (byte) 5);
                composerImpl.k0(objM2);
            }
            Function0 function04 = (Function0) objM2;
            boolean zI3 = composerImpl.i(this.state);
            Object objM3 = composerImpl.M();
            if (zI3 || objM3 == empty) {
                objM3 = new SwitchFunction0(this.state, (byte) 24);
                composerImpl.k0(objM3);
            }
            Function0 function05 = (Function0) objM3;
            ComposeUtils.ShowAmountDialog(this.content, this.flags, this.enabled, function02, function04, function05, composerImpl, 0);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
