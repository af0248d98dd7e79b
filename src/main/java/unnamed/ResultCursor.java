/*
 * Row reader for a bound query: moveToNext steps through rows while typed getters read columns by
 * index.
 */
package unnamed;

public interface ResultCursor extends AutoCloseable {
    String getString(int index);
    boolean moveToNext();
    byte[] getBlob(int index);
    int getColumnCount();
    String getColumnName(int index);
    long getLong(int index);
    boolean isNull(int index);
    void bindQuery(String query);
    void finish();
    void reset();
}
