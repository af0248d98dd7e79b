package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ReviewTask {

    public void setException(ReviewException a0) {
    }

    public void addOnCompleteListener(ReviewFlowListener a0) {
    }
}
