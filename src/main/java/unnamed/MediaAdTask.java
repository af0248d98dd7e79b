/*
 * Runnable that stores an ad host and metadata and later makes one of two static calls on the host
 * class: action 0 runs b, and any other value runs a. The choice is fixed at construction.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.kb;

public final class MediaAdTask implements Runnable {
    public final AdMetaInfo metaInfo;
    public final kb adHost;

    public final int action;

    public MediaAdTask(kb adHost, AdMetaInfo metaInfo, int action) {
        this.action = action;
        this.adHost = adHost;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        int action = this.action;
        AdMetaInfo adMetaInfo = this.metaInfo;
        kb host = this.adHost;
        switch (action) {
            case 0:
                kb.b(host, adMetaInfo);
                return;
            default:
                kb.a(host, adMetaInfo);
                return;
        }
    }
}
