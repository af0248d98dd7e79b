package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class BitmapGenerationTask {

    public BitmapGenerationTask(CompassPresenter a0, Object a1, int a2) {
    }
}
