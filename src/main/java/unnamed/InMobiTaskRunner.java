/*
 * Defers one call to a static method of com.inmobi.media.ub so that it can run later as a
 * Runnable. The target, frame id and audio text are captured at construction and passed, in that
 * order, to whichever method the task type selects.
 */
package unnamed;

public final class InMobiTaskRunner implements Runnable {
    public final int taskType;
    public final String curAudioText;
    public final String frameId;
    public final com.inmobi.media.ub target;

    public InMobiTaskRunner(com.inmobi.media.ub target, String frameId, String curAudioText, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.frameId = frameId;
        this.curAudioText = curAudioText;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        String curAudioText = this.curAudioText;
        String frameId = this.frameId;
        com.inmobi.media.ub target = this.target;
        // taskType selects which static callback of ub runs
        switch (taskType) {
            case 0:
                com.inmobi.media.ub.a(target, frameId, curAudioText);
                return;
            // Task numbers do not follow letter order: 1 calls c and 2 calls b.
            case 1:
                com.inmobi.media.ub.c(target, frameId, curAudioText);
                return;
            case 2:
                com.inmobi.media.ub.b(target, frameId, curAudioText);
                return;
            case 3:
                com.inmobi.media.ub.d(target, frameId, curAudioText);
                return;
            case 4:
                com.inmobi.media.ub.e(target, frameId, curAudioText);
                return;
            // Every other task type, including negatives and values above 4, calls f.
            default:
                com.inmobi.media.ub.f(target, frameId, curAudioText);
                return;
        }
    }
}
