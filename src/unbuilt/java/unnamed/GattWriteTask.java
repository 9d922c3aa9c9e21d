/*
 * One class serving three roles, chosen by whoever builds it: describing a Bluetooth
 * characteristic write, attaching a camera setup, and handling failure by dismissing a tooltip and
 * reporting Gallery. Subject and payload are untyped, and each method casts them to its own types,
 * so only the method that matches the constructed contents may be called.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class GattWriteTask implements Describable, FailureListener, Producer {
    public final Object subject;
    public final Object payload;
    public final int code;

    public GattWriteTask(int code, Object subject, Object payload) {
        this.subject = subject;
        this.payload = payload;
        this.code = code;
    }

    /**
     * Produces text of the form gatt.writeCharacteristic(uuid, value=0x..., code description); an
     * empty value prints null.
     */
    @Override // unnamed.Describable
    public String describe() {
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) subject;
        byte[] value = (byte[]) payload;
        StringBuilder sb = new StringBuilder("gatt.writeCharacteristic(");
        sb.append(characteristic.getUuid());
        sb.append(", value=");
        if (value.length == 0) {
            sb.append("null");
        } else {
            char[] cArr = new char[value.length * 2];
            for (int i = 0; i < value.length; i++) {
                byte b = value[i];
                int i2 = i * 2;
                char[] cArr2 = JsonParser3.HEX_DIGITS;
                // Each byte becomes two digits, high nibble first. Masking with 255 stops sign
                // extension, so byte 0xAF gives table indexes 10 and 15, not a negative index.
                cArr[i2] = cArr2[(b & 255) >>> 4];
                cArr[i2 + 1] = cArr2[b & 15];
            }
            sb.append("0x");
            sb.append(new String(cArr));
        }
        sb.append(", ");
        sb.append(JsonParser3.describeCode(code));
        sb.append(")");
        return sb.toString();
    }

    @Override // unnamed.Producer
    public Object produce() {
        // Attaches at the code plus one, so code 2 attaches at 3; the result is always null.
        EventSource2 eventSource2 = (EventSource2) subject;
        ((Affix) eventSource2.affix).attach((CameraSetup) payload, code + 1, false);
        return null;
    }

    /**
     * The tooltip is dismissed before the callback receives Gallery.
     */
    @Override // unnamed.FailureListener
    public void onError(Exception exc) {
        Context context = (Context) subject;
        Function1 function1 = (Function1) payload;
        TooltipBox.dismiss(code, context);
        function1.invoke(Session3.Gallery);
    }

    public GattWriteTask(Context context, int i, Function1 function1) {
        this.subject = context;
        this.code = i;
        this.payload = function1;
    }
}
