package unnamed;

/** Plain stand-in for a type that only library/SDK roles of StringSerializer name: only the members called. */
public class EncoderOutput {

    public void encodeString(String a0) {
    }
}
