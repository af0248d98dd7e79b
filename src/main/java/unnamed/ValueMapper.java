/*
 * Single-method transform whose kind picks one of many unrelated mappings from an input object to
 * a result. The mappings cover context lookups, InMobi helpers, JSON descriptor setup and
 * formatting, fragment tags, database cursors, serializer lookup, dark-mode detection and type
 * projection rendering. Each case casts the input to the type its kind expects, so the caller must
 * pair kind and input correctly. Any throwable, checked or not, leaves invoke unchanged through
 * sneakyThrow instead of being wrapped.
 */
package unnamed;

import android.content.res.Resources;
import android.location.Location;
import android.util.Log;

import com.inmobi.media.E6;
import com.inmobi.media.Ej;
import com.inmobi.media.Fh;
import com.inmobi.media.Ll;
import com.inmobi.media.Mj;
import com.inmobi.media.Qa;
import com.inmobi.media.Ta;
import com.inmobi.media.Tf;
import com.inmobi.media.Tg;
import com.inmobi.media.U7;
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;
import com.evlezo.mobile.MainMobileActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public final class ValueMapper implements Transform2 {
    /**
     * Values 0 to 28 have their own cases; any other value goes to the default InMobi call.
     */
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    public ValueMapper(TypeReference typeReference) {
        // The type reference is not stored; this constructor only fixes the kind to 28, the
        // projection renderer.
        this.kind = 28;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean z3 = false;
            // Fallback returned by the fragment-tag cases when a fragment has no tag.
            String str = "<no-tag>";
            switch (this.kind) {
                case 0:
                    ContextElement element = (ContextElement) obj;
                    // Returns the element only when it is a dispatcher and null otherwise, so
                    // callers can test for one.
                    return element instanceof ContextDispatcher ? (ContextDispatcher) element : null;
                case 1:
                    return E6.a(((Integer) obj).intValue());
                case 2:
                    return Ej.a((JSONObject) obj);
                case 3:
                    return Ej.c((Mj) obj);
                case 4:
                    return Ej.b((Mj) obj);
                case 5:
                    return Ej.a((Mj) obj);
                case 6:
                    return Fh.a((String) obj);
                case 7:
                    return ((ItemPair) obj).second;
                case 8:
                    DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                    // Registers the five JSON element kinds, each wrapped in a deferred
                    // descriptor; the supplier index chooses which descriptor each one yields.
                    DescriptorBuilder.addElement(descriptorBuilder, "JsonPrimitive", new DeferredDescriptor(new DescriptorSupplier(3)));
                    DescriptorBuilder.addElement(descriptorBuilder, "JsonNull", new DeferredDescriptor(new DescriptorSupplier(4)));
                    DescriptorBuilder.addElement(descriptorBuilder, "JsonLiteral", new DeferredDescriptor(new DescriptorSupplier(5)));
                    DescriptorBuilder.addElement(descriptorBuilder, "JsonObject", new DeferredDescriptor(new DescriptorSupplier(6)));
                    DescriptorBuilder.addElement(descriptorBuilder, "JsonArray", new DeferredDescriptor(new DescriptorSupplier(7)));
                    return UnitValue.INSTANCE;
                case 9:
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    JsonNode jsonNode = (JsonNode) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // Produces one object member: the quoted key, a colon, then the node's own
                    // string form.
                    StringQuoter.appendQuoted(sb, key);
                    return sb.append(':').append(jsonNode).toString();
                case 10:
                    SkySettings skySettings = (SkySettings) obj;
                    ValuePair useSunMoon = new ValuePair("use_sun_moon", skySettings.useSunMoon);
                    ValuePair useMoonPath = new ValuePair("use_moon_path", skySettings.useMoonPath);
                    Location location = skySettings.location;
                    // Latitude 0 counts as northern; with no location, the value is null rather
                    // than false.
                    Object northern = location != null ? Boolean.valueOf(location.getLatitude() >= 0.0) : null;
                    ValuePair[] pairs = new ValuePair[4];
                    pairs[0] = useSunMoon;
                    pairs[1] = useMoonPath;
                    pairs[2] = new ValuePair("is_viewing_from_northern_hemisphere", northern);
                    pairs[3] = new ValuePair("moon_phase", skySettings.moonPhase);
                    // Builds a map from the four pairs, keyed by the setting names.
                    return CollectionUtils.toMap(pairs);
                case 11:
                    SkySettings viewSettings = (SkySettings) obj;
                    return new ViewOptions(viewSettings.useSunMoon, viewSettings.viewMode);
                case 12:
                    return Ll.a((ValuePair) obj);
                case 13:
                    String tag = ((BaseFragment) obj).getTag();
                    return tag != null ? tag : str;
                case 14:
                    // Cases 14 to 16 behave like case 13 and return the tag or the fallback.
                    BaseFragment fragment14 = (BaseFragment) obj;
                    int flags14 = MainMobileActivity.defaultValue;
                    String tag14 = fragment14.getTag();
                    return tag14 != null ? tag14 : str;
                case 15:
                    BaseFragment fragment15 = (BaseFragment) obj;
                    int flags15 = MainMobileActivity.defaultValue;
                    String tag15 = fragment15.getTag();
                    return tag15 != null ? tag15 : str;
                case 16:
                    BaseFragment fragment16 = (BaseFragment) obj;
                    int flags16 = MainMobileActivity.defaultValue;
                    String tag16 = fragment16.getTag();
                    return tag16 != null ? tag16 : str;
                case 17:
                    return ((ItemPair) obj).first;
                case 18:
                    V8 v8 = (V8) obj;
                    // Reads only the newest row by descending id; an empty table yields null.
                    ResultCursor query = v8.query("SELECT * FROM MapParams ORDER BY id DESC LIMIT 1");
                    try {
                        int columnIndex = CoreMathUtils.getColumnIndex(query, "id");
                        int columnIndex2 = CoreMathUtils.getColumnIndex(query, "value");
                        MapParamsEntity mapParamsEntity = null;
                        if (query.moveToNext()) {
                            int id2 = (int) query.getLong(columnIndex);
                            // A NULL value column passes a null blob to the parser instead of
                            // reading it.
                            if (!query.isNull(columnIndex2)) {
                                z3 = true;
                            }
                            byte[] blob = z3 ? query.getBlob(columnIndex2) : null;
                            try {
                                mapParamsEntity = new MapParamsEntity(id2, TileLevelConfig.parseFrom(blob));
                            } catch (ProtoParseException unused) {
                                Log.e("MapParamsEntity", "Unable to parse map params.");
                                mapParamsEntity = new MapParamsEntity(id2, null);
                            }
                        }
                        return mapParamsEntity;
                    } finally {
                        // The cursor is closed on every path, including when reading a column
                        // throws.
                        query.close();
                    }
                case 19:
                    ReflectType reflectType = (ReflectType) obj;
                    // Prefers a cached serializer, builds an interface serializer for uncached
                    // interfaces, and returns null for any other type.
                    Serializer cachedSerializer = io.cachedSerializer(reflectType);
                    if (cachedSerializer == null) {
                        if (CacheKeys.rawType(reflectType).isInterface()) {
                            return new InterfaceSerializer(reflectType);
                        }
                        return null;
                    }
                    return cachedSerializer;
                case 20:
                    ReflectType reflectType2 = (ReflectType) obj;
                    Serializer serializer = io.cachedSerializer(reflectType2);
                    if (serializer == null) {
                        if (CacheKeys.rawType(reflectType2).isInterface()) {
                            serializer = new InterfaceSerializer(reflectType2);
                        } else {
                            serializer = null;
                        }
                    }
                    if (serializer == null) {
                        return null;
                    }
                    // Uses the same lookup as case 19, then passes any serializer it finds through
                    // the nullable helper; a missing serializer stays null.
                    return SerializerUtils.nullable(serializer);
                case 21:
                    Resources resources = (Resources) obj;
                    // uiMode & 48 masks the night-mode bits (UI_MODE_NIGHT_MASK), and 32 is
                    // UI_MODE_NIGHT_YES, so this is true only in dark mode.
                    return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                case 22:
                    return Ta.a((Qa) obj);
                case 23:
                    return Tf.a((Map.Entry) obj);
                case 24:
                    return Tg.a((WeakReference) obj);
                case 25:
                    return TimeoutConfigurations.a((JSONObject) obj);
                case 26:
                    // Advances the cursor and reports whether a row was there.
                    return Boolean.valueOf(((ResultCursor) obj).moveToNext());
                case 27:
                    ResultCursor resultCursor = (ResultCursor) obj;
                    IntList intList = new IntList();
                    // Collects the first column of each remaining row as an int, and the cast
                    // truncates values that do not fit.
                    while (resultCursor.moveToNext()) {
                        intList.add((int) resultCursor.getLong(0));
                    }
                    return ListUtils.build(intList);
                case 28:
                    TypeProjection typeProjection = (TypeProjection) obj;
                    Variance variance = typeProjection.variance;
                    // A null variance marks the star projection, printed as *.
                    if (variance == null) {
                        return "*";
                    }
                    TypeInfo type = typeProjection.type;
                    TypeReference typeReference;
                    if (type instanceof TypeReference) {
                        typeReference = (TypeReference) type;
                    } else {
                        typeReference = null;
                    }
                    String rendered;
                    if (typeReference != null) {
                        // Type references render themselves, and other types fall back to
                        // String.valueOf.
                        rendered = typeReference.render(true);
                    } else {
                        rendered = String.valueOf(type);
                    }
                    // Ordinal 0 prints the bare type, 1 adds the prefix in and 2 adds the prefix
                    // out. Example: ordinal 2 with type String gives out String.
                    int ordinal = variance.ordinal();
                    if (ordinal == 0) {
                        return rendered;
                    }
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            return "out ".concat(rendered);
                        }
                        // Any other ordinal is treated as impossible.
                        Diagnostics.unreachable();
                        return null;
                    }
                    return "in ".concat(rendered);
                default:
                    return U7.a((Ej) obj);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers see checked exceptions without
            // a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked here and the throwable keeps its real
        // type when it propagates.
        throw (T) thrown;
    }
}
