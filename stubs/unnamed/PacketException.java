package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class PacketException extends java.io.IOException {

    public PacketException(String message, Throwable cause) {
        super(message, cause);
    }

    public static PacketException create(Throwable a0, String a1) {
        return new PacketException(a1, a0);
    }
}
