/*
 * Abstract contract for an action-bar-style controller. Subclasses supply the title, subtitle,
 * custom view, navigation icon, home flag and menu access. The two public fields hold an active
 * flag and an arbitrary attached object, and this class never reads either one.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionBarBase {
    public boolean active;
    public Object tag;

    public abstract void close();

    public abstract View getCustomView();

    public abstract MenuModel getMenuHost();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidateMenu();

    public abstract boolean isShowing();

    public abstract void setCustomView(View view);

    public abstract void setNavigationIcon(int resId);

    public abstract void setSubtitleText(CharSequence subtitle);

    public abstract void setTitleResource(int resId);

    public abstract void setTitleText(CharSequence title);

    public abstract void setHomeEnabled(boolean enabled);
}
