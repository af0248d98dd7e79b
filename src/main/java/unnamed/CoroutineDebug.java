package unnamed;

/**
 * Builds the names used for coroutine stack trace recovery when the class is first loaded. Each
 * class name lookup runs inside try, and a failure falls back to a fixed fully qualified name.
 */
public abstract class CoroutineDebug
{
    /**
     * Constant 0, inlined by the compiler wherever it is read.
     */
    public static final int debugLevel = 0;
    
    // Resolves the class names used for stack trace recovery, falling back to the known names when lookup fails.
    static {
        // Element 0 of a fresh exception's stack is this static initializer, which supplies the
        // file name and line for the marker frame below.
        final Throwable t = new Exception();
        final String simpleName = StackFrameMarker.class.getSimpleName();
        final StackTraceElement stackTraceElement = t.getStackTrace()[0];
        // The marker frame's class is "_COROUTINE." followed by the simple name of
        // StackFrameMarker, and its method is "_".
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object o;
        try {
            o = ContinuationBase.class.getCanonicalName();
        }
        catch (Throwable t2) {
            // Wrapping the failure lets exceptionOrNull tell it apart from a real name on the next
            // line.
            o = new FailureResult(t2);
        }
        final String s = (String)(ResultValue.exceptionOrNull(o) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : o);
        Object o2;
        try {
            o2 = CoroutineDebug.class.getCanonicalName();
        }
        catch (Throwable t3) {
            o2 = new FailureResult(t3);
        }
        final String s2 = (String)(ResultValue.exceptionOrNull(o2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : o2);
    }
}
