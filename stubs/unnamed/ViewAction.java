package unnamed;

import android.view.View;
/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class ViewAction implements Runnable {

    public ViewAction(int a0, CompassHolder a1) {
    }

    public ViewAction(int a0, View a1) {
    }

    @Override
    public void run() {
    }
}
