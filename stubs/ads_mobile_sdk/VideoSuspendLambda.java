package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class VideoSuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public VideoSuspendLambda(unnamed.JsonValue value, VideoConfig owner, kotlin.coroutines.Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
