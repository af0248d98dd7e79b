/*
 * Creates a FactoryOutput for an ad unit request at a given index.
 */
package unnamed;

public interface ResultFactory {
    FactoryOutput create(AdUnitRequest request, int index);
}
