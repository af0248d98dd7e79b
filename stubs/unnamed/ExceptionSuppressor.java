package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public interface ExceptionSuppressor {

    void suppress(java.io.Closeable closeable, Throwable thrown, Throwable suppressed);

}
