/*
 * Abstract callback that receives a result value together with a DelegatingWrapper.
 */
package unnamed;

public abstract class ResultCallback3 {

    public abstract void onResult(Object value, DelegatingWrapper wrapper);
}
