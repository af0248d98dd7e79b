package unnamed;

/** The repository of string replacements that the catalog reads and writes. */
public final class StringRepositoryHolder {
    public static StringRepository sr;

    private StringRepositoryHolder() {
    }
}
