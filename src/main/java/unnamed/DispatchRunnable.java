package unnamed;

/**
 * Runs one of the {@link com.inmobi.media.t2} callbacks, chosen by a selector.
 */
public final class DispatchRunnable implements Runnable {
	public final int selector;
	public final com.inmobi.media.t2 target;

	/**
	 * Creates a runnable for the given target.
	 *
	 * @param target The {@link com.inmobi.media.t2} to call.
	 * @param selector Which callback the runnable invokes.
	 */
	public DispatchRunnable(com.inmobi.media.t2 target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void run() {
		final int n = this.selector;
		com.inmobi.media.t2 target = this.target;
		// Selectors 0, 1, 2 and 3 call c, d, f and b. Any other value calls a.
		switch (n) {
			default: {
				com.inmobi.media.t2.a(target);
				break;
			}
			case 3: {
				com.inmobi.media.t2.b(target);
				break;
			}
			case 2: {
				com.inmobi.media.t2.f(target);
				break;
			}
			case 1: {
				com.inmobi.media.t2.d(target);
				break;
			}
			case 0: {
				com.inmobi.media.t2.c(target);
				break;
			}
		}
	}
}
