package unnamed;

public enum CachedMediaType {
    NOT_LOADED(0),
    MOVIE(1),
    IMAGE(2);
    public final int intValue;
    private CachedMediaType(int value) {
        this.intValue = value;
    }
}
