package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ViewModelProducer {

    public ViewModelProducer(int a0, MainMobileActivity a1) {
    }
}
