/*
 * Shows a 3D compass on an OpenGL texture view and hands all scene work to a CompassRenderer
 * created by both constructors. Contract setters pass each value to the renderer, and ask for a
 * new frame when the renderer returns true and immediate rendering is on. The renderer can also
 * ask for frames through its own listener. Scene callbacks from the base class pass the shared
 * scene to the renderer. Measurement makes a square whose side the renderer works out, using the
 * bottom-inset flag recorded in onApplyWindowInsets.
 */
package com.evlezo.compass.compass3d;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;

import com.evlezo.common.astro.moon.MoonPhase;
import com.evlezo.common.util.DebugLog;
import com.evlezo.common.util.SdkVersionChecker;
import com.evlezo.compass.view.CompassListener;
import com.evlezo.compass.view.CompassViewContract;

import java.util.concurrent.ExecutorService;

import javax.microedition.khronos.opengles.GL;

import glengine.EngineConfig;
import glengine.core.SceneTextureView;
import glengine.core.opengl.GLWrapper;
import gltrace.core.gles.wrapper.debug.impl.GLCheckingWrapper;

public class ThreeDCompassTextureView extends SceneTextureView implements CompassViewContract {

	private Context context;
	/**
	 * When false, setter values still reach the renderer, but no frame is requested and touches
	 * are dropped; setting it back to true requests a frame at once, so values stored meanwhile
	 * get drawn.
	 */
	private boolean renderImmediately = true;
	/**
	 * Starts false and is only updated when window insets are applied, so a measure pass before
	 * that treats the view as having no bottom inset.
	 */
	private boolean hasChin = false;

    private CompassRenderer renderer;
	
    /**
     * The renderer calls this to get a new frame; unlike the setters, it requests the render
     * whatever renderImmediately is.
     */
    private CompassRenderer.RenderRequestListener renderListener = new CompassRenderer.RenderRequestListener() {
		@Override
		public void onRequestRenderNeeded() {
			requestRender();
		}
	};


    public ThreeDCompassTextureView(Context context) {
        super(context);
        this.context = context;
        initRenderer();
    }

    public ThreeDCompassTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initRenderer();
    }
    
    /**
     * Both constructors call this, so renderer is set before any setter can run. Every GL object
     * the base class gets is wrapped in GLCheckingWrapper, and debug mode is switched on in the
     * engine-wide EngineConfig singleton.
     */
    private void initRenderer() {
    	renderer = new CompassRenderer(context);
    	renderer.setRenderRequestListener(renderListener);
    	setGLWrapper(new GLWrapper() {

			@Override
			public GL wrap(GL gl) {
		        return new GLCheckingWrapper(gl);
			}
		});
    	EngineConfig.getInstance().setDebugEnabled(true);
    }

    @Override
	public View getView() {
		return this;
	}
    
    /**
     * Only invalidates the view; unlike the other setters it does not request a GL frame.
     */
    public void setMinSizePx(float size) {
    	this.renderer.setMinSizePx(size);
    	invalidate();
	}

	public void setMaxSizeDp(float size) {
    	this.renderer.setMaxSizeDp(size);
    	invalidate();
	}

	/**
	 * Always returns 0 for this view
	 */
	@Override
	public float getSensorAzimuth() {
		return 0;
	}

	public boolean isReady() {
		return renderer.isReady();
	}
	
	public void setScreenshotMode(boolean screenshotMode) {}

	@Override
	public void setTargetHeading(int targetHeading) {}

	@Override
	public void setShowTime(boolean showTime) {}

	/**
	 * Requests a frame whenever immediate rendering is on, without checking a result from the
	 * renderer as most setters below do.
	 */
	@Override
	public void updateDeclination(float declination) {
		renderer.updateDeclination(declination);
		if (renderImmediately) {
		    requestRender();
		}
	}

	@Override
    public void setExecutorService(ExecutorService executor) {
    	renderer.setExecutorService(executor);
    }

	@Override
	public void setUseTrueHeading(boolean value) {
		// A false result from the renderer skips the frame. The other setters with boolean
		// renderer calls follow the same pattern.
		if (renderer.setUseTrueHeading(value) && renderImmediately) {
		    requestRender();
		}
	}

	@Override
    public void setRenderImmediately(boolean renderImmediately) {
		this.renderImmediately = renderImmediately;
		if (renderImmediately) {
		    requestRender();
		}
    }

	@Override
	public void setUseQiblaDirection(boolean value) {
		if (renderer.setUseQiblaDirection(value) && renderImmediately) {
		    requestRender();
		}
	}

	@Override
	public void setUseSunPosition(boolean useSunPosition) {
		if (renderer.setUseSunPosition(useSunPosition) && renderImmediately) {
			requestRender();
		}
	}

	@Override
	public void setUseMoonPosition(boolean useMoonPosition) {
		if (renderer.setUseMoonPosition(useMoonPosition) && renderImmediately) {
			requestRender();
		}
	}

	@Override
	public void updateMoonPhase(MoonPhase moonPhase) {
		if (renderer.updateMoonPhase(moonPhase) && renderImmediately) {
		    requestRender();
		}
	}
	
	@Override
	public void updateMoonRotation(float rotation, float rotationPerTick) {
		if (renderer.updateMoonRotation(rotation, rotationPerTick) && renderImmediately) {
			requestRender();
		}
	}

	@Override
	public void updateSunRotation(float rotation, float rotationPerTick) {
		if (renderer.updateSunRotation(rotation, rotationPerTick) && renderImmediately) {
			requestRender();
		}
	}
	
	@Override
	public void updateQiblaRotation(float rotation) {
		if (renderer.updateQiblaRotation(rotation) && renderImmediately) {
		    requestRender();
		}
	}

	public void setShowTicks(boolean showTicks) {
		if (renderer.setShowTicks(showTicks) && renderImmediately) {
		    requestRender();
		}
	}

	@Override
	public void setCompassListener(CompassListener listener) {
		renderer.setCompassListener(listener);
	}

	@Override
	public void updateSensorRotation(float[] rotationMatrix, float[] orientation, boolean flat) {
		// Only orientation[0] goes to the renderer, so the array must have at least one element;
		// with orientation {1.2f, 0.1f, 0.3f} the renderer gets 1.2f, and an empty array throws.
		renderer.updateSensorRotation(rotationMatrix, orientation[0], flat);
		if (renderImmediately) {
		    requestRender();
		}
	}

	@Override
	public void setAmbientMode(boolean ambientModeOn, boolean lowBitAmbientModeOn) {
		if (renderer.setAmbientMode(ambientModeOn, lowBitAmbientModeOn)) {
			if (renderImmediately) {
				requestRender();
			}
		}
	}
	
	@Override
	public void setCompassFace(String faceId) {
		if (renderer.setCompassFace(faceId)) {
		    if (renderImmediately) {
		        requestRender();
		    }
		}
	}
	
	@Override
	public void updateTime() {}

	@Override
	public void updateScene() {
		renderer.updateScene(scene);
	}

    @Override
	public void initScene() {
    	renderer.initScene(scene);
	}
	
	@Override
	public void onInitScene() {
		renderer.onInitScene();
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	DebugLog.log("ThreeDCompassTextureView", "onMeasure has chin " + hasChin);
		
    	// One size is used for both width and height, so the view is always square; hasChin must
    	// be up to date before this pass.
    	int size = renderer.measureSize(widthMeasureSpec, heightMeasureSpec, hasChin);
		setMeasuredDimension(size, size);
	}
	
	@TargetApi(20)
	@Override
	public WindowInsets onApplyWindowInsets(WindowInsets insets) {
		// getSystemWindowInsetBottom needs API 20. A bottom inset of 30 px sets hasChin to true,
		// and 0 sets it to false.
		if (SdkVersionChecker.isAtLeast(20)) {
			hasChin = insets.getSystemWindowInsetBottom() > 0;
		} else {
			hasChin = false;
		}

		return super.onApplyWindowInsets(insets);
	}

	public void setShowBorder(boolean showBorder) {
		renderer.setShowBorder(showBorder);
	}

	@Override
	public void onUpdateScene() {}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a released touch is passed to the renderer
		float x = event.getX();
		float y = event.getY();

	    // True is returned for every action, because consuming ACTION_DOWN is what makes Android
	    // deliver the later ACTION_UP to this view.
	    switch (event.getAction()) {
	        case MotionEvent.ACTION_UP:
	            DebugLog.log("ThreeDCompassTextureView", "touch " + x + " , " + y);
	            // A release while immediate rendering is off is consumed but never reaches the
	            // renderer.
	            if (renderImmediately) {
	            	renderer.handleTouch(x, y);
	            	requestRender();
	            }
	            break;
	        default:
	            break;
        }

        return true;
    }
	
	@Override
	public void postDrawScene() {
		renderer.postDrawScene();
	}
}
