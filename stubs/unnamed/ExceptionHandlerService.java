package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class ExceptionHandlerService {

    public void handleException(ExecutionContext a0, Throwable a1) {
    }
}
