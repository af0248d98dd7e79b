package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class SimpleLambdaContinuation {

    public SimpleLambdaContinuation(Resumable a0, Resumable a1, BinaryFunction a2) {
    }
}
