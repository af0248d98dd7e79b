// Stand-in for the Google ads SDK (not served): plain minimal immutable bytes (protobuf's ByteString).
package ads_mobile_sdk;

public final class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
