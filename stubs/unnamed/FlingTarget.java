package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public interface FlingTarget {

    boolean startFling(float velocity);

    float getScaledScrollFactor();

    void stopFling();

}
