/*
 * Acts as a factory keyed by an integer id: invoke switches on the id fixed at construction and
 * returns the matching object. Some ids call static accessors of other classes, one builds a
 * serial descriptor for kotlin.Unit, one picks a Locale, and several read the AppSettings or
 * StringCatalog singletons, calling ArgumentCheck.throwNotInitialized when that singleton is null.
 * Ids outside 0 to 28 yield Boolean.TRUE.
 */
package unnamed;

import com.inmobi.media.O6;
import com.inmobi.media.Ol;
import com.inmobi.media.P6;
import com.inmobi.media.Qq;
import com.inmobi.media.Sq;
import com.inmobi.media.T9;
import com.inmobi.media.Ti;

import java.util.HashMap;
import java.util.Locale;

public final class ServiceProvider2 implements Invalidator {
    public final int id;

    public ServiceProvider2(int id) {
        this.id = id;
    }

    /**
     * The marker argument is not read; this constructor always gives id 1, the kotlin.Unit
     * descriptor.
     */
    public ServiceProvider2(ProviderMarker marker) {
        this(1);
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return O6.a();
            case 1: {
                DescriptorKind kind = DescriptorKind.OBJECT;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // With the fixed non-blank name and OBJECT kind, both checks pass and the
                // descriptor is built.
                if (!StringChecks.isBlank("kotlin.Unit")) {
                    if (kind != DescriptorKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        builder.annotations = EmptyCollections.LIST;
                        // The descriptor has no type parameters and empty annotations; its element
                        // count is the size of the builder's elementNames.
                        return new BuiltDescriptor("kotlin.Unit", kind, builder.elementNames.size(), ArrayHelpers.toList(typeParameters), builder);
                    }
                    ArgumentCheck.throwInvalidArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    ArgumentCheck.throwInvalidArgument("Blank serial names are prohibited");
                }
                // Reached only if ArgumentCheck returns instead of throwing.
                return null;
            }
            case 2:
                return Ol.c();
            case 3:
                return Ol.b();
            case 4:
                return Ol.d();
            case 5:
                return Ol.e();
            case 6:
                return Ol.f();
            case 7:
                return Ol.g();
            case 8:
                return Ol.h();
            case 9:
                return Ol.j();
            case 10:
                return Ol.k();
            case 11:
                return P6.a();
            case 12:
                return P6.c();
            case 13:
                return P6.e();
            case 14:
                return P6.b();
            case 15:
                return P6.d();
            case 16:
                return P6.f();
            case 17:
                // In a right-to-left locale, as DisplayUtils.isRtlLocale reports it, Locale.US
                // replaces the device default.
                if (DisplayUtils.isRtlLocale()) {
                    return Locale.US;
                }
                return Locale.getDefault();
            case 18: {
                // Ids 18, 19, 22, 23 and 24 read the AppSettings singleton; on null,
                // throwNotInitialized is called and null is returned if that call returns.
                AppSettings settings = AppSettings.instance;
                if (settings != null) {
                    return settings.getCompass();
                }
                ArgumentCheck.throwNotInitialized("LiveDataRepoSingleton instance not built yet");
                return null;
            }
            case 19: {
                AppSettings settings = AppSettings.instance;
                if (settings != null) {
                    return settings.headingType;
                }
                ArgumentCheck.throwNotInitialized("LiveDataRepoSingleton instance not built yet");
                return null;
            }
            case 20:
                return Qq.a();
            case 21:
                return Sq.a();
            case 22: {
                AppSettings settings = AppSettings.instance;
                if (settings != null) {
                    return settings.displayState;
                }
                ArgumentCheck.throwNotInitialized("LiveDataRepoSingleton instance not built yet");
                return null;
            }
            case 23: {
                AppSettings settings = AppSettings.instance;
                if (settings != null) {
                    // Both lazy fields are read through getValue and cast to SunMoonTimesLoader.
                    return (SunMoonTimesLoader) settings.fusionLazy.getValue();
                }
                ArgumentCheck.throwNotInitialized("LiveDataRepoSingleton instance not built yet");
                return null;
            }
            case 24: {
                AppSettings settings = AppSettings.instance;
                if (settings != null) {
                    return (SunMoonTimesLoader) settings.ticksLazy.getValue();
                }
                ArgumentCheck.throwNotInitialized("LiveDataRepoSingleton instance not built yet");
                return null;
            }
            case 25: {
                // loads the delegated property table before reading the catalog
                PropertyRef[] properties = DelegatedProperties.properties;
                // Returns the catalog's own textById field cast to HashMap.
                if (StringCatalog.instance != null) {
                    StringCatalog catalog = StringCatalog.instance;
                    return (HashMap) catalog.textById;
                }
                ArgumentCheck.throwNotInitialized("RestringMappingSingleton instance not built yet");
                return null;
            }
            case 26:
                return T9.a();
            case 27:
                return T9.c();
            case 28:
                return Ti.a();
            // Any other id returns Boolean.TRUE instead of failing.
            default:
                return Boolean.TRUE;
        }
    }
}
