package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DialogCancelListener name: only the members called. */
public class rf0 {
}
