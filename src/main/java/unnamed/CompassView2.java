/*
 * Holds almost no compass state itself: nearly every getter and setter forwards to the shared
 * CompassState model, so drawing code that reads through this view sees the model's current
 * values. The constructor wires the model's invalidate callback to this view's requestRender and
 * gives the base view a resource loader and a CompassHolder screen controller. Many getters and
 * two setters go through property delegates, each paired with its own index into
 * CompassState.PROPERTIES. The two unit-conversion getters read under the model's monitor.
 * Measuring and window insets are delegated to LayoutHelper, and night vision is a layer paint
 * with a colour-matrix filter.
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

public final class CompassView2 extends BaseCompassView implements CompassView {
    /**
     * Used for measuring and for window insets, and null-checked by getSceneVerticalRatio, which
     * the constructor calls.
     */
    public final LayoutHelper sizer;
    public final CompassResourceLoader resourceLoader;
    /**
     * Only setUseNightVisionMode also switches the layer paint, so assigning this field alone does
     * not change how the view is drawn.
     */
    public boolean useNightVisionMode;
    /**
     * Built once in the constructor and reused each time night vision is turned on.
     */
    public final Paint nightPaint;
    /**
     * Shared state behind almost every accessor; apart from the night-vision flag, this view keeps
     * no property values of its own.
     */
    public final CompassState model;

    /**
     * The order matters: sizer must be assigned before setScreenController runs, because that call
     * evaluates getSceneVerticalRatio, which dereferences sizer.
     */
    public CompassView2(CompassState state, boolean z, Context host) {
        super(host, z);
        this.model = state;
        this.sizer = new LayoutHelper();

        // Initialize resource loader
        this.resourceLoader = new CompassResourceLoader(host, state);

        // Create night vision paint
        Paint paint = new Paint();
        // Only the first row mixes colour: red becomes 0.4 times (R + G + B), green and blue
        // become 0, and alpha is kept. A grey of 100 in each channel gives red 120, while white
        // gives 306, clamped to 255, so the whole view turns into shades of red.
        float[] matrix = {0.4F, 0.4F, 0.4F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        this.nightPaint = paint;

        // Setup callbacks and view setup
        state.invalidateCallback = new MethodReferenceCallback(0, this, CompassView2.class, "requestRender", "requestRender()V", 0, 2);
        setResourceLoader(this.resourceLoader);
        setScreenController(new CompassHolder(
                host, this.resourceLoader, state, getBackgroundColor(), getSceneVerticalRatio(), 24));
        // Passes false to the base view's FPS-logging switch.
        setLogFps(false);
    }

    private final long getBackgroundColor() {
        // OR-ing in 0xFF000000 forces the alpha byte to full. For example, a resource colour of
        // 0x00112233 comes back as 0xFF112233.
        return ((long)getContext().getColor(R.color.compassFragmentBackground) | 0xFF000000L);
    }
    public final CompassResourceLoader getCompassResourceLoader() {
        return resourceLoader;
    }

    @Override
    public final void markBitmapReleased(String str, Bitmap bitmap) {
        // Throws NullPointerException for a null bitmap before anything reaches the model.
        bitmap.getClass();
        model.markBitmapReleased(str, bitmap);
    }

    @Override
    public void setUseNightVisionMode(boolean useNightVisionMode) {
        // Does nothing when the value is unchanged, so repeated calls cause no extra invalidation.
        if (this.useNightVisionMode != useNightVisionMode) {
            this.useNightVisionMode = useNightVisionMode;
            if (useNightVisionMode) {
                // Under View.setLayerPaint, the filter applies only while the view has a layer
                // type other than none.
                setLayerPaint(nightPaint);
            } else {
                setLayerPaint(null);
            }
            // Requests a redraw so the change of paint shows at once.
            invalidate();
        }
    }

    public boolean getUseNightVisionMode() {
        return this.useNightVisionMode;
    }

    @Override
    public final void updateOrientation(float f, float[] fArr, boolean b) {
        model.updateOrientation(f, fArr, b);
    }
    
    public Bitmap getBackgroundBitmap() {
        // Each bitmap getter pairs its delegate with a fixed PROPERTIES index, here 18; ring,
        // rose, gears, sun, moon and the other bitmaps each use their own index.
        return model.backgroundBitmap.getBitmap(model, CompassState.PROPERTIES[18]);
    }

    public boolean getCardinalDisplayStyle() {
        return model.getCardinalDisplayStyle2();
    }

    public Typeface getCardinalFont() {
        return (Typeface) model.cardinalFont.getValue(model, CompassState.PROPERTIES[1]);
    }

    @Override
    public String getCompassFaceName() {
        return model.getCompassFaceName();
    }

    public Bitmap getCompassRingBitmap() {
        return model.compassRingBitmap.getBitmap(model, CompassState.PROPERTIES[20]);
    }

    public Bitmap getCompassRoseBitmap() {
        return model.compassRoseBitmap.getBitmap(model, CompassState.PROPERTIES[19]);
    }

    public float getCompassSlowAzimuth() {
        return model.getCompassSlowAzimuth2();
    }

    public float getDegreeToUnits() {
        CompassState state = model;
        // Reads under the model's monitor, the same lock that getRadianToUnits takes.
        synchronized (state) { return state.unitsPerDegree; }
    }

    public int getFontColor() {
        // The delegate yields a boxed Number that is unboxed with intValue, so a null stored value
        // would throw here.
        return ((Number) model.fontColor.getValue(model, CompassState.PROPERTIES[37])).intValue();
    }

    public Bitmap getGearBackBitmap() {
        return model.gearBackBitmap.getBitmap(model, CompassState.PROPERTIES[29]);
    }

    public Bitmap getGearLargeBitmap() {
        return model.gearLargeBitmap.getBitmap(model, CompassState.PROPERTIES[28]);
    }

    public Bitmap getGearSmallInnerBitmap() {
        return model.gearSmallInnerBitmap.getBitmap(model, CompassState.PROPERTIES[27]);
    }

    public Bitmap getGearSmallOuterBitmap() {
        return model.gearSmallOuterBitmap.getBitmap(model, CompassState.PROPERTIES[26]);
    }

    public float getMoonAzimuth() {
        return model.getMoonAzimuth2();
    }

    public Bitmap getMoonBitmap() {
        return model.moonBitmap.getBitmap(model, CompassState.PROPERTIES[24]);
    }

    public MoonPhase getMoonBitmapPhase() {
        return model.getMoonBitmapPhase2();
    }

    public float getMoonElevation() {
        return model.getMoonElevation2();
    }
    public float getMoonIllumination() {
        // Reads index 11, the same index setMoonIllumination writes, so the two must stay paired.
        return ((Number) model.moonIllumination.getValue(model, CompassState.PROPERTIES[11])).floatValue();
    }

    public CelestialPath getMoonPath() {
        return model.getMoonPath2();
    }

    public float getMoonShadowRatio() {
        return ((Number) model.moonShadowRatio.getValue(model, CompassState.PROPERTIES[16])).floatValue();
    }

    public Typeface getNumberFont() {
        return model.getNumberFont2();
    }

    public float getQiblaAzimuth() {
        return model.getQiblaAzimuth2();
    }

    public Bitmap getQiblaBitmap() {
        return model.qiblaBitmap.getBitmap(model, CompassState.PROPERTIES[25]);
    }

    public float getRadianToUnits() {
        CompassState state = model;
        synchronized (state) { return state.unitsPerRadian; }
    }


    public float getSceneVerticalRatio() {
        // Only null-checks sizer and always returns 1.1. Because the constructor calls this before
        // it finishes, sizer must already be set.
        sizer.getClass();
        return 1.1F;
    }

    public boolean getScreenShotMode() {
        return model.getScreenShotMode2();
    }

    public boolean getShowBorder() {
        return model.getShowBorder2();
    }

    @Override
    public boolean getShowTicks() {
        return model.getShowTicks();
    }
    
    public boolean getShowTime() {
        // The cast unboxes a Boolean, so a null stored value would throw NullPointerException.
        return (Boolean) model.showTime.getValue(model, CompassState.PROPERTIES[5]);
    }

    public Bitmap getSideBitmap() {
        return model.sideBitmap.getBitmap(model, CompassState.PROPERTIES[21]);
    }
    
    public float getSunAzimuth() {
        return model.getSunAzimuth2();
    }

    public Bitmap getSunBitmap() {
        return model.sunBitmap.getBitmap(model, CompassState.PROPERTIES[23]);
    }
    public Bitmap getSunDialShadowBitmap() {
        return model.sunDialShadowBitmap.getBitmap(model, CompassState.PROPERTIES[30]);
    }

    public float getSunElevation() {
        return model.getSunElevation2();
    }

    public CelestialPath getSunPath() {
        return model.getSunPath2();
    }

    public float getSunShadowRatio() {
        return ((Number) model.sunShadowRatio.getValue(model, CompassState.PROPERTIES[15])).floatValue();
    }
    
    public float getTargetAzimuth() {
        return ((Number) model.targetAzimuth.getValue(model, CompassState.PROPERTIES[14])).floatValue();
    }

    public String getTimeString() {
        // Reads the model's field directly, without the lock the unit getters take.
        return model.text;
    }

    @Override
    public int getUnitsPerRevolution() {
        return model.unitsPerRevolution;
    }

    @Override
    public int getUnitsPerTick() {
        return model.getUnitsPerTick();
    }

    @Override
    public boolean getUseGears() {
        return model.getUseGears();
    }

    public boolean getUseMoonPosition() {
        return model.getUseMoonPosition2();
    }

    public boolean getUseQiblaDirection() {
        return model.getUseQiblaDirection2();
    }

    public boolean getUseSunPosition() {
        return model.getUseSunPosition2();
    }

    public boolean getUseTargetDirection() {
        // Reads the model's field directly instead of calling a model getter.
        return model.useTargetDirection;
    }

    public boolean getUseTransparentBackground() {
        return model.getUseTransparentBackground2();
    }

    public Bitmap getVerticalBitmap() {
        return model.verticalBitmap.getBitmap(model, CompassState.PROPERTIES[22]);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        windowInsets.getClass();
        // Gives the sizer the insets before the base class handles them.
        sizer.applyInsets(this, windowInsets);
        return super.onApplyWindowInsets(windowInsets);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Takes the width and height from the pair LayoutHelper returns. Because super.onMeasure
        // is not called, this setMeasuredDimension call is required: Android throws
        // IllegalStateException if onMeasure does not call it.
        Logger2.debug(this, "resize onMeasure");
        LoadResultPair measured = sizer.measure(this, i, i2);
        setMeasuredDimension(((Number) measured.first).intValue(), ((Number) measured.second).intValue());
    }

    @Override
    public void setBackgroundBitmap(Bitmap bitmap) {
        model.setBackgroundBitmap(bitmap);
    }

    @Override
    public void setBackgroundDark(boolean bl) {
        model.setBackgroundDark(bl);
    }

    @Override
    public void setCardinalDisplayStyle(boolean bl) {
        model.setCardinalDisplayStyle(bl);
    }

    @Override
    public void setCardinalFont(Typeface typeface) {
        model.setCardinalFont(typeface);
    }

    @Override
    public void setCompassFaceName(String name) {
        name.getClass();
        model.setCompassFaceName(name);
    }

    @Override
    public void setCompassRingBitmap(Bitmap bitmap) {
        model.setCompassRingBitmap(bitmap);
    }

    @Override
    public void setCompassRoseBitmap(Bitmap bitmap) {
        model.setCompassRoseBitmap(bitmap);
    }
    
    @Override
    public void setCompassSlowAzimuth(float azimuth) {
        model.setCompassSlowAzimuth(azimuth);
    }
    
    public void setDegreeToUnits(float value) {
        CompassState state = model;
        state.getClass();
    }

    @Override
    public void setFontColor(int color) {
        model.setFontColor(color);
    }

    @Override
    public void setFontColorDark(boolean isDark) {
        model.setFontColorDark(isDark);
    }

    @Override
    public void setGearBackBitmap(Bitmap bitmap) {
        model.setGearBackBitmap(bitmap);
    }

    @Override
    public void setGearLargeBitmap(Bitmap bitmap) {
        model.setGearLargeBitmap(bitmap);
    }

    @Override
    public void setGearSmallInnerBitmap(Bitmap bitmap) {
        model.setGearSmallInnerBitmap(bitmap);
    }

    @Override
    public void setGearSmallOuterBitmap(Bitmap bitmap) {
        model.setGearSmallOuterBitmap(bitmap);
    }
    
    @Override
    public void setMoonAzimuth(float azimuth) {
        model.setMoonAzimuth(azimuth);
    }
    
    @Override
    public void setMoonBitmap(Bitmap bitmap) {
        model.setMoonBitmap(bitmap);
    }

    @Override
    public void setMoonBitmapPathType(boolean inNightMode) {
        model.setMoonBitmapPathType(inNightMode);
    }

    @Override
    public void setMoonBitmapPhase(MoonPhase phase) {
        model.setMoonBitmapPhase(phase);
    }

    @Override
    public void setMoonElevation(float elevation) {
        model.setMoonElevation(elevation);
    }

    public void setMoonIllumination(float value) {
        // Writes through the delegate at index 11, matching getMoonIllumination.
        model.moonIllumination.setValue(model, CompassState.PROPERTIES[11], value);
    }

    @Override
    public void setMoonPath(CelestialPath path) {
        model.setMoonPath(path);
    }

    @Override
    public void setMoonPathMode(boolean pm) {
        model.setMoonPathMode(pm);
    }

    @Override
    public void setMoonShadowRatio(float r) {
        model.setMoonShadowRatio(r);
    }

    @Override
    public void setNumberFont(Typeface numberFont) {
        model.setNumberFont(numberFont);
    }

    @Override
    public void setQiblaAzimuth(float azimuth) {
        model.setQiblaAzimuth(azimuth);
    }

    @Override
    public void setQiblaBitmap(Bitmap bitmap) {
        model.setQiblaBitmap(bitmap);
    }

    public void setRadianToUnits(float value) {
        CompassState state = model;
        state.getClass();
    }

    @Override
    public void setScreenShotMode(boolean isScreenShotMode) {
        model.setScreenShotMode(isScreenShotMode);
    }
    
    @Override
    public void setShowBorder(boolean isShowBorder) {
        model.setShowBorder(isShowBorder);
    }
    
    @Override
    public void setShowTicks(boolean showTicks) {
        model.setShowTicks(showTicks);
    }

    public void setShowTime(boolean isShowTime) {
        // Uses index 5, the same index getShowTime reads.
        model.showTime.setValue(model, CompassState.PROPERTIES[5], isShowTime);
    }

    @Override
    public void setSideBitmap(Bitmap bitmap) {
        model.setSideBitmap(bitmap);
    }

    @Override
    public void setSunAzimuth(float azimuth) {
        model.setSunAzimuth(azimuth);
    }

    @Override
    public void setSunBitmap(Bitmap bitmap) {
        model.setSunBitmap(bitmap);
    }

    @Override
    public void setSunBitmapPathType(boolean inNightMode) {
        model.setSunBitmapPathType(inNightMode);
    }

    @Override
    public void setSunDialShadowBitmap(Bitmap bitmap) {
        model.setSunDialShadowBitmap(bitmap);
    }

    @Override
    public void setSunElevation(float elevation) {
        model.setSunElevation(elevation);
    }

    @Override
    public void setSunPath(CelestialPath path) {
        model.setSunPath(path);
    }

    @Override
    public void setSunPathMode(boolean pm) {
        model.setSunPathMode(pm);
    }

    @Override
    public void setSunShadowRatio(float r) {
        model.setSunShadowRatio(r);
    }

    @Override
    public void setTargetAzimuth(float heading) {
        model.setTargetAzimuth(heading);
    }
    
    public void setTimeString(String str) {
        // A null string is rejected with NullPointerException before text is assigned, so it never
        // reaches the model.
        str.getClass();
        CompassState state = model;
        state.getClass();
        state.text = str;
    }
    
    @Override
    public void setUnitsPerRevolution(int unitsPerRevolution) {
        model.setUnitsPerRevolution(unitsPerRevolution);
    }
    
    @Override
    public void setUnitsPerTick(int unitsPerTick) {
        model.setUnitsPerTick(unitsPerTick);
    }
    
    @Override
    public void setUseGears(boolean useGears) {
        model.setUseGears(useGears);
    }

    @Override
    public void setUseMoonPosition(boolean isUseMoonPosition) {
        model.setUseMoonPosition(isUseMoonPosition);
    }

    @Override
    public void setUseQiblaDirection(boolean isUseQiblaDirection) {
        model.setUseQiblaDirection(isUseQiblaDirection);
    }

    @Override
    public void setUseSunPosition(boolean isUseSunPosition) {
        model.setUseSunPosition(isUseSunPosition);
    }

    @Override
    public void setUseTargetDirection(boolean useTargetDirection) {
        // Assigns the model's field directly, unlike most setters here, which call a model method.
        model.useTargetDirection = useTargetDirection;
    }

    @Override
    public void setUseTransparentBackground(boolean isUseTransparentBackground) {
        model.setUseTransparentBackground(isUseTransparentBackground);
    }

    @Override
    public void setVerticalBitmap(Bitmap bitmap) {
        model.setVerticalBitmap(bitmap);
    }

}
