/*
 * Single-method interface for types that can hand back a default ProtoMessage instance of their
 * type.
 */
package unnamed;

public interface DefaultInstanceProvider {
    ProtoMessage getDefaultInstanceForType();
}
