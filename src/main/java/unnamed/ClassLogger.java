/*
 * Holds one shared java.util.logging logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class ClassLogger {
    public static final Logger LOGGER = Logger.getLogger(ClassLogger.class.getName());
}
