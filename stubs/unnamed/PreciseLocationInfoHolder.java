package unnamed;

/**
 * Plain stand-in for the owner of the views that DispatchCallback's kind 15 restyles (first to fifth
 * rows, dawn, dusk, golden and blue hour…): no screen or layout of the code has them, and nothing
 * constructs that kind.
 */
public class PreciseLocationInfoHolder {
    public PreciseLocationInfoBinding binding;
}
