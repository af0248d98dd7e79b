/*
 * An empty class; only the implicit no-argument constructor is available.
 */
package unnamed;

public class FirstValue {
}
