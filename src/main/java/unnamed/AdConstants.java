/*
 * Holds one shared constant, DEFAULT, set to the br0 type's a value.
 */
package unnamed;

public interface AdConstants {
    ads_mobile_sdk.br0 DEFAULT = ads_mobile_sdk.br0.a;
}
