package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class ContextualLambdaContinuation {

    public ContextualLambdaContinuation(Resumable a0, ExecutionContext a1, BinaryFunction a2, Resumable a3) {
    }
}
