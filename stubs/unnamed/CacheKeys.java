package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class CacheKeys {

    public static void requestAttestation(android.content.Context a0, String a1, ads_mobile_sdk.c7 a2) {
    }

    public static Class<?> rawType(ReflectType a0) {
        throw new UnsupportedOperationException();
    }
}
