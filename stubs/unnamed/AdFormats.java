package unnamed;

import java.util.Collections;
import java.util.List;

/** Plain stand-in for an ads SDK type (not served) that NativeAdPresenter names in its native ad request: only the members called. */
public class AdFormats {
    public static List listOf(AdFormat format) {
        return Collections.singletonList(format);
    }
}
