/*
 * Holds the state a compass renderer reads: display options, sun, moon, qibla and target angles,
 * celestial paths, fonts, bitmaps and a 4x4 orientation matrix. Most values are stored through a
 * PropertyDelegate and read or written together with the PropertyReference at a fixed index of
 * PROPERTIES. Callers push a matrix, azimuth and heading flag through updateOrientation, which
 * copies them under lock, sets renderPending and calls invalidateCallback; copyOrientation later
 * copies the same three values out under the same lock and clears renderPending. Bitmaps sit in
 * BitmapHolder2 objects registered by name in bitmapHolders, so markBitmapReleased can find a
 * holder by name, mark it released and recycle the bitmap when that holder's flag asks for it.
 * Three kinds of monitor are used: lock for the orientation, this for the unit conversion factors,
 * and each holder for its own bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.evlezo.common.math.MoonPhase;

import java.util.HashMap;

/**
 * Setters required by CompassView forward to a delegate's setValue or setBitmap, while the methods
 * ending in 2 are extra typed reads that cast and unbox the delegate's stored value.
 */
public final class CompassState implements CompassView {
    /**
     * Entry i describes the property handled by every accessor that passes PROPERTIES[i], so the
     * order in the static block fixes each index used below; for example 0 is numberFont, 17
     * useTransparentBackground and 47 moonPath. Inserting or removing an entry shifts every later
     * index, and each hard-coded index in the accessors would then have to move with it.
     */
    public static final PropertyReference[] PROPERTIES;

    public String text = "";
    /**
     * Stored as a plain field instead of a delegate, so setUseTargetDirection writes it directly,
     * with no locking and no call to invalidateCallback.
     */
    public boolean useTargetDirection;
    /**
     * Within this class it is set by updateOrientation and cleared by copyOrientation, both while
     * holding lock, so it is true between a pushed orientation and the next copy taken from it.
     */
    public boolean renderPending;

    /**
     * Each scalar delegate is built with the same first argument 20, this state as its owner, and
     * a default value; both fonts start as null.
     */
    public final PropertyDelegate numberFont = new PropertyDelegate(20, this, null);
    public final PropertyDelegate cardinalFont = new PropertyDelegate(20, this, null);
    public final PropertyDelegate showBorder = new PropertyDelegate(20, this, false);
    public final PropertyDelegate showTicks = new PropertyDelegate(20, this, false);
    public final PropertyDelegate cardinalDisplayStyle = new PropertyDelegate(20, this, false);
    public final PropertyDelegate showTime = new PropertyDelegate(20, this, false);
    public final PropertyDelegate screenShotMode = new PropertyDelegate(20, this, false);
    /**
     * The azimuths, moon illumination and both elevations start at 0.0f.
     */
    public final PropertyDelegate compassSlowAzimuth = new PropertyDelegate(20, this, Float.valueOf(0.0f));
    public final PropertyDelegate qiblaAzimuth = new PropertyDelegate(20, this, Float.valueOf(0.0f));
    public final PropertyDelegate sunAzimuth = new PropertyDelegate(20, this, Float.valueOf(0.0f));
    public final PropertyDelegate moonAzimuth = new PropertyDelegate(20, this, Float.valueOf(0.0f));
    public final PropertyDelegate moonIllumination = new PropertyDelegate(20, this, Float.valueOf(0.0f));
    public final PropertyDelegate moonElevation = new PropertyDelegate(20, this, Float.valueOf(0.0f));
    public final PropertyDelegate sunElevation = new PropertyDelegate(20, this, Float.valueOf(0.0f));
    /**
     * targetAzimuth and the two shadow ratios start at NaN instead of 0; any comparison against
     * NaN is false and arithmetic with it yields NaN, so code reading them sees no usable number
     * until a real value is stored.
     */
    public final PropertyDelegate targetAzimuth = new PropertyDelegate(20, this, Float.valueOf(Float.NaN));
    public final PropertyDelegate sunShadowRatio = new PropertyDelegate(20, this, Float.valueOf(Float.NaN));
    public final PropertyDelegate moonShadowRatio = new PropertyDelegate(20, this, Float.valueOf(Float.NaN));
    public final PropertyDelegate useTransparentBackground = new PropertyDelegate(20, this, false);
    /**
     * Maps each bitmap property name to its holder. It must stay declared above the initializer
     * block, because Java runs field initializers and initializer blocks in textual order and the
     * block calls put on this map; declared below, the block would hit a null map.
     */
    public final HashMap bitmapHolders = new HashMap();
    /**
     * These thirteen final fields get no default value; the initializer block assigns each one a
     * delegate wrapping the holder registered under the same name.
     */
    public final PropertyDelegate backgroundBitmap;
    public final PropertyDelegate compassRoseBitmap;
    public final PropertyDelegate compassRingBitmap;
    public final PropertyDelegate sideBitmap;
    public final PropertyDelegate verticalBitmap;
    public final PropertyDelegate sunBitmap;
    public final PropertyDelegate moonBitmap;
    public final PropertyDelegate qiblaBitmap;
    public final PropertyDelegate gearSmallOuterBitmap;
    public final PropertyDelegate gearSmallInnerBitmap;
    public final PropertyDelegate gearLargeBitmap;
    public final PropertyDelegate gearBackBitmap;
    public final PropertyDelegate sunDialShadowBitmap;

    // Each bitmap holder is registered by name so that markBitmapReleased can find it
    {
        // Each name is used three times, as the holder's name, as the map key and as the property
        // name in PROPERTIES, so a caller of markBitmapReleased must pass that exact string.
        BitmapHolder2 backgroundHolder = new BitmapHolder2("backgroundBitmap");
        this.bitmapHolders.put("backgroundBitmap", backgroundHolder);
        this.backgroundBitmap = new PropertyDelegate(this, backgroundHolder);
        BitmapHolder2 compassRoseHolder = new BitmapHolder2("compassRoseBitmap");
        this.bitmapHolders.put("compassRoseBitmap", compassRoseHolder);
        this.compassRoseBitmap = new PropertyDelegate(this, compassRoseHolder);
        // The compassRing, side and vertical holders are built with an extra true argument; the
        // other ten holders use the one-argument constructor.
        BitmapHolder2 compassRingHolder = new BitmapHolder2("compassRingBitmap", true);
        this.bitmapHolders.put("compassRingBitmap", compassRingHolder);
        this.compassRingBitmap = new PropertyDelegate(this, compassRingHolder);
        BitmapHolder2 sideHolder = new BitmapHolder2("sideBitmap", true);
        this.bitmapHolders.put("sideBitmap", sideHolder);
        this.sideBitmap = new PropertyDelegate(this, sideHolder);
        BitmapHolder2 verticalHolder = new BitmapHolder2("verticalBitmap", true);
        this.bitmapHolders.put("verticalBitmap", verticalHolder);
        this.verticalBitmap = new PropertyDelegate(this, verticalHolder);
        BitmapHolder2 sunHolder = new BitmapHolder2("sunBitmap");
        this.bitmapHolders.put("sunBitmap", sunHolder);
        this.sunBitmap = new PropertyDelegate(this, sunHolder);
        BitmapHolder2 moonHolder = new BitmapHolder2("moonBitmap");
        this.bitmapHolders.put("moonBitmap", moonHolder);
        this.moonBitmap = new PropertyDelegate(this, moonHolder);
        BitmapHolder2 qiblaHolder = new BitmapHolder2("qiblaBitmap");
        this.bitmapHolders.put("qiblaBitmap", qiblaHolder);
        this.qiblaBitmap = new PropertyDelegate(this, qiblaHolder);
        BitmapHolder2 gearSmallOuterHolder = new BitmapHolder2("gearSmallOuterBitmap");
        this.bitmapHolders.put("gearSmallOuterBitmap", gearSmallOuterHolder);
        this.gearSmallOuterBitmap = new PropertyDelegate(this, gearSmallOuterHolder);
        BitmapHolder2 gearSmallInnerHolder = new BitmapHolder2("gearSmallInnerBitmap");
        this.bitmapHolders.put("gearSmallInnerBitmap", gearSmallInnerHolder);
        this.gearSmallInnerBitmap = new PropertyDelegate(this, gearSmallInnerHolder);
        BitmapHolder2 gearLargeHolder = new BitmapHolder2("gearLargeBitmap");
        this.bitmapHolders.put("gearLargeBitmap", gearLargeHolder);
        this.gearLargeBitmap = new PropertyDelegate(this, gearLargeHolder);
        BitmapHolder2 gearBackHolder = new BitmapHolder2("gearBackBitmap");
        this.bitmapHolders.put("gearBackBitmap", gearBackHolder);
        this.gearBackBitmap = new PropertyDelegate(this, gearBackHolder);
        BitmapHolder2 sunDialShadowHolder = new BitmapHolder2("sunDialShadowBitmap");
        this.bitmapHolders.put("sunDialShadowBitmap", sunDialShadowHolder);
        this.sunDialShadowBitmap = new PropertyDelegate(this, sunDialShadowHolder);
    }

    /**
     * moonBitmapPhase starts as null, so the phase is absent until setMoonBitmapPhase stores one.
     */
    public final PropertyDelegate moonBitmapPhase = new PropertyDelegate(20, this, null);
    public final PropertyDelegate useQiblaDirection = new PropertyDelegate(20, this, false);
    public final PropertyDelegate useGears = new PropertyDelegate(20, this, false);
    public final PropertyDelegate useSunPosition = new PropertyDelegate(20, this, false);
    public final PropertyDelegate useMoonPosition = new PropertyDelegate(20, this, false);
    /**
     * The face name starts as "steel_black"; setCompassFaceName rejects null before storing a new
     * one.
     */
    public final PropertyDelegate compassFaceName = new PropertyDelegate(20, this, "steel_black");
    /**
     * fontColor is stored as a boxed Integer, starting at -1.
     */
    public final PropertyDelegate fontColor = new PropertyDelegate(20, this, -1);
    public final PropertyDelegate isFontColorDark = new PropertyDelegate(20, this, false);
    public final PropertyDelegate isBackgroundDark = new PropertyDelegate(20, this, false);
    public final PropertyDelegate useNightVisionMode = new PropertyDelegate(20, this, false);
    /**
     * unitsPerRevolution, unitsPerRadian and unitsPerDegree describe one angular unit and are
     * changed together by setUnitsPerRevolution. The defaults are degrees: 360 units per turn, 360
     * / 2π ≈ 57.295776 per radian and 360 / 360 = 1 per degree.
     */
    public int unitsPerRevolution = 360;
    public float unitsPerRadian = 57.295776f;
    public float unitsPerDegree = 1.0f;
    /**
     * One tick every 10 units by default, read back through getUnitsPerTick.
     */
    public final PropertyDelegate unitsPerTick = new PropertyDelegate(20, this, 10);
    public final PropertyDelegate isSunPathMode = new PropertyDelegate(20, this, false);
    public final PropertyDelegate isMoonPathMode = new PropertyDelegate(20, this, false);
    public final PropertyDelegate isSunBitmapPathType = new PropertyDelegate(20, this, false);
    public final PropertyDelegate isMoonBitmapPathType = new PropertyDelegate(20, this, false);
    public final PropertyDelegate sunPath = new PropertyDelegate(20, this, null);
    public final PropertyDelegate moonPath = new PropertyDelegate(20, this, null);
    /**
     * Guards the orientation fields and renderPending in updateOrientation and copyOrientation;
     * setUnitsPerRevolution uses the monitor of this instead.
     */
    public final Object lock = new Object();
    // Starts with a 4x4 identity matrix
    public final OrientationState orientation = new OrientationState(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f});
    /**
     * Must be assigned before updateOrientation runs or setUnitsPerRevolution changes the unit
     * count, because both throw UninitializedPropertyAccessException naming requestRender while it
     * is null.
     */
    public Invalidator invalidateCallback;

    /**
     * Looks the holder up by name and ignores unknown names. The flag is set only when the passed
     * bitmap equals the one the holder currently stores, so a release that arrives for a bitmap
     * already replaced leaves the newer one untouched; recycle is called only for holders whose
     * recycleOnRelease is true.
     */
    @Override // unnamed.CompassView
    public final void markBitmapReleased(String str, Bitmap bitmap) {
        // getClass throws NullPointerException for a null bitmap before any lookup happens.
        bitmap.getClass();
        BitmapHolder2 bitmapHolder2 = (BitmapHolder2) this.bitmapHolders.get(str);
        if (bitmapHolder2 != null) {
            // Locking the holder makes the compare, the flag write and the recycle a single step
            // with respect to any other code that synchronizes on the same holder.
            synchronized (bitmapHolder2) {
                if (bitmap.equals(bitmapHolder2.bitmap)) {
                    bitmapHolder2.released = true;
                    if (bitmapHolder2.recycleOnRelease) {
                        bitmap.recycle();
                    }
                }
            }
        }
    }

    /**
     * The matrix argument must hold at least 16 floats; its first 16 are copied into the state's
     * own array, so the caller may reuse or change its array once this returns.
     */
    @Override // unnamed.CompassView
    public final void updateOrientation(float magneticAzimuth, float[] matrix, boolean updateHeading) {
        synchronized (this.lock) {
            System.arraycopy(matrix, 0, this.orientation.matrix, 0, 16);

            this.orientation.azimuth = magneticAzimuth;

            this.orientation.updateHeading = updateHeading;
            // Setting the flag inside the same block as the copy means renderPending never becomes
            // true before the new matrix, azimuth and heading flag are all in place.
            this.renderPending = true;
        }
        // The callback runs after the synchronized block ends, so lock is not held while it
        // executes; it is called on every update, whether or not the values changed.
        Invalidator invalidator = this.invalidateCallback;
        if (invalidator != null) {

            invalidator.invoke();
        } else {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("requestRender");
            throw null;
        }
    }

    /**
     * Reads PROPERTIES[4] and unboxes it; the stored Boolean starts as false.
     */
    public final boolean getCardinalDisplayStyle2() {
        return ((Boolean) this.cardinalDisplayStyle.getValue(this, PROPERTIES[4])).booleanValue();
    }

    /**
     * Copies matrix, azimuth and updateHeading into the caller's OrientationState while holding
     * lock, so the three come from one updateOrientation call rather than a mix of two, and clears
     * renderPending in the same step. The target's matrix must hold at least 16 floats.
     */
    public final void copyOrientation(OrientationState orientation) {
        // Rejects a null target with NullPointerException before taking the lock.
        orientation.getClass();
        float[] fArr;

        synchronized (this.lock) {
            this.renderPending = false;
            fArr = this.orientation.matrix;
            System.arraycopy(fArr, 0, orientation.matrix, 0, 16);
            orientation.azimuth = this.orientation.azimuth;
            orientation.updateHeading = this.orientation.updateHeading;
        }
    }

    /**
     * Float properties are stored as boxed Float and read back as Number, then narrowed with
     * floatValue.
     */
    public final float getCompassSlowAzimuth2() {
        return ((Number) this.compassSlowAzimuth.getValue(this, PROPERTIES[7])).floatValue();
    }

    public final float getMoonAzimuth2() {
        return ((Number) this.moonAzimuth.getValue(this, PROPERTIES[10])).floatValue();
    }

    /**
     * Its delegate was created with a null default, so a caller must handle null until a phase has
     * been set.
     */
    public final MoonPhase getMoonBitmapPhase2() {
        return (MoonPhase) this.moonBitmapPhase.getValue(this, PROPERTIES[31]);
    }

    @Override // unnamed.CompassView
    public final String getCompassFaceName() {
        // The cast to String matches the only writer here, setCompassFaceName, which stores a
        // non-null String.
        return (String) this.compassFaceName.getValue(this, PROPERTIES[36]);
    }

    @Override // unnamed.CompassView
    public final boolean getShowTicks() {
        return ((Boolean) this.showTicks.getValue(this, PROPERTIES[3])).booleanValue();
    }

    @Override // unnamed.CompassView
    public final int getUnitsPerRevolution() {
        // Reads the plain field directly, outside the monitor of this that setUnitsPerRevolution
        // writes under.
        return this.unitsPerRevolution;
    }

    @Override // unnamed.CompassView
    public final int getUnitsPerTick() {
        // Index 41 is unitsPerTick; the stored Integer is narrowed with intValue.
        return ((Number) this.unitsPerTick.getValue(this, PROPERTIES[41])).intValue();
    }

    @Override // unnamed.CompassView
    public final boolean getUseGears() {
        return ((Boolean) this.useGears.getValue(this, PROPERTIES[33])).booleanValue();
    }

    public final float getMoonElevation2() {
        return ((Number) this.moonElevation.getValue(this, PROPERTIES[12])).floatValue();
    }

    /**
     * Both path delegates were created with a null default, so getMoonPath2 and getSunPath2 need a
     * null check until a path has been set.
     */
    public final CelestialPath getMoonPath2() {
        return (CelestialPath) this.moonPath.getValue(this, PROPERTIES[47]);
    }

    /**
     * numberFont was created with a null default, so a caller must handle null until setNumberFont
     * stores a Typeface.
     */
    public final Typeface getNumberFont2() {
        return (Typeface) this.numberFont.getValue(this, PROPERTIES[0]);
    }

    public final float getQiblaAzimuth2() {
        return ((Number) this.qiblaAzimuth.getValue(this, PROPERTIES[8])).floatValue();
    }

    public final boolean getScreenShotMode2() {
        return ((Boolean) this.screenShotMode.getValue(this, PROPERTIES[6])).booleanValue();
    }

    public final boolean getShowBorder2() {
        return ((Boolean) this.showBorder.getValue(this, PROPERTIES[2])).booleanValue();
    }

    public final float getSunAzimuth2() {
        return ((Number) this.sunAzimuth.getValue(this, PROPERTIES[9])).floatValue();
    }

    public final float getSunElevation2() {
        return ((Number) this.sunElevation.getValue(this, PROPERTIES[13])).floatValue();
    }

    public final CelestialPath getSunPath2() {
        return (CelestialPath) this.sunPath.getValue(this, PROPERTIES[46]);
    }

    public final boolean getUseMoonPosition2() {
        return ((Boolean) this.useMoonPosition.getValue(this, PROPERTIES[35])).booleanValue();
    }

    public final boolean getUseQiblaDirection2() {
        return ((Boolean) this.useQiblaDirection.getValue(this, PROPERTIES[32])).booleanValue();
    }

    public final boolean getUseSunPosition2() {
        return ((Boolean) this.useSunPosition.getValue(this, PROPERTIES[34])).booleanValue();
    }

    /**
     * Bitmap properties go through the delegate's setBitmap rather than setValue. Indices 18 to 30
     * are the thirteen bitmap properties, in the same order as the holders are created: 18
     * background, 19 compassRose, 20 compassRing, and so on up to 30 sunDialShadow.
     */
    @Override // unnamed.CompassView
    public final void setBackgroundBitmap(Bitmap bitmap) {
        this.backgroundBitmap.setBitmap(this, PROPERTIES[18], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setBackgroundDark(boolean z) {
        // Boolean setters box their argument with Boolean.valueOf and store it at the index
        // matching the field, here 39 for isBackgroundDark.
        this.isBackgroundDark.setValue(this, PROPERTIES[39], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setCardinalDisplayStyle(boolean z) {
        this.cardinalDisplayStyle.setValue(this, PROPERTIES[4], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setCardinalFont(Typeface typeface) {
        this.cardinalFont.setValue(this, PROPERTIES[1], typeface);
    }

    @Override // unnamed.CompassView
    public final void setCompassFaceName(String str) {
        // getClass throws NullPointerException for a null name before anything is stored, unlike
        // the Typeface and path setters, which pass their argument on unchecked.
        str.getClass();
        this.compassFaceName.setValue(this, PROPERTIES[36], str);
    }

    @Override // unnamed.CompassView
    public final void setCompassRingBitmap(Bitmap bitmap) {
        this.compassRingBitmap.setBitmap(this, PROPERTIES[20], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setCompassRoseBitmap(Bitmap bitmap) {
        this.compassRoseBitmap.setBitmap(this, PROPERTIES[19], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setCompassSlowAzimuth(float f) {
        this.compassSlowAzimuth.setValue(this, PROPERTIES[7], Float.valueOf(f));
    }

    @Override // unnamed.CompassView
    public final void setFontColor(int i) {
        // The color int is boxed and stored at index 37; no range check is made, so any int is
        // accepted.
        this.fontColor.setValue(this, PROPERTIES[37], Integer.valueOf(i));
    }

    @Override // unnamed.CompassView
    public final void setFontColorDark(boolean z) {
        this.isFontColorDark.setValue(this, PROPERTIES[38], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setGearBackBitmap(Bitmap bitmap) {
        this.gearBackBitmap.setBitmap(this, PROPERTIES[29], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setGearLargeBitmap(Bitmap bitmap) {
        this.gearLargeBitmap.setBitmap(this, PROPERTIES[28], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setGearSmallInnerBitmap(Bitmap bitmap) {
        this.gearSmallInnerBitmap.setBitmap(this, PROPERTIES[27], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setGearSmallOuterBitmap(Bitmap bitmap) {
        this.gearSmallOuterBitmap.setBitmap(this, PROPERTIES[26], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setMoonAzimuth(float f) {
        this.moonAzimuth.setValue(this, PROPERTIES[10], Float.valueOf(f));
    }

    @Override // unnamed.CompassView
    public final void setMoonBitmap(Bitmap bitmap) {
        this.moonBitmap.setBitmap(this, PROPERTIES[24], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setMoonBitmapPathType(boolean z) {
        this.isMoonBitmapPathType.setValue(this, PROPERTIES[45], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setMoonBitmapPhase(MoonPhase moonPhase) {
        // No null check is made here, so a null phase can be stored again after a real one.
        this.moonBitmapPhase.setValue(this, PROPERTIES[31], moonPhase);
    }

    @Override // unnamed.CompassView
    public final void setMoonElevation(float f) {
        this.moonElevation.setValue(this, PROPERTIES[12], Float.valueOf(f));
    }

    @Override // unnamed.CompassView
    public final void setMoonPath(CelestialPath celestialPath) {
        this.moonPath.setValue(this, PROPERTIES[47], celestialPath);
    }

    @Override // unnamed.CompassView
    public final void setMoonPathMode(boolean z) {
        this.isMoonPathMode.setValue(this, PROPERTIES[43], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setMoonShadowRatio(float f) {
        // NaN is accepted and stores the same value the ratio starts with.
        this.moonShadowRatio.setValue(this, PROPERTIES[16], Float.valueOf(f));
    }

    @Override // unnamed.CompassView
    public final void setNumberFont(Typeface typeface) {
        this.numberFont.setValue(this, PROPERTIES[0], typeface);
    }

    @Override // unnamed.CompassView
    public final void setQiblaAzimuth(float f) {
        this.qiblaAzimuth.setValue(this, PROPERTIES[8], Float.valueOf(f));
    }

    @Override // unnamed.CompassView
    public final void setQiblaBitmap(Bitmap bitmap) {
        this.qiblaBitmap.setBitmap(this, PROPERTIES[25], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setScreenShotMode(boolean z) {
        this.screenShotMode.setValue(this, PROPERTIES[6], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setShowBorder(boolean z) {
        this.showBorder.setValue(this, PROPERTIES[2], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setShowTicks(boolean z) {
        this.showTicks.setValue(this, PROPERTIES[3], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setSideBitmap(Bitmap bitmap) {
        this.sideBitmap.setBitmap(this, PROPERTIES[21], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setSunAzimuth(float f) {
        this.sunAzimuth.setValue(this, PROPERTIES[9], Float.valueOf(f));
    }

    @Override // unnamed.CompassView
    public final void setSunBitmap(Bitmap bitmap) {
        this.sunBitmap.setBitmap(this, PROPERTIES[23], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setSunBitmapPathType(boolean z) {
        this.isSunBitmapPathType.setValue(this, PROPERTIES[44], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setSunDialShadowBitmap(Bitmap bitmap) {
        this.sunDialShadowBitmap.setBitmap(this, PROPERTIES[30], bitmap);
    }

    @Override // unnamed.CompassView
    public final void setSunElevation(float f) {
        this.sunElevation.setValue(this, PROPERTIES[13], Float.valueOf(f));
    }

    @Override // unnamed.CompassView
    public final void setSunPath(CelestialPath celestialPath) {
        this.sunPath.setValue(this, PROPERTIES[46], celestialPath);
    }

    @Override // unnamed.CompassView
    public final void setSunPathMode(boolean z) {
        this.isSunPathMode.setValue(this, PROPERTIES[42], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setSunShadowRatio(float f) {
        this.sunShadowRatio.setValue(this, PROPERTIES[15], Float.valueOf(f));
    }

    @Override // unnamed.CompassView
    public final void setTargetAzimuth(float f) {
        // Index 14 is targetAzimuth; passing Float.NaN stores the value the property starts with.
        this.targetAzimuth.setValue(this, PROPERTIES[14], Float.valueOf(f));
    }

    /**
     * Recomputes both factors from the new unit count and requests a render only when the count
     * changes. Example: 400 gives 400 / 6.2831855 ≈ 63.662 units per radian and 400 / 360 ≈ 1.1111
     * units per degree; a later call with 400 changes nothing and invokes no callback. A count of
     * 0 leaves both factors at 0, since the count is a numerator and never a divisor.
     */
    @Override // unnamed.CompassView
    public final void setUnitsPerRevolution(int i) {
        boolean changed;
        // The three fields are written together under the monitor of this, so code that also
        // synchronizes on this sees either the old or the new set, never a mix.
        synchronized (this) {
            if (this.unitsPerRevolution != i) {
                this.unitsPerRevolution = i;
                float units = i;
                this.unitsPerRadian = units / 6.2831855f;
                this.unitsPerDegree = units / 360.0f;
                changed = true;
            } else {
                changed = false;
            }
        }
        // The callback runs after leaving the monitor, so it can take other locks without holding
        // this one.
        if (changed) {
            Invalidator invalidator = this.invalidateCallback;
            if (invalidator != null) {
                invalidator.invoke();
            } else {
                // throwUninitializedPropertyAccessException always throws, so when the count
                // changes but no callback is set, the three fields are already updated when the
                // exception leaves this method.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("requestRender");
                throw null;
            }
        }
    }

    @Override // unnamed.CompassView
    public final void setUnitsPerTick(int i) {
        this.unitsPerTick.setValue(this, PROPERTIES[41], Integer.valueOf(i));
    }

    @Override // unnamed.CompassView
    public final void setUseGears(boolean z) {
        this.useGears.setValue(this, PROPERTIES[33], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setUseMoonPosition(boolean z) {
        this.useMoonPosition.setValue(this, PROPERTIES[35], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setUseNightVisionMode(boolean z) {
        this.useNightVisionMode.setValue(this, PROPERTIES[40], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setUseQiblaDirection(boolean z) {
        this.useQiblaDirection.setValue(this, PROPERTIES[32], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setUseSunPosition(boolean z) {
        this.useSunPosition.setValue(this, PROPERTIES[34], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setUseTargetDirection(boolean z) {
        // This is a plain field write with no delegate, locking or render request, unlike the
        // delegate-backed setters around it.
        this.useTargetDirection = z;
    }

    @Override // unnamed.CompassView
    public final void setUseTransparentBackground(boolean z) {
        this.useTransparentBackground.setValue(this, PROPERTIES[17], Boolean.valueOf(z));
    }

    @Override // unnamed.CompassView
    public final void setVerticalBitmap(Bitmap bitmap) {
        this.verticalBitmap.setBitmap(this, PROPERTIES[22], bitmap);
    }

    public final boolean getUseTransparentBackground2() {
        // Index 17 is useTransparentBackground, which starts as false.
        return ((Boolean) this.useTransparentBackground.getValue(this, PROPERTIES[17])).booleanValue();
    }

    public final boolean isFontColorDark2() {
        // Index 38 is isFontColorDark, which setFontColorDark writes.
        return ((Boolean) this.isFontColorDark.getValue(this, PROPERTIES[38])).booleanValue();
    }

    public final boolean isMoonPathMode2() {
        return ((Boolean) this.isMoonPathMode.getValue(this, PROPERTIES[43])).booleanValue();
    }

    public final boolean isSunPathMode2() {
        return ((Boolean) this.isSunPathMode.getValue(this, PROPERTIES[42])).booleanValue();
    }

    static {
        PropertyReferenceImpl propertyReferenceImpl = new PropertyReferenceImpl(CompassState.class, "numberFont", "getNumberFont()Landroid/graphics/Typeface;");
        // There are 48 entries, indices 0 to 47, listed in the same order as the property fields
        // are declared. Each accessor's hard-coded index points at the entry with its own property
        // name, so keep the two orders aligned when adding a property.
        PROPERTIES = new PropertyReference[]{propertyReferenceImpl, new PropertyReferenceImpl(CompassState.class, "cardinalFont", "getCardinalFont()Landroid/graphics/Typeface;"), new PropertyReferenceImpl(CompassState.class, "showBorder", "getShowBorder()Z"), new PropertyReferenceImpl(CompassState.class, "showTicks", "getShowTicks()Z"), new PropertyReferenceImpl(CompassState.class, "cardinalDisplayStyle", "getCardinalDisplayStyle()Z"), new PropertyReferenceImpl(CompassState.class, "showTime", "getShowTime()Z"), new PropertyReferenceImpl(CompassState.class, "screenShotMode", "getScreenShotMode()Z"), new PropertyReferenceImpl(CompassState.class, "compassSlowAzimuth", "getCompassSlowAzimuth()F"), new PropertyReferenceImpl(CompassState.class, "qiblaAzimuth", "getQiblaAzimuth()F"), new PropertyReferenceImpl(CompassState.class, "sunAzimuth", "getSunAzimuth()F"), new PropertyReferenceImpl(CompassState.class, "moonAzimuth", "getMoonAzimuth()F"), new PropertyReferenceImpl(CompassState.class, "moonIllumination", "getMoonIllumination()F"), new PropertyReferenceImpl(CompassState.class, "moonElevation", "getMoonElevation()F"), new PropertyReferenceImpl(CompassState.class, "sunElevation", "getSunElevation()F"), new PropertyReferenceImpl(CompassState.class, "targetAzimuth", "getTargetAzimuth()F"), new PropertyReferenceImpl(CompassState.class, "sunShadowRatio", "getSunShadowRatio()F"), new PropertyReferenceImpl(CompassState.class, "moonShadowRatio", "getMoonShadowRatio()F"), new PropertyReferenceImpl(CompassState.class, "useTransparentBackground", "getUseTransparentBackground()Z"), new PropertyReferenceImpl(CompassState.class, "backgroundBitmap", "getBackgroundBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "compassRoseBitmap", "getCompassRoseBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "compassRingBitmap", "getCompassRingBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "sideBitmap", "getSideBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "verticalBitmap", "getVerticalBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "sunBitmap", "getSunBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "moonBitmap", "getMoonBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "qiblaBitmap", "getQiblaBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "gearSmallOuterBitmap", "getGearSmallOuterBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "gearSmallInnerBitmap", "getGearSmallInnerBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "gearLargeBitmap", "getGearLargeBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "gearBackBitmap", "getGearBackBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "sunDialShadowBitmap", "getSunDialShadowBitmap()Landroid/graphics/Bitmap;"), new PropertyReferenceImpl(CompassState.class, "moonBitmapPhase", "getMoonBitmapPhase()Lcom/evlezo/common/math/MoonPhase;"), new PropertyReferenceImpl(CompassState.class, "useQiblaDirection", "getUseQiblaDirection()Z"), new PropertyReferenceImpl(CompassState.class, "useGears", "getUseGears()Z"), new PropertyReferenceImpl(CompassState.class, "useSunPosition", "getUseSunPosition()Z"), new PropertyReferenceImpl(CompassState.class, "useMoonPosition", "getUseMoonPosition()Z"), new PropertyReferenceImpl(CompassState.class, "compassFaceName", "getCompassFaceName()Ljava/lang/String;"), new PropertyReferenceImpl(CompassState.class, "fontColor", "getFontColor()I"), new PropertyReferenceImpl(CompassState.class, "isFontColorDark", "isFontColorDark()Z"), new PropertyReferenceImpl(CompassState.class, "isBackgroundDark", "isBackgroundDark()Z"), new PropertyReferenceImpl(CompassState.class, "useNightVisionMode", "getUseNightVisionMode()Z"), new PropertyReferenceImpl(CompassState.class, "unitsPerTick", "getUnitsPerTick()I"), new PropertyReferenceImpl(CompassState.class, "isSunPathMode", "isSunPathMode()Z"), new PropertyReferenceImpl(CompassState.class, "isMoonPathMode", "isMoonPathMode()Z"), new PropertyReferenceImpl(CompassState.class, "isSunBitmapPathType", "isSunBitmapPathType()Z"), new PropertyReferenceImpl(CompassState.class, "isMoonBitmapPathType", "isMoonBitmapPathType()Z"), new PropertyReferenceImpl(CompassState.class, "sunPath", "getSunPath()Lcom/evlezo/common/math/CelestialPath;"), new PropertyReferenceImpl(CompassState.class, "moonPath", "getMoonPath()Lcom/evlezo/common/math/CelestialPath;")};
    }
}
