package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ResultCallback name: only the members called. */
public class AdError2 {
}
