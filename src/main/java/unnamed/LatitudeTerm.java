package unnamed;

/**
 * One periodic term of the Moon's latitude (Meeus, table 47.B): the multiples of D, M, M' and F in
 * its argument and its sine coefficient in millionths of a degree.
 */
public final class LatitudeTerm {
    public final int dMultiple;
    public final int mMultiple;
    public final int mPrimeMultiple;
    public final int fMultiple;
    public final double sineCoefficient;

    public LatitudeTerm(int dMultiple, int mMultiple, int mPrimeMultiple, int fMultiple, double sineCoefficient) {
        this.dMultiple = dMultiple;
        this.mMultiple = mMultiple;
        this.mPrimeMultiple = mPrimeMultiple;
        this.fMultiple = fMultiple;
        this.sineCoefficient = sineCoefficient;
    }
}
