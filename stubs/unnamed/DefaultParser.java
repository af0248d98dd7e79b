package unnamed;

/** Plain stand-in for a type that only library/SDK roles of TileLevelConfig name: only the members called. */
public class DefaultParser extends MessageParser {
}
