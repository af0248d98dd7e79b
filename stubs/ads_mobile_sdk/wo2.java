package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class wo2 {
    public Object e;
    public Object f;
    public Object g;
    public SpanContext c;
    public Source h;

    public static Object a(wo2 request, unnamed.LoadTarget target, Object continuation) {
        throw new UnsupportedOperationException();
    }

    public static class SpanContext {
        public Config a;
    }

    public static class Config {
        public Object a;
        public String b;
        public Object c;
        public boolean f;
        public String g;
    }

    public static class Source {
        public String m() {
            return null;
        }
    }
}
