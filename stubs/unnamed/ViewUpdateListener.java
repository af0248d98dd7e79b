package unnamed;

import androidx.lifecycle.Observer;

/** An Observer of the app's LiveData, with its onChanged named accept. */
public interface ViewUpdateListener extends Observer<Object> {
    void accept(Object obj);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
