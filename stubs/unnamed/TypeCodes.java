// Stand-in: a plain minimal type for an ad SDK's signal type enum, used by LunarCalculator's
// signal role. The SDK is not served.
package unnamed;

public final class TypeCodes {
    public final int index;

    private TypeCodes(int index) {
        this.index = index;
    }

    public static TypeCodes fromIndex(int index) {
        return new TypeCodes(index);
    }
}
