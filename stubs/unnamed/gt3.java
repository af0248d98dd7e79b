package unnamed;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class gt3 {
    public static final int[] $SwitchMap$unnamed$i5 = new int[i5.values().length];
}
