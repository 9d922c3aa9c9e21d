/*
 * Fills a configuration editor with an editable text field's state and actions, and applies
 * whole-text replacements. configure writes the text, transformed text, selection, content type,
 * editability and a set of actions. Edit actions such as setText, insertText, cut and paste are
 * added only when the field is enabled and not read-only. replaceText is the shared path for
 * replacing all text: it goes through the open input session when there is one, and otherwise
 * reports a new value straight to the state's callback.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import androidx.compose.ui.autofill.ContentType;

import java.util.List;

public final class FormFieldSemantics extends BaseNode implements ObserverNode {
    public InputOptions imeOptions;
    public FocusTarget focusTarget;
    public VisualText transformedText;
    public EditValue value;
    public EditorState state;
    public boolean readOnly;
    public boolean enabled;
    public SelectionController selectionController;
    public OffsetTranslator offsetTranslator;

    // Replaces the whole text, through the input session when one is open
    public static void replaceText(EditorState state, String text, boolean readOnly, boolean enabled) {
        // A read-only or disabled field ignores the call entirely; onValueChange is not invoked.
        if (!readOnly && enabled) {
            InputSession session = state.session;
            ValueCallback onValueChange = state.onValueChange;
            if (session != null) {
                // The whole text is deleted before the commit, so the new text replaces it. The
                // session is updated before the callback runs.
                List list = ListUtils.of(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(text, 1)});
                EditValue newValue = state.processor.apply(list);
                session.update(null, newValue);
                onValueChange.invoke(newValue);
                return;
            }
            // Without a session, the cursor is collapsed after the last character; for example,
            // "abc" gives the range 3..3.
            int length = text.length();
            onValueChange.invoke(new EditValue(TextRanges.of(length, length), 4, text));
        }
    }

    @Override
    public final void configure(ConfigurationEditor configurationEditor) {
        configurationEditor.set(ConfigurationDefaults.editableText, this.value.text);
        configurationEditor.set(ConfigurationDefaults.inputText, this.transformedText.text);
        configurationEditor.set(ConfigurationDefaults.selectionRange, new SelectionRange(this.value.selection));
        configurationEditor.set(ConfigurationDefaults.contentDataType, ContentDataTypes.TEXT);
        String autofillText = JettonSwapUtils.truncateTo5000(this.value.text);
        configurationEditor.set(ConfigurationDefaults.autofillValue, new AutofillData(AutofillValue.forText(autofillText)));
        boolean z = false;
        // fillText is registered whatever the enabled and readOnly flags are.
        FieldSemanticsAction fillAction = new FieldSemanticsAction(this, (byte) 0);
        configurationEditor.set(ConfigurationActions.fillText, new LabeledAction(null, fillAction));
        // Keyboard types 6, 7 or 8, and 4 map to email, password and phone content types; any
        // other type sets no content type.
        int i = this.imeOptions.keyboardType;
        if (i == 6) {
            ConfigurationKeys.setContentType(configurationEditor, ContentType.Companion.getEmailAddress());
        } else if (i == 7 || i == 8) {
            ConfigurationKeys.setContentType(configurationEditor, ContentType.Companion.getPassword());
        } else if (i == 4) {
            ConfigurationKeys.setContentType(configurationEditor, ContentType.Companion.getPhoneNumber());
        }
        // A disabled field is marked disabled but still gets the selection, IME, click and
        // long-click actions below.
        if (!this.enabled) {
            ConfigurationKeys.disable(configurationEditor);
        }
        // z is true only for an enabled, non-read-only field; it is published as isEditable and
        // gates setText and insertText.
        if (this.enabled && !this.readOnly) {
            z = true;
        }
        configurationEditor.set(ConfigurationDefaults.isEditable, Boolean.valueOf(z));
        // The layout result provider is set for every field, editable or not.
        ConfigurationKeys.setLayoutResultProvider(configurationEditor, new FieldSemanticsAction(this, (byte) 1));
        if (z) {
            FieldSemanticsAction setTextAction = new FieldSemanticsAction(this, (byte) 2);
            configurationEditor.set(ConfigurationActions.setText, new LabeledAction(null, setTextAction));
            // Unlike the other actions, insertText's action also captures the editor itself.
            FieldSemanticsAction insertTextAction = new FieldSemanticsAction(this, configurationEditor);
            configurationEditor.set(ConfigurationActions.insertText, new LabeledAction(null, insertTextAction));
        }
        ComposeLambdaWrapper2 composeLambdaWrapper2 = new ComposeLambdaWrapper2(this, (byte) 5);
        configurationEditor.set(ConfigurationActions.setSelection, new LabeledAction(null, composeLambdaWrapper2));
        int i2 = this.imeOptions.imeAction;
        FieldSelectionAction imeHandler = new FieldSelectionAction(this, (byte) 6);
        configurationEditor.set(ConfigurationDefaults.imeAction, new ImeActionValue(i2));
        configurationEditor.set(ConfigurationActions.onImeAction, new LabeledAction(null, imeHandler));
        FieldSelectionAction clickAction = new FieldSelectionAction(this, (byte) 7);
        configurationEditor.set(ConfigurationActions.click, new LabeledAction(null, clickAction));
        FieldSelectionAction longClickAction = new FieldSelectionAction(this, (byte) 1);
        configurationEditor.set(ConfigurationActions.longClick, new LabeledAction(null, longClickAction));
        // Copy is offered only for a non-collapsed selection; cut also needs an editable field.
        if (!SelectionRange.isCollapsed(this.value.selection)) {
            FieldSelectionAction copyAction = new FieldSelectionAction(this, (byte) 2);
            configurationEditor.set(ConfigurationActions.copy, new LabeledAction(null, copyAction));
            if (this.enabled && !this.readOnly) {
                FieldSelectionAction cutAction = new FieldSelectionAction(this, (byte) 3);
                configurationEditor.set(ConfigurationActions.cut, new LabeledAction(null, cutAction));
            }
        }
        // Paste needs an editable field but no selection.
        if (this.enabled && !this.readOnly) {
            FieldSelectionAction pasteAction = new FieldSelectionAction(this, (byte) 5);
            configurationEditor.set(ConfigurationActions.paste, new LabeledAction(null, pasteAction));
        }
    }

    @Override
    public final boolean shouldMergeDescendants() {
        return true;
    }
}
