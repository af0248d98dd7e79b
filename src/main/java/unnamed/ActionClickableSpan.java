/*
 * Routes a tap on a span of text to one of several screen actions, chosen by the integer action
 * code given at construction. The target object's type depends on that code: a settings dialog
 * (3), a fragment holder (2 and 4), a dialog fragment (0), the main activity (1) or, for any other
 * code, an upgrade prompt whose host is the main activity. The code and target are fixed for the
 * span's lifetime, and onClick casts the target without checking, so they must match.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evlezo.mobile.MainMobileActivity;
import com.evlezo.mobile.SettingsMobileActivity;

public final class ActionClickableSpan extends ClickableSpan
{
    /**
     * Selects the branch in onClick; codes 0 to 4 have their own cases and every other value falls
     * to the default branch.
     */
    public final int action;
    /**
     * Cast in onClick to the type that goes with the action code; a mismatched pair fails with
     * ClassCastException on tap.
     */
    public final Object target;
    
    public ActionClickableSpan(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        switch (action) {
            // Runs the settings dialog's openSettings invoker.
            case 3: {
                final SettingsLinkDialog settingsLinkDialog = (SettingsLinkDialog)this.target;
                final SwitchedInvoker openSettings = settingsLinkDialog.openSettings;
                // If the helper returns instead of throwing, throw null still raises a
                // NullPointerException, so a null invoker is never called.
                if (openSettings == null) {
                    MediaUtils.throwUninitialized("openSettings");
                    throw null;
                }
                openSettings.invoke();
                return;
            }
            // Codes 4 and 2 both run the fragment holder's openSettings invoker.
            case 4: {
                final TwilightFragmentHolder twilightFragmentHolder = (TwilightFragmentHolder)this.target;
                final SwitchedInvoker openSettings = (SwitchedInvoker)twilightFragmentHolder.openSettings;
                if (openSettings == null) {
                    MediaUtils.throwUninitialized("openSettings");
                    throw null;
                }
                openSettings.invoke();
                return;
            }
            // Dismisses the dialog first, then opens the donation screen if one is configured.
            case 0: {
                final CompassDesignDialogFragment compassDesignDialogFragment = (CompassDesignDialogFragment)this.target;
                compassDesignDialogFragment.dismiss(false, false);
                // A fragment that is not attached has no context, so there is nothing to start an
                // activity from.
                if (compassDesignDialogFragment.getContext() == null) {
                    return;
                }
                Analytics.logEvent(compassDesignDialogFragment, "start donation activity");
                // The donation activity class comes from the parameters object held by the shared
                // secondary instance; while that instance is null an error is reported and the
                // class stays null, so nothing is started.
                final DelegatingWrapper secondaryInstance = DelegatingWrapper.secondaryInstance;
                Class donationActivityClass = null;
                if (secondaryInstance != null) {
                    final DelegatingWrapper secondaryInstance2 = DelegatingWrapper.secondaryInstance;
                    donationActivityClass = ((CompassParameters)secondaryInstance2.target).getDonationActivityClass();
                }
                else {
                    ArgumentCheck.reportError("CompassParametersSingleton instance not built yet");
                }
                if (donationActivityClass != null) {
                    // The context is read again because the fragment may have been detached since
                    // the first check.
                    final Context context = compassDesignDialogFragment.getContext();
                    if (context != null) {
                        compassDesignDialogFragment.startActivity(new Intent(context, (Class)donationActivityClass));
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                final TwilightFragmentHolder twilightFragmentHolder2 = (TwilightFragmentHolder)this.target;
                final SwitchedInvoker openSettings = (SwitchedInvoker)twilightFragmentHolder2.openSettings;
                if (openSettings == null) {
                    MediaUtils.throwUninitialized("openSettings");
                    throw null;
                }
                openSettings.invoke();
                return;
            }
            // Opens settings at the upgrade preference, but only while the activity's view model
            // reports not enabled.
            case 1: {
                final MainMobileActivity mainMobileActivity = (MainMobileActivity)this.target;
                if (!mainMobileActivity.getViewModel().isEnabled()) {
                    final Intent intent = new Intent((Context)mainMobileActivity, (Class)SettingsMobileActivity.class);
                    // The "open_settings" extra names the preference the settings screen should
                    // open on.
                    intent.putExtra("open_settings", "pref_upgrade");
                    mainMobileActivity.startActivity(intent);
                }
                return;
            }
            // Any other action code expects an upgrade prompt dialog as the target; its host may
            // be null, in which case the tap does nothing.
            default: {
                final MainMobileActivity mainMobileActivity2 = (MainMobileActivity)((UpgradePromptDialog)this.target).host;
                if (mainMobileActivity2 != null) {
                    if (!mainMobileActivity2.getViewModel().isEnabled()) {
                        final Intent intent2 = new Intent((Context)mainMobileActivity2, (Class)SettingsMobileActivity.class);
                        intent2.putExtra("open_settings", "pref_upgrade");
                        mainMobileActivity2.startActivity(intent2);
                    }
                }
                return;
            }
        }
    }
}
