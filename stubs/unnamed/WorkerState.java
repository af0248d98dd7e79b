package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class WorkerState {

    public Object remaining;

    public Object scope;

    public Object handler;

    public Object channel;
}
