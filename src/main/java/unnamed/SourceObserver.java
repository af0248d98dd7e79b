package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Recomputes whether the ad space shows when the donation flag (index 0) or the night vision
 * preference (index 1) changes: only for users who have not donated, outside night vision.
 */
public final class SourceObserver implements Function1<Object, Unit> {
    public final LocationDataSource mediator;
    public final AppViewModel viewModel;
    public final int index;

    public SourceObserver(LocationDataSource mediator, AppViewModel viewModel, int index) {
        this.mediator = mediator;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Unit invoke(Object value) {
        Object donated = this.index == 0 ? value : ((PreferenceBinding) this.viewModel.secondaryLazy.getValue()).getValue();
        this.mediator.setValue(MediaUtils.equalsNullSafe(donated, Boolean.FALSE) && !this.viewModel.isConsentRequired());
        return Unit.INSTANCE;
    }
}
