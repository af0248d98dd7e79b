package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class ExceptionUtils {

    public static void addSuppressed(Throwable a0, Throwable a1) {
    }

    public static void addSuppressed(Throwable a0, ContextDiagnostic a1) {
    }
}
