package unnamed;

import android.view.View;
/** Plain stand-in for a type that only library/SDK roles of AppIntroMobileActivity name: only the members called. */
public class InsetsHelper {

    public static void setOnApplyWindowInsetsListener(View a0, ArgumentCheck a1) {
    }

    public static void setOnApplyWindowInsetsListener(View a0, ContainerInsetsCallback a1) {
    }
}
