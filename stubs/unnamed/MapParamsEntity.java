package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class MapParamsEntity {

    public MapParamsEntity(int a0, TileLevelConfig a1) {
    }

    public MapParamsEntity(int a0, Object a1) {
    }
}
