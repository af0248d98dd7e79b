/*
 * Abstract base that lets a SequenceNode also be used wherever a SequenceElement is expected.
 */
package unnamed;

public abstract class AbstractSequenceNode extends SequenceNode implements SequenceElement {
}
