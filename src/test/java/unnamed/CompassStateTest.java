/*
 * Checks that an orientation update stored in CompassState reaches the renderer through its
 * invalidate callback and can be copied out into an OrientationState. After one orientation update
 * and two identical slow-azimuth calls the callback must have run exactly twice, and copying must
 * clear the pending-render flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CompassStateTest {
    @Test
    public void orientationUpdateIsHandedToTheRendererOnce() {
        CompassState state = new CompassState();
        // A one-element array lets the lambda bump a counter, since captured locals must be
        // effectively final.
        int[] renders = {0};
        state.invalidateCallback = () -> renders[0]++;
        // Index 1 gets a non-zero marker so the copy below can be told apart from its zeroed
        // target array.
        float[] matrix = new float[16];
        matrix[1] = 1.0F;
        state.updateOrientation(1.5F, matrix, true);
        state.setCompassSlowAzimuth(1.5F);
        state.setCompassSlowAzimuth(1.5F);
        assertEquals(2, renders[0]);

        OrientationState copy = new OrientationState(new float[16]);
        state.copyOrientation(copy);
        assertEquals(1.5F, copy.azimuth, 0.0F);
        assertEquals(1.0F, copy.matrix[1], 0.0F);
        assertTrue(copy.updateHeading);
        assertFalse(state.renderPending);
    }
}
