package unnamed;

/**
 * One periodic term of the Moon's longitude and distance (Meeus, table 47.A): the multiples of D,
 * M, M' and F in its argument, the sine coefficient of the longitude in millionths of a degree and
 * the cosine coefficient of the distance in metres.
 */
public final class LongitudeDistanceTerm {
    public final int dMultiple;
    public final int mMultiple;
    public final int mPrimeMultiple;
    public final int fMultiple;
    public final double sineCoefficient;
    public final double cosineCoefficient;

    public LongitudeDistanceTerm(int dMultiple, int mMultiple, int mPrimeMultiple, int fMultiple,
                                 double sineCoefficient, double cosineCoefficient) {
        this.dMultiple = dMultiple;
        this.mMultiple = mMultiple;
        this.mPrimeMultiple = mPrimeMultiple;
        this.fMultiple = fMultiple;
        this.sineCoefficient = sineCoefficient;
        this.cosineCoefficient = cosineCoefficient;
    }
}
