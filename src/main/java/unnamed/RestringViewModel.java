package unnamed;

import androidx.lifecycle.ViewModel;

/** What the restring dialog edits, kept across recreation: the row, the string id and its texts. */
public final class RestringViewModel extends ViewModel {
    public Integer position;
    public Integer mappingId;
    public String original;
    public String hint;
}
