package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassFragment name: only the members called (an initializer whose value nothing reads). */
public class DefaultInitializer implements kotlin.jvm.functions.Function0<Object> {

    public DefaultInitializer(int a0) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
