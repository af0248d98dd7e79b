/*
 * Coroutine body that loads a primary texture set and, when the loader has extra layers, a
 * secondary and a tertiary one. Results go straight into shared holders passed in by the caller.
 * Cancellation is checked between steps, and a CancellationException sets completedFlag to false
 * while any holders already written keep their values. Reaching the end sets completedFlag to true
 * and requests garbage collection when a relevant loader flag is true.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class TextureLoadJob extends SuspendLambdaBase implements CoroutineInvoker {
    public Object scope;
    public final CompassTextureFactory loader;
    public final File primaryFile;
    public final BitmapHolder primaryHolder;
    public final BitmapHolder primaryMaskHolder;
    public final BooleanHolder primaryFlag;
    public final File secondaryFile;
    public final BitmapHolder secondaryHolder;
    public final BooleanHolder secondaryFlag;
    public final File tertiaryFile;
    public final BitmapHolder tertiaryHolder;
    public final BooleanHolder tertiaryFlag;
    public final BooleanHolder completedFlag;

    public TextureLoadJob(CompassTextureFactory compassTextureFactory, File file, BitmapHolder primaryHolder, BitmapHolder primaryMaskHolder, BooleanHolder primaryFlag, File file2, BitmapHolder secondaryHolder, BooleanHolder secondaryFlag, File file3, BitmapHolder tertiaryHolder, BooleanHolder tertiaryFlag, BooleanHolder completedFlag, Continuation2 continuation2) {
        super(2, continuation2);
        this.loader = compassTextureFactory;
        this.primaryFile = file;
        this.primaryHolder = primaryHolder;
        this.primaryMaskHolder = primaryMaskHolder;
        this.primaryFlag = primaryFlag;
        this.secondaryFile = file2;
        this.secondaryHolder = secondaryHolder;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFile = file3;
        this.tertiaryHolder = tertiaryHolder;
        this.tertiaryFlag = tertiaryFlag;
        this.completedFlag = completedFlag;
    }

    /**
     * Standard suspend-lambda copy: a fresh instance with the same holders and files, bound to the
     * given continuation and scope.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        TextureLoadJob job = new TextureLoadJob(this.loader, this.primaryFile, this.primaryHolder, this.primaryMaskHolder, this.primaryFlag, this.secondaryFile, this.secondaryHolder, this.secondaryFlag, this.tertiaryFile, this.tertiaryHolder, this.tertiaryFlag, this.completedFlag, continuation2);
        job.scope = obj;
        return job;
    }

    /**
     * Always builds a new job and runs its body with Unit, returning Unit whatever the body
     * produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextureLoadJob job = (TextureLoadJob) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read once, so both the extra loads and the garbage collection test use the same value
        // even if the loader changes mid-run.
        boolean bl = this.loader.hasExtraLayers;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MathUtil.checkResult(obj);
        try {
            ScopeChecks.ensureActive(coroutineScope);
            // The result's three parts are cast to two bitmaps and a boolean and written into
            // primaryHolder, primaryMaskHolder and primaryFlag.
            Triple primary = this.loader.loadPrimary(this.primaryFile);
            Bitmap bitmap = (Bitmap) primary.a;
            Bitmap bitmap2 = (Bitmap) primary.b;
            boolean bl2 = (Boolean) primary.c;
            this.primaryHolder.value = bitmap;
            this.primaryMaskHolder.value = bitmap2;
            this.primaryFlag.value = bl2;
            try {
                if (bl) {
                    // Each check throws CancellationException if the job was cancelled; e.g.
                    // cancelling during the secondary load leaves primary and secondary holders
                    // filled, the tertiary holder untouched, and completedFlag false.
                    ContextChecks.ensureActive(coroutineScope.k());
                    Pair secondary = this.loader.loadSecondary(this.secondaryFile);
                    Bitmap bitmap3 = (Bitmap) secondary.a;
                    boolean bl3 = (Boolean) secondary.b;
                    this.secondaryHolder.value = bitmap3;
                    this.secondaryFlag.value = bl3;
                    ContextChecks.ensureActive(coroutineScope.k());
                    Pair tertiary = this.loader.loadTertiary(this.tertiaryFile);
                    Bitmap bitmap4 = (Bitmap) tertiary.a;
                    boolean bl4 = (Boolean) tertiary.b;
                    this.tertiaryHolder.value = bitmap4;
                    this.tertiaryFlag.value = bl4;
                    ContextChecks.ensureActive(coroutineScope.k());
                }
                this.completedFlag.value = true;
                // Without extra layers only primaryFlag counts, so stale secondary or tertiary
                // flags are ignored.
                if (this.primaryFlag.value || (bl && (this.secondaryFlag.value || this.tertiaryFlag.value))) {
                    System.gc();
                }
            } catch (CancellationException exception) {
                Logger2.log(this.loader, "update Background texture catch");
                this.completedFlag.value = false;
            }
        } catch (CancellationException exception2) {
            Logger2.log(this.loader, "update Background texture catch");
            this.completedFlag.value = false;
        }
        return Unit.a;
    }
}
