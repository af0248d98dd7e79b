/*
 * Collects non-null elements and builds an ImmutableArray, with shared or single-element instances
 * for small sizes.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableListBuilder extends ImmutableCollectionBuilder {

    public ImmutableListBuilder(int size) {
        super(size);
    }

    @Override
    public final ImmutableCollectionBuilder add(Object element) {
        // A null element throws NullPointerException here, before anything is stored.
        element.getClass();
        addElement(element);
        return this;
    }

    public final ImmutableArray build() {
        // Size 0 returns the shared empty instance and size 1 a singleton, and neither of them
        // marks the builder as built. Larger sizes go through construct, after which size takes
        // the result's size.
        switch (size) {
            default: {
                break;
            }
            case 0: {
                int flags = ImmutableArray.flags;
                return EmptyImmutable.EMPTY;
            }
            case 1: {
                Object singleton = elements[0];
                Objects.requireNonNull(singleton);
                int flags = ImmutableArray.flags;
                return new SingletonImmutable(singleton);
            }
        }
        ImmutableArray result = ImmutableArray.construct(size, elements);
        size = result.size();
        built = true;
        return result;
    }
}
