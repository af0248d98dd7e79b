package unnamed;

/** Plain stand-in for a type that only library/SDK roles of AudioApi29Helper name: only the members called. */
public class Builder {
}
