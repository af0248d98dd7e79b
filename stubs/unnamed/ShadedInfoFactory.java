package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. LastLocationCallback (kind 16) is one. */
public interface ShadedInfoFactory {

    boolean supports(Class type);

    ClassInfo infoFor(Class type);
}
