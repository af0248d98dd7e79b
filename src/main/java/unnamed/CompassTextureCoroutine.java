/*
 * Holds six unrelated coroutine bodies in one class: each constructor fixes resumeLabel (0 to 5)
 * and spreads its arguments over four generic slots and scope. create builds a fresh instance of
 * the same label with the given Continuation, passing the slots back in that constructor's
 * parameter order. For labels 0, 2 and 5 it also stores the incoming CoroutineScope in scope,
 * while 1, 3 and 4 already keep their loader or WebView there. invoke calls create and then runs
 * invokeSuspend once. Bodies 0 and 2 hand textures to a callback, 1 decodes four gear bitmaps, 3
 * and 4 drive a WebView, and 5 starts eight child launches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;

import ads_mobile_sdk.eg2;
import ads_mobile_sdk.it1;
import ads_mobile_sdk.lt1;
import ads_mobile_sdk.p3;
import ads_mobile_sdk.tx0;
import ads_mobile_sdk.wt1;

import com.evlezo.compass3d.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.UUID;
import java.util.concurrent.CancellationException;

/** Suspend lambda shared by several call sites; resumeLabel selects which body runs. */
public final class CompassTextureCoroutine extends SuspendLambdaBase implements CoroutineInvoker {
   /**
    * The four slots mean different things per label, e.g. firstArg is the ready flag for 0, the
    * outer gears holder for 1, the provider for 2, the function name for 3, the base URL for 4 and
    * the owner for 5.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   /**
    * Not final because create assigns the CoroutineScope after construction for labels 0, 2 and 5;
    * for 1, 3 and 4 the constructor puts the loader or WebView here instead.
    */
   public Object scope;
   /**
    * Set only by the constructors, to 0 through 5, and read by create and invokeSuspend to pick
    * the body.
    */
   public final int resumeLabel;

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      switch (this.resumeLabel) {
         // Slots go back in constructor order, so thirdArg supplies the callback and fourthArg the
         // texture holder.
         case 0 -> {
            CompassTextureCoroutine coroutine = new CompassTextureCoroutine(
                  (BooleanHolder) this.firstArg,
                  (CompassTextureFactory) this.secondArg,
                  (CoroutineInvoker) this.thirdArg,
                  (BitmapHolder) this.fourthArg,
                  completion);
            coroutine.scope = scope;
            return coroutine;
         }
         // The label-1 constructor rotated the holders into the slots, so fourthArg is passed
         // first as largeGears and firstArg, secondArg and thirdArg follow; the scope argument is
         // ignored because this.scope holds the loader.
         case 1 -> {
            return new CompassTextureCoroutine(
                  (ContextWorker) this.scope,
                  (BitmapHolder) this.fourthArg,
                  (BitmapHolder) this.firstArg,
                  (BitmapHolder) this.secondArg,
                  (BitmapHolder) this.thirdArg,
                  completion);
         }
         // fourthArg comes before secondArg because the label-2 constructor stored its first
         // texture in fourthArg and its second in secondArg.
         case 2 -> {
            CompassTextureCoroutine coroutine = new CompassTextureCoroutine(
                  (SunIconProvider) this.firstArg,
                  (CoroutineInvoker) this.thirdArg,
                  (BitmapHolder) this.fourthArg,
                  (BitmapHolder) this.secondArg,
                  completion);
            coroutine.scope = scope;
            return coroutine;
         }
         // Uses this.scope, which holds the WebView, so the scope argument given to create is not
         // kept.
         case 3 -> {
            return new CompassTextureCoroutine(
                  (tx0) this.scope,
                  (String) this.firstArg,
                  (UUID) this.secondArg,
                  (String) this.thirdArg,
                  (String) this.fourthArg,
                  completion);
         }
         // Completion is passed second, matching where the label-4 constructor expects it.
         case 4 -> {
            return new CompassTextureCoroutine(
                  (tx0) this.scope,
                  completion,
                  (String) this.firstArg,
                  (String) this.secondArg,
                  (String) this.thirdArg,
                  (String) this.fourthArg);
         }
         // Handles label 5; the locals reorder the slots into the constructor's (source, it,
         // owner, configurator) order.
         default -> {
            wt1 first = (wt1) this.firstArg;
            it1 second = (it1) this.secondArg;
            ConfigHolder2 third = (ConfigHolder2) this.thirdArg;
            CompassTextureCoroutine coroutine = new CompassTextureCoroutine(
                  (eg2) this.fourthArg,
                  second,
                  first,
                  third,
                  completion);
            coroutine.scope = scope;
            return coroutine;
         }
      }
   }

   /**
    * A scope or completion of the wrong type fails with ClassCastException before any body runs.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      // Every label does the same thing: build a fresh instance and start its body with Unit.INSTANCE as
      // the resume value.
      switch (this.resumeLabel) {
         case 0 -> {
            return ((CompassTextureCoroutine) this.create((CoroutineScope) scope, (Continuation) completion))
                  .invokeSuspend(Unit.INSTANCE);
         }
         case 1 -> {
            return ((CompassTextureCoroutine) this.create((CoroutineScope) scope, (Continuation) completion))
                  .invokeSuspend(Unit.INSTANCE);
         }
         case 2 -> {
            return ((CompassTextureCoroutine) this.create((CoroutineScope) scope, (Continuation) completion))
                  .invokeSuspend(Unit.INSTANCE);
         }
         case 3 -> {
            return ((CompassTextureCoroutine) this.create((CoroutineScope) scope, (Continuation) completion))
                  .invokeSuspend(Unit.INSTANCE);
         }
         case 4 -> {
            return ((CompassTextureCoroutine) this.create((CoroutineScope) scope, (Continuation) completion))
                  .invokeSuspend(Unit.INSTANCE);
         }
         default -> {
            return ((CompassTextureCoroutine) this.create((CoroutineScope) scope, (Continuation) completion))
                  .invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Each branch passes the incoming result to MathUtil.throwOnFailure before doing any work.
      switch (this.resumeLabel) {
         case 0 -> {
            Object callback = this.thirdArg;
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            MathUtil.throwOnFailure(result);
            // The callback is called exactly once either way. It gets TRUE and the bitmap only if
            // CoroutineScopeKt.isActive accepts the scope and the ready flag is set; otherwise it gets FALSE
            // and null.
            if (CoroutineScopeKt.isActive(coroutineScope) && ((BooleanHolder) this.firstArg).value) {
               Logger2.log(
                     (CompassTextureFactory) this.secondArg,
                     "updateCompassRoseTexture ui update");
               ((CoroutineInvoker) callback).invoke(
                     Boolean.TRUE,
                     ((BitmapHolder) this.fourthArg).value);
            } else {
               ((CoroutineInvoker) callback).invoke(
                     Boolean.FALSE,
                     null);
            }
            return Unit.INSTANCE;
         }
         case 1 -> {
            ContextWorker loader = (ContextWorker) this.scope;
            MathUtil.throwOnFailure(result);

            // All four decodes finish before any holder is written, so a CancellationException
            // thrown while decoding leaves every holder unchanged; it is logged and swallowed and
            // the body still returns Unit. Any other exception propagates after the finally log.
            try {
               Logger2.log(loader, "update gears texture do work");
               Context context = loader.getContext();
               Bitmap largeGears = DisplayUtils.decodeRawBitmap(
                     context,
                     R.drawable.compass_gears_large,
                     null);
               Bitmap outerGears = DisplayUtils.decodeRawBitmap(
                     context,
                     R.drawable.compass_gears_small_outer,
                     null);
               Bitmap innerGears = DisplayUtils.decodeRawBitmap(
                     context,
                     R.drawable.compass_gears_small_inner,
                     null);
               Bitmap gearsBack = DisplayUtils.decodeRawBitmap(
                     context,
                     R.drawable.compass_gears_back,
                     null);
               BitmapHolder largeGearsHolder = (BitmapHolder) this.fourthArg;
               BitmapHolder outerGearsHolder = (BitmapHolder) this.firstArg;
               BitmapHolder innerGearsHolder = (BitmapHolder) this.secondArg;
               BitmapHolder gearsBackHolder = (BitmapHolder) this.thirdArg;
               // The holders are written in the same rotated layout the constructor used, so
               // callers sharing these holders see largeGears, outerGears, innerGears and
               // gearsBack respectively.
               largeGearsHolder.value = largeGears;
               outerGearsHolder.value = outerGears;
               innerGearsHolder.value = innerGears;
               gearsBackHolder.value = gearsBack;
            } catch (CancellationException e) {
               Logger2.log(loader, "update gears texture catch");
            } finally {
               // Runs on success, on the swallowed cancellation and on any other failure.
               Logger2.log(loader, "update gears texture finally");
            }

            return Unit.INSTANCE;
         }
         case 2 -> {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            MathUtil.throwOnFailure(result);
            // CoroutineScopeKt.ensureActive runs on the scope before the callback, so the callback is skipped
            // whenever it throws.
            CoroutineScopeKt.ensureActive(coroutineScope);
            Logger2.log(
                  (SunIconProvider) this.firstArg,
                  "update sun texture ui update");
            ((CoroutineInvoker) this.thirdArg).invoke(
                  ((BitmapHolder) this.fourthArg).value,
                  ((BitmapHolder) this.secondArg).value);
            return Unit.INSTANCE;
         }
         case 3 -> {
            MathUtil.throwOnFailure(result);
            WebView webView = (tx0) this.scope;
            String name = (String) this.firstArg;
            UUID id = (UUID) this.secondArg;
            String data = (String) this.thirdArg;
            String useJavascriptInterface = (String) this.fourthArg;
            // The builder holds name({"id": "<id>", "args": <data>, and PathUtils.appendArgs
            // receives it together with the three remaining strings. data is inserted without
            // quotes, so it must already be valid script text such as JSON; passing null as the
            // callback means the script's result is not returned.
            webView.evaluateJavascript(
                  PathUtils.appendArgs(
                        new StringBuilder().append(name)
                              .append("({\"id\": \"")
                              .append(id)
                              .append("\", \"args\": ")
                              .append(data),
                        ", \"use_javascript_interface\": \"",
                        useJavascriptInterface,
                        "\"});"),
                  null);
            return Unit.INSTANCE;
         }
         case 4 -> {
            // The slots go in order to baseUrl, data, mimeType and encoding; the final null is the
            // history URL.
            MathUtil.throwOnFailure(result);
            ((tx0) this.scope).loadDataWithBaseURL(
                  (String) this.firstArg,
                  (String) this.secondArg,
                  (String) this.thirdArg,
                  (String) this.fourthArg,
                  (String) null);
            return Unit.INSTANCE;
         }
         default -> {
            MathUtil.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            wt1 owner = (wt1) this.firstArg;
            // All eight launches below use the same scope, this context from owner, null as the
            // third argument and 2 as the last.
            CoroutineContext context = owner.b;
            it1 it = (it1) this.secondArg;
            ConfigHolder2 configurator = (ConfigHolder2) this.thirdArg;
            // The four lt1 launches differ only in their final argument, 0 to 3; the other four
            // launches use different lambda types with the same it, owner and configurator.
            AdScope.launch(
                  coroutineScope,
                  context,
                  null,
                  new lt1(it, owner, configurator, null, 0),
                  2);
            AdScope.launch(
                  coroutineScope,
                  context,
                  null,
                  new lt1(it, owner, configurator, null, 1),
                  2);
            AdScope.launch(
                  coroutineScope,
                  context,
                  null,
                  new lt1(it, owner, configurator, null, 2),
                  2);
            AdScope.launch(
                  coroutineScope,
                  context,
                  null,
                  new lt1(it, owner, configurator, null, 3),
                  2);
            AdScope.launch(
                  coroutineScope,
                  context,
                  null,
                  new StateMachineLambda(
                        (eg2) this.fourthArg,
                        it,
                        owner,
                        (ConfigHolder2) this.thirdArg,
                        null),
                  2);
            AdScope.launch(
                  coroutineScope,
                  context,
                  null,
                  new p3(it, owner, (ConfigHolder2) this.thirdArg, null),
                  2);
            AdScope.launch(
                  coroutineScope,
                  context,
                  null,
                  new SuspendTaskLambda(
                        it,
                        owner,
                        (ConfigHolder2) this.thirdArg,
                        null),
                  2);
            // Unlike the other labels, this one returns the value of the last launch instead of
            // Unit.INSTANCE.
            return AdScope.launch(
                  coroutineScope,
                  context,
                  null,
                  new SuspendTaskCoroutine(
                        (ConfigHolder2) this.thirdArg,
                        it,
                        null,
                        19),
                  2);
         }
      }
   }

   /**
    * Label 0 stores its arguments in slot order; the scope field is left for create to fill.
    */
   public CompassTextureCoroutine(BooleanHolder ready, CompassTextureFactory factory, CoroutineInvoker callback, BitmapHolder texture, Continuation completion) {
      super(2, completion);
      this.resumeLabel = 0;
      this.firstArg = ready;
      this.secondArg = factory;
      this.thirdArg = callback;
      this.fourthArg = texture;
   }

   /**
    * Label 1 rotates the holders: largeGears goes to fourthArg and the other three fill firstArg
    * to thirdArg, the layout both create and invokeSuspend read back.
    */
   public CompassTextureCoroutine(ContextWorker loader, BitmapHolder largeGears, BitmapHolder outerGears, BitmapHolder innerGears, BitmapHolder gearsBack, Continuation completion) {
      super(2, completion);
      this.resumeLabel = 1;
      this.scope = loader;
      this.fourthArg = largeGears;
      this.firstArg = outerGears;
      this.secondArg = innerGears;
      this.thirdArg = gearsBack;
   }

   /**
    * Label 2 keeps the provider in firstArg and the callback in thirdArg, and stores the first
    * texture in fourthArg and the second in secondArg.
    */
   public CompassTextureCoroutine(SunIconProvider provider, CoroutineInvoker callback, BitmapHolder firstTexture, BitmapHolder secondTexture, Continuation completion) {
      super(2, completion);
      this.resumeLabel = 2;
      this.firstArg = provider;
      this.thirdArg = callback;
      this.fourthArg = firstTexture;
      this.secondArg = secondTexture;
   }

   /**
    * The WebView goes into scope at construction, which is why create for label 3 rebuilds from
    * this.scope rather than from its argument.
    */
   public CompassTextureCoroutine(tx0 webView, String name, UUID id, String data, String useJavascriptInterface, Continuation completion) {
      super(2, completion);
      this.resumeLabel = 3;
      this.scope = webView;
      this.firstArg = name;
      this.secondArg = id;
      this.thirdArg = data;
      this.fourthArg = useJavascriptInterface;
   }

   /**
    * Completion is the second parameter here, unlike every other constructor, and create passes it
    * in that position.
    */
   public CompassTextureCoroutine(tx0 webView, Continuation completion, String baseUrl, String data, String mimeType, String encoding) {
      super(2, completion);
      this.resumeLabel = 4;
      this.scope = webView;
      this.firstArg = baseUrl;
      this.secondArg = data;
      this.thirdArg = mimeType;
      this.fourthArg = encoding;
   }

   /**
    * Slots are filled in the reverse order of source and owner: owner in firstArg, it,
    * configurator, then source in fourthArg.
    */
   public CompassTextureCoroutine(eg2 source, it1 it, wt1 owner, ConfigHolder2 configurator, Continuation completion) {
      super(2, completion);
      this.resumeLabel = 5;
      this.firstArg = owner;
      this.secondArg = it;
      this.thirdArg = configurator;
      this.fourthArg = source;
   }
}
