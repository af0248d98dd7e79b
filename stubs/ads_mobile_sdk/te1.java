package ads_mobile_sdk;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class te1 {
    public Content a;

    public static class Content {
        public wf1 f;
    }
}
