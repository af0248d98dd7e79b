/*
 * Runnable that captures an owner, a request, a string and a flag, and when run passes all four
 * unchanged to the static method a on the owner's class.
 */
package unnamed;

public final class DeferredRequestTask implements Runnable {
    public final boolean flag;
    public final com.vungle.ads.internal.network.q request;
    public final String value;
    public final com.vungle.ads.internal.network.r owner;

    public DeferredRequestTask(com.vungle.ads.internal.network.r owner, com.vungle.ads.internal.network.q request, String value, boolean flag) {
        super();
        this.owner = owner;
        this.request = request;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        com.vungle.ads.internal.network.r.a(this.owner, this.request, this.value, this.flag);
    }
}
