package gms_internal;

/** Plain stand-in for a Play services internal of the version LastLocationCallback was written against; the served jar has other classes under this name. Its a and b are features the location service may offer. */
public final class zzn {
    public static Object a;
    public static Object b;

    private zzn() {
    }
}
