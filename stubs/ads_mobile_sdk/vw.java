package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of AdsSuspendTask name (the SDK is not served): only the members called. */
public class vw {
    public Lock s;
    public Object u;
    public boolean t;
    public Object n;

    public static Object a(vw a0) {
        throw new UnsupportedOperationException();
    }

    public static Object a(vw a0, boolean a1, String a2) {
        throw new UnsupportedOperationException();
    }

    public static class Lock {
        public void acquire() {
        }

        public void release(Object owner) {
        }
    }
}
