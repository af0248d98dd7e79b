// Stand-in for the Google ads SDK (not served): plain minimal ByteData factory.
package ads_mobile_sdk;

import java.util.Arrays;

public final class ByteStrings {
    public static ByteData copyFrom(int offset, int length, byte[] bytes) {
        return new ByteData(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    private ByteStrings() {
    }
}
