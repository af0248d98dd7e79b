// Stand-in for the Google ads SDK's client-data object (the SDK isn't served): only the item list
// that AdLoadCoroutine kind 1 counts.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClientData {
    public List<Object> items = new ArrayList<>();
}
