package unnamed;

/**
 * Plain stand-in for kotlin's KotlinNothingValueException (internal to the stdlib), which only
 * library/SDK roles of BillingSuspendLambda throw: a body that should never return normally did.
 */
public class NothingValueException extends RuntimeException {
}
