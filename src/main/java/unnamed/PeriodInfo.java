/*
 * Describes one period by id with start, requested content, end and duration times in microseconds
 * plus four flags about what follows it. The constructor rejects flag combinations that contradict
 * each other, and the with methods give modified copies, so instances are never changed after
 * construction. Equality and hashing cover every field.
 */
package unnamed;

/** Holds information about a specific period identified by its {@link PeriodId id}. */
public final class PeriodInfo {

  /** The period id. */
  public final PeriodId periodId;
  public final long startPositionUs;
  public final long requestedContentPositionUs;
  public final long endPositionUs;
  /**
   * The duration of the period.
   */
  public final long durationUs;
  public final boolean isLastInPeriod;
  public final boolean isFollowedByPeriod;
  public final boolean hasPostrollMarker;
  public final boolean isAfterTransition;

  public PeriodInfo(
      PeriodId periodId,
      long startPositionUs,
      long requestedContentPositionUs,
      long endPositionUs,
      long durationUs,
      boolean isLastInPeriod,
      boolean isFollowedByPeriod,
      boolean hasPostrollMarker,
      boolean isAfterTransition) {
    // A transition or postroll marker needs a following period, and being last excludes all three;
    // e.g. isLastInPeriod with isFollowedByPeriod both true is rejected by
    // Assertions.checkArgument.
    Assertions.checkArgument(!isAfterTransition || isFollowedByPeriod);
    Assertions.checkArgument(!hasPostrollMarker || isFollowedByPeriod);
    Assertions.checkArgument(!isLastInPeriod || (!isFollowedByPeriod && !hasPostrollMarker && !isAfterTransition));

    // Assign fields
    this.periodId = periodId;
    this.startPositionUs = startPositionUs;
    this.requestedContentPositionUs = requestedContentPositionUs;
    this.endPositionUs = endPositionUs;
    this.durationUs = durationUs;
    this.isLastInPeriod = isLastInPeriod;
    this.isFollowedByPeriod = isFollowedByPeriod;
    this.hasPostrollMarker = hasPostrollMarker;
    this.isAfterTransition = isAfterTransition;
  }

  /** Returns a copy of this period info with an updated requested content position. */
  public PeriodInfo withRequestedContentPositionUs(long requestedContentPositionUs) {
    // Returns the same instance when the value is unchanged, so callers can detect no change by
    // identity.
    return this.requestedContentPositionUs == requestedContentPositionUs
        ? this
        : new PeriodInfo(
            periodId,
            startPositionUs,
            requestedContentPositionUs,
            endPositionUs,
            durationUs,
            isLastInPeriod,
            isFollowedByPeriod,
            hasPostrollMarker,
            isAfterTransition);
  }

  /** Returns a copy of this period info with an updated start position. */
  public PeriodInfo withStartPositionUs(long startPositionUs) {
    // Same reuse rule as above for the start position.
    return this.startPositionUs == startPositionUs
        ? this
        : new PeriodInfo(
            periodId,
            startPositionUs,
            requestedContentPositionUs,
            endPositionUs,
            durationUs,
            isLastInPeriod,
            isFollowedByPeriod,
            hasPostrollMarker,
            isAfterTransition);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Needs an exact class match before the field-by-field comparison.
    if (o == null || PeriodInfo.class != o.getClass()) {
      return false;
    }

    PeriodInfo periodInfo = (PeriodInfo) o;
    return startPositionUs == periodInfo.startPositionUs
        && requestedContentPositionUs == periodInfo.requestedContentPositionUs
        && endPositionUs == periodInfo.endPositionUs
        && durationUs == periodInfo.durationUs
        && isLastInPeriod == periodInfo.isLastInPeriod
        && isFollowedByPeriod == periodInfo.isFollowedByPeriod
        && hasPostrollMarker == periodInfo.hasPostrollMarker
        && isAfterTransition == periodInfo.isAfterTransition
        && periodId.equals(periodInfo.periodId);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + periodId.hashCode();
    // The cast keeps only the low 32 bits, so times differing only in their high bits hash alike;
    // equals still tells them apart.
    result = 31 * result + (int) startPositionUs;
    result = 31 * result + (int) requestedContentPositionUs;
    result = 31 * result + (int) endPositionUs;
    result = 31 * result + (int) durationUs;
    result = 31 * result + (isLastInPeriod ? 1 : 0);
    result = 31 * result + (isFollowedByPeriod ? 1 : 0);
    result = 31 * result + (hasPostrollMarker ? 1 : 0);
    result = 31 * result + (isAfterTransition ? 1 : 0);
    return result;
  }
}
