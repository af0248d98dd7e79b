/*
 * Builder bound to a LiteMessage default instance. The constructor passes that instance to
 * GenericBuilder, clone returns copy(), and getDefaultInstanceForType returns defaultInstance.
 */
package unnamed;

public final class MessageBuilder
  extends GenericBuilder
  implements DefaultInstanceProvider {

  @Override
  public final Object clone() {
    return copy();
  }
  @Override
  public final LiteMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  public MessageBuilder(LiteMessage defaultInstance) {
    super(defaultInstance);
  }
}
