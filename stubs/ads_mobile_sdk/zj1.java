package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class zj1 {
    public Flags f;
    public fz p;
    public zq0 i;

    public static class Flags {
        public ao s;
    }
}
