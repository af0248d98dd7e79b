package unnamed;

/**
 * A utility class to avoid additional overhead with new instance creation. The pool support is not thread safe.
 *
 * @param <T> - the type of pooled objects.
 */
public class ObjectPool<T> {

    /**
     * Internal collection of active objects in the pool.
     */
    public final T[] elements;

    /**
     * The number of objects currently stored in {@link #elements}.
     */
    public int size;

    /**
     * The simple constructor with preset {@code maxSize} equal to 256.
     */
    public ObjectPool() {
        this(256);
    }

    /**
     * This constructor allows to set the maximum pooled elements capacity.
     *
     * @param maxSize indicate the maximum capacity of the pool.
     */
    public ObjectPool(int maxSize) {
        // If fail returns, throw null raises a NullPointerException, so a pool with a max size of
        // 0 or less is never built.
        if (maxSize <= 0) {
            ArgumentCheck.fail("The max pool size must be > 0");
            throw null;
        }
        // An Object array is cast to T[]. Reading this field as a concrete T[] from outside throws
        // a ClassCastException.
        elements = (T[]) new Object[maxSize];
    }

    /**
     * Gets an object from the pool.
     *
     * @return an object or {@code null} if the pool is empty
     */
    public T pop() {
        // Last in, first out. The slot is nulled so the pool keeps no reference to the object it
        // hands out.
        if (size > 0) {
            int nextIndex = size - 1;
            T result = elements[nextIndex];
            // A null stored through push or release makes pop throw here.
            result.getClass();
            elements[nextIndex] = null;
            size--;
            return result;
        } else {
            return null;
        }
    }

    /**
     * Tries to return an object back to the pool.
     * Ignored if the pool is already full.
     *
     * @param object the specified object.
     */
    public void push(final T object) {
        // Unlike release, push does not check for duplicates, so the same object can be stored
        // twice and handed out twice.
        if (size < elements.length) {
            elements[size++] = object;
        }
    }

    /**
     * Add the object to the pool.
     *
     * @param object an object to release
     * @return true if the object was added successfully, false otherwise
     */
    public boolean release(final T object) {
        // An identity check that is linear in size, up to 256 comparisons with the default size.
        for (int i = 0; i < size; i++) {
            if (elements[i] == object) {
                ArgumentCheck.reportDuplicate("Already in the pool!");
                return false;
            }
        }
        if (size < elements.length) {
            elements[size++] = object;
            return true;
        } else {
            return false;
        }
    }
}
