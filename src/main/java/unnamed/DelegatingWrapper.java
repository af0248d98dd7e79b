/*
 * Multi-role wrapper: kind records which constructor built it, and a single target field holds the
 * wrapped object. That object may be a ContentInfo, an encoder, audio attributes, a timed store, a
 * main-thread Handler, a map, a set or a composite info factory. Most interface methods cast
 * target to the type they expect and forward to it. A method called on a wrapper whose target has
 * a different type therefore throws ClassCastException. Only toString consults kind. The
 * timed-event methods other than getEvents, the static helper and getFormatSupport do not read
 * target at all.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.five_corp.ad.AdReportDialogActivity;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzqs;
import com.evlezo.mobile.MainMobileActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class DelegatingWrapper extends WrappedValue implements CompassViewFactory, FeatureConfig, ResultSupplier, MenuCallback, ContentInfoAccess, PageListener, InsetsApplyListener, RootViewHolder, TimedEvents, FeatureExtension, SourceFactory, InstanceProvider {
    /**
     * Shared instances built with fixed codes. lastLocationCallback is reused inside the kind 6
     * target, and emptyInfoFactory replaces the descriptor factory when reflection fails.
     */
    public static final ShadedInfoSource sharedInfoSource = new ShadedInfoSource(18);
    public static final TimeUnitHolder timeUnitHolder = new TimeUnitHolder(3);
    public static final AdState adState = new AdState(11);
    public static final BasicInfoFactory emptyInfoFactory = new BasicInfoFactory(1);
    public static final LastLocationCallback lastLocationCallback = new LastLocationCallback(16);
    public static volatile DelegatingWrapper primaryInstance;
    public static volatile DelegatingWrapper secondaryInstance;
    public static volatile DelegatingWrapper tertiaryInstance;
    public static DelegatingWrapper lastInstance;
    public final int kind;
    /**
     * Assigned once by whichever constructor runs. The int-only constructor leaves it null for
     * kind 16.
     */
    public Object target;

    /**
     * Kind 4 wraps the result of zza.a(context).b(). A null result makes requireNonNull throw
     * NullPointerException.
     */
    public DelegatingWrapper(Context context) {
        super();
        this.kind = 4;
        this.target = Objects.requireNonNull(zza.a(context).b());
    }

    /**
     * Kind 22 wraps the ContentInfo used by getFlags, getSource, getClip, toContentInfo and
     * toString.
     */
    public DelegatingWrapper(ContentInfo contentInfo) {
        super();
        this.kind = 22;
        this.target = Objects.requireNonNull(contentInfo);
    }

    /**
     * Kind 19 stores the encoder and points the encoder's writer back at this wrapper, so the two
     * reference each other. writeGroup passes that writer to the schema.
     */
    public DelegatingWrapper(OutputEncoder encoder) {
        super();
        this.kind = 19;
        EmptyBytes.checkNotNull(encoder, "output");
        this.target = encoder;
        encoder.writer = this;
    }

    /**
     * Kind 13 builds AudioAttributes with content type 0, flags 0 and usage 1. The
     * version-specific helpers are applied only on SDK 29 and above and on 32 and above
     * respectively.
     */
    public DelegatingWrapper(AudioSettings settings) {
        super();
        this.kind = 13;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        if(Constants.SDK_INT >= 29) {
            AudioApi29Helper.configure(builder, 1);
        }

        if(Constants.SDK_INT >= 32) {
            AudioApi32Helper.configure(builder, 0);
        }

        this.target = builder.build();
    }

    /**
     * Kind 21 holds a TimedStore created with the default settings plus the given capacity and
     * duration.
     */
    public DelegatingWrapper(int capacity, long duration) {
        super();
        this.kind = 21;
        this.target = new TimedStore(StoreDefaults.DEFAULT, capacity, duration);
    }

    /**
     * Kinds 6, 11, 15, 18, 24, 25, 26 and 29 set their own target and return. Kind 16 returns with
     * target still null. Every other kind falls through to build the composite info factory below.
     */
    public DelegatingWrapper(int kind) {
        super();
        this.kind = kind;
        switch(kind) {
            case 6: {
                int shadedValue = ShadedConstants.VALUE;
                // The kind 6 target wraps two factories under tag 13: the default ShadedInfoSource
                // and the shared lastLocationCallback.
                TaggedValue factories = new TaggedValue(13, new ShadedInfoFactory[]{ShadedInfoSource.DEFAULT, DelegatingWrapper.lastLocationCallback});
                Charset shadedCharset = zzqs.a;
                this.target = factories;
                return;
            }
            case 11: {
                this.target = new ObjectHolder(2);
                return;
            }
            case 15: {
                this.target = new ArgumentCheck(7);
                return;
            }
            case 16: {
                return;
            }
            case 18: {
                // The kind 18 target is a set holding IndexedEntry values 1, 2 and 0. Being a
                // HashSet, it does not keep insertion order.
                HashSet<IndexedEntry> entries = new HashSet<>();
                this.target = entries;
                entries.add(new IndexedEntry(1));
                entries.add(new IndexedEntry(2));
                entries.add(new IndexedEntry(0));
                return;
            }
            case 24: {
                this.target = new AdCallback(21);
                return;
            }
            case 25: {
                // The kind 25 target is an asynchronous Handler on the main looper. On API 28 and
                // above the helper creates it directly; below that, the (Looper, Callback,
                // boolean) constructor is reached by reflection with the boolean set to true.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if(Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerApi28.createAsync(mainLooper);
                }
                else {
                    try {
                        Class[] parameterTypes = {Looper.class, Handler.Callback.class, Boolean.TYPE};
                        handler = Handler.class.getDeclaredConstructor(parameterTypes).newInstance(mainLooper, null, Boolean.TRUE);
                    }
                    catch(NoSuchMethodException | InstantiationException | IllegalAccessException exception) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", exception);
                        handler = new Handler(mainLooper);
                    }
                    catch(InvocationTargetException exception) {
                        Throwable cause = exception.getCause();
                        if(cause instanceof RuntimeException) {
                            throw (RuntimeException)cause;
                        }

                        if(cause instanceof Error) {
                            throw (Error)cause;
                        }

                        Logger3.propagate(cause);
                        throw null;
                    }
                }

                this.target = handler;
                return;
            }
            case 26: {
                this.target = new ConcurrentHashMap(16);
                return;
            }
            case 29: {
                this.target = new AtomicBoolean(false);
                return;
            }
        }

        // Default path: fetch DescriptorMessageInfoFactory.getInstance() by reflection. Any
        // exception, for example the class being absent from the classpath, substitutes
        // emptyInfoFactory.
        InfoFactory descriptorFactory;
        try {
            descriptorFactory = (InfoFactory)Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        }
        catch(Exception exception) {
            descriptorFactory = DelegatingWrapper.emptyInfoFactory;
        }

        // The composite lists the generated factory first and the descriptor factory second.
        InfoFactory[] factories = {BasicInfoFactory.GENERATED, descriptorFactory};
        CompositeInfoFactory composite = new CompositeInfoFactory();
        composite.factories = factories;
        Charset charset = EmptyBytes.CHARSET;
        this.target = composite;
    }

    /**
     * Generic form in which the caller picks both kind and target. The target's type must match
     * the interface methods that will later be called on this wrapper.
     */
    public DelegatingWrapper(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int getLevel() {
        // Like the other FeatureConfig methods below, this forwards directly to the target, which
        // must therefore implement FeatureConfig.
        return ((FeatureConfig)this.target).getLevel();
    }

    @Override
    public InsetsData onApplyInsets(View view, InsetsData insets) {
        InsetsLayout layout = (InsetsLayout)this.target;
        layout.insetLeft = insets.getLeft();
        layout.insetTop = insets.getTop();
        layout.insetRight = insets.getRight();
        layout.applyInsets();
        return insets;
    }

    @Override
    public DataStream createSource() {
        // Each call creates a new CallbackDataStream over the AdCallback target, such as the one
        // kind 24 sets up.
        return new CallbackDataStream(((AdCallback)this.target));
    }

    @Override
    public void attach(Activity activity, ActivityCallback callback) {
        ((FeatureConfig)this.target).attach(activity, callback);
    }

    @Override
    public int getFlags() {
        // This and the other ContentInfo accessors require the kind 22 target.
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public ScreenPart createMainPart(ScreenContext screen) {
        return ((FeatureConfig)this.target).createMainPart(screen);
    }

    @Override
    public ContentInfo toContentInfo() {
        return (ContentInfo)this.target;
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public int getSource() {
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public List getItems() {
        return ((FeatureConfig)this.target).getItems();
    }

    @Override
    public int getMode() {
        return ((FeatureConfig)this.target).getMode();
    }

    @Override
    public void onScrolled(int position, float offset) {
    }

    @Override
    public void reset() {
        ((FeatureConfig)this.target).reset();
    }

    @Override
    public boolean openSubMenu(MenuModel menu) {
        MenuPresenterState state = (MenuPresenterState)this.target;
        // A menu other than the presenter's own is passed to the registered callback, and the cast
        // requires it to be a SubMenuModel. For the presenter's own menu, or when no callback is
        // set, the result is false.
        if(menu != state.menu) {
            MenuItemModel item = ((SubMenuModel)menu).item;
            MenuCallback callback = state.callback;
            if(callback != null) {
                return callback.openSubMenu(menu);
            }
        }

        return false;
    }

    @Override
    public boolean isActive() {
        return ((FeatureConfig)this.target).isActive();
    }

    @Override
    public boolean isVisible() {
        return ((FeatureConfig)this.target).isVisible();
    }

    public void finishWithoutAnimation() {
        // Finishes the activity. Below API 34 it also requests a zero-resource transition so the
        // activity closes without animation.
        Activity activity = (AdReportDialogActivity)this.target;
        activity.finish();
        if(Build.VERSION.SDK_INT < 34) {
            activity.overridePendingTransition(0, 0);
        }
    }

    // Returns the first value of the first array, other than the fallback, that also occurs in the second array.
    public static long firstCommonValue(long[] values, long[] others, long fallback) {
        // Nested scan costing up to values.length × others.length comparisons. Example: values {5,
        // 7, 9}, others {9, 7}, fallback 5. The 5 is skipped because it equals the fallback, 7 is
        // found in others, and 7 is returned. Empty arrays or no match return the fallback.
        for(long value : values) {
            if(value != fallback) {
                for(long other : others) {
                    if(value == other) {
                        return value;
                    }
                }
            }
        }

        return fallback;
    }

    public int getFormatSupport(FormatInfo format) {
        String mimeType = format.mimeType;
        // A null or non-image MIME type gets flags with first value 0. A listed image type gets 4
        // when its SDK condition holds. Any other image type gets 1. Example: image/heic on SDK 25
        // maps to index 1, fails the 26 check, breaks out and returns the first value 1.
        if(mimeType != null && MimeTypeHelper.isImage(mimeType)) {
            String imageType = format.mimeType;
            int sdkInt = Constants.SDK_INT;
            // Stays -1 for unlisted image types such as image/gif, which then reach the default
            // case and the value 1.
            int typeIndex = -1;
            switch(imageType) {
                case "image/avif": {
                    typeIndex = 0;
                    break;
                }
                case "image/heic": {
                    typeIndex = 1;
                    break;
                }
                case "image/heif": {
                    typeIndex = 2;
                    break;
                }
                case "image/jpeg": {
                    typeIndex = 3;
                    break;
                }
                case "image/webp": {
                    typeIndex = 4;
                    break;
                }
                case "image/bmp": {
                    typeIndex = 5;
                    break;
                }
                case "image/png": {
                    typeIndex = 6;
                    break;
                }
                default: {
                    break;
                }
            }

            switch(typeIndex) {
                case 0: {
                    if(sdkInt >= 34) {
                        return SupportFlags.of(4, 0, 0, 0);
                    }

                    break;
                }
                case 1: 
                case 2: {
                    if(sdkInt >= 26) {
                        return SupportFlags.of(4, 0, 0, 0);
                    }

                    break;
                }
                case 3: 
                case 4: 
                case 5: 
                case 6: {
                    return SupportFlags.of(4, 0, 0, 0);
                }
                default: {
                    break;
                }
            }

            return SupportFlags.of(1, 0, 0, 0);
        }

        return SupportFlags.of(0, 0, 0, 0);
    }

    public void writeGroup(int fieldNumber, Object message, EncodingSchema schema) throws IOException {
        OutputEncoder encoder = (OutputEncoder)this.target;
        EncodableMessage value = (EncodableMessage)message;
        // Writes a protobuf-style group. First comes the start tag with wire type 3, then the
        // message body through the schema using the encoder's writer, then the end tag with wire
        // type 4 under the same field number.
        encoder.writeTag(fieldNumber, 3);
        schema.writeTo(value, encoder.writer);
        encoder.writeTag(fieldNumber, 4);
    }

    @Override
    public void closeMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a submenu first closes the root of its parent menu with false passed to close.
        // The callback, if one is set, is then told about the original menu.
        if((menu instanceof SubMenuModel)) {
            ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
        }

        MenuCallback callback = ((MenuPresenterState)this.target).callback;
        if(callback != null) {
            callback.closeMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public Object apply() {
        // Prefers the activity result registry of the fragment's host when the host provides one.
        // Otherwise it uses the registry of the fragment's activity.
        HostedFragment fragment = (HostedFragment)this.target;
        FragmentHost host = fragment.mHost;
        if(host instanceof ResultRegistryOwner) {
            return ((ResultRegistryOwner)host).getActivityResultRegistry();
        }

        return fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo)this.target).getClip();
    }

    @Override
    public long getTimeout() {
        return ((FeatureConfig)this.target).getTimeout();
    }

    @Override
    public boolean isEnabled() {
        return ((FeatureConfig)this.target).isEnabled();
    }

    @Override
    public boolean canShow(Context context) {
        return ((FeatureConfig)this.target).canShow(context);
    }

    @Override
    public Class getActivityClass() {
        return ((FeatureConfig)this.target).getActivityClass();
    }

    @Override
    public boolean isReady() {
        return ((FeatureConfig)this.target).isReady();
    }

    @Override
    public Object get() {
        // Reads the package name from the Context supplied by the wrapped provider. A null name
        // goes to ProvisionChecks.failNull rather than being returned.
        String packageName = ((Context)((InstanceProvider)this.target).get()).getPackageName();
        if(packageName != null) {
            return packageName;
        }

        ProvisionChecks.failNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    @Override
    public View getRoot() {
        // Requires a ScrollView target, which serves as the root view.
        return ((ScrollView)this.target);
    }

    @Override
    public boolean getShowTicks() {
        return ((FeatureConfig)this.target).getShowTicks();
    }

    @Override
    public int getNextEventIndex(long timeUs) {
        // Models a single event at time 0. A time before 0 has index 0 as its next event, and any
        // time at or after 0 has none. Example: -1 gives 0, while 0 and 5 give -1.
        if(timeUs < 0) {
            return 0;
        }

        return -1;
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 is accepted, matching the count of one reported by getEventCount.
        ConditionChecks.checkArgument(index == 0);
        return 0;
    }

    @Override
    public AdLoader createAdLoader(MainMobileActivity activity, FrameLayout container) {
        return ((FeatureConfig)this.target).createAdLoader(activity, container);
    }

    @Override
    public List getEvents(long timeUs) {
        // From time 0 onward the target list is the active event list, and earlier times see the
        // empty list. Example: getEvents(-5) is empty, while getEvents(0) returns the target.
        List events = timeUs >= 0 ? (List)this.target : Collections.EMPTY_LIST;
        return events;
    }

    @Override
    public boolean isLoaded() {
        return ((FeatureConfig)this.target).isLoaded();
    }

    @Override
    public ScreenPart createExtraPart(ScreenContext screen) {
        return ((FeatureConfig)this.target).createExtraPart(screen);
    }

    @Override
    public boolean isPending() {
        return ((FeatureConfig)this.target).isPending();
    }

    @Override
    public boolean isSupported() {
        return ((FeatureConfig)this.target).isSupported();
    }

    @Override
    public void prepare(ScreenContext screen) {
        ((FeatureConfig)this.target).prepare(screen);
    }

    @Override
    public int getEventCount() {
        return 1;
    }

    @Override
    public void open(Activity activity, boolean flag, String value) {
        ((FeatureConfig)this.target).open(activity, flag, value);
    }

    @Override
    public int getCount() {
        return ((FeatureConfig)this.target).getCount();
    }

    @Override
    public List getEntries() {
        return ((FeatureConfig)this.target).getEntries();
    }

    @Override
    public String toString() {
        // Only kind 22 has a custom form, which embeds the ContentInfo's own string.
        switch(this.kind) {
            case 22: {
                return "ContentInfoCompat{" + ((ContentInfo)this.target) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void onSelected(int position) {
    }

    @Override
    public ValueHolder getValueHolder() {
        return ((FeatureConfig)this.target).getValueHolder();
    }

    @Override
    public AdLoader createAlternateAdLoader(MainMobileActivity activity, FrameLayout container) {
        return ((FeatureConfig)this.target).createAlternateAdLoader(activity, container);
    }

    @Override
    public boolean isAvailable() {
        return ((FeatureConfig)this.target).isAvailable();
    }

    @Override
    public long getInterval() {
        return ((FeatureConfig)this.target).getInterval();
    }

    @Override
    public CompassView createCompassView(Context screen) {
        // Requires a CompassViewFactory target, and passes the context through unchanged.
        return ((CompassViewFactory)this.target).createCompassView(screen);
    }
}
