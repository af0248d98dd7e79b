package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class CompassPresenter {

    public void setTarget(int a0) {
    }

    public Object context;

    public Object scope;

    public Object updateJob;

    public Object refreshJob;

    public Object animationJob;

    public Object loadJob;

    public Object tickJob;

    public Object collectJob;

    public Object view;

    public Object gearJob;

    public Object roseJob;

    public Object fontColorSupplier;

    public Object nightMode;

    public Object cachedFace;

    public Object onMissingFace;

    public Object faceJob;

    public Object beforeFaceUpdate;

    public Object qiblaJob;

    public Object sunJob;

    public Object moonJob;

    public Object locationChecker;
}
