package unnamed;

/** Plain stand-in for a type that only library/SDK roles of LastLocationCallback name: only the members called. Maps a protocol number to its enum value. */
public interface NumberMapper {
    Object fromNumber(int number);
}
