package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served) (the first commit's file of this name is another version and stays out of the build): only the members called. */
public class ApiErrorInfo {
    public ApiErrorInfo(int code, String message, String domain) {
    }
}
