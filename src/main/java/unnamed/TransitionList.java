package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Transitions of several limits merged into one list in time order.
 */
public final class TransitionList {
    public final List<PhaseTransition> transitions = new ArrayList<>();

    /**
     * Adds the transitions as crossings into the given phase, each at its place in time; of equal
     * times the one added first stays first.
     */
    public void add(DayPhase phase, List<PhaseTransition> found) {
        for (PhaseTransition transition : found) {
            transition.type = phase;
            int index = transitions.size();
            while (index > 0 && transitions.get(index - 1).offsetDays > transition.offsetDays) {
                index--;
            }
            transitions.add(index, transition);
        }
    }
}
