/*
 * Exception that passes its message string straight to its ads_mobile_sdk.o6 base class.
 */
package unnamed;

public final class MessageException extends ads_mobile_sdk.o6 {
    public MessageException(String str) {
        super(str);
    }
}
