/*
 * Builds and writes Android StatsLog events for atoms 703, 704 and 762. Each method creates a new
 * StatsEvent builder and sets the atom id. It then writes its parameters in a fixed order mixed
 * with some constant fields, adds a boolean annotation with id 1, chooses a pooled buffer and
 * writes the built event. Field order is the event's layout, so a parameter's position matters
 * more than its name, and inserting, dropping or reordering a write shifts every later field.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

/**
 * Has only static methods, and the public constructor does nothing.
 */
public abstract class StatsLogger {

    public StatsLogger() {
    }

    /**
     * Takes 36 parameters but writes 37 fields, because one constant is inserted before the
     * string.
     */
    public static void logAtom703(long first,
                                  int second,
                                  int third,
                                  int fourth,
                                  int fifth,
                                  int sixth,
                                  boolean seventh,
                                  boolean eighth,
                                  int ninth,
                                  boolean tenth,
                                  boolean eleventh,
                                  boolean twelfth,
                                  String thirteenth,
                                  int fourteenth,
                                  int fifteenth,
                                  int sixteenth,
                                  int seventeenth,
                                  int eighteenth,
                                  int nineteenth,
                                  int twentieth,
                                  int twentyFirst,
                                  int twentySecond,
                                  int twentyThird,
                                  int twentyFourth,
                                  int twentyFifth,
                                  int twentySixth,
                                  int twentySeventh,
                                  int twentyEighth,
                                  int twentyNinth,
                                  int thirtieth,
                                  int thirtyFirst,
                                  int thirtySecond,
                                  int thirtyThird,
                                  int thirtyFourth,
                                  long thirtyFifth,
                                  int thirtySixth) {

        // The atom id is set before any field so that every following write belongs to atom 703.
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(703);
        builder.writeLong(first);
        builder.writeInt(second);
        builder.writeInt(third);
        builder.writeInt(fourth);
        builder.writeInt(fifth);
        builder.writeInt(sixth);
        builder.writeBoolean(seventh);
        builder.writeBoolean(eighth);
        builder.writeInt(ninth);
        builder.writeBoolean(tenth);
        builder.writeBoolean(eleventh);
        builder.writeBoolean(twelfth);
        // This constant 0 is field 13, so the string parameter thirteenth becomes field 14 and
        // each later parameter sits one place past its name.
        builder.writeInt(0);
        builder.writeString(thirteenth);
        builder.writeInt(fourteenth);
        builder.writeInt(fifteenth);
        builder.writeInt(sixteenth);
        builder.writeInt(seventeenth);
        builder.writeInt(eighteenth);
        builder.writeInt(nineteenth);
        builder.writeInt(twentieth);
        builder.writeInt(twentyFirst);
        builder.writeInt(twentySecond);
        builder.writeInt(twentyThird);
        builder.writeInt(twentyFourth);
        builder.writeInt(twentyFifth);
        builder.writeInt(twentySixth);
        builder.writeInt(twentySeventh);
        builder.writeInt(twentyEighth);
        builder.writeInt(twentyNinth);
        builder.writeInt(thirtieth);
        builder.writeInt(thirtyFirst);
        builder.writeInt(thirtySecond);
        builder.writeInt(thirtyThird);
        builder.writeInt(thirtyFourth);
        builder.writeLong(thirtyFifth);
        builder.writeInt(thirtySixth);
        // Because it comes after the last write, the annotation attaches to that field,
        // thirtySixth, which is field 37.
        builder.addBooleanAnnotation((byte) 1, true);
        builder.usePooledBuffer();
        // The event is written once, and nothing is returned or checked.
        StatsLog.write(builder.build());
    }

    /**
     * Takes 22 parameters but writes 32 fields. Ten of the fields are constants: two false
     * booleans, six -1 longs and two 0 ints.
     */
    public static void logAtom704(long first,
                                  int second,
                                  int third,
                                  int fourth,
                                  int fifth,
                                  int sixth,
                                  long seventh,
                                  int eighth,
                                  int ninth,
                                  int tenth,
                                  int eleventh,
                                  int twelfth,
                                  int thirteenth,
                                  int fourteenth,
                                  int fifteenth,
                                  int sixteenth,
                                  int seventeenth,
                                  int eighteenth,
                                  int nineteenth,
                                  int twentieth,
                                  String twentyFirst,
                                  int twentySecond) {
        // Uses the same builder sequence as logAtom703, but with atom id 704.
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(704);
        builder.writeLong(first);
        builder.writeInt(second);
        builder.writeInt(third);
        builder.writeInt(fourth);
        builder.writeInt(fifth);
        builder.writeInt(sixth);
        builder.writeLong(seventh);
        builder.writeInt(eighth);
        builder.writeInt(ninth);
        // These constant falses are fields 10 and 11, so tenth lands in field 12.
        builder.writeBoolean(false);
        builder.writeBoolean(false);
        builder.writeInt(tenth);
        builder.writeInt(eleventh);
        builder.writeInt(twelfth);
        // Two -1 longs fill fields 15 and 16, which moves thirteenth to field 17.
        builder.writeLong(-1L);
        builder.writeLong(-1L);
        builder.writeInt(thirteenth);
        builder.writeInt(fourteenth);
        builder.writeInt(fifteenth);
        builder.writeInt(sixteenth);
        builder.writeInt(seventeenth);
        // Unlike in the other methods, the annotation is added mid-event, right after seventeenth
        // at field 21, so it attaches to that field rather than to the last one.
        builder.addBooleanAnnotation((byte) 1, true);
        // Two constant 0 ints take fields 22 and 23, so eighteenth is field 24 and the string
        // twentyFirst is field 27.
        builder.writeInt(0);
        builder.writeInt(0);
        builder.writeInt(eighteenth);
        builder.writeInt(nineteenth);
        builder.writeInt(twentieth);
        builder.writeString(twentyFirst);
        builder.writeInt(twentySecond);
        // Four trailing -1 longs make fields 29 to 32, after twentySecond at field 28.
        builder.writeLong(-1L);
        builder.writeLong(-1L);
        builder.writeLong(-1L);
        builder.writeLong(-1L);
        // As in the other methods, the pooled buffer is chosen after the last field and just
        // before build.
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    /**
     * Writes one long and thirteen ints straight in parameter order, 14 fields with no constants,
     * so names match positions here.
     */
    public static void logAtom762(long first,
                                  int second,
                                  int third,
                                  int fourth,
                                  int fifth,
                                  int sixth,
                                  int seventh,
                                  int eighth,
                                  int ninth,
                                  int tenth,
                                  int eleventh,
                                  int twelfth,
                                  int thirteenth,
                                  int fourteenth) {
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(762);
        builder.writeLong(first);
        builder.writeInt(second);
        builder.writeInt(third);
        builder.writeInt(fourth);
        builder.writeInt(fifth);
        builder.writeInt(sixth);
        builder.writeInt(seventh);
        builder.writeInt(eighth);
        builder.writeInt(ninth);
        builder.writeInt(tenth);
        builder.writeInt(eleventh);
        builder.writeInt(twelfth);
        builder.writeInt(thirteenth);
        builder.writeInt(fourteenth);
        // The annotation follows fourteenth, the last field.
        builder.addBooleanAnnotation((byte) 1, true);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }
}
