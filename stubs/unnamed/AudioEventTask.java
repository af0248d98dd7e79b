package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class AudioEventTask implements Runnable {

    @Override
    public void run() {
    }

    public AudioEventTask(AudioEventDispatcher a0, Exception a1, int a2) {
    }
}
