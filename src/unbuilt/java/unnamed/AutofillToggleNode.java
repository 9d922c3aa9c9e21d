/*
 * A toggle node that writes its checked state into an EditorConfig. The constructor hands the
 * change callback and the starting state to the superclass. onConfigure then puts four entries
 * into the config in a fixed order: the On/Off state, a fixed policy, an Android toggle autofill
 * value and a toggle callback bound to that config.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function1;

public final class AutofillToggleNode extends TouchRecognizer {
    public Function1 onCheckedChange;
    public boolean checked;
    public final ToggleAction toggleAction;

    public AutofillToggleNode(boolean checked, Insets2 autofillTypes, boolean autofillRequested, boolean delayInputVisibility, ItemCallbacks onSuggestionSelected, Function1 onCheckedChange) {
        // The superclass receives the change callback and the starting state through a
        // BooleanCallbackLambda built here.
        super(autofillTypes, (String) null, autofillRequested, delayInputVisibility, (BindingBuffer) null, onSuggestionSelected, new BooleanCallbackLambda(onCheckedChange, checked, (byte) 6));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.toggleAction = new ToggleAction(this, (byte) 28);
    }

    @Override
    public final void onConfigure(EditorConfig semanticOwner) {
        // A checked value of true gives On and false gives Off.
        TriState3 status = this.checked ? TriState3.On : TriState3.Off;
        ConfigurationKey key = ConfigurationDefaults.toggleState;
        PropertyDescriptor[] propertyDescriptorArr = AnalyticsSender.transport;
        PropertyDescriptor statusProperty = propertyDescriptorArr[26];
        // getClass() throws NullPointerException if the key is null, before put runs.
        key.getClass();
        semanticOwner.put(key, status);
        Policy policy = CryptoServices.thirdPolicy;
        ConfigurationKey key2 = ConfigurationDefaults.policy;
        PropertyDescriptor policyProperty = propertyDescriptorArr[9];
        key2.getClass();
        semanticOwner.put(key2, policy);
        // Built from the same checked flag as the On/Off entry, so both entries report one state.
        ToggleValue toggleValue = new ToggleValue(AutofillValue.forToggle(this.checked));
        ConfigurationKey key3 = ConfigurationDefaults.autofillValue;
        PropertyDescriptor valueProperty = propertyDescriptorArr[10];
        key3.getClass();
        semanticOwner.put(key3, toggleValue);
        EditorCallback editorCallback = new EditorCallback(semanticOwner, (byte) 1);
        semanticOwner.put(CallbackKeys.onToggle, new CallbackValue(null, editorCallback));
    }
}
