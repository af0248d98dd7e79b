// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** Six nodes or values of one part of the steel face, with the painter and state they follow. */
public class LayerGroup {
    public final Object painter;
    public final CompassState state;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    public LayerGroup(Object painter, CompassState state, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.painter = painter;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
