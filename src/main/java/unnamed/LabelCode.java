/*
 * Immutable label-and-code pair with value equality: two instances are equal when code and label
 * both match, and the hash is label.hashCode() * 31 + code. The label must not be null.
 */
package unnamed;

public final class LabelCode {

  public final String label;
  public final int code;

  public LabelCode(String label, int code) {
    this.label = label;
    this.code = code;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LabelCode)) {
      return false;
    }
    LabelCode other = (LabelCode) obj;
    return code == other.code && label.equals(other.label);
  }

  @Override
  public int hashCode() {
    int hash = label.hashCode();
    hash = hash * 31 + code;
    return hash;
  }

}
