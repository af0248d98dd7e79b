package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class ProfileWrapper {

    public ProfileWrapper(org.chromium.support_lib_boundary.ProfileBoundaryInterface a0) {
    }
}
