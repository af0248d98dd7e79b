package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the app's alert dialogs: title, message or view, OK/Cancel buttons and listeners are
 * collected in params, and create() makes the AlertDialog. A button set without text reads OK or
 * Cancel.
 */
public class DialogBuilder {
    public final DialogParams params;
    // The ad SDK's cache download request that NativeAdPresenter's download-queue role reads as
    // this type (SDK internals, not served): its owner and state.
    public Object ownerRef;
    public int state;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public static void log(Object owner, String message) {
        Logger2.log(owner, message);
    }

    public DialogBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
        return setPositiveButton(params.context.getText(android.R.string.ok), listener);
    }

    public DialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(android.R.string.cancel);
        params.negativeListener = listener;
        return this;
    }

    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        params.onCancelListener = listener;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        params.onDismissListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setView(params.view)
                .setOnCancelListener(params.onCancelListener)
                .setOnDismissListener(params.onDismissListener);
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        return builder.create();
    }
}
