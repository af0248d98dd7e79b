package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public interface CoroutineScope3 extends kotlinx.coroutines.CoroutineScope {
}
