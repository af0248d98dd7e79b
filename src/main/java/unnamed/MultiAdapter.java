/*
 * Wraps one object in target and exposes it through many unrelated interfaces: file channels,
 * RecyclerView horizontal layout helpers, MediaCodec input queueing, fling scrolling, SQL argument
 * binding, ad listener events, bidding signals, locale preferences, WebView profiles, audio sink
 * errors, buffer recycling, product lists and string splitting. Each method casts target to the
 * type it needs, so it only works on an instance whose constructor stored that type; any other
 * target throws ClassCastException. kind records the role, but only the three ad display callbacks
 * branch on it.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback;
import com.bytedance.sdk.openadsdk.api.init.PAGBidError;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.internal.play_billing.zzca;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class MultiAdapter implements ItemClickListener, FlingTarget, PAGAppOpenAdInteractionListener, PAGBidCallback, PAGRewardedAdInteractionListener, ChannelSource, ValueProvider, SinkListener, BoundsCallback, Describable, InputBufferQueue, CancelListener, ListSplitter, QueryBinder {

    public static MultiAdapter instance;

    public Object target;

    /**
     * Role tag set by each constructor; the int-array constructor always sets 11, whatever its
     * argument.
     */
    public final int kind;

    public MultiAdapter(int i) {
        this.kind = 11;
        // i is the length of the wrapped int array, not a kind.
        this.target = ArrayWrappers.wrap(new int[i]);
    }

    public static MultiAdapter splitOn(char c2) {
        CharIsMatcher charIsMatcher = new CharIsMatcher(c2);
        // Kind 24 holds a CompassHolder of kind 23 wrapped around a matcher for the single
        // character c2.
        return new MultiAdapter(24, new CompassHolder(23, charIsMatcher));
    }

    @Override
    public FileChannel openChannel() throws FileNotFoundException {
        // Each call opens a new stream on the File held in target, and the caller owns the
        // returned channel.
        return new FileInputStream((File) this.target).getChannel();
    }

    @Override
    public int getChildStart(View view) {
        // The start edge includes the item decoration minus the left margin; a decorated left of
        // 40 with a margin of 8 gives 32.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public void queueSecureInputBuffer(int i, CryptoInfoHolder cryptoInfoHolder, long j, int i2) {
        ((MediaCodec) this.target).queueSecureInputBuffer(i, 0, cryptoInfoHolder.frameworkInfo, j, i2);
    }

    @Override
    public void queueInputBuffer(int i, int i2, long j, int i3) {
        ((MediaCodec) this.target).queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public void flush() {
    }

    @Override
    public int getParentStart() {
        // Edges are measured on the horizontal axis, starting after the left padding.
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public Object get() {
        Context context = (Context) ((ValueProvider) this.target).get();
        int intValue = Integer.valueOf(EventStoreHelper.schemaVersion);
        return new EventStoreHelper(context, intValue, "com.google.android.datatransport.events");
    }

    @Override
    public String getDescription() {
        return ((BoundQuery) this.target).sql;
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        // For example, a width of 1080 with a right padding of 16 gives an end of 1064.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public boolean startFling(float velocity) {
        // Zero velocity is ignored and leaves any running fling alone. Otherwise the current fling
        // is aborted before the new one starts, with the velocity truncated to int.
        if (velocity == 0.0F) {
            return false;
        }
        stopFling();
        ((FlingScrollView) this.target).fling((int) velocity);
        return true;
    }

    @Override
    public void bindTo(StatementBinder binder) {
        BoundQuery query = (BoundQuery) this.target;
        int length = query.argTypes.length;
        // Index 0 is skipped because binding positions start at 1, and slot i of each argument
        // array pairs with position i. Codes 1 to 5 select long, double, string, blob or null, and
        // any other code leaves that position unbound.
        for (int i = 1; i < length; i++) {
            int type = query.argTypes[i];
            if (type == 1) {
                binder.bindLong(i, query.longArgs[i]);
            } else if (type == 2) {
                // bindDouble takes the value before the index, unlike the other binders.
                binder.bindDouble(query.doubleArgs[i], i);
            } else if (type == 3) {
                String value = query.stringArgs[i];
                binder.bindString(i, value);
            } else if (type == 4) {
                byte[] bytes = query.blobArgs[i];
                binder.bindBlob(i, bytes);
            } else if (type == 5) {
                binder.bindNull(i);
            }
        }
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Mirror of getChildStart: the decorated right edge plus the right margin.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public float getScaledScrollFactor() {
        return -((FlingScrollView) this.target).getVerticalScrollFactorCompat();
    }

    @Override
    public void stopFling() {
        ((FlingScrollView) this.target).mScroller.abortAnimation();
    }

    @Override
    public final void onAdClicked() {
        MediationAdCallback mediationAdCallback;
        // Kind 12 means the target is an app-open ad, and every other kind treats it as a rewarded
        // ad. When adCallback is null the event is dropped.
        switch (this.kind) {
            case 12:
                mediationAdCallback = ((PangleAppOpenAd) this.target).adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                    return;
                }
                return;
            default:
                mediationAdCallback = ((PangleRewardedAd) this.target).adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        MediationAdCallback mediationAdCallback;
        switch (this.kind) {
            case 12:
                mediationAdCallback = ((PangleAppOpenAd) this.target).adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdClosed();
                    return;
                }
                return;
            default:
                mediationAdCallback = ((PangleRewardedAd) this.target).adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdClosed();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdShowed() {
        MediationAdCallback mediationAdCallback;
        // Opening is reported before the impression, and both are skipped when no callback is set.
        switch (this.kind) {
            case 12:
                PangleAppOpenAd appOpenAd = (PangleAppOpenAd) this.target;
                mediationAdCallback = appOpenAd.adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    appOpenAd.adCallback.reportAdImpression();
                    return;
                }
                return;
            default:
                PangleRewardedAd rewardedAd = (PangleRewardedAd) this.target;
                mediationAdCallback = rewardedAd.adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    rewardedAd.adCallback.reportAdImpression();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onBiddingTokenCollected(String str) {
        ((SignalCallbacks) this.target).onSuccess(str);
    }

    /**
     * A bid error is converted using its code and message under a fixed error domain string.
     */
    @Override
    public final void onBiddingTokenFailed(PAGBidError pAGBidError) {
        ((SignalCallbacks) this.target).onFailure(new AdError(pAGBidError.getCode(), pAGBidError.getMessage(), "com.pangle.ads"));
    }

    @Override
    public final void onCancel() {
        ((CancelAction) this.target).cancel();
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem pAGRewardItem) {
        MediationRewardedAdCallback mediationRewardedAdCallback = ((PangleRewardedAd) this.target).adCallback;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onUserEarnedReward();
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int i, String str) {
        // A failed reward is only logged under the adapter's tag; no callback hears of it.
        AdError error = AdErrors.createAdapterError(i, "Failed to reward user: " + str);
        Log.d(PangleMediationAdapter.TAG, error.toString());
    }

    public Collection loadLocales() {
        // Locales are stored as language tags. A missing set yields the shared empty list rather
        // than null.
        Set<String> stringSet = ((SharedPreferences) this.target).getStringSet("Locales", null);
        if (stringSet != null) {
            Iterable<String> tags = stringSet;
            Collection collection = new ArrayList<>(CollectionSizes.sizeOrDefault(tags, 10));
            for (String tag : tags) {
                // forLanguageTag drops ill-formed subtags instead of throwing, so a bad stored tag
                // still yields a Locale.
                Locale locale = Locale.forLanguageTag(tag);
                collection.add(locale);
            }
            return collection;
        }
        return EmptyListImpl.instance;
    }

    public ProfileWrapper getProfile(String str) {
        // Needs the multi-profile WebView feature; otherwise it throws the exception built by
        // WebViewFeatures.unsupported().
        if (WebViewFeatures.multiProfile.isSupported()) {
            return new ProfileWrapper((ProfileBoundaryInterface) BoundaryProxies.create(ProfileBoundaryInterface.class, ((ProfileStoreBoundaryInterface) this.target).getOrCreateProfile(str)));
        }
        throw WebViewFeatures.unsupported();
    }

    public void reportSinkError(Exception exc) {
        // The error is always logged, then posted to listeners as event 4 through the dispatcher's
        // handler. With no handler, only the log entry remains.
        ResultHelper.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        AudioEventDispatcher dispatcher = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, exc, 4));
        }
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    // Returns the reader's buffer to the shared pool while the pool has room.
    public void recycleBuffer() {
        StreamByteReader reader = (StreamByteReader) this.target;
        ArrayPool pool = ArrayPool.shared;
        byte[] array = reader.buffer.array();
        // The pool is shared, so the size check and the append run under its lock. An array that
        // would bring the total to the limit or past it is not pooled.
        synchronized (pool) {
            int size = pool.size;
            if (array.length + size < PoolLimits.maxBytes) {
                pool.size = size + array.length / 2;
                pool.arrays.addLast(array);
            }
        }
    }

    public void saveLocales(Collection collection) {
        // New locales come first, followed by those already stored. The tags pass through toSet,
        // so a locale saved twice is stored once, and apply writes asynchronously.
        ArrayList merged = CollectionOps.concat((Iterable) collection, (Iterable) loadLocales());
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(merged, 10));
        Iterator it = merged.iterator();
        while (it.hasNext()) {
            Locale locale = (Locale) it.next();
            String languageTag = locale.toLanguageTag();
            arrayList.add(languageTag);
        }
        ((SharedPreferences) this.target).edit().putStringSet("Locales", CollectionOps.toSet(arrayList)).apply();
    }

    public void setProductDetails(ArrayList arrayList) {
        // Rejects an empty list, then collects product types, ignoring play_pass_subs, and rejects
        // more than one distinct type. For example, subs, subs and play_pass_subs give the set
        // {subs} and are accepted, while subs plus inapp is rejected. On success target is
        // replaced by an unmodifiable copy of the list.
        if (!arrayList.isEmpty()) {
            HashSet hashSet = new HashSet();
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object item = arrayList.get(i);
                i++;
                ProductEntry entry = (ProductEntry) item;
                if (!"play_pass_subs".equals(entry.productType)) {
                    hashSet.add(entry.productType);
                }
            }
            if (hashSet.size() > 1) {
                ArgumentCheck.throwIllegalArgument("All products should be of the same product type.");
                return;
            }
            this.target = Collections.unmodifiableList(new ArrayList(arrayList));
            return;
        }
        ArgumentCheck.throwIllegalArgument("Product list cannot be empty.");
    }

    public List findMatches(CharSequence charSequence) {
        // getClass() works as a null check: a null sequence throws NullPointerException before any
        // splitting.
        charSequence.getClass();
        Iterator iterator = ((SplitStrategy) this.target).iterator(this, charSequence);
        ArrayList arrayList = new ArrayList();
        SplitIterator splitIterator = (SplitIterator) iterator;
        // The iterator is drained eagerly, and the pieces are returned as an unmodifiable list.
        while (splitIterator.hasNext()) {
            arrayList.add((String) splitIterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Stores the target as given, so the caller must pair each kind with a target of the type its
     * methods cast to.
     */
    public MultiAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public MultiAdapter(int i, byte b2) {
        this.kind = i;
        // Only kind 25 gets a target, a ValuePool built with 17; every other kind leaves target
        // null.
        switch (i) {
            case 25:
                this.target = new ValuePool(17);
                return;
            default:
                return;
        }
    }

    public MultiAdapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 1;
        // From API 25 the three values go into a ContentUriInfo; earlier levels hold them in a
        // TripleHolder of kind 24.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentUriInfo(uri, clipDescription, uri2);
        } else {
            this.target = new TripleHolder(24, uri, clipDescription, uri2);
        }
    }

    public MultiAdapter(View view) {
        this.kind = 22;
        // API 30 and up use a ModernControllerHolder with its view set; earlier levels use a
        // CompassHolder of kind 22.
        if (Build.VERSION.SDK_INT >= 30) {
            ModernControllerHolder holder = new ModernControllerHolder(22, view);
            holder.view = view;
            this.target = holder;
            return;
        }
        this.target = new CompassHolder(22, view);
    }

    public MultiAdapter(SharedPreferences sharedPreferences) {
        this.kind = 21;
        this.target = sharedPreferences;
    }

    public MultiAdapter(InputStream inputStream) {
        this.kind = 2;
        // The stream is wrapped in a StreamByteReader with default settings, and recycleBuffer
        // later returns that reader's buffer to the pool.
        this.target = new StreamByteReader(inputStream, ReaderDefaults.defaults);
    }
}
