package unnamed;

/**
 * Builder for a generated message that exposes the message's default instance.
 */
public final class GeneratedMessageBuilder
    extends GenericBuilder implements DefaultInstanceProvider {
  /**
   * Constructor.
   *
   * @param defaultInstance the default instance of this message.
   */
  public GeneratedMessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public final Object clone() {
    return cloneBuilder();
  }

  @Override
  public final GeneratedMessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }
}
