/*
 * Runs one of many unrelated zero-argument actions on a stored payload. An integer id fixed at
 * construction picks the action, and invoke casts the payload to the type that id expects. Some
 * cases return a built object, such as a collection, a SQLite helper, a compiled statement or a
 * serial descriptor. Others perform a side effect, such as hiding a view, starting the settings
 * screen or adding a lifecycle observer, and return Unit. Several cases just pass the payload to a
 * static method of an imported class and return its result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.hardware.SensorManager;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.inmobi.media.C0;
import com.inmobi.media.Ee;
import com.inmobi.media.Fa;
import com.inmobi.media.H1;
import com.inmobi.media.Id;
import com.inmobi.media.J3;
import com.inmobi.media.N0;
import com.inmobi.media.Ol;
import com.inmobi.media.V2;
import com.evlezo.mobile.MainMobileActivity;
import com.evlezo.mobile.SettingsMobileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class SwitchedInvoker implements Invalidator {

    /**
     * The id must match the payload's type, because a mismatch throws ClassCastException only when
     * invoke runs.
     */
    public SwitchedInvoker(int i, Object value) {
        super();
        this.id = i;
        this.payload = value;
    }
    public final int id;
    public final Object payload;

    @Override
    public final Object invoke() {
        int i = id;
        boolean defaultStates = false;
        // Returned by the cases that act through side effects.
        Unit unit = Unit.INSTANCE;
        Object value = payload;
        Object res;
        switch (i) {
            case 0 : {
                Object[] objects = (Object[]) value;
                res = new ArrayCollection(objects);
                break;
            }
            case 1 :
                res = C0.b((C0) value);
                break;
            case 2 : {
                SensorSource sensorSource = (SensorSource) value;
                Object service = sensorSource.context.getSystemService("sensor");
                res = (SensorManager) service;
                break;
            }
            case 3 : {
                SqliteDriver perm = (SqliteDriver) value;
                res = perm.open(":memory:");
                break;
            }
            case 4 :
                res = Ee.a((Ee) value);
                break;
            case 5 : {
                LazyOpenHelper realFactory = (LazyOpenHelper) value;
                OpenHelperCallback cb = realFactory.callback;
                Context ctx = realFactory.context;
                String name = realFactory.name;
                SQLiteOpenHelper helper;
                // Only a named database with the no-backup flag is given an absolute path in the
                // no-backup files directory. Otherwise the name is passed unchanged, including
                // null.
                if (name != null && realFactory.useNoBackupDirectory) {
                    File noBackupFilesDir = ctx.getNoBackupFilesDir();
                    File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                    String dbPath = file.getAbsolutePath();
                    final ObjectHolder storageObject = new ObjectHolder(26);
                    DatabaseOpenHelper storagePath = new DatabaseOpenHelper(ctx, dbPath, storageObject, cb);
                    helper = (SQLiteOpenHelper) storagePath;

                } else {
                    final ObjectHolder storageObject = new ObjectHolder(26);
                    DatabaseOpenHelper storagePath = new DatabaseOpenHelper(ctx, name, storageObject, cb);
                    helper = (SQLiteOpenHelper) storagePath;
                }

                boolean walEnabled = realFactory.writeAheadLoggingEnabled;
                // Write-ahead logging is configured on the helper before it is returned, before
                // any database is opened through it.
                helper.setWriteAheadLoggingEnabled(walEnabled);
                res = helper;
                break;
            }
            case 6 :
                res = H1.a((H1) value);
                break;
            case 7 :
                res = Id.a((Id) value);
                break;
            case 8 : {
                RoomDatabase state = ((Session) value).state;
                // Yields true when the database is closed or a transaction is active, and false
                // otherwise.
                res = !state.isOpen() || state.inTransaction() ? true : defaultStates;
                break;
            }
            case 9 :
                res = J3.b((com.inmobi.media.s3) value);
                break;
            case 10 : {
                MainMobileBinding binding = ((MainMobileActivity) value).binding;
                // The binding must be initialised, or this throws
                // UninitializedPropertyAccessException. The value 8 is View.GONE, so the ads
                // fragment takes no layout space.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.adsFragment.setVisibility(8);
                res = unit;
                break;
            }
            case 11 :
                res = N0.a((N0) value);
                break;
            case 12:
                res = Ol.a((Fa) value);
                break;
            case 13 :
                res = new SourceIterator((IterableSource) value);
                break;
            case 14 : {
                PolymorphicHandler ss = (PolymorphicHandler) value;
                String name = "kotlinx.serialization.Polymorphic";
                Descriptor[] serialDescriptors = new Descriptor[0];
                DispatchCallback func = new DispatchCallback(14, ss);
                // Builds an open polymorphic descriptor with no element descriptors, using a
                // DispatchCallback for this handler as its builder, and pairs it with the
                // handler's base class.
                DescriptorImpl descriptor = DescriptorBuilder.buildDescriptor(name, DescriptorKinds.OPEN, serialDescriptors, func);
                ClassReference baseClass = ss.baseClass;
                res = new ContextDescriptor(descriptor, baseClass);
                break;
            }
            case 15 : {
                QiblaDialog context = (QiblaDialog) value;
                Context activity = context.getContext();
                Intent intent1 = new Intent(activity, SettingsMobileActivity.class);
                // Opens the settings screen with an extra that selects the heading-type
                // preference, and cases 22 and 23 do the same from other screens.
                intent1.putExtra("open_settings", "pref_heading_type");
                context.startActivity(intent1);
                res = unit;
                break;
            }
            case 16 : {
                StateCallback sCallback = (StateCallback) value;
                res = AtomicHelper.create(sCallback);
                break;
            }
            case 17 : {
                LifecycleHolder owner = (ScreenComponent) value;
                // Adds an observer built for this same owner to its lifecycle.
                owner.getLifecycle().addObserver(new SwitchedObserver(0, owner));
                res = unit;
                break;
            }
            case 18 :
                res = (Throwable) value;
                break;
            case 19 : {
                DescriptorImpl descriptor = (DescriptorImpl) value;
                res = DescriptorBuilder.fromElements(descriptor, descriptor.parameters);
                break;
            }
            case 20 : {
                // Only the list's first entry is resolved, and an empty list throws
                // IndexOutOfBoundsException.
                ListEntry entry = (ListEntry) ((ArrayList) value).get(0);
                res = entry.resolve();
                break;
            }
            case 21 : {
                StatementRequest request = (StatementRequest) value;
                String sql = request.getSql();
                RoomDatabase database = (WorkDatabase_Impl) request.database;
                // Room rejects this call on the main thread, unless main-thread queries are
                // allowed, and inside a suspending transaction, before it compiles the SQL on the
                // writable database.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                res = database.getOpenHelper().getWritableDatabase().compileStatement(sql);
                break;
            }
            case 22 : {
                SunMoonInfoFragment context = (SunMoonInfoFragment) value;
                Context activity = context.getContext();
                Intent intent1 = new Intent(activity, SettingsMobileActivity.class);
                intent1.putExtra("open_settings", "pref_heading_type");
                context.startActivity(intent1);
                res = unit;
                break;
            }
            case 23 : {
                TwilightTimesDialog context = (TwilightTimesDialog) value;
                Context activity = context.getContext();
                Intent intent1 = new Intent(activity, SettingsMobileActivity.class);
                intent1.putExtra("open_settings", "pref_heading_type");
                context.startActivity(intent1);
                res = unit;
                break;
            }
            case 24 :
                res = V2.a((V2) value);
                break;
            case 25 :
                res = com.inmobi.media.bc.a((com.inmobi.media.bc) value);
                break;
            case 26 :
                res = com.inmobi.media.d.b((Invalidator) value);
                break;
            case  27:
                res = com.inmobi.media.fe.a((com.inmobi.media.fe) value);
                break;
            case 28:
                res = com.inmobi.media.gq.a((com.inmobi.media.gq) value);
                break;
            // Any id above 28, or below 0, falls through to this call.
            default:
                res = com.inmobi.media.ib.d((com.inmobi.media.ib) value);
        }
        return res;
    }
}
