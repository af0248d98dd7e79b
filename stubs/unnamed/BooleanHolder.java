package unnamed;

/** A mutable boolean shared between a coroutine and the code that started it. */
public class BooleanHolder {

    public boolean value;
}
