/*
 * Zero-argument callback bound to a PerpsViewModel whose classId fixes its behavior: 0 returns the
 * current value of the view model's _dataSourceState, 1 to 4 each send one PerpsAction, and any
 * other value sends FlipPosition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OteActionLambda implements Function0
{

/**
 * Fixed at construction with no range check, so unknown values fall through to the default action.
 */
public final byte classId;
public OteActionLambda(PerpsViewModel marketDetailsViewModel, byte b)
{
classId = b;
    
    this.viewModel = marketDetailsViewModel;
}
public final PerpsViewModel viewModel;
@Override
public final Object invoke()
{
    switch(this.classId)
    {
        case 0:
            {
                // Only this case returns data; each sending case returns Unit.
                return this.viewModel._dataSourceState.value;
            }
        case 1:
            {
                this.viewModel.sendAction(PerpsAction.ClosePosition.INSTANCE);
                return Unit.INSTANCE;
            }
        case 2:
            {
                this.viewModel.sendAction(PerpsAction.AdjustLeverage.INSTANCE);
                return Unit.INSTANCE;
            }
        case 3:
            {
                this.viewModel.sendAction(PerpsAction.PostConfirmation.INSTANCE);
                return Unit.INSTANCE;
            }
        case 4:
            {
                this.viewModel.sendAction(PerpsAction.EditLeverage.INSTANCE);
                return Unit.INSTANCE;
            }
        default:
            {
                this.viewModel.sendAction(PerpsAction.FlipPosition.INSTANCE);
                return Unit.INSTANCE;
            }
    }
}
}
