package unnamed;

import java.util.NoSuchElementException;
/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class ErrorResult {

    public ErrorResult(NoSuchElementException a0) {
    }
}
