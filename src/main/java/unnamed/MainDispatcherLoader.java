/*
 * Builds, once during class initialization, the dispatcher that runs work on the Android main
 * looper. Provider candidates come from a fixed list holding one MainDispatcherProvider, and the
 * first one is selected. A dispatcher over a Handler for the main looper is created only when both
 * a provider and the main looper exist. Each missing piece is passed to ArgumentCheck.fail with
 * its own message.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    // Main dispatcher backed by the main looper.
    public static final HandlerDispatcher dispatcher;

    static {
        int coreValue = CoroutineSettings.VALUE;
        Object selected = null;
        String fastLoader = null;
        try {
            fastLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (fastLoader != null) {
            Boolean.parseBoolean(fastLoader);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new MainDispatcherProvider[]{new MainDispatcherProvider()}).iterator();
        } catch (Throwable e) {
            // Any failure while creating the provider list is rethrown as a
            // ServiceConfigurationError that carries the original message and cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factories = ((Iterable) SequenceUtils.toList(SequenceUtils.asSequence(iterator))).iterator();
        if (factories.hasNext()) {
            selected = factories.next();
            if (factories.hasNext()) {
                ((MainDispatcherProvider) selected).getClass();
                do {
                    ((MainDispatcherProvider) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        HandlerDispatcher created = null;
        if (selected != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                created = new HandlerDispatcher(HandlerUtils.asHandler(mainLooper), false);
            } else {
                ArgumentCheck.fail("The main looper is not available");
            }
        } else {
            ArgumentCheck.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        dispatcher = created;
    }
}
