/*
 * An empty class that declares no fields or methods, only the implicit default constructor.
 */
package unnamed;

public class ConfigData {
}
