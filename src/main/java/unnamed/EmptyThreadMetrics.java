/*
 * Implements ThreadMetricsSource with no data: every getter returns null rather than zero or an
 * empty list, so callers must handle null.
 */
package unnamed;

import java.util.List;

public final class EmptyThreadMetrics implements ThreadMetricsSource {

  @Override
  public final Long getMaxTimePerTaskInUiThreadMillis() {
    return null;
  }

  @Override
  public final Long getTotalTimeInUiThreadMillis() {
    return null;
  }

  @Override
  public final List getRecords() {
    return null;
  }

  @Override
  public final List getEntries() {
    return null;
  }
}
