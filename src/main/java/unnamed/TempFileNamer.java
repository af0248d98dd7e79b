/*
 * Holds a Random and a pattern that matches a trailing file extension.
 */
package unnamed;

import java.util.Random;
import java.util.regex.Pattern;

public final class TempFileNamer
{
    public final Random random;
    public static final Pattern EXTENSION_PATTERN;
    
    static {
        // Captures a dot followed by word characters at the end of the name, such as ".gz" in
        // "archive.tar.gz"; a name without a dot does not match.
        EXTENSION_PATTERN = Pattern.compile("(\\.\\w+)$");
    }
    
    public TempFileNamer(final Random random) {
        this.random = random;
    }
}
