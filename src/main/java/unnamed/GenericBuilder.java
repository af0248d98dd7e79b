/*
 * Builds a LiteMessage by editing a mutable instance created from an immutable default, then
 * freezing it through the schema registry on build. copy and makeMutable let a frozen result be
 * shared and then copied before further edits.
 */
package unnamed;

public abstract class GenericBuilder implements DefaultInstanceProvider, Cloneable {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public GenericBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The default must already be immutable; otherwise ArgumentCheck.fail is called and
        // construction does not complete.
        if (defaultInstance.isMutable()) {
            ArgumentCheck.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final LiteMessage build() {
        LiteMessage buildPartial = buildPartial();
        // getClass forces a NullPointerException if buildPartial returned null.
        buildPartial.getClass();
        if (!LiteMessage.isInitialized(buildPartial, true)) {
            throw new MessageNotInitializedException();
        }
        return buildPartial;
    }

    public final LiteMessage buildPartial() {
        // An instance that is already frozen is returned as is, so repeated calls freeze it only
        // once.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        LiteMessage message = this.instance;
        message.getClass();
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        schemaRegistry.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    public final GenericBuilder copy() {
        GenericBuilder builder = this.defaultInstance.newBuilder();
        // The copy shares the frozen instance rather than duplicating its contents.
        builder.instance = buildPartial();
        return builder;
    }

    // Replaces an immutable instance with a mutable copy of its contents.
    public final void makeMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        LiteMessage newMutableInstance = this.defaultInstance.newMutableInstance();
        LiteMessage message = this.instance;
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        schemaRegistry.schemaFor(newMutableInstance.getClass()).mergeFrom(newMutableInstance, message);
        this.instance = newMutableInstance;
    }
}
