package unnamed;

/** kotlin.Result's throwOnFailure for a resumed coroutine body: rethrows a failed result. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
