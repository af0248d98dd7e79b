/*
 * Holder with one value field that each constructor fills with a different object and each
 * interface method casts back to the type it needs. The object may be a content-info builder, a
 * menu view, a cascading popup, a billing manager, a HashMap, a coded output or a caption list.
 * Calling a method whose cast does not match what the constructor stored throws
 * ClassCastException. Separate static helpers open the geoid height database once under a lock.
 * They also compute heights for S2 cells by adding raw tile bytes and decoded tile image pixels,
 * then normalising and scaling by the tile config's model constants.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.LruCache;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.location.altitude.impl.db.AltitudeConverterDatabase;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import javax.crypto.NoSuchPaddingException;

public final class ObjectHolder implements MenuCallback, ResultCallback, BillingClientStateListener, MenuHoverListener, ExceptionSuppressor, ContentInfoBuilder, RootViewProvider, EngineSource, ValueSupplier, ValueFunction, ValueFactory {
    public static volatile ObjectHolder instance;
    public static TileLevelConfig dataReader;
    public static final LockToken lock = new LockToken(17);
    /**
     * Opened once by getGeoidDatabase and then reused; read and written only while holding
     * monitor.
     */
    public static AltitudeConverterDatabase geoidDatabase;
    public static final Object monitor = new Object();
    /**
     * Fallbacks that the int constructor uses when the reflective lookup of the descriptor-based
     * message-info factory throws.
     */
    public static final TinkGeneratedInfoSource fallbackDescriptor = new TinkGeneratedInfoSource(1);
    public static final AltitudeGeneratedInfoSource fallbackDescriptorFactory = new AltitudeGeneratedInfoSource(1);
    public Object value;

    /**
     * Stores a platform ContentInfo builder; build, setLinkUri, setFlags and setExtras cast value
     * back to that builder.
     */
    public ObjectHolder(ClipData clipData, int source) {
        this.value = ContentInfoHelper.newBuilder(clipData, source);
    }

    /**
     * Only the drawable is kept; uri is not stored.
     */
    public ObjectHolder(Drawable drawable, Uri uri) {
        this.value = drawable;
    }

    public ObjectHolder(BottomSheetBehavior bottomSheetBehavior) {
        this.value = bottomSheetBehavior;
        new IntRunnable(1, this);
    }

    public ObjectHolder(Object obj) {
        this.value = obj;
    }

    /**
     * kind picks what value holds: 3 and 4 build two-source composite message-info sources, 8 an
     * empty AtomicReference, 9 a CopyOnWriteArrayList, 18 a HashMap, 26 null, and any other number
     * a 4-entry LruCache.
     */
    public ObjectHolder(int kind) {
        switch (kind) {
            case 3:
                TinkProtobufRuntime runtime = TinkProtobufRuntime.DEFAULT;
                TinkMessageInfoSource fallbackDescriptor;
                try {
                    // Any exception from the reflective lookup, such as the class being absent,
                    // falls back to the static fallbackDescriptor.
                    fallbackDescriptor = (TinkMessageInfoSource) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception ex) {
                    fallbackDescriptor = this.fallbackDescriptor;
                }
                // In the composite's array, the generated-code source comes first and the
                // descriptor source second.
                TinkMessageInfoSource[] tinkSources = new TinkMessageInfoSource[]{TinkGeneratedInfoSource.INSTANCE, fallbackDescriptor};
                TinkCompositeInfoSource tinkComposite = new TinkCompositeInfoSource();
                tinkComposite.sources = tinkSources;
                Charset charset = TinkInternal.CHARSET;
                this.value = tinkComposite;
                return;
            case 4:
                Class platformClass = AltitudeAndroid.PLATFORM_CLASS;
                AltitudeMessageInfoSource fallbackDescriptorFactory;
                try {
                    // Same reflective lookup for the altitude runtime, with
                    // fallbackDescriptorFactory used when it throws.
                    fallbackDescriptorFactory = (AltitudeMessageInfoSource) Class.forName("androidx.core.location.altitude.impl.proto.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception ex2) {
                    fallbackDescriptorFactory = this.fallbackDescriptorFactory;
                }
                AltitudeMessageInfoSource[] altitudeSources = new AltitudeMessageInfoSource[]{AltitudeGeneratedInfoSource.INSTANCE, fallbackDescriptorFactory};
                AltitudeCompositeInfoSource altitudeComposite = new AltitudeCompositeInfoSource();
                altitudeComposite.sources = altitudeSources;
                Charset charset2 = AltitudeInternal.CHARSET;
                this.value = altitudeComposite;
                return;
            case 8:
                this.value = new AtomicReference((Object) null);
                return;
            case 9:
                this.value = new CopyOnWriteArrayList();
                return;
            case 18:
                this.value = new HashMap();
                return;
            case 26:
                this.value = null;
                return;
            default:
                this.value = new LruCache(4);
        }
    }

    /**
     * Builds the database on first call and returns the same instance afterwards; the lock keeps
     * two threads from building it at once. It uses the application context, with assetPath
     * pointing at the bundled database file.
     */
    public static AltitudeConverterDatabase getGeoidDatabase(Context context) {
        AltitudeConverterDatabase altitudeConverterDatabase;
        Object obj = monitor;
        synchronized (obj) {
            altitudeConverterDatabase = geoidDatabase;
            if (altitudeConverterDatabase == null) {
                DatabaseBuilder builder = ScopeChecks.databaseBuilder(context.getApplicationContext(), AltitudeConverterDatabase.class, "geoid-height-map.db");
                builder.assetPath = "database/geoid-height-map-v0.db";
                altitudeConverterDatabase = (AltitudeConverterDatabase) builder.build();
                geoidDatabase = altitudeConverterDatabase;
            }
        }
        return altitudeConverterDatabase;
    }

    /**
     * After the tiles fill heights with values in 0..1, each is turned into metres as h * modelA +
     * modelB. For example, with made-up constants A = 200 and B = -100, h = 0.5 gives 0. NaN
     * entries for cells with no data stay NaN through this arithmetic. Returns whether every cell
     * got a value.
     */
    public static boolean fillHeights(TileLevelConfig tileLevelConfig, TimeBasedFactory timeBasedFactory, long[] cellIds, double[] heights) throws IOException {
        boolean complete = fillHeightsFromTiles(tileLevelConfig, timeBasedFactory, cellIds, heights);
        for (int i = 0; i < heights.length; i++) {
            heights[i] = heights[i] * tileLevelConfig.getModelAMeters();
            heights[i] = heights[i] + tileLevelConfig.getModelBMeters();
        }
        return complete;
    }

    /**
     * Finds each cell's cache tile: the parent at the cache S2 level, from the factory. For each
     * tile not yet processed, it adds the raw byte and up to two image pixels into every cell
     * sharing that tile. It then reduces the sums to 0..1. Cells with no tile, or no data in their
     * tile, stay NaN and make the result false.
     */
    public static boolean fillHeightsFromTiles(TileLevelConfig tileLevelConfig, TimeBasedFactory timeBasedFactory, long[] cellIds, double[] heights) throws IOException {
        int length = cellIds.length;
        EventStore[] tiles = new EventStore[length];
        for (int i = 0; i < length; i++) {
            tiles[i] = timeBasedFactory.create(S2Cells.parent(tileLevelConfig.getCacheTileS2Level(), cellIds[i]));
            // NaN means no value yet; the second loop uses it to skip cells already filled while
            // handling an earlier cell with the same tile.
            heights[i] = Double.NaN;
        }
        boolean complete = true;
        for (int i = 0; i < length; i++) {
            if (tiles[i] == null || !Double.isNaN(heights[i])) {
                continue;
            }
            ByteData rawBytes = tiles[i].getRawBytes();
            if (rawBytes.size() != 0) {
                ArrayByteData arrayBytes = (ArrayByteData) rawBytes;
                ByteBuffer buffer = ByteBuffer.wrap(arrayBytes.bytes, arrayBytes.offset(), arrayBytes.size()).asReadOnlyBuffer();
                // The raw buffer has one byte per map-level cell, and half its trailing-zero count
                // gives how many levels it spans. For example, a map level of 10 and a limit of
                // 4096 give 6 levels, so the tile is at level 4 and prefixBits is 4 * 2 + 3 = 11.
                // With the shift of (30 - 10) * 2 + 1 = 41, this leaves a 12-bit index of 0..4095.
                int prefixBits = (tileLevelConfig.getMapS2Level() - Integer.numberOfTrailingZeros(buffer.limit()) / 2) * 2 + 3;
                for (int j = i; j < length; j++) {
                    // Cells are grouped by identity of the tile object, so this depends on the
                    // factory returning the same instance for the same parent cell.
                    if (tiles[j] == tiles[i]) {
                        // Byte index of the cell inside the tile's buffer
                        int index = (int) ((cellIds[j] & (-1L >>> prefixBits)) >>> ((30 - tileLevelConfig.getMapS2Level()) * 2 + 1));
                        // Raw byte and pixel values accumulate into the same sum, with NaN treated
                        // as 0 for the first addition.
                        double height = Double.isNaN(heights[j]) ? 0.0 : heights[j];
                        heights[j] = height + (buffer.get(index) & 0xff);
                    }
                }
            }
            // Both images are sampled even when the raw bytes were empty; an empty image returns
            // at once.
            sampleTile(tileLevelConfig, tiles[i].getImageBytes(), cellIds, tiles, i, heights);
            sampleTile(tileLevelConfig, tiles[i].getSecondImageBytes(), cellIds, tiles, i, heights);
        }
        for (int i = 0; i < length; i++) {
            if (Double.isNaN(heights[i])) {
                complete = false;
            } else {
                // The sum is truncated to an int, cut to its low 8 bits and scaled to 0..1; for
                // example, a sum of 300 becomes 300 & 255 = 44, then 44 / 255 ≈ 0.173.
                heights[i] = ((double) (((int) heights[i]) & 255)) / 255.0d;
            }
        }
        return complete;
    }

    /**
     * Decodes the image bytes into a bitmap and, for each cell from start onward that shares
     * tiles[start], adds the pixel's low 8 bits (the blue channel of the ARGB int). A bitmap that
     * fails to decode leaves heights untouched.
     */
    public static void sampleTile(TileLevelConfig tileLevelConfig, ByteData imageBytes, long[] cellIds, EventStore[] tiles, int start, double[] heights) throws IOException {
        if (imageBytes.size() == 0) {
            return;
        }
        ArrayByteData arrayBytes = (ArrayByteData) imageBytes;
        Bitmap bitmap;
        try (InputStream stream = new ByteArrayInputStream(arrayBytes.bytes, arrayBytes.offset(), arrayBytes.size())) {
            bitmap = BitmapFactory.decodeStream(stream);
        }
        if (bitmap != null) {
            for (int i = start; i < tiles.length; i++) {
                if (tiles[i] == tiles[start]) {
                    double height = Double.isNaN(heights[i]) ? 0.0 : heights[i];
                    // The packed value holds one coordinate from bit 33 and the other from bit 2,
                    // masked to 31 bits. Shifting right by 30 - mapLevel reduces leaf coordinates
                    // to the map level, and the modulo keeps them inside the image.
                    int x = ((int) (S2Cells.toPackedIj(cellIds[i]) >>> 33) >> (30 - tileLevelConfig.getMapS2Level())) % bitmap.getWidth();
                    int y = ((int) ((S2Cells.toPackedIj(cellIds[i]) >>> 2) & 0x7fffffffL) >> (30 - tileLevelConfig.getMapS2Level())) % bitmap.getHeight();
                    heights[i] = height + (bitmap.getPixel(x, y) & 255);
                }
            }
        }
    }

    @Override
    public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
        if (thrown != suppressed) {
            try {
                ((Method) this.value).invoke(thrown, suppressed);
            } catch (Throwable e) {
                ClassLogger.LOGGER.log(Level.WARNING, "Suppressing exception thrown when closing ".concat(String.valueOf(closeable)), suppressed);
            }
        }
    }

    @Override
    public Object apply() {
        return (StoredComponent) this.value;
    }

    @Override
    public void onResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        FragmentController controller = (FragmentController) this.value;
        LaunchRecord record = (LaunchRecord) controller.launchedForResult.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = record.who;
        int requestCode = record.requestCode;
        BaseFragment fragment = controller.fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }

    @Override
    public WrapperHolder build() {
        return new WrapperHolder(new DelegatingWrapper(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ItemClickListener listener = ((ActionMenuView) this.value).A;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((MultiAdapter) listener).target;
            boolean handled;
            if (toolbar.G.a(menuItem)) {
                handled = true;
            } else {
                MenuItemClickCallback callback = toolbar.I;
                handled = callback != null ? ((ActionBarItemClickCallback) callback).actionBar.windowCallback.onMenuItemSelected(0, menuItem) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.value).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.value, flags);
    }

    @Override
    public Object createEngine(String name) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((EngineProvider) this.value).getEngine(name, null);
    }

    @Override
    public Object get() {
        // Returns a new binding on every call, built from the holder's target context and two new
        // dispatchers.
        return new CompassDesignsBinding((Context) ((CompassHolder) this.value).target, new Dispatcher(22), new Dispatcher(16), 12);
    }

    @Override
    public View getRoot() {
        return (ScrollView) this.value;
    }

    public void attach(SessionEvents events) {
    }

    public CryptoSettings getCryptoSettings() {
        return null;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        MenuCallback callback = ((ActionMenuView) this.value).v;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry menuEntry) {
        CascadingPopup popup = (CascadingPopup) this.value;
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList menuInfos = popup.menuInfos;
        int i = 0;
        while (true) {
            if (i >= menuInfos.size()) {
                i = -1;
                break;
            } else if (menu == ((MessageEntry) menuInfos.get(i)).token) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int nextIndex = i + 1;
            MessageEntry next = nextIndex < menuInfos.size() ? (MessageEntry) menuInfos.get(nextIndex) : null;
            popup.handler.postAtTime(new HoverRunnable(this, next, menuEntry, menu, 0), menu, SystemClock.uptimeMillis() + 200);
        }
    }

    public SessionFactory getFactory() {
        return (SessionFactory) this.value;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult outcome) {
        // Dereferences outcome so a null result throws NullPointerException before anything else
        // runs.
        outcome.getClass();
        BillingManager billingManager = (BillingManager) this.value;
        // Code 0 is the Play Billing OK response. Any earlier connectJob is cancelled before a new
        // BillingTask is launched, so two connect jobs do not run side by side; other codes are
        // only logged.
        if (0 == outcome.getResponseCode()) {
            Logger2.log(billingManager, "billing ready");
            Job2 job2 = billingManager.connectJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            billingManager.connectJob = AdScope.launch(billingManager, null, null, new BillingTask(billingManager, null, 1), 3);
            return;
        }
        Logger2.log(billingManager, "start billing client not ready " + outcome.getDebugMessage());
    }

    public UUID getUuid() {
        return DrmConstants.NIL_UUID;
    }

    public int getVersion() {
        return 1;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    /**
     * Copies each entry into the HashMap in value. Null, boxed primitives, strings and their
     * object arrays are kept as they are, and primitive arrays are boxed, so int[]{1, 2} becomes
     * Integer[]{1, 2}. Any other type, including char and short, goes to ErrorHelper.invalidType
     * and stops the loop. Entries already copied stay, in HashMap iteration order.
     */
    public void putAll(HashMap map) {
        Object obj;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            HashMap target = (HashMap) this.value;
            if (value == null) {
                target.put(key, null);
            } else {
                Class<?> type = value.getClass();
                if (type == Boolean.class || type == Byte.class || type == Integer.class || type == Long.class || type == Float.class || type == Double.class || type == String.class || type == Boolean[].class || type == Byte[].class || type == Integer[].class || type == Long[].class || type == Float[].class || type == Double[].class || type == String[].class) {
                    obj = value;
                } else if (type == boolean[].class) {
                    boolean[] flags = (boolean[]) value;
                    String tag = WorkData.TAG;
                    Boolean[] boxed = new Boolean[flags.length];
                    for (int i = 0; i < flags.length; i++) {
                        boxed[i] = Boolean.valueOf(flags[i]);
                    }
                    obj = boxed;
                } else if (type == byte[].class) {
                    byte[] bytes = (byte[]) value;
                    String tag = WorkData.TAG;
                    Byte[] boxed = new Byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        boxed[i] = Byte.valueOf(bytes[i]);
                    }
                    obj = boxed;
                } else if (type == int[].class) {
                    int[] ints = (int[]) value;
                    String tag = WorkData.TAG;
                    Integer[] boxed = new Integer[ints.length];
                    for (int i = 0; i < ints.length; i++) {
                        boxed[i] = Integer.valueOf(ints[i]);
                    }
                    obj = boxed;
                } else if (type == long[].class) {
                    long[] longs = (long[]) value;
                    String tag = WorkData.TAG;
                    Long[] boxed = new Long[longs.length];
                    for (int i = 0; i < longs.length; i++) {
                        boxed[i] = Long.valueOf(longs[i]);
                    }
                    obj = boxed;
                } else if (type == float[].class) {
                    float[] floats = (float[]) value;
                    String tag = WorkData.TAG;
                    Float[] boxed = new Float[floats.length];
                    for (int i = 0; i < floats.length; i++) {
                        boxed[i] = Float.valueOf(floats[i]);
                    }
                    obj = boxed;
                } else {
                    if (type == double[].class) {
                        double[] doubles = (double[]) value;
                        String tag = WorkData.TAG;
                        Double[] boxed = new Double[doubles.length];
                        for (int i = 0; i < doubles.length; i++) {
                            boxed[i] = Double.valueOf(doubles[i]);
                        }
                        obj = boxed;
                    } else {
                        ErrorHelper.invalidType("Key ", key, " has invalid type ", type);
                        return;
                    }
                }
                target.put(key, obj);
            }
        }
    }

    public void detach(SessionEvents events) {
    }

    /**
     * Writes a protobuf group: a start-group tag (wire type 3), the message through the output's
     * wrapper, then an end-group tag (wire type 4) with the same field number.
     */
    public void writeGroup(int fieldNumber, Object obj, ProtoSchema schema) {
        CodedOutput output = (CodedOutput) this.value;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Length-delimited encoding (wire type 2): the size must be known and written as a varint
     * before the fields because the length precedes the bytes. The fields go through this holder,
     * whose value is the same output.
     */
    public void writeMessage(int fieldNumber, Object obj, ProtoSchema schema) {
        ProtoMessage message = (ProtoMessage) obj;
        CodedOutput output = (CodedOutput) this.value;
        output.writeTag(fieldNumber, 2);
        output.writeVarint(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    /**
     * Walks the payload as tag, length, body records, jumping to each record's end. Each tag-134
     * record replaces the list with new formats, one per service. If no such record appears, the
     * list already in value is returned.
     */
    public List parseCaptions(DescriptorData data) {
        List list = (List) this.value;
        byte[] payload = (byte[]) data.payload;
        ExtractorInput extractorInput = new ExtractorInput(payload);
        while (extractorInput.bytesLeft() > 0) {
            int tag = extractorInput.readUnsignedByte();
            int length = extractorInput.readUnsignedByte();
            int end = extractorInput.position + length;
            if (tag == 134) {
                list = new ArrayList();
                // Only the low 5 bits count the services, so at most 31 are read.
                int count = extractorInput.readUnsignedByte() & 31;
                for (int i = 0; i < count; i++) {
                    String language = extractorInput.readString(3, TextEncodings.DEFAULT);
                    int flags = extractorInput.readUnsignedByte();
                    // If the top flag bit is set, the service is CEA-708 and the low 6 bits give
                    // its service number. Otherwise it is CEA-608 fixed to channel 1. For example,
                    // flags 0x85 gives 708 service 5, and 0x05 gives 608 channel 1.
                    boolean isCea708 = (flags & 128) != 0;
                    int channel = flags & 63;
                    String mimeType = "application/cea-608";
                    if (isCea708) {
                        mimeType = "application/cea-708";
                    } else {
                        channel = 1;
                    }
                    byte extraFlags = (byte) extractorInput.readUnsignedByte();
                    extractorInput.skipBytes(1);
                    // Only CEA-708 gets initialization data: a single byte 1 when bit 6 of the
                    // extra flags is set, otherwise 0.
                    List initializationData = isCea708 ? Collections.singletonList((extraFlags & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
                    builder.language = language;
                    builder.accessibilityChannel = channel;
                    builder.initializationData = initializationData;
                    list.add(new TrackFormat(builder));
                }
            }
            // Seeking to the record end skips any unread bytes, so unknown tags or extra bytes do
            // not shift the next tag.
            extractorInput.setPosition(end);
        }
        return list;
    }

    public ObjectHolder() {
    }
}
