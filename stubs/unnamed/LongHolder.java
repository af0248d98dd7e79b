package unnamed;

/** kotlin.jvm.internal.Ref.LongRef under the name the code uses: a long shared with a coroutine. */
public final class LongHolder {
    public long value;
}
