package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class HoverRunnable implements Runnable {

    @Override
    public void run() {
    }

    public HoverRunnable(ObjectHolder a0, MessageEntry a1, MenuEntry a2, MenuModel a3, int a4) {
    }
}
