package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ServiceProvider name: only the members called. */
public class Session {

    public androidx.room.RoomDatabase state;
}
