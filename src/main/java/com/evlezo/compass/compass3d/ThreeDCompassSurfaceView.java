/*
 * Shows a 3D compass by handing every state change to a CompassRenderer and asking for a new frame
 * only when the renderer reports that something changed and immediate rendering is on. The
 * renderer is created in each constructor and can also request frames itself through the render
 * listener. Setters that return void on the renderer side, such as declination and sensor
 * rotation, always request a frame while immediate rendering is on.
 */
package com.evlezo.compass.compass3d;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import b.b.i;

import com.evlezo.common.astro.Moon;
import com.evlezo.common.util.DebugLog;
import com.evlezo.compass.view.CompassListener;
import com.evlezo.compass.view.CompassViewContract;

import java.util.concurrent.ExecutorService;

import javax.microedition.khronos.opengles.GL;

public class ThreeDCompassSurfaceView extends i implements CompassViewContract {
    private Context context;
    private CompassRenderer renderer;
    /**
     * When false, updates still reach the renderer but no frames are requested; setting it back to
     * true requests one frame to catch up.
     */
    private boolean renderImmediately = true;
    /**
     * The renderer calls this when it needs a new frame; unlike the setters, it does not check
     * renderImmediately.
     */
    private CompassRenderer.RenderRequestListener renderListener = new CompassRenderer.RenderRequestListener() {
        @Override
        public void onRequestRenderNeeded() {
            DebugLog.log("ThreeDCompassSurfaceView", "updated onRequestRender");
            requestRender();
        }
    };

    public float getSensorAzimuth() {
        return 0.0f;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void initScene() {
        // Hands the inherited scene to the renderer to build.
        renderer.initScene(scene);
    }

    @Override
    public void onInitScene() {
        renderer.onInitScene();
    }

    @Override
    public void onUpdateScene() {

    }

    @Override
    public void postDrawScene() {
        renderer.postDrawScene();
    }

    @Override
    public void setAmbientMode(boolean ambient, boolean burnInProtection) {
        if (renderer.setAmbientMode(ambient, burnInProtection) && renderImmediately)
            requestRender();

    }

    @Override
    public void setCompassFace(String filename) {
        if (renderer.setCompassFace(filename) && renderImmediately)
            requestRender();
    }

    @Override
    public void setCompassListener(CompassListener mCompassListener) {
        renderer.setCompassListener(mCompassListener);
    }

    @Override
    public void setExecutorService(ExecutorService executorService) {
        renderer.setExecutorService(executorService);
    }

    @Override
    public void setMaxSizeDp(float maxWidthInDp) {
        // The size limits take effect through getMeasuredSize in onMeasure; invalidate only marks
        // the view for redraw.
        renderer.setMaxSizeDp(maxWidthInDp);
        invalidate();
    }

    @Override
    public void setMinSizePx(float minWidthInPx) {
        renderer.setMinSizePx(minWidthInPx);
        invalidate();
    }

    @Override
    public void setRenderImmediately(boolean enabled) {
        renderImmediately = enabled;
        if (enabled)
            requestRender();
    }

    @Override
    public void setScreenshotMode(boolean enabled) {
        renderer.setScreenshotMode(enabled);
    }

    @Override
    public void setShowBorder(boolean showBorder) {
        renderer.setShowBorder(showBorder);
    }

    @Override
    public void setShowTicks(boolean showTicks) {
        if (renderer.setShowTicks(showTicks) && renderImmediately)
            requestRender();
    }

    public void setShowTime(boolean showTime) {

    }

    @Override
    public void setTargetHeading(int targetHeading) {

    }

    @Override
    public void setUseMoonPosition(boolean useMoonPosition) {
        if (renderer.setUseMoonPosition(useMoonPosition) && renderImmediately)
            requestRender();
    }

    @Override
    public void setUseQiblaDirection(boolean useQiblaDirection) {
        if (renderer.setUseQiblaDirection(useQiblaDirection) && renderImmediately)
            requestRender();
    }

    @Override
    public void setUseSunPosition(boolean useSunPosition) {
        if (renderer.setUseSunPosition(useSunPosition) && renderImmediately)
            requestRender();
    }

    @Override
    public void setUseTrueHeading(boolean useTrueHeading) {
        if (renderer.setUseTrueHeading(useTrueHeading) && renderImmediately)
            requestRender();
    }

    @Override
    public void updateDeclination(float newDeclination) {
        renderer.updateDeclination(newDeclination);
        if (renderImmediately)
            requestRender();
    }

    @Override
    public void updateMoonPhase(Moon.Phase moonPhase) {
        if (renderer.updateMoonPhase(moonPhase) && renderImmediately)
            requestRender();
    }

    @Override
    public void updateMoonRotation(float newazimuth, float newtilt) {
        if (renderer.updateMoonRotation(newazimuth, newtilt) && renderImmediately)
            requestRender();
    }

    @Override
    public void updateQiblaRotation(float newAzimuth) {
        if (renderer.updateQiblaRotation(newAzimuth) && renderImmediately)
            requestRender();
    }

    @Override
    public void updateScene() {
        renderer.updateScene(scene);
    }

    @Override
    public void updateSensorRotation(float[] newDirection, float[] magnets, boolean waiting) {
        // Only the first magnet value is passed on, so the array must hold at least one element or
        // an index error is thrown.
        renderer.updateSensorRotation(newDirection, magnets[0], waiting);
        if (renderImmediately)
            requestRender();
    }

    @Override
    public void updateSunRotation(float newazimuth, float newtilt) {
        if (renderer.updateSunRotation(newazimuth, newtilt) && renderImmediately)
            requestRender();
    }

    public void updateTime() {

    }

    public ThreeDCompassSurfaceView(Context context) {
        super(context);
        // The context is stored before initRenderer because the renderer is built from it.
        this.context = context;
        initRenderer();
    }

    public ThreeDCompassSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initRenderer();
    }

    private void initRenderer() {
        renderer = new CompassRenderer(context);
        // The listener is attached right after creation so any frame request from the renderer
        // reaches this view.
        renderer.setRenderRequestListener(renderListener);
        setGLWrapper(new GLSurfaceView.GLWrapper() {
            @Override
            public GL wrap(GL gl) {
                return new a.a.a.a.a.a.c_2(gl);
            }
        });
        b.a_2.b().a(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The renderer picks one size from both measure specs, and the view is always square at
        // that size.
        int size = renderer.getMeasuredSize(widthMeasureSpec, heightMeasureSpec, false);
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final float eventX = event.getX();
        final float eventY = event.getY();
        // Only the final lift of a touch is forwarded as a tap, and only while immediate rendering
        // is on; the tap is followed by a redraw.
        switch (event.getAction()) {

        case MotionEvent.ACTION_UP:
            if (renderImmediately) {
                renderer.onTap(eventX, eventY);
                requestRender();
            }
            break;

        }
        // Returning true for every event claims the whole gesture, which is needed for ACTION_UP
        // to arrive after the first down event.
        return true;
    }
}
