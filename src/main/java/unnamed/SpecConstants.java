/*
 * Builds four PropertyDelegate constants once at class initialization, pairing two ValueMapper and
 * two ValueConverter instances with a second argument chosen by RuntimeFlags.COMPAT_MODE.
 */
package unnamed;

public abstract class SpecConstants {
    public static final PropertyDelegate FIRST_SPEC;
    public static final PropertyDelegate FOURTH_SPEC;
    public static final PropertyDelegate SECOND_SPEC;
    public static final PropertyDelegate THIRD_SPEC;

    static {
        // Each check reads COMPAT_MODE during initialization, and the fields are final, so later
        // flag changes leave these constants as they are; with the flag set, FIRST_SPEC gets
        // ValueMapper(19) and 17, otherwise 22.
        ValueMapper valueMapper = new ValueMapper(19);
        if (RuntimeFlags.COMPAT_MODE) {
            FIRST_SPEC = new PropertyDelegate(valueMapper, 17);
        } else {
            FIRST_SPEC = new PropertyDelegate(valueMapper, 22);
        }
        ValueMapper valueMapper2 = new ValueMapper(20);
        if (RuntimeFlags.COMPAT_MODE) {
            SECOND_SPEC = new PropertyDelegate(valueMapper2, 17);
        } else {
            SECOND_SPEC = new PropertyDelegate(valueMapper2, 22);
        }
        // The converter-based specs take 18 when the flag is set and 23 otherwise.
        ValueConverter converter = new ValueConverter(6);
        if (RuntimeFlags.COMPAT_MODE) {
            THIRD_SPEC = new PropertyDelegate(converter, 18);
        } else {
            THIRD_SPEC = new PropertyDelegate(converter, 23);
        }
        ValueConverter converter2 = new ValueConverter(7);
        if (RuntimeFlags.COMPAT_MODE) {
            FOURTH_SPEC = new PropertyDelegate(converter2, 18);
        } else {
            FOURTH_SPEC = new PropertyDelegate(converter2, 23);
        }
    }
}
