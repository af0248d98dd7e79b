package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * A Task success listener that hands the result to a function. Kind 27 is the location settings
 * check (LocationActivity); the kind only told apart the adapters this class was merged from.
 */
public final class AdResponse3 implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 function;

    public AdResponse3(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
