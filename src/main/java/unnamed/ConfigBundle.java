/*
 * Holds four dependencies, assigning each as given, with no null checks or copying, in final
 * fields.
 */
package unnamed;

public final class ConfigBundle {

    public final ContextSource coroutineContext;

    public final UserPrefs userPrefs;

    public final DeviceContext deviceContext;

    public final AppContext appContext;

    public ConfigBundle(ContextSource coroutineContext, UserPrefs userPrefs, DeviceContext deviceContext, AppContext appContext) {
        this.coroutineContext = coroutineContext;
        this.userPrefs = userPrefs;
        this.deviceContext = deviceContext;
        this.appContext = appContext;
    }
}
