package unnamed;

/**
 * Helper the lunar role keeps in LunarCalculator.cache; the lunar series only check that it is
 * there. precision is the number of decimal digits it was made for.
 */
public final class ADUtilities {
    public final int precision;

    public ADUtilities(int precision) {
        this.precision = precision;
    }
}
