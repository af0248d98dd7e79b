/*
 * Computes where a body appears to an observer on Earth for a given Julian day. calc finds an
 * ecliptic position by body id, makes it Earth-centred, optionally refines it for light travel
 * time and for the observer's offset, then rotates it through the equatorial frame into a local
 * frame held in finalVector. The getters read finalVector and throw until a calc has finished,
 * which is what sets calculated. calc also leaves its intermediate vectors and the centuries of
 * its last pass in public fields, and reads centuries back for the obliquity, so repeated calls on
 * one instance share that state.
 */
package unnamed;

public final class PlanetEphemeris {
    public boolean calculated;
    public double centuries;
    public EclipticVector correctedVector;
    public EclipticVector earthVector;
    public EclipticVector finalVector;
    public EclipticVector planetVector;

    /**
     * Runs calc immediately with a fixed deltaT of 0.0007986111111111112 days and both corrections
     * on, so the getters work straight after construction.
     */
    public PlanetEphemeris(int planetId, double julianDay,
                           LatLonConverter observer) {
        this.calc(planetId, julianDay, 0.0007986111111111112, observer,
                true, true);
    }

    /**
     * Leaves calculated false, so calc must run before either getter is used.
     */
    public PlanetEphemeris() {}

    /**
     * deltaT shifts only the sidereal time. The body positions use julianDay itself, reduced by
     * the light time on a second pass.
     */
    public final void calc(int planetId, double julianDay, double deltaT,
                           LatLonConverter observer, boolean applyCorrections, boolean lightTimeCorrection) {
        // Days since Julian day 2451545.0 (the J2000.0 epoch); 36525 days make one Julian century.
        double dt = julianDay - deltaT - 2451545.0;
        double centuries0 = dt / 36525.0;
        // Whole turns are dropped from the daily term to keep the number small. For example, with
        // dt = 1.5 this gives 360.98564736629 * 0.5 + 0.98564736629 * 1 ≈ 181.478, plus 280.4606 ≈
        // 461.94 degrees, which matches the unsplit formula modulo 360.
        double floorDt = Math.floor(dt);
        double meanSidereal =
                280.46061837 + 360.98564736629 * (dt - floorDt)
                        + 0.98564736629 * floorDt;
        // Adds 0.000387933 T² − T³/38710000 to the sidereal angle; at T = 0 nothing is added.
        double longitude = (0.000387933 - centuries0 / 38710000.0) * (centuries0 * centuries0)
                + meanSidereal;
        // Local sidereal time in radians
        double radians =
                Math.toRadians(longitude) + observer.longitude;
        // Reads the centuries field as the previous calc left it (0.0 on a new instance), before
        // the loop below overwrites it.
        double ceq = this.centuries;
        double[] coeffs =
                new double[]{-468093, -155, 199925, -5138, -24967, -3905, 712,
                        2787, 579, 245};
        double obliquity;
        // A value of exactly 30000 leaves obliquity at 0, so the tilts by obliquity further down
        // change nothing.
        if (30000f != ceq) {
            double scaled = ceq / 100.0;
            double sum = 84381.448;
            double temp = scaled;

            // Each pass adds coeffs[i]/100 times scaled to the power i+1, in arcseconds. With
            // scaled = 0 the sum stays 84381.448 arcseconds, or about 23.4393 degrees.
            for (int i = 0; i <= 9; ++i) {
                sum = sum + coeffs[i] * temp / 100;
                temp *= scaled;
            }

            obliquity =
                    Math.toRadians(
                            sum / 3600
                    );
        } else {
            obliquity = 0.0;
        }

        // hcene holds the body's Cartesian vector and hgeocn the Earth's. hgeocn lives outside the
        // loop, so an Earth position computed on the first pass carries into the second, and it
        // stays all zeros when no Earth position is computed.
        double[] hcene = new double[3];
        double[] hgeocn = new double[3];
        // Light travel time in days, refined on the second pass
        double lightTime = 0.0;
        int attempt;

        // With light-time correction, pass 1 measures the distance and pass 2 recomputes the body
        // at julianDay minus the light time. Without it, attempt starts at 2 and there is a single
        // pass.
        attempt = lightTimeCorrection ? 1 : 2;

        do {
            double julianDate = julianDay - lightTime;
            int pid;
            // Id 0 is treated the same as id 3.
            pid = planetId == 0 ? 3 : planetId;

            this.centuries = (julianDate - 2451545.0) / 36525.0;

            this.planetVector = new EclipticVector();
            // The distance from LunarCalculator is divided by the kilometres in one astronomical
            // unit, so it matches the units of the other branches.
            if (10 == pid) {
                LunarCalculator lunar = new LunarCalculator();
                lunar.state = new LunarPosition();
                lunar.committed = false;

                try {
                    LunarPosition moon = new LunarPosition();
                    lunar.computeEclipticPosition(
                            moon, this.centuries);
                    this.planetVector.a = moon.latitude;
                    this.planetVector.b = moon.longitude;
                    this.planetVector.c = moon.distance / 149597870.691;
                } catch (LunarException e) {
                    throw sneakyThrow(e);
                }
            } else if (9 == pid) {
                double angleJ = 3034.9057 * this.centuries + 34.35;
                double angleS = 1222.1138 * this.centuries + 50.08;
                double motionP = this.centuries * 144.96;
                double angleP = motionP + 238.96;
                double sum = 0f;
                double sum1 = 0f;
                double sum2 = 0f;
                for (int idx = 0; idx <= 42; ++idx) {
                    int[] multipliers = PlanetTables.arguments[idx];
                    double angle = multipliers[0] * angleJ + multipliers[1] * angleS + multipliers[2] * angleP;
                    double sin = Math.sin(Math.toRadians(angle));
                    double cos = Math.cos(Math.toRadians(angle));
                    sum += PlanetTables.amplitudesA[idx][0] * sin +
                            PlanetTables.amplitudesA[idx][1] * cos;
                    sum1 += sin * PlanetTables.amplitudesB[idx][0] +
                            cos * PlanetTables.amplitudesB[idx][1];
                    sum2 += PlanetTables.amplitudesC[idx][0] * sin +
                            PlanetTables.amplitudesC[idx][1] * cos;
                }

                // The scaled sums are added to mean values. Longitude and latitude are converted
                // from degrees to radians and distance is kept as it is; when stored, a is the
                // latitude and b the longitude, as in the other branches.
                double[] spherical = new double[]{
                        Math.toRadians(sum * 0.000001 + (motionP + 238.958116)),
                        Math.toRadians(sum1 * 0.000001 + -3.908239),
                        sum2 * 0.0000001 + 40.7241346};
                this.planetVector.b = spherical[0];
                this.planetVector.a = spherical[1];
                this.planetVector.c = spherical[2];
            } else {
                // Components 0, 1 and 2 of PlanetSeries fill a, b and c.
                double latitude = PlanetSeries.evaluate(this.centuries, pid, 0);
                double seriesLongitude =
                        PlanetSeries.evaluate(this.centuries, pid, 1);
                double distance = PlanetSeries.evaluate(this.centuries, pid, 2);

                EclipticVector planet = this.planetVector;
                planet.a = latitude;
                planet.b = seriesLongitude;
                planet.c = distance;
                if (3 == pid) {
                    // Earth's heliocentric position turned into the Sun's geocentric one
                    planet.b += Math.PI;
                    planet.a *= -1f;
                }
            }

            // fromSpherical takes longitude, latitude and distance in that order, which is why the
            // fields are passed as b, a, c.
            VectorMath.fromSpherical(hcene, this.planetVector.b,
                    this.planetVector.a, this.planetVector.c);
            EclipticVector earth = new EclipticVector();
            this.earthVector = earth;
            // Only bodies other than ids 0 and 3 need the Earth's position. With correction on, it
            // is computed on pass 1 only, so pass 2 pairs the Earth at the original time with the
            // body moved back by the light time; on pass 2 earthVector stays an empty vector.
            if (pid != 3 && pid != 0 &&
                    (attempt == 1 || !lightTimeCorrection)) {
                double earthCenturies = this.centuries;
                earth.a = PlanetSeries.evaluate(earthCenturies, 3, 0);
                earth.b = PlanetSeries.evaluate(earthCenturies, 3, 1);
                earth.c = PlanetSeries.evaluate(earthCenturies, 3, 2);
                EclipticVector earthPosition = this.earthVector;
                VectorMath.fromSpherical(hgeocn, earthPosition.b, earthPosition.a,
                        earthPosition.c);
            }

            // Subtracting the Earth's heliocentric vector gives a geocentric one. The Moon and Sun
            // branches are already geocentric, so they skip this step.
            if (10 != pid && (pid != 3 && pid != 0)) {
                hcene[0] -= hgeocn[0];
                hcene[1] -= hgeocn[1];
                hcene[2] -= hgeocn[2];
            }

            // The Moon and the Sun get no light-time pass, and forcing attempt to 2 ends the loop
            // after this pass.
            if (pid == 10 || pid == 3) {
                attempt = 2;
            }

            if (attempt == 2) {
                if (applyCorrections) {
                    // Topocentric correction for the observer's position
                    double[] observerPosition = new double[3];
                    // Places the observer at the local sidereal angle and latitude, on a small
                    // fixed radius in the equatorial frame. The position is tilted by minus the
                    // obliquity into the ecliptic frame before it is subtracted.
                    VectorMath.fromSpherical(observerPosition, radians, observer.latitude, 4.256745079716637e-05);
                    VectorMath.rotateAxis(observerPosition, -obliquity, 0);
                    hcene[0] -= observerPosition[0];
                    hcene[1] -= observerPosition[1];
                    hcene[2] -= observerPosition[2];
                }
                // For the Moon, planetVector becomes the Earth's heliocentric vector plus the
                // Moon's, turned back into longitude, latitude and distance. hcene itself stays
                // geocentric.
                if (planetId == 10) {
                    hgeocn[0] += hcene[0];
                    hgeocn[1] += hcene[1];
                    hgeocn[2] += hcene[2];
                    double moonLongitude = Math.atan2(hgeocn[1], hgeocn[0]);
                    double moonLatitude = Math.atan2(hgeocn[2],
                            Math.sqrt(hgeocn[1] * hgeocn[1] + hgeocn[0] * hgeocn[0]));
                    double[] spherical =
                            new double[]{moonLongitude, moonLatitude,
                                    Math.sqrt(hgeocn[2] * hgeocn[2] + (hgeocn[1] * hgeocn[1] + hgeocn[0] * hgeocn[0]))};
                    this.planetVector = new EclipticVector(spherical);
                }
            } else {
                double x = hcene[0];
                double y = hcene[1];
                double z = hcene[2];
                // Distance in AU times kilometres per AU, divided by the kilometres light travels
                // in a day, gives days. For example, 1 AU gives 1.49597870691e8 / 2.59020683712e10
                // ≈ 0.005776 days, about 499 seconds.
                lightTime = Math.sqrt(z * z + (y * y + x * x)) * 1.49597870691E08 / 2.5902068371199997E10;
            }
            attempt++;
        } while (attempt <= 2);

        // Tilts the ecliptic vector by the obliquity into the equatorial frame; correctedVector
        // keeps this stage.
        VectorMath.rotateAxis(hcene, obliquity, 0);
        EclipticVector equatorialVector = new EclipticVector(hcene);
        this.correctedVector = equatorialVector;
        Math.atan2(equatorialVector.b, equatorialVector.a);
        equatorialVector = this.correctedVector;
        double vectorC = equatorialVector.c;
        double vectorA = equatorialVector.a;
        double vectorB = equatorialVector.b;
        Math.atan2(vectorC, Math.sqrt(vectorB * vectorB + vectorA * vectorA));
        // Turns by minus the local sidereal angle about axis 2, then by latitude minus pi/2 about
        // axis 1, giving the observer-based frame stored in finalVector.
        VectorMath.rotateAxis(hcene, -radians, 2);
        Math.atan2(-hcene[1], hcene[0]);
        VectorMath.rotateAxis(hcene, observer.latitude - 1.5707963267948966, 1);
        this.finalVector = new EclipticVector(hcene);
        // This is set only as the last step, so a calc that throws leaves calculated with its old
        // value and finalVector unchanged.
        this.calculated = true;
    }

    /**
     * Returns the elevation of finalVector above its x-y plane, atan2(z, sqrt(x² + y²)), in
     * radians between -pi/2 and pi/2. The PlanetException goes out unchecked through sneakyThrow.
     */
    public final double getLatitude() {
        try {
            if (this.calculated) {
                EclipticVector vector = this.finalVector;
                double c = vector.c;
                double a = vector.a;
                double b = vector.b;
                return Math.atan2(c, Math.sqrt(b * b + a * a));
            } else {
                throw new PlanetException("Call PlanetData.calc() first.");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the angle of finalVector in its x-y plane, atan2(y, x), between -pi and pi. Unlike
     * getLatitude, this method declares PlanetException.
     */
    public final double getLongitude() throws PlanetException {
        if (this.calculated) {
            EclipticVector vector = this.finalVector;
            return Math.atan2(vector.b, vector.a);
        } else {
            throw new PlanetException("Call PlanetData.calc() first.");
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
