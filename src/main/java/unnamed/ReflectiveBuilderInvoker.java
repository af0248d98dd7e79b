/*
 * Fills three fields of a builder's target from an array returned by a reflectively called method.
 * The holder is locked twice: first to clear the fields, then, after the call, to write the
 * results, so the method itself runs without holding the lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveBuilderInvoker extends ads_mobile_sdk.t93 {
    public ReflectiveBuilderInvoker(String first, String second, GenericBuilderHolder holder, ads_mobile_sdk.rp1 rp, ads_mobile_sdk.sh3 sh) {
        super(first, second, holder, rp, sh);
    }

    @Override
    public final void a(Method method, GenericBuilderHolder holder) throws IllegalAccessException, InvocationTargetException {
        synchronized(holder) {
            // holder.target is read again after every ensureMutable call instead of being kept in
            // a local across writes.
            holder.ensureMutable();
            ((ads_mobile_sdk.pd) holder.target).j("");
            holder.ensureMutable();
            ads_mobile_sdk.pd target = (ads_mobile_sdk.pd) holder.target;
            // sets presence bit 0x20 before writing the long value
            ads_mobile_sdk.pd.s(target, ads_mobile_sdk.pd.c(target) | 0x20);
            ads_mobile_sdk.pd.y(target, 0L);
            holder.ensureMutable();
            ((ads_mobile_sdk.pd) holder.target).g("");
        }

        // The method gets no arguments; its result must be an array whose first three elements are
        // a String, a Long and a String.
        Object[] results = (Object[]) method.invoke("", (Object[]) null);
        // A null result throws NullPointerException here, before the second lock is taken.
        results.getClass();
        synchronized(holder) {
            String firstValue = (String) results[0];
            holder.ensureMutable();
            ((ads_mobile_sdk.pd) holder.target).j(firstValue);
            // Unboxing throws if element 1 is null.
            long longValue = (Long) results[1];
            holder.ensureMutable();
            ads_mobile_sdk.pd target = (ads_mobile_sdk.pd) holder.target;
            ads_mobile_sdk.pd.s(target, ads_mobile_sdk.pd.c(target) | 0x20);
            ads_mobile_sdk.pd.y(target, longValue);
            String thirdValue = (String) results[2];
            holder.ensureMutable();
            ((ads_mobile_sdk.pd) holder.target).g(thirdValue);
        }
    }
}
