package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public interface TimedEvents {

    int getNextEventIndex(long timeUs);

    long getEventTime(int index);

    java.util.List getEvents(long timeUs);

    int getEventCount();
}
