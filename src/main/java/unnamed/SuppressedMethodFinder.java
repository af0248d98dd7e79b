/*
 * Looks up Throwable's public addSuppressed method taking one Throwable by reflection, once at
 * class load. The result is kept in a static field, and it is null when no such method exists.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedMethodFinder {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (MediaUtils.equalsNullSafe(method.getName(), "addSuppressed")) {
                Class[] clsArr = method.getParameterTypes();
                // Matches only the overload with exactly one parameter whose type is Throwable.
                if (clsArr.length == 1 && MediaUtils.equalsNullSafe(clsArr.length == 0 ? null : clsArr[0], Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        // After the loop, method holds either the match or null when the scan ran past the end.
        addSuppressedMethod = method;
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            } else if (MediaUtils.equalsNullSafe(methods[i2].getName(), "getSuppressed")) {
                break;
            } else {
                i2++;
            }
        }
    }
}
