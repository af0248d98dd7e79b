/*
 * A compass view that keeps almost no state of its own: its display settings, angles, fonts,
 * bitmaps and celestial paths are all read from and written to one CompassState. The constructor
 * builds a resource loader and a screen controller around that same state, and points the state's
 * invalidate callback at this view's requestRender, so the view and the rendering side share one
 * model. Window insets are handed to a LayoutHelper, which is also asked for the measured size.
 * Night vision mode is the one setting held here; it switches a colour-filtered layer paint on or
 * off.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.WindowInsets;

import com.evlezo.common.math.MoonPhase;
import com.evlezo.compass3d.R;

public final class CompassView3 extends BaseCompassView implements CompassView {
    /**
     * The state behind every forwarded getter and setter; the constructor also gives it to the
     * resource loader and the screen controller and sets its invalidate callback.
     */
    public final CompassState model;
    public final LayoutHelper layoutHelper;
    public final CompassResourceLoader compassResourceLoader;
    /**
     * Built once in the constructor and reused each time night vision is turned on, so toggling
     * allocates nothing.
     */
    public final Paint nightVisionPaint;
    /**
     * Mirrors whether nightVisionPaint is the current layer paint; it starts false, so a new view
     * draws unfiltered.
     */
    public boolean useNightVisionMode;

    public CompassView3(CompassState compassState, boolean z, Context contextHost) {
        super(contextHost, z);
        this.model = compassState;
        this.layoutHelper = new LayoutHelper();
        CompassResourceLoader compassResourceLoader = new CompassResourceLoader(contextHost, compassState);
        this.compassResourceLoader = compassResourceLoader;
        // With the matrix below, the red output is 0.4 times the sum of the input red, green and
        // blue, green and blue become 0, and alpha is kept; a mid grey of 100,100,100 gives red
        // 120, and white gives 306, clamped to 255.
        Paint paint = new Paint();
        // Night vision: maps the grey level into the red channel only
        paint.setColorFilter(new ColorMatrixColorFilter(new float[]{0.4f, 0.4f, 0.4f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        this.nightVisionPaint = paint;
        // Whenever the state calls its invalidateCallback, this view's requestRender runs, which
        // ties model changes to a new frame.
        compassState.invalidateCallback = new MethodReferenceCallback(0, this, CompassView3.class, "requestRender", "requestRender()V", 0, 0);
        setResourceLoader(compassResourceLoader);
        // The screen controller receives the same loader and state as this view, the opaque
        // background colour, the 1.1 scene ratio and the value 4.
        setScreenController(new CompassHolder(contextHost, compassResourceLoader, compassState, getBackgroundColor(), getSceneVerticalRatio(), 4));
        setLogFps(false);
    }

    /**
     * Forces the alpha byte to 0xFF, so a resource colour of 0x00112233 becomes 0xFF112233L and
     * the background is always drawn opaque.
     */
    private final long getBackgroundColor() {
        return getContext().getColor(R.color.compassFragmentBackground) | 0xFF000000L;
    }

    @Override
    public final void markBitmapReleased(String N, Bitmap bitmap) {
        // Forwards the bitmap and its name to the model, which owns the bookkeeping for released
        // bitmaps.
        this.model.markBitmapReleased(N, bitmap);
    }

    @Override
    public final void updateOrientation(float f, float[] fArr, boolean z) {
        // Passes the orientation sample to the model unchanged; this view does no filtering of its
        // own.
        this.model.updateOrientation(f, fArr, z);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        // The LayoutHelper sees the insets first, then the platform default handling runs and its
        // result is returned.
        this.layoutHelper.applyInsets(this, windowInsets);
        return super.onApplyWindowInsets(windowInsets);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        Logger2.debug(this, "resize onMeasure");
        // The helper returns width as first and height as second, both boxed, so they are unboxed
        // through Number before being set.
        LoadResultPair c = this.layoutHelper.measure(this, i, i2);
        setMeasuredDimension(((Number) c.first).intValue(), ((Number) c.second).intValue());
    }

    public boolean getUseNightVisionMode() {
        return this.useNightVisionMode;
    }

    @Override
    public void setUseNightVisionMode(boolean z) {
        // Acts only on a real change, so repeated calls with the same value neither swap the paint
        // nor trigger a redraw.
        if (this.useNightVisionMode != z) {
            this.useNightVisionMode = z;
            if (z) {
                // Setting the filter as the layer paint tints the whole composited view rather
                // than each drawn item.
                setLayerPaint(this.nightVisionPaint);
            } else {
                setLayerPaint((Paint) null);
            }
            // invalidate() redraws with the new layer paint; the model is not touched, so its
            // invalidate callback plays no part here.
            invalidate();
        }
    }

    @Override
    public String getCompassFaceName() {
        return this.model.getCompassFaceName();
    }

    @Override
    public void setCompassFaceName(String str) {
        this.model.setCompassFaceName(str);
    }

    public boolean getUseTransparentBackground() {
        return this.model.getUseTransparentBackground2();
    }

    @Override
    public void setUseTransparentBackground(boolean z) {
        this.model.setUseTransparentBackground(z);
    }

    public boolean getScreenShotMode() {
        return this.model.getScreenShotMode2();
    }

    @Override
    public void setScreenShotMode(boolean z) {
        this.model.setScreenShotMode(z);
    }

    public int getFontColor() {
        // Reads the delegated property directly, passing the model and its descriptor at index 37,
        // and unboxes the result through Number; the other delegated getters below follow the same
        // pattern with their own indices.
        return ((Number) this.model.fontColor.getValue(this.model, CompassState.PROPERTIES[37])).intValue();
    }

    @Override
    public void setFontColor(int n) {
        this.model.setFontColor(n);
    }

    @Override
    public void setFontColorDark(boolean z) {
        this.model.setFontColorDark(z);
    }

    @Override
    public int getUnitsPerRevolution() {
        // A plain field read with no lock, unlike getRadianToUnits and getDegreeToUnits.
        return this.model.unitsPerRevolution;
    }

    @Override
    public void setUnitsPerRevolution(int n) {
        this.model.setUnitsPerRevolution(n);
    }

    @Override
    public int getUnitsPerTick() {
        return this.model.getUnitsPerTick();
    }

    @Override
    public void setUnitsPerTick(int n) {
        this.model.setUnitsPerTick(n);
    }

    @Override
    public boolean getShowTicks() {
        return this.model.getShowTicks();
    }

    @Override
    public void setShowTicks(boolean z) {
        this.model.setShowTicks(z);
    }

    public boolean getShowBorder() {
        return this.model.getShowBorder2();
    }

    @Override
    public void setShowBorder(boolean z) {
        this.model.setShowBorder(z);
    }

    public final CompassResourceLoader getCompassResourceLoader() {
        return this.compassResourceLoader;
    }

    public String getTimeString() {
        // The time string is a plain model field, read without going through a delegate.
        return this.model.text;
    }

    public void setTimeString(String str) {
        // A direct field write; nothing in this method requests a redraw.
        this.model.text = str;
    }

    public float getQiblaAzimuth() {
        return this.model.getQiblaAzimuth2();
    }

    @Override
    public void setQiblaAzimuth(float f) {
        this.model.setQiblaAzimuth(f);
    }

    public float getMoonAzimuth() {
        return this.model.getMoonAzimuth2();
    }

    @Override
    public void setMoonAzimuth(float f) {
        this.model.setMoonAzimuth(f);
    }

    public float getMoonElevation() {
        return this.model.getMoonElevation2();
    }

    @Override
    public void setMoonElevation(float f) {
        this.model.setMoonElevation(f);
    }

    public float getCompassSlowAzimuth() {
        return this.model.getCompassSlowAzimuth2();
    }

    @Override
    public void setCompassSlowAzimuth(float f) {
        this.model.setCompassSlowAzimuth(f);
    }

    public float getSunAzimuth() {
        return this.model.getSunAzimuth2();
    }

    @Override
    public void setSunAzimuth(float f) {
        this.model.setSunAzimuth(f);
    }

    public float getSunElevation() {
        return this.model.getSunElevation2();
    }

    @Override
    public void setSunElevation(float f) {
        this.model.setSunElevation(f);
    }

    public float getTargetAzimuth() {
        // Delegated property at index 14, unboxed to float.
        return ((Number) this.model.targetAzimuth.getValue(this.model, CompassState.PROPERTIES[14])).floatValue();
    }

    @Override
    public void setTargetAzimuth(float value) {
        this.model.setTargetAzimuth(value);
    }

    public boolean getUseTargetDirection() {
        return this.model.useTargetDirection;
    }

    @Override
    public void setUseTargetDirection(boolean z) {
        // Writes the model field directly rather than through a model setter.
        this.model.useTargetDirection = z;
    }

    public boolean getUseSunPosition() {
        return this.model.getUseSunPosition2();
    }

    @Override
    public void setUseSunPosition(boolean z) {
        this.model.setUseSunPosition(z);
    }

    public boolean getUseMoonPosition() {
        return this.model.getUseMoonPosition2();
    }

    @Override
    public void setUseMoonPosition(boolean z) {
        this.model.setUseMoonPosition(z);
    }

    public boolean getUseQiblaDirection() {
        return this.model.getUseQiblaDirection2();
    }

    @Override
    public void setUseQiblaDirection(boolean z) {
        this.model.setUseQiblaDirection(z);
    }

    public boolean getShowTime() {
        // The delegate value is cast to Boolean and auto-unboxed.
        return (Boolean) this.model.showTime.getValue(this.model, CompassState.PROPERTIES[5]);
    }

    public void setShowTime(boolean z) {
        CompassState compassState = this.model;
        // The boolean is boxed and stored through the delegate at index 5.
        compassState.showTime.setValue(compassState, CompassState.PROPERTIES[5], z);
    }

    @Override
    public boolean getUseGears() {
        return this.model.getUseGears();
    }

    @Override
    public void setUseGears(boolean z) {
        this.model.setUseGears(z);
    }

    public boolean getCardinalDisplayStyle() {
        return this.model.getCardinalDisplayStyle2();
    }

    @Override
    public void setCardinalDisplayStyle(boolean z) {
        this.model.setCardinalDisplayStyle(z);
    }

    public float getRadianToUnits() {
        CompassState compassState = this.model;
        float f;
        // Reads under the model's monitor, so it waits out any other block synchronized on the
        // same CompassState.
        synchronized (compassState) {
            f = compassState.unitsPerRadian;
        }
        return f;
    }

    public void setRadianToUnits(float f) {
        // No-op: the value is not stored.
    }

    public float getDegreeToUnits() {
        CompassState compassState = this.model;
        float f;
        synchronized (compassState) {
            // Same locked read as getRadianToUnits, for the per-degree factor.
            f = compassState.unitsPerDegree;
        }
        return f;
    }

    public void setDegreeToUnits(float f) {
        // No-op: the value is not stored.
    }

    public float getSunShadowRatio() {
        // Sun shadow ratio uses descriptor index 15, the moon shadow ratio below uses 16.
        return ((Number) this.model.sunShadowRatio.getValue(this.model, CompassState.PROPERTIES[15])).floatValue();
    }

    @Override
    public void setSunShadowRatio(float value) {
        this.model.setSunShadowRatio(value);
    }

    public float getMoonShadowRatio() {
        return ((Number) this.model.moonShadowRatio.getValue(this.model, CompassState.PROPERTIES[16])).floatValue();
    }

    @Override
    public void setMoonShadowRatio(float value) {
        this.model.setMoonShadowRatio(value);
    }

    public Typeface getCardinalFont() {
        return (Typeface) this.model.cardinalFont.getValue(this.model, CompassState.PROPERTIES[1]);
    }

    @Override
    public void setCardinalFont(Typeface typeface) {
        this.model.setCardinalFont(typeface);
    }

    public Typeface getNumberFont() {
        return this.model.getNumberFont2();
    }

    @Override
    public void setNumberFont(Typeface typeface) {
        this.model.setNumberFont(typeface);
    }

    public Bitmap getCompassRoseBitmap() {
        // Bitmap properties use a getBitmap accessor on the delegate rather than getValue, each
        // with its own descriptor index.
        return this.model.compassRoseBitmap.getBitmap(this.model, CompassState.PROPERTIES[19]);
    }

    @Override
    public void setCompassRoseBitmap(Bitmap bitmap) {
        this.model.setCompassRoseBitmap(bitmap);
    }

    public Bitmap getCompassRingBitmap() {
        return this.model.compassRingBitmap.getBitmap(this.model, CompassState.PROPERTIES[20]);
    }

    @Override
    public void setCompassRingBitmap(Bitmap bitmap) {
        this.model.setCompassRingBitmap(bitmap);
    }

    public Bitmap getSideBitmap() {
        return this.model.sideBitmap.getBitmap(this.model, CompassState.PROPERTIES[21]);
    }

    @Override
    public void setSideBitmap(Bitmap bitmap) {
        this.model.setSideBitmap(bitmap);
    }

    public Bitmap getVerticalBitmap() {
        return this.model.verticalBitmap.getBitmap(this.model, CompassState.PROPERTIES[22]);
    }

    @Override
    public void setVerticalBitmap(Bitmap bitmap) {
        this.model.setVerticalBitmap(bitmap);
    }

    public Bitmap getSunBitmap() {
        return this.model.sunBitmap.getBitmap(this.model, CompassState.PROPERTIES[23]);
    }

    @Override
    public void setSunBitmap(Bitmap bitmap) {
        this.model.setSunBitmap(bitmap);
    }

    public Bitmap getGearSmallInnerBitmap() {
        // The small inner gear uses index 27, and the small outer gear below uses 26.
        return this.model.gearSmallInnerBitmap.getBitmap(this.model, CompassState.PROPERTIES[27]);
    }

    @Override
    public void setGearSmallInnerBitmap(Bitmap bitmap) {
        this.model.setGearSmallInnerBitmap(bitmap);
    }

    public Bitmap getGearSmallOuterBitmap() {
        return this.model.gearSmallOuterBitmap.getBitmap(this.model, CompassState.PROPERTIES[26]);
    }

    @Override
    public void setGearSmallOuterBitmap(Bitmap bitmap) {
        this.model.setGearSmallOuterBitmap(bitmap);
    }

    public Bitmap getGearLargeBitmap() {
        return this.model.gearLargeBitmap.getBitmap(this.model, CompassState.PROPERTIES[28]);
    }

    @Override
    public void setGearLargeBitmap(Bitmap bitmap) {
        this.model.setGearLargeBitmap(bitmap);
    }

    public Bitmap getGearBackBitmap() {
        return this.model.gearBackBitmap.getBitmap(this.model, CompassState.PROPERTIES[29]);
    }

    @Override
    public void setGearBackBitmap(Bitmap bitmap) {
        this.model.setGearBackBitmap(bitmap);
    }

    public Bitmap getSunDialShadowBitmap() {
        return this.model.sunDialShadowBitmap.getBitmap(this.model, CompassState.PROPERTIES[30]);
    }

    @Override
    public void setSunDialShadowBitmap(Bitmap bitmap) {
        this.model.setSunDialShadowBitmap(bitmap);
    }

    public Bitmap getMoonBitmap() {
        return this.model.moonBitmap.getBitmap(this.model, CompassState.PROPERTIES[24]);
    }

    @Override
    public void setMoonBitmap(Bitmap bitmap) {
        this.model.setMoonBitmap(bitmap);
    }

    public Bitmap getQiblaBitmap() {
        return this.model.qiblaBitmap.getBitmap(this.model, CompassState.PROPERTIES[25]);
    }

    @Override
    public void setQiblaBitmap(Bitmap bitmap) {
        this.model.setQiblaBitmap(bitmap);
    }

    public MoonPhase getMoonBitmapPhase() {
        return this.model.getMoonBitmapPhase2();
    }

    @Override
    public void setMoonBitmapPhase(MoonPhase MoonPhase) {
        this.model.setMoonBitmapPhase(MoonPhase);
    }

    public Bitmap getBackgroundBitmap() {
        return this.model.backgroundBitmap.getBitmap(this.model, CompassState.PROPERTIES[18]);
    }

    @Override
    public void setBackgroundBitmap(Bitmap bitmap) {
        this.model.setBackgroundBitmap(bitmap);
    }

    @Override
    public void setBackgroundDark(boolean z) {
        this.model.setBackgroundDark(z);
    }

    @Override
    public void setMoonPathMode(boolean z) {
        this.model.setMoonPathMode(z);
    }

    @Override
    public void setMoonBitmapPathType(boolean z) {
        this.model.setMoonBitmapPathType(z);
    }

    public CelestialPath getMoonPath() {
        return this.model.getMoonPath2();
    }

    @Override
    public void setMoonPath(CelestialPath CelestialPath) {
        this.model.setMoonPath(CelestialPath);
    }

    @Override
    public void setSunPathMode(boolean z) {
        this.model.setSunPathMode(z);
    }

    @Override
    public void setSunBitmapPathType(boolean z) {
        this.model.setSunBitmapPathType(z);
    }

    public CelestialPath getSunPath() {
        return this.model.getSunPath2();
    }

    @Override
    public void setSunPath(CelestialPath path) {
        this.model.setSunPath(path);
    }

    public float getMoonIllumination() {
        return ((Number) this.model.moonIllumination.getValue(this.model, CompassState.PROPERTIES[11])).floatValue();
    }

    public void setMoonIllumination(float value) {
        CompassState compassState = this.model;
        // The float is boxed and stored through the delegate at index 11, the same descriptor the
        // getter reads.
        compassState.moonIllumination.setValue(compassState, CompassState.PROPERTIES[11], value);
    }

    public float getSceneVerticalRatio() {
        // A fixed value; the constructor reads it once when it builds the screen controller.
        return 1.1f;
    }
}
