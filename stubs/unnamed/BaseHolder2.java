package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SourcesHolder name: only the members called. */
public class BaseHolder2 {
}
