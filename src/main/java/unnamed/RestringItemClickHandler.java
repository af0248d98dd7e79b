/*
 * Opens the restring dialog for a tapped row. The dialog gets the row's position, string id and
 * texts, and is then shown under a fixed tag.
 */
package unnamed;

import com.evlezo.mobile.RestringListMobileActivity;

/** Opens the restring dialog for a tapped row, seeded with the row's texts. */
public final class RestringItemClickHandler {
    public final RestringListMobileActivity activity;

    public RestringItemClickHandler(RestringListMobileActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(int position, int mappingId, String original, String replacement) {
        // Showing a dialog after the state is saved would throw, so the tap is dropped.
        if (activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        RestringDialogFragment dialog = activity.getRestringDialog(true);
        // A quick second tap finds the dialog already added and does nothing.
        if (dialog.isAdded()) {
            return;
        }
        dialog.setPosition(position);
        dialog.setMappingId(mappingId);
        dialog.setOriginal(original);
        dialog.setHint(original);
        dialog.setInitialText(replacement);
        dialog.show(activity.getSupportFragmentManager(), "RestringDialogMobileFragment");
    }
}
