/*
 * Plays one of two roles, set by the constructor: a catalog of the app's UI strings with
 * per-locale overrides, or an event queue bound to a looper that delivers events to registered
 * listeners. In catalog mode, loadStrings fills default and current text from the listed resource
 * ids and builds lookups in both directions between ids and entry names. It then layers the shared
 * string repository's entries for the current locale on top, and setOverride changes one string
 * and mirrors the change back into that repository. In queue mode, enqueueEvent stores a runnable
 * over a snapshot of the listeners, flushQueue moves pending runnables into a drain queue and runs
 * them, and release retires every listener. The untyped fields hold different objects in each
 * mode, and every method casts them to the types its own constructor stored, so a method must only
 * be called on an instance built by the matching constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evlezo.compass3d.Compass3dApplication;
import com.evlezo.compass3d.R;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class StringCatalog {

    /**
     * Catalog mode: resource id to entry name, kept in the order of resourceIds. Queue mode: the
     * Clock used to create the handler.
     */
    public final Object idToName;
    /**
     * Catalog mode: entry name to resource id, used to match repository keys. Queue mode: the
     * HandlerMessenger whose looper thread checkThread enforces.
     */
    public final Object nameToId;
    /**
     * Catalog mode: the text currently shown for each id, which is the override if one exists and
     * otherwise the resource default. Queue mode: the callback release uses to report finished
     * listeners.
     */
    public final Object textById;
    /**
     * Catalog mode: ids that carry override text. Queue mode: the set of ListenerHolder objects.
     */
    public final Serializable overrides;
    /**
     * Catalog mode: the resource text for each id, restored when an override is cleared. Queue
     * mode: the drain queue of runnables that are currently being run.
     */
    public final Object defaults;
    /**
     * Catalog mode: the int array of catalogued string ids. Queue mode: events enqueued but not
     * yet moved to the drain queue.
     */
    public final Object resourceIds;
    /**
     * Catalog mode: the Locale whose repository strings apply. Queue mode: a plain lock object
     * that guards released.
     */
    public Object locale;
    public static volatile StringCatalog instance;

    public static final SwitchedFactory sharedPool = new SwitchedFactory(12);
    /**
     * Once set by release, addListener ignores new listeners.
     */
    public boolean released;
    public boolean threadCheckEnabled;

    /**
     * Starts with an empty listener set and turns thread checking on.
     */
    public StringCatalog(Looper looper, Clock clock, IterationFinishedEvent iterationFinishedEvent) {
        this(new CopyOnWriteArraySet<>(), looper, clock, iterationFinishedEvent, true);
    }

    public StringCatalog(Compass3dApplication app) {
        idToName = new LinkedHashMap<Integer, String>();
        nameToId = new LinkedHashMap<String, Integer>();
        textById = new HashMap<Integer, String>();
        overrides = new HashMap<Integer, String>();
        defaults = new HashMap<Integer, String>();
        // Only these ids are catalogued, and their order here sets the iteration order of both
        // lookup maps.
        resourceIds = new int[]{
                R.string.true_heading,
                R.string.magnetic_heading,
                R.string.magnetic_field_strength,
                R.string.declination,
                R.string.roll,
                R.string.pitch,
                R.string.azimuth,
                R.string.elevation,
                R.string.latitude,
                R.string.longitude,
                R.string.altitude,
                R.string.sun,
                R.string.moon,
                R.string.size,
                R.string.rise,
                R.string.set,
                R.string.next_rise,
                R.string.next_set,
                R.string.today,
                R.string.tomorrow,
                R.string.meter,
                R.string.feet,
                R.string.yard,
                R.string.meter_short,
                R.string.feet_short,
                R.string.yard_short,
                R.string.shadow_ratio,
                R.string.under_the_horizon,
                R.string.direction_north,
                R.string.direction_south,
                R.string.direction_east,
                R.string.direction_west,
                R.string.direction_north_east,
                R.string.direction_north_west,
                R.string.direction_south_east,
                R.string.direction_south_west,
                R.string.direction_north_north_east,
                R.string.direction_north_northwest,
                R.string.direction_south_south_east,
                R.string.direction_south_south_west,
                R.string.direction_east_northeast,
                R.string.direction_east_south_east,
                R.string.direction_west_north_west,
                R.string.direction_west_south_west,
                R.string.short_direction_north,
                R.string.short_direction_south,
                R.string.short_direction_east,
                R.string.short_direction_west,
                R.string.short_direction_north_east,
                R.string.short_direction_north_west,
                R.string.short_direction_south_east,
                R.string.short_direction_south_west,
                R.string.short_direction_north_north_east,
                R.string.short_direction_north_northwest,
                R.string.short_direction_south_south_east,
                R.string.short_direction_south_south_west,
                R.string.short_direction_east_northeast,
                R.string.short_direction_east_south_east,
                R.string.short_direction_west_north_west,
                R.string.short_direction_west_south_west,
                R.string.direction_up,
                R.string.accuracy,
                R.string.accuracy_high,
                R.string.accuracy_medium,
                R.string.accuracy_low,
                R.string.unit_microtesla,
                R.string.utm_grid,
                R.string.utm_northing,
                R.string.utm_easting,
                R.string.updated,
                R.string.ago,
                R.string.magnetic_field_strength_accuracy,
                R.string.gps_heading,
                R.string.updating,
                R.string.kph,
                R.string.mph
        };

        locale = app.getResources().getConfiguration().getLocales().get(0);

        loadStrings(app);
    }
    /**
     * Queue mode: the handler is created on the given looper with a QueueCallback bound to this
     * instance, and flushQueue posts wakeup message 1 to it.
     */
    public StringCatalog(CopyOnWriteArraySet<ListenerHolder> listeners, Looper looper, Clock clock, IterationFinishedEvent iterationFinishedEvent, boolean throwsWhenUsingWrongThread) {
        idToName = clock;
        overrides = listeners;
        textById = iterationFinishedEvent;
        locale = new Object();
        defaults = new ArrayDeque<Runnable>();
        resourceIds = new ArrayDeque<SwitchedRunnable>();
        nameToId = clock.createHandler(looper, new QueueCallback(this));
        threadCheckEnabled = throwsWhenUsingWrongThread;
    }

    /**
     * Holding the lock keeps this from interleaving with the released flag set in release, so a
     * listener added after release is silently dropped.
     */
    public void addListener(Object listener) {
        synchronized (locale) {
            if (released) {
                return;
            }
            ((CopyOnWriteArraySet<ListenerHolder>) overrides).add(new ListenerHolder(listener));
        }
    }



    /**
     * Rebuilds all catalog state for the app's first configured locale, so a locale change drops
     * the previous locale's overrides. The current-text map is not cleared, but every catalogued
     * id in it is overwritten below.
     */
    public void loadStrings(Compass3dApplication app) {
        HashMap<Integer, String> localizedStrings = (HashMap<Integer, String>) textById;

        locale = app.getResources().getConfiguration().getLocales().get(0);

        HashMap<Integer, String> oldOverrides = (HashMap<Integer, String>) overrides;
        oldOverrides.clear();
        HashMap<Integer, String> defaultS = (HashMap<Integer, String>) defaults;
        defaultS.clear();
        LinkedHashMap<Integer, String> eventLookup = (LinkedHashMap<Integer, String>) idToName;
        eventLookup.clear();
        LinkedHashMap<String, Integer> reverseEventLookup = (LinkedHashMap<String, Integer>) nameToId;
        reverseEventLookup.clear();

        // For example, an id whose entry name is "roll" gets its resource text as both default and
        // current text, and it maps "roll" to the id and the id back to "roll".
        for (int id : (int[]) resourceIds) {
            defaultS.put(id, app.getString(id));
            localizedStrings.put(id, app.getString(id));

            reverseEventLookup.put(app.getResources().getResourceEntryName(id), id);
            eventLookup.put(id, app.getResources().getResourceEntryName(id));
        }

        // The repository holder must be set before this runs, because otherwise the Kotlin helper
        // throws UninitializedPropertyAccessException, so the following throw is never reached.
        StringRepository sr = StringRepositoryHolder.sr;
        if (sr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stringRepository");
            throw null;
        }
        // Repository strings for this locale are keyed by resource entry name, and a null result
        // leaves only the resource defaults in place.
        Map<String, CharSequence> currentStrings = (Map<String, CharSequence>) sr.stringsByLocale().get((Locale) locale);

        // Handle overrides
        if (currentStrings != null) {
            Set<String> defaultKeys = currentStrings.keySet();

            for (String key : defaultKeys)
            {
                CharSequence value = currentStrings.get(key);

                if (value != null)
                {
                    // Repository keys that are not catalogued entry names, and null values, are
                    // skipped.
                    Integer resourceId = reverseEventLookup.get(key);

                    if (resourceId != null)
                    {
                        oldOverrides.put(resourceId, value.toString());
                        localizedStrings.put(resourceId, value.toString());
                    }
                }
            }
        }
    }

    /**
     * Runs every pending event on the looper thread. When this call is nested inside another
     * flushQueue, it only appends the pending events to the queue being drained.
     */
    public void flushQueue()
    {
        HandlerMessenger wakeupListener = (HandlerMessenger) nameToId;
        ArrayDeque<Runnable> flushListener = (ArrayDeque<Runnable>) defaults;

        checkThread();

        ArrayDeque<Runnable> postFlushListeners = (ArrayDeque<Runnable>) resourceIds;

        // When nothing is pending, this returns without draining anything.
        if (!postFlushListeners.isEmpty()) {
            Handler handler = wakeupListener.handler;
            // At most one wakeup message 1 is kept in the handler queue, and it is placed at the
            // front so it is handled before other queued messages.
            boolean wakeupScheduled = handler.hasMessages(1);
            if (!wakeupScheduled) {
                PooledMessage pooledMessage = HandlerMessenger.obtain();
                Message message = handler.obtainMessage(1);
                pooledMessage.message = message;
                handler.sendMessageAtFrontOfQueue(message);
                pooledMessage.recycle();
            }

            // A non-empty drain queue means a flushQueue further up the stack is still running a
            // runnable.
            boolean flushScheduled = !flushListener.isEmpty();
            flushListener.addAll(postFlushListeners);
            postFlushListeners.clear();

            // Only the outermost call drains the queue; nested calls just append to it
            if (!flushScheduled) {
                while (!flushListener.isEmpty()) {
                    // Each runnable stays at the head of the queue while it runs, so a nested
                    // sendEvent sees a non-empty queue and appends its runnable instead of
                    // draining recursively. For example, if a listener sends event B while
                    // handling event A, B runs after A returns, in the same outer loop.
                    flushListener.peekFirst().run();
                    flushListener.removeFirst();
                }
            }
        }
    }


    /**
     * Takes a copy of the listener set, so listeners added later don't receive this event. Nothing
     * is delivered until flushQueue runs.
     */
    public void enqueueEvent(int eventFlag, ListenerEvent event) {
        checkThread();

        CopyOnWriteArraySet<ListenerHolder> listenerSnapshot = new CopyOnWriteArraySet<>((CopyOnWriteArraySet<ListenerHolder>) overrides);
        ArrayDeque<SwitchedRunnable> fArray = (ArrayDeque<SwitchedRunnable>) resourceIds;
        SwitchedRunnable x = new SwitchedRunnable(listenerSnapshot, eventFlag, event, 5);
        fArray.add(x);

    }
    /**
     * Sets released under the lock so that concurrent addListener calls stop adding. Each holder
     * is then marked released, and any holder with pending flags gets one final callback carrying
     * those built flags before the set is emptied.
     */
    public void release()
    {
        checkThread();

        synchronized (locale)
        {
            released = true;
        }

        for (ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerHolder>) overrides)
        {
            IterationFinishedEvent iterationFinishedEvent = (IterationFinishedEvent) textById;

            listenerHolder.released = true;
            if (listenerHolder.needsIterationFinishedEvent) {
                listenerHolder.needsIterationFinishedEvent = false;
                iterationFinishedEvent.invoke(listenerHolder.listener, listenerHolder.flags.build());
            }
        }

        ((CopyOnWriteArraySet<ListenerHolder>) overrides).clear();
    }


    /**
     * Delivers at once, or after the running event when called from inside a delivery.
     */
    public void sendEvent(int eventFlag, ListenerEvent event) {
        enqueueEvent(eventFlag, event);
        flushQueue();
    }

    /**
     * Null or blank text restores the resource default and removes the override, and any other
     * text becomes both the override and the current text. For an id outside the catalog, the
     * defaults lookup yields null, so blank text stores null as its current text.
     */
    public void setOverride(int resourceId, String text) {
        HashMap<Integer, String> oldOverrides = (HashMap<Integer, String>) overrides;
        HashMap<Integer, String> localizedStrings = (HashMap<Integer, String>) textById;

        if (text == null || StringTools.isBlank(text)) {
            localizedStrings.put(resourceId, ((HashMap<Integer, String>) defaults).get(resourceId));
            oldOverrides.remove(resourceId);
        } else {
            localizedStrings.put(resourceId, text);
            oldOverrides.put(resourceId, text);
        }

        // The change is mirrored into the repository only for catalogued ids and only when the
        // repository has strings for the current locale.
        String keyValue = ((LinkedHashMap<Integer, String>) idToName).get(resourceId);

        if (keyValue != null) {
            StringRepository sr = StringRepositoryHolder.sr;
            if (sr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stringRepository");
                throw null;
            }

            Map<String, CharSequence> currentStrings = (Map<String, CharSequence>) sr.stringsByLocale().get((Locale) locale);

            // Handle overrides
            if (currentStrings != null) {
                if (text == null || StringTools.isBlank(text))
                    currentStrings.remove(keyValue);
                else
                    currentStrings.put(keyValue, text);
            }
        }

        released = true;
        threadCheckEnabled = true;
    }
    /**
     * Does nothing when checks are off. Otherwise Checks.checkState fails unless the caller runs
     * on the handler looper's thread.
     */
    public void checkThread() {
        if (!threadCheckEnabled) {
            return;
        }
        Checks.checkState(Thread.currentThread() == ((HandlerMessenger) nameToId).handler.getLooper().getThread());
    }

}
