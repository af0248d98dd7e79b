package unnamed;

/** A mutable holder of one value, shared between a coroutine and the code that started it. */
public final class BitmapHolder {
    public Object value;
}
