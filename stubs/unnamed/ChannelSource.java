package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public interface ChannelSource {

    java.nio.channels.FileChannel openChannel() throws java.io.FileNotFoundException;

}
