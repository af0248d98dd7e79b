// Stand-in for the Google ads SDK (not served): a plain minimal signal message with a type, a bit
// field and a payload.
package ads_mobile_sdk;

import java.io.ByteArrayOutputStream;

import unnamed.TypeCodes;

public final class SignalMessage {
    private int type;
    private int bitField;
    private ByteData payload;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new SignalMessage());
    }

    public static void setType(SignalMessage message, TypeCodes type) {
        message.type = type.index;
    }

    public static int getBitField(SignalMessage message) {
        return message.bitField;
    }

    public static void setBitField(SignalMessage message, int bitField) {
        message.bitField = bitField;
    }

    public void setPayload(ByteData payload) {
        this.payload = payload;
    }

    /** type, bit field, then the payload bytes. */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type);
        out.write(bitField);
        if (payload != null) {
            out.write(payload.bytes, 0, payload.bytes.length);
        }
        return out.toByteArray();
    }
}
