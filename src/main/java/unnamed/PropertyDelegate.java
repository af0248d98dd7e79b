package unnamed;

import android.graphics.Bitmap;

/**
 * An observable property of the compass state: a plain value (kind 20) or a bitmap slot. A change
 * asks the state's view to render again.
 */
public final class PropertyDelegate {
    public final int kind;
    public final CompassState owner;
    public Object value;
    public final BitmapHolder2 holder;

    public PropertyDelegate(int kind, CompassState owner, Object initial) {
        this.kind = kind;
        this.owner = owner;
        this.value = initial;
        this.holder = null;
    }

    public PropertyDelegate(CompassState owner, BitmapHolder2 holder) {
        this.kind = 0;
        this.owner = owner;
        this.holder = holder;
    }

    public Object getValue(Object thisRef, PropertyReference property) {
        return holder != null ? getBitmap(thisRef, property) : value;
    }

    public void setValue(Object thisRef, PropertyReference property, Object newValue) {
        if (!kotlin.jvm.internal.Intrinsics.areEqual(value, newValue)) {
            value = newValue;
            requestRender();
        }
    }

    public Bitmap getBitmap(Object thisRef, PropertyReference property) {
        synchronized (holder) {
            return holder.bitmap;
        }
    }

    /** A new bitmap is not yet taken by the renderer. */
    public void setBitmap(Object thisRef, PropertyReference property, Bitmap bitmap) {
        synchronized (holder) {
            if (bitmap == holder.bitmap) return;
            holder.bitmap = bitmap;
            holder.released = false;
        }
        requestRender();
    }

    private void requestRender() {
        Invalidator invalidator = owner.invalidateCallback;
        if (invalidator != null) {
            invalidator.invoke();
        }
    }
}
