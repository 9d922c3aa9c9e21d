/*
 * Turns a Bluetooth event into a readable log line and cuts an APDU into numbered frames. Both
 * jobs use the same two fields. type chooses which kind of message describe() builds. code is
 * either the value it describes or, in buildFrame, an upper limit on frame size. describe() looks
 * code up in fixed tables of write types, GATT errors and bond states, while buildFrame() keeps no
 * state and builds one frame per index, starting at 0, returning null past the end of the data or
 * when the input cannot be framed.
 */
package unnamed;

public final class BleEventDescription implements EventDescription {
    /**
     * Selects the message: 0 for a write type, 1 for a GATT error, and any other value for a bond
     * state change.
     */
    public final byte type;
    /**
     * Value shown by describe(); buildFrame also reads it as the largest allowed frame size.
     */
    public final int code;

    public BleEventDescription(byte type, int code) {
        this.type = type;
        this.code = code;
    }

    @Override
    public String describe() {
        switch (this.type) {
            case 0:
                return "characteristic.setWriteType(" + JsonParser3.writeTypeName(this.code) + ")";
            case 1:
                StringBuilder sb = new StringBuilder("Error (0x");
                // The hex form is lowercase and unpadded, and a negative code prints as its 32-bit
                // two's complement, so -1 gives ffffffff.
                sb.append(Integer.toHexString(this.code));
                sb.append("): ");
                // Code 0x85 yields "Error (0x85): GATT ERROR". A value not listed, such as 0x20,
                // yields "Error (0x20): UNKNOWN (32)", with the code repeated in decimal.
                switch (this.code) {
                    case 0x1:
                        sb.append("GATT INVALID HANDLE");
                        break;
                    case 0x2:
                        sb.append("GATT READ NOT PERMIT");
                        break;
                    case 0x3:
                        sb.append("GATT WRITE NOT PERMIT");
                        break;
                    case 0x4:
                        sb.append("GATT INVALID PDU");
                        break;
                    case 0x5:
                        sb.append("GATT INSUF AUTHENTICATION");
                        break;
                    case 0x6:
                        sb.append("GATT REQ NOT SUPPORTED");
                        break;
                    case 0x7:
                        sb.append("GATT INVALID OFFSET");
                        break;
                    case 0x8:
                        sb.append("GATT INSUF AUTHORIZATION");
                        break;
                    case 0x9:
                        sb.append("GATT PREPARE Q FULL");
                        break;
                    case 0xa:
                        sb.append("GATT NOT FOUND");
                        break;
                    case 0xb:
                        sb.append("GATT NOT LONG");
                        break;
                    case 0xc:
                        sb.append("GATT INSUF KEY SIZE");
                        break;
                    case 0xd:
                        sb.append("GATT INVALID ATTR LEN");
                        break;
                    case 0xe:
                        sb.append("GATT ERR UNLIKELY");
                        break;
                    case 0xf:
                        sb.append("GATT INSUF ENCRYPTION");
                        break;
                    case 0x10:
                        sb.append("GATT UNSUPPORT GRP TYPE");
                        break;
                    case 0x11:
                        sb.append("GATT INSUF RESOURCE");
                        break;
                    case 0x22:
                        sb.append("GATT CONN LMP TIMEOUT");
                        break;
                    case 0x29:
                        sb.append("GATT PAIRING WITH UNIT KEY NOT SUPPORTED");
                        break;
                    case 0x80:
                        sb.append("GATT NO RESOURCES");
                        break;
                    case 0x81:
                        sb.append("GATT INTERNAL ERROR");
                        break;
                    case 0x82:
                        sb.append("GATT WRONG STATE");
                        break;
                    case 0x83:
                        sb.append("GATT DB FULL");
                        break;
                    case 0x84:
                        sb.append("GATT BUSY");
                        break;
                    case 0x85:
                        sb.append("GATT ERROR");
                        break;
                    case 0x86:
                        sb.append("GATT CMD STARTED");
                        break;
                    case 0x87:
                        sb.append("GATT ILLEGAL PARAMETER");
                        break;
                    case 0x88:
                        sb.append("GATT PENDING");
                        break;
                    case 0x89:
                        sb.append("GATT AUTH FAIL");
                        break;
                    case 0x8a:
                        sb.append("GATT MORE");
                        break;
                    case 0x8b:
                        sb.append("GATT INVALID CFG");
                        break;
                    case 0x8c:
                        sb.append("GATT SERVICE STARTED");
                        break;
                    case 0x8d:
                        sb.append("GATT ENCRYPTED NO MITM");
                        break;
                    case 0x8e:
                        sb.append("GATT NOT ENCRYPTED");
                        break;
                    case 0x8f:
                        sb.append("GATT CONGESTED");
                        break;
                    case 0x93:
                        sb.append("GATT TIMEOUT");
                        break;
                    case 0x3a:
                        sb.append("GATT CONTROLLER BUSY");
                        break;
                    case 0x3b:
                        sb.append("GATT UNACCEPT CONN INTERVAL");
                        break;
                    case 0xfd:
                        sb.append("GATT CCCD CFG ERROR");
                        break;
                    case 0xfe:
                        sb.append("GATT PROCEDURE IN PROGRESS");
                        break;
                    case 0xff:
                        sb.append("GATT VALUE OUT OF RANGE");
                        break;
                    case 0x101:
                        sb.append("TOO MANY OPEN CONNECTIONS");
                        break;
                    default:
                        sb.append("UNKNOWN (" + this.code + ")");
                        break;
                }
                return sb.toString();
            default:
                // Reached for every type other than 0 and 1, not only for one dedicated bond type.
                StringBuilder sb2 = new StringBuilder("[Broadcast] Action received: android.bluetooth.device.action.BOND_STATE_CHANGED, bond state changed to: ");
                switch (this.code) {
                    case 10:
                        sb2.append("BOND_NONE");
                        break;
                    case 11:
                        sb2.append("BOND_BONDING");
                        break;
                    case 12:
                        sb2.append("BOND_BONDED");
                        break;
                    default:
                        sb2.append("UNKNOWN (" + this.code + ")");
                        break;
                }
                // The raw code is always appended, so 12 gives "... BOND_BONDED (12)" and an
                // unlisted 13 gives "UNKNOWN (13) (13)".
                sb2.append(" (").append(this.code).append(")");
                return sb2.toString();
        }
    }

    // Splits an APDU into frames: the first frame carries a 5-byte header with the total length,
    // following frames a 3-byte header with the frame index.
    public byte[] buildFrame(byte[] apdu, int index, int mtu) {
        apdu.getClass();
        // Frame size is capped by both the caller's mtu and code, so mtu 20 with code 255 gives
        // 20.
        int frameSize = Math.min(mtu, this.code);
        // The first frame needs 5 header bytes, so any size up to 5 would leave no room for
        // payload.
        if (frameSize <= 5) {
            ErrorReporter.report("Frame size " + frameSize + " is too small");
            return null;
        }
        // The total length is stored in two bytes of the first header, so it cannot exceed 65535.
        if (apdu.length > 65535) {
            ErrorReporter.report("APDU of " + apdu.length + " bytes cannot be framed");
            return null;
        }
        // With a frame size of 20, the first frame holds 15 data bytes and each later frame holds
        // 17.
        int firstPayload = frameSize - 5;
        int nextPayload = frameSize - 3;
        int offset;
        if (index == 0) {
            offset = 0;
        } else {
            // The offset skips the first frame's payload and all earlier follow-up frames. Index 2
            // with size 20 starts at 15 + 17 = 32.
            offset = (index - 1) * nextPayload + firstPayload;
        }
        // Index 0 always yields a frame, even for an empty APDU, which gives a 5-byte header only.
        // A later index that starts at or past the end returns null, which ends the sequence.
        if (index > 0 && offset >= apdu.length) {
            return null;
        }
        // The last frame takes only the bytes that remain, so a 40-byte APDU at index 2 gets 8.
        int length = Math.min(apdu.length - offset, index != 0 ? nextPayload : firstPayload);
        int headerSize;
        if (index == 0) {
            headerSize = 5;
        } else {
            headerSize = 3;
        }
        byte[] frame = new byte[headerSize + length];
        // A fixed first byte 5 is followed by the frame index in big-endian order in bytes 1 and
        // 2, so indexes above 65535 wrap.
        frame[0] = 5;
        frame[1] = (byte) (index >> 8);
        frame[2] = (byte) index;
        if (index == 0) {
            // Only the first frame carries the total APDU length, in big-endian order.
            frame[3] = (byte) (apdu.length >> 8);
            frame[4] = (byte) apdu.length;
        }
        yf0.g(apdu, headerSize, offset, frame, length + offset);
        return frame;
    }
}
