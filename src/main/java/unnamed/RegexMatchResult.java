/*
 * Wraps a Matcher with its input text. The MatchGroups view is built at construction, while the
 * group values list is created on the first getMatchList call and cached in matchList for later
 * calls.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroups groups;
    public GroupValuesList matchList;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groups = (new MatchGroups(this));
    }

    public final List getMatchList() {
        GroupValuesList matchList = this.matchList;
        if (matchList == null) {
            matchList = new GroupValuesList(this);
            this.matchList = matchList;
        }

        return matchList;
    }

}
