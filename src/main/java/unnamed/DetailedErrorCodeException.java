/*
 * Exception for a detailed error code whose enum value is not recognized; its message gives the
 * state's name, its code and the unknown value i.
 */
package unnamed;

public final class DetailedErrorCodeException extends DetailedException {
    public DetailedErrorCodeException(RequestState requestState, int i) {
        super(requestState, String.format("DetailedErrorCode name %s: DetailedErrorCode enum value: %d, " + "unknown enum value %d", requestState.name(), Integer.valueOf(requestState.code), Integer.valueOf(i)));
    }
}
