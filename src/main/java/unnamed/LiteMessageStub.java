/*
 * A final, empty subclass of ProtoLiteBase that adds no members.
 */
package unnamed;

public final class LiteMessageStub extends ProtoLiteBase {}
