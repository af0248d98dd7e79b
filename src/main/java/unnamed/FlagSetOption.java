/*
 * Maps an ordinal of 1, 2 or 3 to the value 0, 1 or 2 and passes it with the builder's b6 instance
 * to b6.f, then hands b6.c the result of b6.b ORed with 8.
 */
package unnamed;

public final class FlagSetOption extends ads_mobile_sdk.au0 {
    public FlagSetOption(ads_mobile_sdk.cu0 builder_instance) {
        super(builder_instance);
    }

    public final void applyValue(int ordinal) {
        b();
        ads_mobile_sdk.b6 instance = (ads_mobile_sdk.b6) this.b;
        int value = 0;
        if (ordinal == 1) {
            value = 0;
        } else if (ordinal == 2) {
            value = 1;
        } else if (ordinal == 3) {
            value = 2;
        } else if (ordinal == 4) {
            // Ordinal 4 goes to argumentError, leaving value 0 if that returns; any other unlisted
            // ordinal throws NullPointerException.
            byte[] bytes = ads_mobile_sdk.rb1.a;
            ArgumentCheck.argumentError("Can't get the number of an unknown enum value.");
        } else {
            throw null;
        }
        ads_mobile_sdk.b6.f(value, instance);
        ads_mobile_sdk.b6.c(ads_mobile_sdk.b6.b(instance) | 8, instance);
    }
}
