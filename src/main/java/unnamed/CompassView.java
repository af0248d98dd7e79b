/*
 * Carries the compass state as setters: face, gear, sun, moon and qibla bitmaps, azimuths and
 * elevations as floats, fonts, colours and mode flags. A few getters read back the face name, tick
 * display, units per revolution and per tick, and the gear flag. CompassPresenter and its
 * generator jobs call the setters as their results come in, and setBitmap routes three of the
 * bitmaps by name.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.evlezo.common.math.MoonPhase;

/** What the presenter sets on the compass: the state the renderer draws from. */
public interface CompassView {
    void markBitmapReleased(String str, Bitmap bitmap);
    void updateOrientation(float magneticAzimuth, float[] matrix, boolean updateHeading);
    String getCompassFaceName();
    boolean getShowTicks();
    int getUnitsPerRevolution();
    int getUnitsPerTick();
    boolean getUseGears();
    void setBackgroundBitmap(Bitmap bitmap);
    void setBackgroundDark(boolean z);
    void setCardinalDisplayStyle(boolean z);
    void setCardinalFont(Typeface typeface);
    void setCompassFaceName(String str);
    void setCompassRingBitmap(Bitmap bitmap);
    void setCompassRoseBitmap(Bitmap bitmap);
    void setCompassSlowAzimuth(float f);
    void setFontColor(int i);
    void setFontColorDark(boolean z);
    /**
     * BitmapGenerationTask kind 0 sets the four gear layers together, and any of them may be null.
     */
    void setGearBackBitmap(Bitmap bitmap);
    void setGearLargeBitmap(Bitmap bitmap);
    void setGearSmallInnerBitmap(Bitmap bitmap);
    void setGearSmallOuterBitmap(Bitmap bitmap);
    void setMoonAzimuth(float f);
    void setMoonBitmap(Bitmap bitmap);
    /**
     * MoonBackgroundGenerator sets this flag before it asks for the phase icon, so the flag is
     * already in place when setMoonBitmap is called.
     */
    void setMoonBitmapPathType(boolean z);
    void setMoonBitmapPhase(MoonPhase moonPhase);
    void setMoonElevation(float f);
    void setMoonPath(CelestialPath celestialPath);
    void setMoonPathMode(boolean z);
    void setMoonShadowRatio(float f);
    void setNumberFont(Typeface typeface);
    void setQiblaAzimuth(float f);
    void setQiblaBitmap(Bitmap bitmap);
    void setScreenShotMode(boolean z);
    void setShowBorder(boolean z);
    void setShowTicks(boolean z);
    void setSideBitmap(Bitmap bitmap);
    void setSunAzimuth(float f);
    void setSunBitmap(Bitmap bitmap);
    void setSunBitmapPathType(boolean z);
    void setSunDialShadowBitmap(Bitmap bitmap);
    void setSunElevation(float f);
    void setSunPath(CelestialPath celestialPath);
    void setSunPathMode(boolean z);
    void setSunShadowRatio(float f);
    /**
     * CompassPresenter.updateTarget passes NaN here when the target type is negative, right after
     * setUseTargetDirection(false).
     */
    void setTargetAzimuth(float f);
    void setUnitsPerRevolution(int i);
    void setUnitsPerTick(int i);
    void setUseGears(boolean z);
    void setUseMoonPosition(boolean z);
    void setUseNightVisionMode(boolean z);
    void setUseQiblaDirection(boolean z);
    void setUseSunPosition(boolean z);
    void setUseTargetDirection(boolean z);
    void setUseTransparentBackground(boolean z);
    void setVerticalBitmap(Bitmap bitmap);

    /** Sets one of the bitmaps the presenter generates, by its name in the compass state. */
    default void setBitmap(String name, Bitmap bitmap) {
        // A null name throws NullPointerException here, because a string switch calls hashCode on
        // it.
        switch (name) {
            case "backgroundBitmap":
                setBackgroundBitmap(bitmap);
                return;
            case "sideBitmap":
                setSideBitmap(bitmap);
                return;
            case "verticalBitmap":
                setVerticalBitmap(bitmap);
                return;
            default:
                // Other names, even those of the ring, rose or gear bitmaps, are rejected rather
                // than ignored.
                throw new IllegalArgumentException("no bitmap named " + name);
        }
    }
}
