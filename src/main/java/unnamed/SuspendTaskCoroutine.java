/*
 * A single suspend-lambda class carries 27 unrelated coroutine bodies and picks one by caseIndex:
 * cases 0 to 25, plus a default that is built with index 26. create makes a fresh instance for a
 * new run, copying the captured receiver or taking the call's first parameter as receiver. invoke
 * builds that instance and runs invokeSuspend once with Unit, which dispatches on caseIndex. The
 * bodies compute mean-sea-level altitude for a Location, tie a lifecycle scope to its Lifecycle,
 * decode a bitmap, block on a dispatcher for a result, arrange ad views, set fields and delete a
 * cache file under a trace. Any throwable from a body is rethrown unchecked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.altitude.AltitudeConverter;
import android.os.Build;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.core.location.LocationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.evlezo.compass3d.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class SuspendTaskCoroutine extends SuspendLambdaBase implements CoroutineInvoker {
    /**
     * Set once at construction and never reassigned; each case casts it to its own expected type,
     * so the type must match caseIndex or a ClassCastException is thrown when the body runs.
     */
    public final Object argument;
    /**
     * Not final because create and invoke set it after construction, for the cases whose receiver
     * is the first invocation parameter rather than a captured value.
     */
    public Object receiver;
    /**
     * Selects the body in create, invoke and invokeSuspend; a value outside 0 to 25 falls through
     * to the default body in all three.
     */
    public final int caseIndex;

    /**
     * Used for the cases whose receiver is an ih0 lock holder; the continuation comes first here,
     * which keeps this signature apart from the other three-argument constructor.
     */
    public SuspendTaskCoroutine(Continuation continuation, ads_mobile_sdk.ih0 lockHolder, Object obj, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = lockHolder;
        this.argument = obj;
    }

    /**
     * Leaves receiver null; every caller shown sets receiver right after construction, and
     * invokeSuspend reads it, so skipping that step would make the body cast or dereference null.
     */
    public SuspendTaskCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.argument = obj;
    }

    /**
     * The general form, which stores the captured receiver and argument together.
     */
    public SuspendTaskCoroutine(Object receiver, Object argument, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Builds the instance that actually runs, so one captured lambda can be started many times
     * without shared mutable state. Cases that captured a receiver copy this.receiver and ignore
     * value. Cases 1, 3, 4, 14, 15, 18, 20, 23 and the default instead store value as the new
     * receiver. For example, case 1 gets the LifecycleCoroutineScopeImpl as argument and the
     * CoroutineScope passed to invoke as receiver.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.caseIndex;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return new SuspendTaskCoroutine((SpeedDisplayPresenter) this.receiver, (Location) obj, continuation, 0);
            case 1: {
                // For case 1 value is the scope the block runs in, and the body later cancels that
                // scope's Job if the lifecycle is too early.
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((LifecycleCoroutineScopeImpl) obj, continuation, 1);
                coroutine.receiver = value;
                return coroutine;
            }
            case 2:
                return new SuspendTaskCoroutine((ContextWorker) this.receiver, (BitmapHolder) obj, continuation, 2);
            case 3: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((CoroutineInvoker) obj, continuation, 3);
                coroutine.receiver = value;
                return coroutine;
            }
            case 4: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((dw2) obj, continuation, 4);
                coroutine.receiver = value;
                return coroutine;
            }
            case 5:
                return new SuspendTaskCoroutine((i6) this.receiver, (cl) obj, continuation, 5);
            case 6:
                return new SuspendTaskCoroutine((ads_mobile_sdk.tx0) this.receiver, (ads_mobile_sdk.b01) obj, continuation, 6);
            case 7:
                return new SuspendTaskCoroutine((ads_mobile_sdk.i82) this.receiver, (ads_mobile_sdk.m6) obj, continuation, 7);
            case 8:
                // Cases 8, 10, 11 and 21 carry the same ih0 lock holder forward, so each run
                // synchronizes on the one object captured at creation.
                return new SuspendTaskCoroutine(continuation, (ads_mobile_sdk.ih0) this.receiver, (h6) obj, 8);
            case 9:
                return new SuspendTaskCoroutine((ViewParent) this.receiver, (ads_mobile_sdk.c92) obj, continuation, 9);
            case 10:
                return new SuspendTaskCoroutine(continuation, (ads_mobile_sdk.ih0) this.receiver, (String) obj, 10);
            case 11:
                return new SuspendTaskCoroutine(continuation, (ads_mobile_sdk.ih0) this.receiver, (mh2) obj, 11);
            case 12:
                return new SuspendTaskCoroutine((ads_mobile_sdk.iw1) this.receiver, (ads_mobile_sdk.ew1) obj, continuation, 12);
            case 13:
                return new SuspendTaskCoroutine((ads_mobile_sdk.tx0) this.receiver, (Toolbar) obj, continuation, 13);
            case 14: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ads_mobile_sdk.n42) obj, continuation, 14);
                coroutine.receiver = value;
                return coroutine;
            }
            case 15: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ads_mobile_sdk.hr1) obj, continuation, 15);
                coroutine.receiver = value;
                return coroutine;
            }
            case 16:
                return new SuspendTaskCoroutine((ads_mobile_sdk.pk3) this.receiver, (Context) obj, continuation, 16);
            case 17:
                return new SuspendTaskCoroutine((ads_mobile_sdk.tx0) this.receiver, (Executor) obj, continuation, 17);
            case 18: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((v04) obj, continuation, 18);
                coroutine.receiver = value;
                return coroutine;
            }
            case 19:
                return new SuspendTaskCoroutine((ConfigHolder2) this.receiver, (ads_mobile_sdk.it1) obj, continuation, 19);
            case 20: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ads_mobile_sdk.zs3) obj, continuation, 20);
                coroutine.receiver = value;
                return coroutine;
            }
            case 21:
                return new SuspendTaskCoroutine(continuation, (ads_mobile_sdk.ih0) this.receiver, (iw0) obj, 21);
            case 22:
                return new SuspendTaskCoroutine((ads_mobile_sdk.x43) this.receiver, (ads_mobile_sdk.tx0) obj, continuation, 22);
            case 23: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((qw2) obj, continuation, 23);
                coroutine.receiver = value;
                return coroutine;
            }
            case 24:
                return new SuspendTaskCoroutine((ads_mobile_sdk.dq2) this.receiver, (gq3) obj, continuation, 24);
            case 25:
                return new SuspendTaskCoroutine((ads_mobile_sdk.pe2) this.receiver, (String) obj, continuation, 25);
            // Any index other than 0 to 25 lands here, and the new instance is built with 26, so
            // the default body runs again on the copy.
            default: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ads_mobile_sdk.hv) obj, continuation, 26);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    /**
     * Most cases cast p1 to CoroutineScope and go through create. Cases 14, 15, 18, 20, 23 and the
     * default build the instance directly, because their p1 is a SQLiteDatabase, tx0 or od1 rather
     * than a scope. Cases 3, 4, 7, 9, 13, 17, 23 and 25 return the body's result. The rest discard
     * it and return Unit, so a null from such a body, for example case 0 giving up on altitude,
     * reaches the caller as Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // Here p1 is the dw2 being compared, not a scope; create stores it as receiver,
                // and the body returns a Boolean.
                return ((SuspendTaskCoroutine) create((dw2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 14: {
                // p1 is the open database that the body hands to n42.a; it becomes the receiver
                // directly instead of going through create.
                SQLiteDatabase database = (SQLiteDatabase) p1;
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ads_mobile_sdk.n42) this.argument, (Continuation) p2, 14);
                coroutine.receiver = database;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) p1;
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ads_mobile_sdk.hr1) this.argument, (Continuation) p2, 15);
                coroutine.receiver = webView;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 18: {
                ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) p1;
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((v04) this.argument, (Continuation) p2, 18);
                coroutine.receiver = webView;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20: {
                ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) p1;
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ads_mobile_sdk.zs3) this.argument, (Continuation) p2, 20);
                coroutine.receiver = webView;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23: {
                // The ru2 built by the body is the value of this call, so the request passed in as
                // p1 is bound into the returned object.
                ads_mobile_sdk.od1 request = (ads_mobile_sdk.od1) p1;
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((qw2) this.argument, (Continuation) p2, 23);
                coroutine.receiver = request;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 24:
                ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                return ((SuspendTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default: {
                // p1 is the tx0 whose state gets the captured hv flag; the copy is tagged 26 so it
                // runs this same default body.
                ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) p1;
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ads_mobile_sdk.hv) this.argument, (Continuation) p2, 26);
                coroutine.receiver = webView;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Runs the body chosen by caseIndex once. Each case checks value with
     * ResultChecks.throwOnFailure before its main work, so a failed resume result is raised rather
     * than used. Every throwable, checked or not, leaves through sneakyThrow unchanged. A null
     * return means the body gave up without throwing.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Object obj = this.argument;
            Unit unit = Unit.INSTANCE;
            switch (this.caseIndex) {
                case 0: {
                    // Adds the mean-sea-level altitude to the location using the geoid model.
                    ResultChecks.throwOnFailure(value);
                    // requireContext on the presenter's owner supplies the context both for the
                    // database lookups below and for the platform converter on newer API levels.
                    Context context = ((SpeedDisplayPresenter) this.receiver).owner.requireContext();
                    Location location = (Location) obj;
                    // Below API 34 the conversion is done here from the bundled tables. From 34 on
                    // it is handed to the platform's AltitudeConverter at the end of this case.
                    if (Build.VERSION.SDK_INT < 34) {
                        k23 converter;
                        // The k23 converter is created once under the s60.b lock and kept in
                        // s60.c, so concurrent first calls share one instance and its tile cache.
                        synchronized (s60.b) {
                            converter = s60.c;
                            if (converter == null) {
                                converter = new k23(11);
                                s60.c = converter;
                            }
                        }
                        // Rejects NaN, infinite or out-of-range coordinates with
                        // IllegalArgumentException before any cell math; for example a latitude of
                        // 91.0 throws with the message "Invalid latitude: 91.000000".
                        double latitude = location.getLatitude();
                        boolean latitudeValid = !Double.isInfinite(latitude) && !Double.isNaN(latitude) && Math.abs(latitude) <= 90.0d;
                        Object[] latitudeArgs = {location.getLatitude()};
                        if (!latitudeValid) {
                            throw new IllegalArgumentException(String.format("Invalid latitude: %f", latitudeArgs));
                        }
                        double longitude = location.getLongitude();
                        boolean longitudeValid = !Double.isInfinite(longitude) && !Double.isNaN(longitude) && Math.abs(longitude) <= 180.0d;
                        Object[] longitudeArgs = {location.getLongitude()};
                        if (!longitudeValid) {
                            throw new IllegalArgumentException(String.format("Invalid longitude: %f", longitudeArgs));
                        }
                        qf4.f("Missing altitude above WGS84", location.hasAltitude());
                        boolean altitudeFinite = Double.isFinite(location.getAltitude());
                        Object[] altitudeArgs = {Double.valueOf(location.getAltitude())};
                        if (!altitudeFinite) {
                            throw new IllegalArgumentException(String.format("Invalid altitude above WGS84: %f", altitudeArgs));
                        }
                        op1 mapParams;
                        // Map parameters are read from the database at most once and kept in mp1.e
                        // under the mp1.d lock. If the read finds nothing, the IOException leaves
                        // mp1.e null, so the next call tries again.
                        synchronized (mp1.d) {
                            mapParams = mp1.e;
                            if (mapParams == null) {
                                di2 paramsDatabase = (di2) mp1.m(context).r().a;
                                q50 paramsQuery = new q50(18);
                                paramsDatabase.getClass();
                                paramsDatabase.a();
                                paramsDatabase.b();
                                yj paramsEntity = (yj) im3.x(new fn(paramsDatabase, paramsQuery, null, 10));
                                if (paramsEntity == null) {
                                    throw new IOException("Unable to load map parameters from raw assets.");
                                }
                                mapParams = paramsEntity.b;
                                mp1.e = mapParams;
                            }
                        }
                        // cellId is derived from the latitude and longitude; the bit fields taken
                        // from it below give the face, taken as its top three bits, and two 31-bit
                        // coordinates read from ek2.i.
                        long cellId = ek2.c(location.getLatitude(), location.getLongitude());
                        // The shift count is 30 - n, because subtraction binds tighter than <<;
                        // with n = 10 the step is 1 << 20 = 1048576 coordinate units.
                        int cellSize = 1 << 30 - mapParams.n();
                        long mapCell = ek2.e(mapParams.n(), cellId);
                        int face = (int) (cellId >>> 61);
                        int cellI = (int) (ek2.i(cellId) >>> 33);
                        int cellJ = (int) (ek2.i(cellId) >>> 2 & 0x7fffffffL);
                        int nextI = cellI + cellSize;
                        int nextJ = cellSize + cellJ;
                        long[] cells;
                        // When one step along i and along j both stay below 1 << 30, the three
                        // neighbouring corners lie on the same face and are built directly with
                        // ek2.a, then cut to level n with ek2.e. For example, with a step of
                        // 1048576 and cellI at 1073741824 - 1048576, nextI reaches 1 << 30 and the
                        // else branch runs instead.
                        if (nextI < 1073741824 && nextJ < 1073741824) {
                            long iNeighbor = ek2.a(face, nextI, cellJ);
                            long iNeighborCell = ek2.e(mapParams.n(), iNeighbor);
                            long jNeighbor = ek2.a(face, cellI, nextJ);
                            long jNeighborCell = ek2.e(mapParams.n(), jNeighbor);
                            long ijNeighbor = ek2.a(face, nextI, nextJ);
                            cells = new long[]{mapCell, iNeighborCell, jNeighborCell, ek2.e(mapParams.n(), ijNeighbor)};
                        } else {
                            // cells serves as scratch space for ek2.d, so its four neighbours are
                            // first copied into locals; the later ek2.d calls overwrite cells, and
                            // the final corner cells are written back at the end.
                            cells = new long[4];
                            ek2.d(mapCell, cells);
                            long neighbor0 = cells[0];
                            long neighbor1 = cells[1];
                            long neighbor2 = cells[2];
                            long neighbor3 = cells[3];
                            long[] scratch = new long[4];
                            ek2.d(neighbor0, scratch);
                            ek2.d(neighbor1, cells);
                            // k23.R takes two neighbour lists and the map cell, and its result is
                            // used as a candidate corner where one step crosses the edge of the
                            // face.
                            long shared1 = k23.R(cells, scratch, mapCell);
                            ek2.d(neighbor2, scratch);
                            long shared2 = k23.R(cells, scratch, mapCell);
                            ek2.d(neighbor3, cells);
                            long shared3 = k23.R(cells, scratch, mapCell);
                            // The face parity and which coordinate overflowed decide whether the i
                            // and j corners come from the shared-neighbour results or from the
                            // plain neighbours; the diagonal corner is then chosen from those two
                            // decisions.
                            int faceParity = face % 2;
                            long iCell;
                            if (faceParity == 1 && nextI >= 1073741824) {
                                iCell = shared1;
                            } else {
                                iCell = neighbor1;
                            }
                            long jCell;
                            if (faceParity == 0 && nextJ >= 1073741824) {
                                jCell = shared3;
                            } else {
                                jCell = neighbor2;
                            }
                            long ijCell = neighbor1;
                            if (iCell != shared1) {
                                if (jCell == shared3) {
                                    ijCell = neighbor2;
                                } else {
                                    ijCell = shared2;
                                }
                            }
                            cells[0] = mapCell;
                            cells[1] = iCell;
                            cells[2] = jCell;
                            cells[3] = ijCell;
                        }
                        // Tiles already built are kept in this LruCache, keyed by tile id, which
                        // lives inside the shared converter and so persists across calls.
                        LruCache cache = (LruCache) ((mp1) converter.b).a;
                        if (cells.length != 4) {
                            qj2.d();
                            return null;
                        }
                        int length = cells.length;
                        // Each corner cell must be at the map's level n, or the whole computation
                        // stops with null. A cell with its lowest bit set counts as level 30;
                        // otherwise the level is 30 minus half the trailing zero count, so 20
                        // trailing zeros give level 20.
                        for (int index = 0; index < length; index++) {
                            long cell = cells[index];
                            if ((((int) cell & 1) != 0 ? 30 : 30 - (Long.numberOfTrailingZeros(cell) >> 1)) != mapParams.n()) {
                                qj2.d();
                                return null;
                            }
                        }
                        double[] heights = new double[cells.length];
                        // The first attempt reads heights only through the cache; only when mp1.o
                        // reports failure are missing tiles built from disk below.
                        if (!mp1.o(mapParams, new u5(21, cache), cells, heights)) {
                            int tileCount = cells.length;
                            // Each corner's tile id is its ancestor at level l(), so corners that
                            // share a tile get equal ids and are loaded once.
                            long[] tileIds = new long[tileCount];
                            for (int index = 0; index < tileCount; index++) {
                                long cell = cells[index];
                                tileIds[index] = ek2.e(mapParams.l(), cell);
                            }
                            gk2[] tiles = new gk2[tileCount];
                            String[] tokens = new String[tileCount];
                            // A null token marks a slot not yet handled; slots filled through an
                            // earlier duplicate id are skipped, so cache lookup and token work
                            // happen once per distinct tile id.
                            for (int index = 0; index < tileCount; index++) {
                                if (tokens[index] == null) {
                                    tiles[index] = (gk2) cache.get(tileIds[index]);
                                    long tileId = tileIds[index];
                                    long diskCell = ek2.e(mapParams.m(), tileId);
                                    String token;
                                    // The disk token is the level-m ancestor written as 16
                                    // lowercase hex digits with trailing zeros removed, with "X"
                                    // reserved for id 0. For example, 0x1b00000000000000 becomes
                                    // "1b00000000000000" and then "1b".
                                    if (diskCell == 0L) {
                                        token = "X";
                                    } else {
                                        String lowerCase = Long.toHexString(diskCell).toLowerCase(Locale.US);
                                        if (lowerCase.length() < 16) {
                                            StringBuilder sb = new StringBuilder(16);
                                            for (int length2 = lowerCase.length(); length2 < 16; length2++) {
                                                sb.append('0');
                                            }
                                            lowerCase = sb.append(lowerCase).toString();
                                        }
                                        token = lowerCase.replaceAll("0*$", "");
                                    }
                                    tokens[index] = token;
                                    // Later slots with the same tile id take this slot's cached
                                    // tile and token, which also marks them as done for the loop
                                    // above.
                                    for (int other = index + 1; other < tileCount; other++) {
                                        if (tileIds[other] == tileIds[index]) {
                                            tiles[other] = tiles[index];
                                            tokens[other] = tokens[index];
                                        }
                                    }
                                }
                            }
                            for (int index = 0; index < tileCount; index++) {
                                if (tiles[index] == null) {
                                    // Only slots still without a tile after the cache lookup reach
                                    // the disk database, queried by their token; a missing row
                                    // logs the token and ends with null.
                                    k23 diskTiles = mp1.m(context).s();
                                    String token = tokens[index];
                                    di2 tileDatabase = (di2) diskTiles.b;
                                    nx2 tileQuery = new nx2(token, 1);
                                    tileDatabase.getClass();
                                    tileDatabase.a();
                                    tileDatabase.b();
                                    dk diskTileResult = (dk) im3.x(new fn(tileDatabase, tileQuery, null, 10));
                                    if (diskTileResult == null) {
                                        tl3.t(tokens[index], "Unable to read disk tile of disk token: ");
                                        return null;
                                    }
                                    gk2 diskTile = diskTileResult.b;
                                    // The count of level-n cells inside one level-l tile, four per
                                    // level of difference: with n - l = 3 it is 1 << 6 = 64.
                                    // Multiplication binds tighter than the shift.
                                    int tileCellCount = 1 << (mapParams.n() - mapParams.l()) * 2;
                                    long[] tileCells = new long[tileCellCount];
                                    double[] tileHeights = new double[tileCellCount];
                                    byte[] tileBytes = new byte[tileCellCount];
                                    u5 diskLookup = new u5(22, diskTile);
                                    // Every later slot with the same token that still lacks a tile
                                    // is built from this one disk tile, so each disk tile is
                                    // decoded once per call.
                                    for (int current = index; current < tileCount; current++) {
                                        if (Objects.equals(tokens[current], tokens[index]) && tiles[current] == null) {
                                            long tileId = tileIds[current];
                                            // Clearing the tile id's lowest set bit and adding 1
                                            // << 2 * (30 - n) gives the first level-n cell within
                                            // the tile, where the cell fill starts.
                                            long childCell = (1L << (30 - mapParams.n()) * 2) + (tileId - (-tileId & tileId));
                                            for (int cellIndex = 0; cellIndex < tileCellCount; cellIndex++) {
                                                tileCells[cellIndex] = childCell;
                                                // Adding twice the lowest set bit keeps that bit in
                                                // place, so the level test above still gives n, and
                                                // moves to the next cell of the same size.
                                                childCell += (-childCell & childCell) << 1;
                                            }
                                            // mp1.r fills one height per cell from the disk tile;
                                            // failure logs the token as corrupted and ends the
                                            // computation with null.
                                            if (!mp1.r(mapParams, diskLookup, tileCells, tileHeights)) {
                                                tl3.t(tokens[current], "Corrupted disk tile of disk token: ");
                                                return null;
                                            }
                                            for (int cellIndex = 0; cellIndex < tileCellCount; cellIndex++) {
                                                // Heights are scaled by 255, rounded and narrowed to
                                                // a byte. For example, 0.5 gives 127.5, which rounds
                                                // to 128 and is stored as the byte -128.
                                                tileBytes[cellIndex] = (byte) (int) Math.round(tileHeights[cellIndex] * 255.0d);
                                            }
                                            iy0 builder = gk2.o();
                                            vp data = aq.j(0, tileCellCount, tileBytes);
                                            // If the builder's message is not mutable, a fresh
                                            // message from the builder's default is made and the
                                            // old contents are merged into it, so setting the data
                                            // does not alter the earlier message.
                                            if (!builder.b.e()) {
                                                ry0 copy = builder.a.h();
                                                ry0 previous = builder.b;
                                                sa2 schemas = sa2.c;
                                                schemas.getClass();
                                                schemas.a(copy.getClass()).a(copy, previous);
                                                builder.b = copy;
                                            }
                                            ((gk2) builder.b).q(data);
                                            // A mutable message goes through f() before ry0.d
                                            // checks it; a false check throws q93 instead of
                                            // caching an incomplete tile.
                                            boolean mutable = builder.b.e();
                                            ry0 message = builder.b;
                                            if (mutable) {
                                                message.f();
                                                message = builder.b;
                                            }
                                            message.getClass();
                                            if (!ry0.d(message, true)) {
                                                throw new q93();
                                            }
                                            tiles[current] = (gk2) message;
                                            // Duplicate tile ids share the finished tile, and
                                            // caching it lets the next call succeed on the first
                                            // cache-only attempt.
                                            for (int other = current + 1; other < tileCount; other++) {
                                                if (tileIds[other] == tileIds[current]) {
                                                    tiles[other] = tiles[current];
                                                }
                                            }
                                            cache.put(tileIds[current], tiles[current]);
                                        }
                                    }
                                }
                            }
                            // The second attempt reads from the tiles now in hand through tileIds;
                            // if it still fails, a message is logged and null is returned.
                            if (!mp1.o(mapParams, new i24(13, tileIds, tiles), cells, heights)) {
                                xo0.m("Unable to calculate geoid heights from raw assets.");
                                return null;
                            }
                        }
                        // The four heights belong to the cell corner and its neighbours one step
                        // along i, along j and along both, in the order they were placed in cells.
                        double h00 = heights[0];
                        double h10 = heights[1];
                        double h01 = heights[2];
                        double h11 = heights[3];
                        long pointCell = ek2.c(location.getLatitude(), location.getLongitude());
                        double cellWidth = 1 << 30 - mapParams.n();
                        // The int cast applies to the shifted value only; the remainder by the
                        // cell width gives the position inside the cell as a fraction in [0, 1).
                        double fracI = (int) (ek2.i(pointCell) >>> 33) % cellWidth / cellWidth;
                        double fracJ = (int) (ek2.i(pointCell) >>> 2 & 0x7fffffffL) % cellWidth / cellWidth;
                        // Bilinear interpolation of the four corner heights, subtracted from the
                        // WGS84 altitude. For example, with h00 = 10, h10 = 20, h01 = 30, h11 =
                        // 40, fracI = 0.5 and fracJ = 0.25, the cross term is 0 and the result is
                        // 10 + 5 + 5 = 20.
                        double altitude = location.getAltitude()
                                - ((h11 - h10 - h01 + h00) * fracI * fracJ + ((h01 - h00) * fracJ + ((h10 - h00) * fracI + h00)));
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 34) {
                            location.setMslAltitudeMeters(altitude);
                        } else {
                            LocationCompat.setMslAltitudeMeters(location, altitude);
                        }
                        // The MSL accuracy is set only when a finite, non-negative vertical
                        // accuracy exists. It combines that accuracy with the map's error term as
                        // a hypotenuse, so 3 and 4 give 5.
                        if (sdkInt >= 26 ? location.hasVerticalAccuracy() : LocationCompat.hasVerticalAccuracy(location)) {
                            double verticalAccuracy = LocationCompat.getVerticalAccuracyMeters(location);
                            if (!Double.isInfinite(verticalAccuracy) && !Double.isNaN(verticalAccuracy) && verticalAccuracy >= 0.0d) {
                                float altitudeAccuracy = (float) Math.hypot(verticalAccuracy, mapParams.q());
                                if (sdkInt >= 34) {
                                    location.setMslAltitudeAccuracyMeters(altitudeAccuracy);
                                } else {
                                    LocationCompat.setMslAltitudeAccuracyMeters(location, altitudeAccuracy);
                                }
                            }
                        }
                    } else {
                        // On API 34 and above the platform's AltitudeConverter does the whole
                        // conversion and sets the MSL fields on the location itself.
                        new AltitudeConverter().addMslAltitudeToLocation(context, location);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultChecks.throwOnFailure(value);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) obj;
                    Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                    // Lifecycle states are ordered with only DESTROYED below INITIALIZED, so the
                    // observer is added in every state but DESTROYED.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        // For a destroyed lifecycle the scope's own Job is cancelled instead; a
                        // scope without a Job is left as it is.
                        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel((CancellationException) null);
                        }
                    }
                    return unit;
                }
                case 2: {
                    ContextWorker contextWorker = (ContextWorker) this.receiver;
                    ResultChecks.throwOnFailure(value);
                    // The decoded bitmap is stored in the holder for others to read; a failed
                    // decode leaves the old value in place.
                    try {
                        Logger2.log(contextWorker, "update qibla texture do work");
                        ((BitmapHolder) obj).value = DisplayUtils.decodeCroppedBitmap(R.drawable.compass_qibla, contextWorker.getContext());
                    } catch (CancellationException e) {
                        // Catching CancellationException here means a cancelled decode ends
                        // normally with Unit rather than propagating the cancellation.
                        Logger2.log(contextWorker, "update qibla texture catch");
                    } finally {
                        // The finally message is logged on every path, including failures other
                        // than cancellation, which still propagate.
                        Logger2.log(contextWorker, "update qibla texture finally");
                    }
                    return unit;
                }
                case 3: {
                    ResultChecks.throwOnFailure(value);
                    // The scope must have a dispatcher as its interceptor; getClass() on a missing
                    // element throws NullPointerException, and the cast requires a
                    // CoroutineDispatcher.
                    CoroutineContext.Element dispatcherElement = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                    dispatcherElement.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherElement;
                    // The deferred has no parent job, so it is not cancelled with any scope and
                    // completes only through the launched coroutine.
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
                    GlobalScope scope = GlobalScope.INSTANCE;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    CoroutineInvoker block = (CoroutineInvoker) obj;
                    // UNDISPATCHED starts the block on this thread until its first suspension;
                    // GlobalScope keeps it out of the caller's job hierarchy.
                    BuildersKt.launch(scope, dispatcher, start, new iu(deferred, block, null, 5));
                    Object result;
                    // The loop repeats only when e22.D throws InterruptedException, and any other
                    // outcome returns. If deferred is already complete, deferred.getCompleted() is returned
                    // without waiting.
                    while (!deferred.isCompleted()) {
                        try {
                            // Lets the checked InterruptedException be caught below.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // runBlocking blocks the current thread while a dr0 coroutine built
                            // with the deferred runs on the same dispatcher, and its value becomes
                            // this case's result.
                            result = BuildersKt.runBlocking(dispatcher, new dr0(deferred, null, 3));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    result = deferred.getCompleted();
                    return result;
                }
                case 4: {
                    ResultChecks.throwOnFailure(value);
                    dw2 target = (dw2) this.receiver;
                    dw2 target2 = (dw2) obj;
                    // True only when both are the very same instance and that instance is neither
                    // an o80 nor an rp0; equal but separate objects give false.
                    return Boolean.valueOf(!(target2 instanceof o80) && !(target2 instanceof rp0) && target == target2);
                }
                case 5: {
                    ResultChecks.throwOnFailure(value);
                    i6 bannerAdView = (i6) this.receiver;
                    cl bannerAd = (cl) obj;
                    int staticValue = i6.d;
                    Context context = bannerAdView.getContext();
                    // A context that is not an Activity gives null, which skips the Activity-only
                    // call below.
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    // The old banner views are removed before the ad is stored in field a, so the
                    // view holds one ad view at a time.
                    bannerAdView.removeAllViews();
                    bannerAdView.a = bannerAd;
                    ads_mobile_sdk.el bannerAdInfo = (ads_mobile_sdk.el) bannerAd;
                    View view = bannerAdInfo.c;
                    // b is refreshed from the new ad before b() runs, which reads the updated
                    // state.
                    bannerAdView.b = bannerAdInfo.b_4().l();
                    bannerAdView.b();
                    if (activity != null) {
                        lu3.a.getClass();
                        ((ads_mobile_sdk.g0) ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).E.get()).a$1(activity, 4);
                    }
                    // An Android view with a parent cannot be added elsewhere, so a view still
                    // held by another ViewGroup is logged and detached before addView.
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ads_mobile_sdk.xv.c("Banner view provided from " + ((ads_mobile_sdk.yu) bannerAd).a_3().getResponseInfo().b() + " already has a parent view. Removing its old parent.", null);
                        ((ViewGroup) parent).removeView(view);
                    }
                    bannerAdView.addView(view);
                    return unit;
                }
                case 6: {
                    ResultChecks.throwOnFailure(value);
                    ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) this.receiver;
                    // 8 is View.GONE, so the view is hidden before it is taken out of its windows.
                    webView.setVisibility(8);
                    ads_mobile_sdk.b01 validator = (ads_mobile_sdk.b01) obj;
                    // Two window managers may hold the view: the injected one and the one of the
                    // Activity behind the ad root view; any missing link in that chain leaves the
                    // second one null.
                    ViewManager windowManager = (WindowManager) validator.b.a.get();
                    er3 adHolder = (er3) ((ads_mobile_sdk.zt1) validator.c.get()).c.get();
                    Context context = null;
                    if (adHolder != null) {
                        View adRoot = ((ads_mobile_sdk.ew1) adHolder).c();
                        if (adRoot != null) {
                            context = adRoot.getContext();
                        }
                    }
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    ViewManager windowManager2 = activity != null ? (WindowManager) activity.getSystemService(WindowManager.class) : null;
                    // A null window token means the view is not attached to any window, so no
                    // removal is tried and an error is logged with level 6.
                    if (webView.getWindowToken() != null) {
                        if (windowManager != null) {
                            windowManager.removeView(webView);
                        }
                        if (windowManager2 != null) {
                            windowManager2.removeView(webView);
                        }
                    } else {
                        ads_mobile_sdk.zi3.a(6, "Failed to remove validator from WindowManager", null);
                    }
                    return unit;
                }
                case 7: {
                    ResultChecks.throwOnFailure(value);
                    ads_mobile_sdk.x52 session = ((ads_mobile_sdk.i82) this.receiver).f;
                    ads_mobile_sdk.m6 ad = (ads_mobile_sdk.m6) obj;
                    session.getClass();
                    ads_mobile_sdk.ci3 errorHandler = session.f;
                    ads_mobile_sdk.m52 finishAction = new ads_mobile_sdk.m52(ad, 0);
                    errorHandler.getClass();
                    Unit result;
                    // The finishing action runs under the session's error handler; an Exception is
                    // reported with the label "FinishOmidSession" and the case returns null
                    // instead of Unit.
                    try {
                        finishAction.invoke();
                        result = Unit.INSTANCE;
                    } catch (Exception e) {
                        errorHandler.a("FinishOmidSession", (Throwable) e);
                        result = null;
                    }
                    return result;
                }
                case 8:
                    ResultChecks.throwOnFailure(value);
                    // Entering and leaving the receiver's monitor waits until any thread holding
                    // that lock has released it.
                    synchronized ((ads_mobile_sdk.ih0) this.receiver) {
                    }
                    return unit;
                case 9: {
                    ResultChecks.throwOnFailure(value);
                    ViewGroup parent = (ViewGroup) (ViewParent) this.receiver;
                    ads_mobile_sdk.c92 adContainer = (ads_mobile_sdk.c92) obj;
                    parent.removeView(adContainer.g());
                    // The context comes from M.b() when it gives one, otherwise from the
                    // container's field a; the result of adContainer.a is returned to the caller.
                    Context context = adContainer.M.b();
                    if (context == null) {
                        context = adContainer.a;
                    }
                    return adContainer.a(context);
                }
                case 10:
                    ResultChecks.throwOnFailure(value);
                    synchronized ((ads_mobile_sdk.ih0) this.receiver) {
                    }
                    return unit;
                case 11:
                    return syncLockFirst(value);
                case 12: {
                    ResultChecks.throwOnFailure(value);
                    ads_mobile_sdk.iw1 renderer = (ads_mobile_sdk.iw1) this.receiver;
                    ads_mobile_sdk.ew1 adView = (ads_mobile_sdk.ew1) obj;
                    ConfigHolder2 config = renderer.h;
                    ads_mobile_sdk.it1 assets = renderer.c;
                    ConfigHolder2 attribution = null;
                    if (config != null) {
                        // Any failure while reading the attribution child, or the flag below, is
                        // treated as no attribution or false, so bad config falls back to default
                        // placement.
                        try {
                            attribution = config.getChild("attribution");
                        } catch (Exception e) {
                            attribution = null;
                        }
                    }
                    ViewGroup viewGroup = null;
                    if (attribution != null) {
                        boolean publisherRendering;
                        try {
                            publisherRendering = attribution.getField("allow_pub_rendering").asBoolean();
                        } catch (Exception e) {
                            publisherRendering = false;
                        }
                        // Publisher rendering is used only if the slot "3011" holds a j5; any
                        // other view type falls back to placing the icon in a wrapper.
                        if (publisherRendering) {
                            View adChoicesSlot = adView.b("3011");
                            if (adChoicesSlot instanceof j5) {
                                viewGroup = (j5) adChoicesSlot;
                            }
                        }
                    }
                    boolean publisherRendered = false;
                    if (viewGroup != null) {
                        publisherRendered = true;
                    }
                    View adRoot = adView.c();
                    Context context = adRoot != null ? adRoot.getContext() : null;
                    if (context != null) {
                        // Both sizes are -2, WRAP_CONTENT; the rules added below pin the icon to a
                        // corner of a RelativeLayout parent.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                        View adChoicesView = assets.t;
                        if (adChoicesView != null) {
                            if (!publisherRendered) {
                                i5 position = assets.u;
                                if (position != null) {
                                    // Rule values 9, 10, 11 and 12 are RelativeLayout's
                                    // align-parent left, top, right and bottom, so switch-map
                                    // cases 1 to 4 give top-left, bottom-left, bottom-right and
                                    // top-right; any other case adds no rule.
                                    switch (gt3.$SwitchMap$unnamed$i5[position.ordinal()]) {
                                        case 1:
                                            layoutParams.addRule(10);
                                            layoutParams.addRule(9);
                                            break;
                                        case 2:
                                            layoutParams.addRule(12);
                                            layoutParams.addRule(9);
                                            break;
                                        case 3:
                                            layoutParams.addRule(12);
                                            layoutParams.addRule(11);
                                            break;
                                        case 4:
                                            layoutParams.addRule(10);
                                            layoutParams.addRule(11);
                                            break;
                                        default:
                                            break;
                                    }
                                    // An existing icon view gets the corner rules only when the
                                    // publisher does not render it and a position is known.
                                    adChoicesView.setLayoutParams(layoutParams);
                                }
                            }
                        } else {
                            // Without a ready-made icon one is built from the options, with its
                            // content description read from settings and a default given; with no
                            // options there is no icon at all.
                            ads_mobile_sdk.md1 adChoicesOptions = assets.h;
                            if (adChoicesOptions == null) {
                                adChoicesView = null;
                            } else {
                                if (!publisherRendered) {
                                    i5 position = adChoicesOptions.g;
                                    switch (gt3.$SwitchMap$unnamed$i5[position.ordinal()]) {
                                        case 1:
                                            layoutParams.addRule(10);
                                            layoutParams.addRule(9);
                                            break;
                                        case 2:
                                            layoutParams.addRule(12);
                                            layoutParams.addRule(9);
                                            break;
                                        case 3:
                                            layoutParams.addRule(12);
                                            layoutParams.addRule(11);
                                            break;
                                        case 4:
                                            layoutParams.addRule(10);
                                            layoutParams.addRule(11);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                adChoicesView = new ads_mobile_sdk.l61(context, adChoicesOptions, layoutParams);
                                ads_mobile_sdk.yu settings = renderer.d;
                                settings.getClass();
                                adChoicesView.setContentDescription((String) settings.a("gads:ad_choices_content_description", "Ad Choices Icon", ads_mobile_sdk.ao.a$6));
                            }
                        }
                        if (adChoicesView != null) {
                            // The icon is detached from any earlier parent first, since a view
                            // with a parent cannot be added again.
                            ViewGroup oldParent = (ViewGroup) adChoicesView.getParent();
                            if (oldParent != null) {
                                oldParent.removeView(adChoicesView);
                            }
                            // A publisher slot is emptied and receives the icon. Otherwise the
                            // icon goes into a new j5 that fills its parent (-1 is MATCH_PARENT),
                            // added to the ad's container when one exists.
                            if (publisherRendered) {
                                if (viewGroup != null) {
                                    viewGroup.removeAllViews();
                                }
                                if (viewGroup != null) {
                                    viewGroup.addView(adChoicesView);
                                }
                            } else {
                                j5 wrapper = new j5(context);
                                wrapper.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                wrapper.addView(adChoicesView);
                                ViewGroup container = adView.d();
                                if (container != null) {
                                    container.addView(wrapper);
                                }
                            }
                            // Registering the icon under "3012" happens on both paths, even when
                            // the container was missing.
                            adView.a(adChoicesView, "3012");
                        }
                    }
                    View mediaSlot = adView.b("3010");
                    ViewGroup mediaGroup = mediaSlot instanceof ViewGroup ? (ViewGroup) mediaSlot : null;
                    // The media job is launched on the renderer's scope before the slot is filled;
                    // it runs on its own and is not awaited here.
                    AdScope.launch(renderer.b, null, null, new ads_mobile_sdk.k5(renderer, mediaGroup, null, 2), 3);
                    if (mediaGroup != null) {
                        // When renderer.a accepts the slot, the media tx0 gets a callback bound to
                        // the ad view; otherwise the slot is cleared and shows the main image
                        // instead.
                        if (renderer.a(mediaGroup)) {
                            ads_mobile_sdk.tx0 mediaWebView = assets.j;
                            if (mediaWebView != null) {
                                mediaWebView.t = new or1(15, adView);
                            }
                        } else {
                            mediaGroup.removeAllViews();
                            View adRoot2 = adView.c();
                            if (adRoot2 != null) {
                                Context context2 = adRoot2.getContext();
                                context2.getClass();
                                ads_mobile_sdk.te1 mediaContent = renderer.e;
                                mediaContent.getClass();
                                ads_mobile_sdk.wf1 image = mediaContent.a.f;
                                Drawable drawable = image != null ? image.a : null;
                                if (drawable != null) {
                                    ImageView imageView = new ImageView(context2);
                                    imageView.setImageDrawable(drawable);
                                    ImageView.ScaleType scaleType = adView.e();
                                    // A null scale type from the ad view falls back to the
                                    // renderer's default iw1.i.
                                    imageView.setScaleType(scaleType == null ? ads_mobile_sdk.iw1.i : scaleType);
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                    mediaGroup.addView(imageView);
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 13: {
                    ResultChecks.throwOnFailure(value);
                    // The toolbar subtitle is set only for a non-null URL; a null URL returns
                    // null, which invoke passes back as is.
                    String url = ((ads_mobile_sdk.tx0) this.receiver).getUrl();
                    if (url != null) {
                        ((Toolbar) obj).setSubtitle(url);
                        return unit;
                    }
                    return null;
                }
                case 14: {
                    ResultChecks.throwOnFailure(value);
                    SQLiteDatabase database = (SQLiteDatabase) this.receiver;
                    // The database comes from invoke's first parameter and is used only during
                    // this call.
                    ads_mobile_sdk.n42.a((ads_mobile_sdk.n42) obj, database);
                    return unit;
                }
                case 15:
                    // The hr1 is stored in the tx0's state as q, replacing any earlier value.
                    ResultChecks.throwOnFailure(value);
                    ((ads_mobile_sdk.tx0) this.receiver).b().q = (ads_mobile_sdk.hr1) obj;
                    return unit;
                case 16: {
                    ResultChecks.throwOnFailure(value);
                    // The pk3 is held as its et0 type; a(context) runs with the context captured
                    // at creation.
                    ads_mobile_sdk.et0 validator = (ads_mobile_sdk.pk3) this.receiver;
                    Context context = (Context) obj;
                    int staticValue = ads_mobile_sdk.pk3.Y;
                    validator.a(context);
                    return unit;
                }
                case 17: {
                    ResultChecks.throwOnFailure(value);
                    AtomicBoolean warmupFlag = ads_mobile_sdk.lp3.a;
                    ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) this.receiver;
                    Executor executor = (Executor) obj;
                    webView.getClass();
                    executor.getClass();
                    boolean started = false;
                    // Warmup is tried only while lp3.e is true; any exception from starting it
                    // clears the flag, so later runs skip it.
                    if (ads_mobile_sdk.lp3.e.get()) {
                        try {
                            WebViewPrerender.prerenderUrlAsync(webView, "https://googlemobileads.com/warmup", null, executor, new bq3(6));
                            started = true;
                        } catch (Exception e) {
                            ads_mobile_sdk.lp3.e.set(false);
                        }
                    }
                    // Returns a boxed Boolean telling whether the prerender call was started
                    // without throwing.
                    return started;
                }
                case 18:
                    // The v04 is stored on the tx0 as p, replacing any earlier value.
                    ResultChecks.throwOnFailure(value);
                    ((ads_mobile_sdk.tx0) this.receiver).p = (v04) obj;
                    return unit;
                case 19: {
                    ResultChecks.throwOnFailure(value);
                    ConfigHolder2 config = (ConfigHolder2) this.receiver;
                    // The empty string is the default for a missing config, a missing field, a
                    // read failure or a null value; getClass() on null throws, and the empty catch
                    // turns that into the default.
                    String png = "";
                    if (config != null) {
                        try {
                            String watermark = config.getField("watermark_overlay_png_base64").asString();
                            watermark.getClass();
                            png = watermark;
                        } catch (Exception e) {
                        }
                    }
                    ((ads_mobile_sdk.it1) obj).v = png;
                    return unit;
                }
                case 20:
                    // The zs3 is stored in the tx0's state as r, replacing any earlier value.
                    ResultChecks.throwOnFailure(value);
                    ((ads_mobile_sdk.tx0) this.receiver).b().r = (ads_mobile_sdk.zs3) obj;
                    return unit;
                case 21:
                    return syncLockSecond(value);
                case 22:
                    // The x43 flag is set to true before the view is made visible (0 is
                    // View.VISIBLE).
                    ResultChecks.throwOnFailure(value);
                    ((ads_mobile_sdk.x43) this.receiver).c.h.getAndSet(true);
                    ((ads_mobile_sdk.tx0) obj).setVisibility(0);
                    return unit;
                case 23: {
                    ResultChecks.throwOnFailure(value);
                    ads_mobile_sdk.od1 request = (ads_mobile_sdk.od1) this.receiver;
                    qw2 component = (qw2) obj;
                    // A missing ad frame is reported through h91.I with its name, and the
                    // following throw null raises NullPointerException.
                    ads_mobile_sdk.vw2 adFrame = ((ads_mobile_sdk.dq2) ((cx3) component.j).get()).z;
                    if (adFrame == null) {
                        h91.I("_adFrame");
                        throw null;
                    }
                    ads_mobile_sdk.dq2 controller = (ads_mobile_sdk.dq2) ((cx3) component.j).get();
                    // The controller is fetched from the same provider a second time and bound
                    // with the request and frame into the returned ru2.
                    return new ads_mobile_sdk.ru2(request, adFrame, controller);
                }
                case 24: {
                    // These three keys are removed from the merged context below, so the launched
                    // coroutines get a new Job from CoroutineScope and are not cancelled with this
                    // one.
                    Job.Key jobKey = Job.Key;
                    t50 contextKey = t50.a;
                    bq3 sdkKey = ads_mobile_sdk.ti3.b;
                    ResultChecks.throwOnFailure(value);
                    ads_mobile_sdk.dq2 controller = (ads_mobile_sdk.dq2) this.receiver;
                    // With a pending request, one coroutine receives the captured result and
                    // another handles the pending value; y is then cleared so the next run takes
                    // the else branch.
                    ads_mobile_sdk.qd1 pending = controller.y;
                    if (pending != null) {
                        bq3 staticValue = ads_mobile_sdk.rw0.f;
                        gq3 result = (gq3) obj;
                        CoroutineDispatcher background = Dispatchers.getDefault();
                        AdScope.launch(CoroutineScopeKt.CoroutineScope(background.plus(getContext()).minusKey(sdkKey).minusKey(contextKey).minusKey(jobKey)), null, null,
                                new ads_mobile_sdk.k5(null, pending, result), 3);
                        AdScope.launch(CoroutineScopeKt.CoroutineScope(background.plus(getContext()).minusKey(sdkKey).minusKey(contextKey).minusKey(jobKey)), null, null,
                                new ads_mobile_sdk.lo2(pending, null, 2), 3);
                        controller.y = null;
                    } else {
                        bq3 staticValue = ads_mobile_sdk.rw0.f;
                        // Without a pending request a single np2 coroutine is launched for the
                        // controller on the same kind of detached scope.
                        AdScope.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(getContext()).minusKey(sdkKey).minusKey(contextKey).minusKey(jobKey)), null, null,
                                new ads_mobile_sdk.np2(controller, null, 1), 3);
                    }
                    return unit;
                }
                case 25:
                    // The result wrapper from the delete, success or error, becomes the value
                    // invoke returns.
                    return deleteCacheFile(value);
                default: {
                    ResultChecks.throwOnFailure(value);
                    // Sets property slot 3 of the tx0's state to the hv's u flag through the
                    // state's delegated setter.
                    ads_mobile_sdk.iy0 state = ((ads_mobile_sdk.tx0) this.receiver).b();
                    boolean enabled = ((ads_mobile_sdk.hv) obj).u;
                    state.o.setValue(state, ads_mobile_sdk.iy0.w[3], Boolean.valueOf(enabled));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Wraps nothing: the same throwable object, checked or not, leaves invokeSuspend.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same behaviour as case 8: returns Unit once the receiver's monitor has been taken and
     * released.
     */
    private final Object syncLockFirst(Object obj) {
        ResultChecks.throwOnFailure(obj);
        synchronized ((ads_mobile_sdk.ih0) this.receiver) {
        }
        return Unit.INSTANCE;
    }

    /**
     * Same behaviour as syncLockFirst, used by case 21.
     */
    private final Object syncLockSecond(Object obj) {
        ResultChecks.throwOnFailure(obj);
        synchronized ((ads_mobile_sdk.ih0) this.receiver) {
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes a file from the persistent cache and returns either an xu0 holding Unit or a tu0
     * naming the reason, without throwing for these expected outcomes. Unexpected throwables are
     * recorded on the trace and rethrown, wrapped by type.
     */
    private final Object deleteCacheFile(Object obj) throws ads_mobile_sdk.iu0 {
        ResultChecks.throwOnFailure(obj);
        ads_mobile_sdk.c6 tileFiles = ((ads_mobile_sdk.pe2) this.receiver).b;
        String str = (String) this.argument;
        tileFiles.getClass();
        str.getClass();
        ads_mobile_sdk.wv0 event = ads_mobile_sdk.wv0.CUI_NAME_PERSISTENT_CACHE_FILE_DELETE;
        WeakHashMap traces = (WeakHashMap) ads_mobile_sdk.ji3.b().a;
        // The trace is opened before any file work; it is closed on the normal path, and oo3.h
        // receives it on the exception path.
        ads_mobile_sdk.th3 trace = ads_mobile_sdk.ji3.a(event, uk0.a, true);
        Object wrappedError;
        try {
            check: {
                // Directory existence is checked only until it has been seen once; after that
                // tileFiles.b stays true and the check is skipped.
                if (!tileFiles.b) {
                    tileFiles.b = tileFiles.a.exists();
                    if (!tileFiles.b) {
                        wrappedError = new ads_mobile_sdk.tu0("Cache directory not found", 1);
                        break check;
                    }
                }
                // tileFiles.b maps the name to a file and returns null for a name it rejects,
                // which gives "Invalid filename" before any file system call.
                File file = tileFiles.b(str);
                if (file == null) {
                    wrappedError = new ads_mobile_sdk.tu0("Invalid filename", 1);
                } else if (!file.exists()) {
                    wrappedError = new ads_mobile_sdk.tu0("File not found", 1);
                } else if (file.delete()) {
                    wrappedError = new ads_mobile_sdk.xu0(Unit.INSTANCE);
                } else {
                    wrappedError = new ads_mobile_sdk.tu0("Failed to delete file", 1);
                }
            }
            // pu0 results are reported through zi3.a before being returned, so logging does not
            // depend on the caller.
            if (wrappedError instanceof ads_mobile_sdk.pu0) {
                ads_mobile_sdk.zi3.a((ads_mobile_sdk.pu0) wrappedError, false);
            }
        } catch (Throwable e) {
            try {
                trace.b(e);
                // ku3 passes through unchanged. v23 and CancellationException are not recorded by
                // trace.a and are wrapped in lw0 and du0, dv0 is rethrown as is, and anything else
                // is wrapped in iu0.
                if (e instanceof ku3) {
                    throw e;
                }
                if (!(e instanceof v23) && !(e instanceof CancellationException)) {
                    trace.a(e);
                }
                if (e instanceof v23) {
                    throw new ads_mobile_sdk.lw0((v23) e);
                }
                if (e instanceof CancellationException) {
                    throw new ads_mobile_sdk.du0((CancellationException) e);
                }
                if (e instanceof ads_mobile_sdk.dv0) {
                    throw e;
                }
                throw new ads_mobile_sdk.iu0(e);
            } catch (Throwable e1) {
                try {
                    throw e1;
                } finally {
                    // Every throwable leaving the handler, wrapped or not, is passed to oo3.h with
                    // the trace before it propagates.
                    oo3.h(trace, e1);
                }
            }
        }
        // Reached only when no throwable escaped the block above.
        trace.close();
        return wrappedError;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. The RuntimeException return
        // type lets callers write throw sneakyThrow(...), so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }
}
