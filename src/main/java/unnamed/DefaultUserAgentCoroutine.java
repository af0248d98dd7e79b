/*
 * A suspend lambda whose kind chooses one of two jobs. Kind 0 passes the context, wrapped as an
 * event, to the input. Any other kind reads the WebView default user agent inside a trace, calls
 * a0 on the input's i field on success and on failure, launches a background task with the agent
 * and returns it. invoke builds a fresh instance with the given completion and runs invokeSuspend
 * at once, and create only builds it.
 */
package unnamed;

import android.webkit.WebSettings;

import java.util.concurrent.CancellationException;

public final class DefaultUserAgentCoroutine extends SuspendLambdaBase implements Transform2 {
    /**
     * 0 selects the event branch; every other value takes the default user-agent branch.
     */
    public final int kind;
    public final Object input;
    public final Object context;

    public DefaultUserAgentCoroutine(Object input, Object context, Continuation2 continuation2, int kind) {
        this.kind = kind;
        this.input = input;
        this.context = context;
        super(1, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    // A failure delivered as the resume value is rethrown before any work starts.
                    ResultChecks.throwOnFailure(result);
                    ((ads_mobile_sdk.wo2) this.input).a(new ads_mobile_sdk.bg1((EventArgument) this.context));
                    return UnitValue.INSTANCE;
                default: {
                    ResultChecks.throwOnFailure(result);
                    String defaultUserAgent;
                    // Reads the WebView user agent inside a trace; the trace is closed before use.
                    try {
                        ads_mobile_sdk.ln3 target = (ads_mobile_sdk.ln3) this.input;
                        ads_mobile_sdk.kz2 traceCreator = target.f;
                        // Fails with the property name when the trace creator was never set.
                        if (traceCreator == null) {
                            MediaUtils.throwUninitialized("rootTraceCreator");
                            throw null;
                        }
                        ads_mobile_sdk.wv0 traceName = ads_mobile_sdk.wv0.CUI_NAME_WEBVIEW_USER_AGENT;
                        EmptyTraceAttributes attributes = EmptyTraceAttributes.INSTANCE;
                        ads_mobile_sdk.mi3 traceOptions = new ads_mobile_sdk.mi3(new ads_mobile_sdk.ur2(),
                                new ads_mobile_sdk.fh1(), new ads_mobile_sdk.tu2(), new ads_mobile_sdk.s8());
                        ads_mobile_sdk.th3 trace;
                        // When ji3.b().a is null, the trace comes from the creator with the
                        // options built above; otherwise ji3.a builds it and the options go
                        // unused.
                        if (ads_mobile_sdk.ji3.b().a == null) {
                            trace = ads_mobile_sdk.kz2.a(traceCreator, traceName, attributes, traceOptions);
                        } else {
                            trace = ads_mobile_sdk.ji3.a(traceName, attributes, true);
                        }
                        try {
                            defaultUserAgent = WebSettings.getDefaultUserAgent(target.a);
                        } catch (Throwable error) {
                            try {
                                // Every failure is first reported through b; the checks below then
                                // decide whether a is also called and what is thrown.
                                trace.b(error);
                                // A PassthroughException leaves before a is called, so only b sees
                                // it.
                                if (error instanceof PassthroughException) {
                                    throw error;
                                }
                                if (!(error instanceof WrappedFailure) && !(error instanceof CancellationException)) {
                                    trace.a(error);
                                }
                                if (error instanceof WrappedFailure) {
                                    throw new ads_mobile_sdk.lw0((WrappedFailure) error);
                                }
                                if (error instanceof CancellationException) {
                                    throw new ads_mobile_sdk.du0((CancellationException) error);
                                }
                                if (error instanceof ads_mobile_sdk.dv0) {
                                    throw error;
                                }
                                // Anything not matched above is wrapped in iu0; for instance, a
                                // RuntimeException from getDefaultUserAgent ends here after both b
                                // and a.
                                throw new ads_mobile_sdk.iu0(error);
                            } catch (Throwable failure) {
                                // Every branch above throws, so the trace is always closed with
                                // the failure attached before the throwable leaves.
                                CloseUtils.closeFinally(trace, failure);
                                throw failure;
                            }
                        }
                        // On success the trace closes before the agent is used.
                        trace.close();
                    } catch (Throwable error) {
                        ((ads_mobile_sdk.ln3) this.input).i.a0();
                        // a0 runs before the rethrow, so it is called on failure as well as after
                        // success below.
                        throw error;
                    }
                    ((ads_mobile_sdk.ln3) this.input).i.a0();
                    TaskScope scope = (TaskScope) this.context;
                    ScopedTask task = new ScopedTask((ads_mobile_sdk.ln3) this.input, defaultUserAgent, null, 4);
                    // The agent is returned right after the launch call, which takes the scope,
                    // BackgroundDispatcher and the task wrapped in a SuspendBlock.
                    AdScope.launch(scope, BackgroundDispatcher.INSTANCE, null, new SuspendBlock(task, null), 2);
                    return defaultUserAgent;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                Continuation2 completion = (Continuation2) obj;
                // Kind 0 returns unit whatever the event call does.
                new DefaultUserAgentCoroutine((ads_mobile_sdk.wo2) this.input, (EventArgument) this.context, completion, 0).invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation2 completion = (Continuation2) obj;
                // Returns the result of invokeSuspend, which for this kind is the user agent
                // string.
                return new DefaultUserAgentCoroutine((ads_mobile_sdk.ln3) this.input, (TaskScope) this.context, completion, 1).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        switch (this.kind) {
            case 0:
                return new DefaultUserAgentCoroutine((ads_mobile_sdk.wo2) this.input, (EventArgument) this.context, completion, 0);
            default:
                return new DefaultUserAgentCoroutine((ads_mobile_sdk.ln3) this.input, (TaskScope) this.context, completion, 1);
        }
    }

    /**
     * The cast to T is erased, so the original throwable leaves unchanged; the RuntimeException
     * return type lets callers write throw, and checked exceptions pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
