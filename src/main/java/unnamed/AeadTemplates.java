/*
 * Builds three shared parameter constants once, in a static initializer: a standard-hash set with
 * sizes 32 and 16, a wide-hash set with sizes 64 and 64, and a tagged set with key size 32 and tag
 * size 16. Results go into locals first, so each static final field is assigned exactly once after
 * the try block, whether or not building succeeded.
 */
package unnamed;

/** Predefined parameter sets, built once when the class is loaded. */
public abstract class AeadTemplates {

  public static final KeyParameters STANDARD_PARAMETERS;

  public static final KeyParameters WIDE_PARAMETERS;

  public static final TaggedKeyParameters TAGGED_PARAMETERS;

  static {
    HashKind wide = HashKind.WIDE;
    Integer largeSize = 64;
    HashKind standard = HashKind.STANDARD;
    OutputVariant variant = OutputVariant.DEFAULT;
    Integer mediumSize = 32;
    KeyParameters standardParameters = null;
    KeyParameters wideParameters = null;
    TaggedKeyParameters taggedParameters = null;
    // Building stops at the first failure; constants not built by then stay null.
    try {
      NodeBase builder = KeyParameters.builder();
      builder.primary = mediumSize;
      builder.secondary = 16;
      builder.variant = variant;
      builder.kind = standard;
      standardParameters = builder.build();

      builder = KeyParameters.builder();
      builder.primary = mediumSize;
      builder.secondary = mediumSize;
      builder.variant = variant;
      builder.kind = standard;
      // This result and the 64/32 result below are not stored, but a throw from either still
      // leaves WIDE_PARAMETERS and TAGGED_PARAMETERS null.
      builder.build();

      builder = KeyParameters.builder();
      builder.primary = largeSize;
      builder.secondary = mediumSize;
      builder.variant = variant;
      builder.kind = wide;
      builder.build();

      builder = KeyParameters.builder();
      builder.primary = largeSize;
      builder.secondary = largeSize;
      builder.variant = variant;
      builder.kind = wide;
      wideParameters = builder.build();

      TaggedParametersBuilder taggedBuilder = TaggedKeyParameters.builder();
      taggedBuilder.setKeySize(32);
      taggedBuilder.setTagSize(16);
      taggedBuilder.variant = EnumLikeConstant.TINK_0;
      taggedParameters = taggedBuilder.build();
    } catch (Exception e) {
      // The error is reported, not rethrown, so class loading completes and callers may see null
      // constants.
      Logger3.report(e);
    }
    STANDARD_PARAMETERS = standardParameters;
    WIDE_PARAMETERS = wideParameters;
    TAGGED_PARAMETERS = taggedParameters;
  }
}
