package ads_mobile_sdk;

import java.util.List;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class WorkerPool {

    public kotlin.coroutines.CoroutineContext context;

    public List<Object> workers;
}
