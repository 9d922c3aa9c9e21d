/*
 * One Function1 class serves several LabelEditorView callbacks, and the byte id given at
 * construction picks which editor action each invoke runs with its argument. Ids 0 and 1 apply a
 * colour or an emoji. Ids 2 through 4 ignore the argument and either toggle the picker or save.
 * Any other id treats the argument as text that decides whether the save button is enabled. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.component.label.LabelEditorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelEditorCallback implements Function1 {
    public final byte $id$;
    public final LabelEditorView f$0;

    public LabelEditorCallback(LabelEditorView labelEditorView, byte id) {
        this.$id$ = id;
        this.f$0 = labelEditorView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.$id$;
        LabelEditorView labelEditorView = this.f$0;
        switch (id) {
            case 0:
                {
                    // The argument must be a non-null Integer, because unboxing null throws
                    // NullPointerException.
                    int color = (Integer) obj;
                    int defaultState = LabelEditorView.DEFAULT_STATE;
                    labelEditorView.setColor(color);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EmojiEntity emoji = (EmojiEntity) obj;
                    int defaultState = LabelEditorView.DEFAULT_STATE;
                    // Only the entity's value field reaches the view.
                    labelEditorView.setEmoji(emoji.value);
                    return Unit.INSTANCE;
                }
            // Ids 2 and 3 run the same toggle, so either can be wired to a control that opens or
            // closes the picker.
            case 2:
                {
                    int defaultState = LabelEditorView.DEFAULT_STATE;
                    labelEditorView.emojiPicker.toggle();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int defaultState = LabelEditorView.DEFAULT_STATE;
                    labelEditorView.emojiPicker.toggle();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int defaultState = LabelEditorView.DEFAULT_STATE;
                    labelEditorView.save();
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) obj;
                    int defaultState = LabelEditorView.DEFAULT_STATE;
                    // Empty text disables saving and any other text enables it, so "" gives false
                    // and "a" gives true.
                    labelEditorView.saveButton.setEnabled(text.length() > 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
