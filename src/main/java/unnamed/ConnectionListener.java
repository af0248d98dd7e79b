/*
 * Callbacks for a connection: attach, incoming packets that may throw PacketException, progress,
 * enabling and close.
 */
package unnamed;

public interface ConnectionListener {

    void onAttach(ConfigKey key, SequentialId attachment);

    void onClose();

    void onPacket(o42 input) throws PacketException;

    void onProgress(int id, long value);

    void setEnabled(boolean enabled);

}
