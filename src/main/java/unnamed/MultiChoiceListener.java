/*
 * Keeps a MultiChoiceDialog's selected value set in step with its checkboxes, and records in the
 * dialog's valuesChanged flag whether any click changed that set.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashSet;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final MultiChoiceDialog owner;

    public MultiChoiceListener(MultiChoiceDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        MultiChoiceDialog owner = this.owner;
        HashSet selected = owner.selectedValues;
        boolean changed = owner.valuesChanged;

        if (isChecked) {
            // add and remove report whether the set changed. OR-ing with the old flag keeps
            // valuesChanged true once it is set, and checking an already-selected value leaves the
            // flag unchanged.
            owner.valuesChanged = selected.add(owner.entryValues[which].toString()) | changed;
            return;
        }
        owner.valuesChanged = selected.remove(owner.entryValues[which].toString()) | changed;
    }
}
