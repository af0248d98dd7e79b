package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SpeedDisplayPresenter name: only the members called. */
public class PendingTask {

    public TaskRunner task;
}
