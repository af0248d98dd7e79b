package unnamed;

import android.content.Context;
/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ReviewService {

    public ReviewService(Context a0) {
    }

    public Object packageName;

    public static PlayCoreLogger logger = new PlayCoreLogger();

    public ReviewServiceConnection connection;
}
