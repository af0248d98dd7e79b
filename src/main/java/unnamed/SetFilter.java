/*
 * Function holding a set and a mode number, and applies that set to each input through one of two
 * handlers.
 */
package unnamed;

import com.inmobi.media.Ll;
import com.inmobi.media.N4;
import com.inmobi.media.Zi;

import java.util.Set;

public final class SetFilter implements Transform2 {
    public final int type;
    public final Set values;

    public SetFilter(int type, Set values) {
        this.type = type;
        this.values = values;
    }

    @Override
    public final Object invoke(Object input) {
        // Mode 0 casts the input to vl and calls Ll.a; every other mode casts it to N4 and calls
        // Zi.a, so a wrong input type throws ClassCastException.
        switch (type) {
            case 0:
                return Ll.a(values, (com.inmobi.media.vl) input);
            default:
                return Zi.a(values, (N4) input);
        }
    }
}
