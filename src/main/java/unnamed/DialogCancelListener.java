/*
 * When a dialog is cancelled, launches a coroutine on the owner's scope with the shared
 * dispatcher, running a block built from the owner and wrapped in WrappedBlock.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ads_mobile_sdk.rf0 owner;

    public DialogCancelListener(final ads_mobile_sdk.rf0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        final ads_mobile_sdk.rf0 owner = this.owner;
        // A null owner throws NullPointerException here, before any coroutine is launched.
        owner.getClass();
        final CoroutineScope3 scope = owner.b;
        final ads_mobile_sdk.df0 block = new ads_mobile_sdk.df0(owner, null, 0);
        AdScope.launch(scope, DispatcherProvider.dispatcher, null, new WrappedBlock(block, null), 2);
    }
}
