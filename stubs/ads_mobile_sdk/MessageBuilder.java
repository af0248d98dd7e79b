// Stand-in for the Google ads SDK (not served): a plain minimal protobuf-lite message builder, as
// LunarCalculator's signal role uses it.
package ads_mobile_sdk;

public class MessageBuilder {
    public Object instance;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    /** protobuf-lite copies the message here before a change; this stand-in keeps one message. */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
