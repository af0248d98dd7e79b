// Stand-in: a plain minimal file system (okio's FileSystem.SYSTEM, renamed): opens a file for
// writing.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class FileSystems {
    public static BaseSource open(File file) throws FileNotFoundException {
        return new StreamSource(new FileOutputStream(file));
    }

    public static final class StreamSource implements BaseSource {
        public final OutputStream stream;

        StreamSource(OutputStream stream) {
            this.stream = stream;
        }
    }

    private FileSystems() {
    }
}
