/*
 * Closes a calendar detail flow. It pops the navigation back stack to the start destination, then
 * sets one field of the view model's state to an empty string and keeps the other five values.
 */
package app.compose.navgraph;

import app.helpers.NavigationExtensionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.NavHostController;
import app.profile.viewmodel.CalendarDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final NavHostController navController;
    public final CalendarDetailViewModel viewModel;

    public ResetStateAction(CalendarDetailViewModel viewModel, NavHostController navController) {
        super(0);
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        NavigationExtensionsKt.popToStartDestination(this.navController);

        MutableStateFlow mstateFlow = this.viewModel.getStateFlow2();
        Object oldValue;
        Object newValue;
        // Retry until the copied state is stored without a concurrent change
        do {
            // Reads a fresh value on each retry, so the copy is based on the latest state and not
            // a stale one.
            oldValue = mstateFlow.getValue();
            CalendarDetailViewModel.State oldState = (CalendarDetailViewModel.State) oldValue;
            // Only the second copy argument changes. For example, every other getter's value is
            // passed back unchanged, so only that one field ends up empty.
            newValue = oldState.copy(oldState.isInitializedListLocalDate(),
                    "",
                    oldState.getStartLocalDate(),
                    oldState.getListLocalDate(),
                    oldState.getListLocalDateArrayList(),
                    oldState.getCurrentPaginationStartDate());
        } while (!mstateFlow.compareAndSet(oldValue, newValue));

        return Unit.INSTANCE;
    }
}
