package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Shows content in a modal sheet with fixed padding. The group restarts by calling this again with
 * the same arguments, including the original changed flags.
 */
public abstract class ExpandableSection {
    public static final q0d contentPadding = new q0d(16.0f, 8.0f, 16.0f, 16.0f);

    public static final void section(String title, boolean expanded, Function0 content, zq3 composer, int changed) {
        content.getClass();
        ni7 startRestartGroup = (ni7) composer;
        startRestartGroup.c0(1233889069);
        // Adds one flag pair per argument. The higher value (4, 32, 256) is used when the check
        // returns true, the lower one (2, 16, 128) otherwise.
        int dirty = changed | (startRestartGroup.g(title) ? 4 : 2) | (startRestartGroup.h(expanded) ? 32 : 16) | (startRestartGroup.i(content) ? 256 : 128);

        // Draws the sheet unless the group can be skipped because no input changed
        if (startRestartGroup.R(dirty & 1, (dirty & 0x93) != 146)) {
            kp3 body = nuo.f(-915700995, new SectionLambda(title, expanded, (byte) 3), startRestartGroup);
            // Shifting right by 3 and masking with 0x70 moves content's flags (128 or 256) into
            // the 16 or 32 slot of the second argument.
            ModalSheet.show(null, content, 0L, null, null, contentPadding, null, body, startRestartGroup, dirty >> 3 & 0x70 | 0xc30000, 93);
        } else {
            startRestartGroup.U();
        }

        vyg endRestartGroup = startRestartGroup.t();

        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda3(title, expanded, content, changed, (byte) 4);
        }
    }
}
