package gms_internal;

/** Plain stand-in for a Play services internal of the version LastLocationCallback was written against; the served jar has other classes under this name. */
public class zzed {
    public zzed(int kind, Object a, Object callback, Object b, Object c) {
    }
}
