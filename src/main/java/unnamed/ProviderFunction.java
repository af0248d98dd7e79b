/*
 * Maps a fixed providerId to one of six static factory calls; any id outside 0 to 4 takes the
 * default branch.
 */
package unnamed;

public final class ProviderFunction implements Invalidator {
    public final int providerId;

    public ProviderFunction(int id) {
        this.providerId = id;
    }

    @Override
    public final Object invoke() {
        switch (providerId) {
            case 0:
                return com.inmobi.media.yb.a();
            case 1:
                return com.inmobi.media.yc.a();
            case 2:
                return com.inmobi.media.yk.c();
            case 3:
                return com.inmobi.media.yk.d();
            case 4:
                return com.inmobi.media.zd.d();
            default:
                // Negative ids and ids of 5 or more all land here.
                return com.inmobi.media.zd.b();
        }
    }
}
