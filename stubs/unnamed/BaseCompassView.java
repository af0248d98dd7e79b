// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import android.content.Context;
import android.view.TextureView;

/**
 * The compass's TextureView. The real one runs a GL thread that lets the screen controller update
 * its scene each frame; here a render request runs that update at once on the calling thread.
 */
public class BaseCompassView extends TextureView implements PainterHost {
    public final boolean translucent;
    public CompassResourceLoader resourceLoader;
    public CompassHolder screenController;
    public Object painter;
    public boolean logFps;
    public int renderCount;

    public BaseCompassView(Context context, boolean translucent) {
        super(context);
        this.translucent = translucent;
        setOpaque(!translucent);
    }

    public void setResourceLoader(CompassResourceLoader resourceLoader) {
        this.resourceLoader = resourceLoader;
    }

    public void setScreenController(CompassHolder controller) {
        this.screenController = controller;
        controller.attachPainter(this);
    }

    @Override
    public void setPainter(Object painter) {
        this.painter = painter;
    }

    public void setLogFps(boolean logFps) {
        this.logFps = logFps;
    }

    /** Draws one frame: the controller brings the scene up to date with the compass state. */
    public void requestRender() {
        CompassHolder controller = screenController;
        if (controller != null) {
            renderCount++;
            controller.updateGearsAndCompass();
        }
    }
}
