package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
/** Plain stand-in for androidx activity's `enableEdgeToEdge()`. */
public class EdgeToEdgeHelper {

    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
