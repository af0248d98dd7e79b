// Stand-in for one slot's load body of Google's ads-mobile-sdk (not served): a suspend block
// that loads nothing, since there is no ad service here.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ClientData;

public class ou1 implements Function2<Object, Object, Object> {
    public ou1(su1 source, int slot, int size, ClientData clientData, Object producer, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
