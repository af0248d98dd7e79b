/*
 * Finds the Unsafe instance by reflection. run walks Unsafe's declared fields, makes each
 * accessible, reads it as a static field and returns the first value that is an Unsafe. The class
 * is a PrivilegedExceptionAction, so it can be passed to AccessController.doPrivileged. Variant 0
 * throws NoSuchFieldError when no field holds such an instance; every other variant returns null
 * instead.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFieldLookup implements PrivilegedExceptionAction {
    /**
     * Decides only what happens when no field matches; cases 1 to 5 and the default run identical
     * loops.
     */
    public final int variant;

    public UnsafeFieldLookup(int i) {
        this.variant = i;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        // Start index shared by the while loops; case 0 iterates with for-each instead.
        int i = 0;
        switch (this.variant) {
            case 0:
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    // Needed to read private fields. If access is refused, setAccessible throws,
                    // and run ends with that exception without trying later fields.
                    field.setAccessible(true);
                    // get(null) reads the field as a static one; a null value, or one of another
                    // type, fails the isInstance check and the scan moves on.
                    Object object = field.get(null);
                    if (Unsafe.class.isInstance(object)) {
                        return (Unsafe) Unsafe.class.cast(object);
                    }
                }
                // Reached only after every field has been checked without a match; only variant 0
                // treats that as an error.
                throw new NoSuchFieldError("the Unsafe");
            case 1:
                // The search stops at the first match via break; with no match, unsafe stays null
                // and null is returned.
                Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                Unsafe unsafe = null;
                while (i < length) {
                    Field field2 = declaredFields[i];
                    field2.setAccessible(true);
                    Object object2 = field2.get(null);
                    if (Unsafe.class.isInstance(object2)) {
                        unsafe = (Unsafe) Unsafe.class.cast(object2);
                        break;
                    }
                    i++;
                }
                return unsafe;
            case 2:
                Field[] declaredFields2 = Unsafe.class.getDeclaredFields();
                int length2 = declaredFields2.length;
                Unsafe unsafe2 = null;
                while (i < length2) {
                    Field field3 = declaredFields2[i];
                    field3.setAccessible(true);
                    Object object3 = field3.get(null);
                    if (Unsafe.class.isInstance(object3)) {
                        unsafe2 = (Unsafe) Unsafe.class.cast(object3);
                        break;
                    }
                    i++;
                }
                return unsafe2;
            case 3:
                Field[] declaredFields3 = Unsafe.class.getDeclaredFields();
                int length3 = declaredFields3.length;
                Unsafe unsafe3 = null;
                while (i < length3) {
                    Field field4 = declaredFields3[i];
                    field4.setAccessible(true);
                    Object object4 = field4.get(null);
                    if (Unsafe.class.isInstance(object4)) {
                        unsafe3 = (Unsafe) Unsafe.class.cast(object4);
                        break;
                    }
                    i++;
                }
                return unsafe3;
            case 4:
                Field[] declaredFields4 = Unsafe.class.getDeclaredFields();
                int length4 = declaredFields4.length;
                Unsafe unsafe4 = null;
                while (i < length4) {
                    Field field5 = declaredFields4[i];
                    field5.setAccessible(true);
                    Object object5 = field5.get(null);
                    if (Unsafe.class.isInstance(object5)) {
                        unsafe4 = (Unsafe) Unsafe.class.cast(object5);
                        break;
                    }
                    i++;
                }
                return unsafe4;
            case 5:
                Field[] declaredFields5 = Unsafe.class.getDeclaredFields();
                int length5 = declaredFields5.length;
                Unsafe unsafe5 = null;
                while (i < length5) {
                    Field field6 = declaredFields5[i];
                    field6.setAccessible(true);
                    Object object6 = field6.get(null);
                    if (Unsafe.class.isInstance(object6)) {
                        unsafe5 = (Unsafe) Unsafe.class.cast(object6);
                        break;
                    }
                    i++;
                }
                return unsafe5;
            // Any variant other than 0 to 5, negative ones included, lands here with the same
            // null-on-absence behaviour.
            default:
                Field[] declaredFields6 = Unsafe.class.getDeclaredFields();
                int length6 = declaredFields6.length;
                Unsafe unsafe6 = null;
                while (i < length6) {
                    Field field7 = declaredFields6[i];
                    field7.setAccessible(true);
                    Object object7 = field7.get(null);
                    if (Unsafe.class.isInstance(object7)) {
                        unsafe6 = (Unsafe) Unsafe.class.cast(object7);
                        break;
                    }
                    i++;
                }
                return unsafe6;
        }
    }
}
