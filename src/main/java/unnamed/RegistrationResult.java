/*
 * Four result constants; their ordinals run from 0 for SUCCESSFUL to 3 for ALREADY_SELECTED.
 */
package unnamed;

public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    RegistrationResult() {
    }

}
