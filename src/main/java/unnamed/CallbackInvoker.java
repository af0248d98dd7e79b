/*
 * Deferred call holder. Each constructor stores a target, an argument, a flag and a kind code.
 * invoke later dispatches on that kind to the matching static method: InMobiBanner.a for kind 0,
 * or Rn.a for kind 1. It returns whatever that call returns.
 */
package unnamed;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Rn;

import org.xmlpull.v1.XmlPullParser;

public final class CallbackInvoker implements Invalidator {
    public final Object target;
    public final Object argument;
    public final boolean flag;
    /**
     * Set only by the constructors, to 0 for the banner form and 1 for the parser form. The
     * default branch of invoke is what handles kind 1.
     */
    public final int kind;

    public CallbackInvoker(InMobiBanner banner, PublisherCallbacks callbacks, boolean flag) {
        super();
        this.kind = 0;
        this.target = banner;
        this.argument = callbacks;
        this.flag = flag;
    }

    public CallbackInvoker(XmlPullParser parser, boolean flag, Rn node) {
        super();
        this.kind = 1;
        this.target = parser;
        this.flag = flag;
        this.argument = node;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return InMobiBanner.a(((InMobiBanner)this.target), ((PublisherCallbacks)this.argument), this.flag);
            }
            default: {
                return Rn.a(((XmlPullParser)this.target), this.flag, ((Rn)this.argument));
            }
        }
    }
}
