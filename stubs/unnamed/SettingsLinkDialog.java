package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ActionClickableSpan name: only the members called. */
public class SettingsLinkDialog {

    public SwitchedInvoker openSettings;
}
