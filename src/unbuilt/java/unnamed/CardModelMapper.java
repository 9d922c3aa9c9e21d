/*
 * Maps a MarkerBase2 to a CardModel. The card values captured at construction are combined with
 * values read from the DataSource on every call: its selected settings, or its settings when no
 * selection is present, and its error state. Because those reads are live, two calls can return
 * different models as the DataSource changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CardModelMapper implements Function1 {
    public final DataSource viewModel;
    public final AssetDetailsResponse repository;
    public final String cardId;
    public final AssetDetailsSections config;
    public final boolean showDetails;
    public final Boolean balanceFilter;
    public final boolean isCompact;
    public final boolean isLoading;
    public final boolean isSelected;

    @Override
    public final Object invoke(Object obj) {
        MarkerBase2 markerBase2 = (MarkerBase2) obj;
        // getClass() acts only as a null check: a null argument throws NullPointerException, and
        // nothing else from the argument is used.
        markerBase2.getClass();
        ActionRequest2 defaultAction = DataSource.DEFAULT_ACTION;
        DataSource dataSource2 = this.viewModel;
        // selectedSettings takes priority. settings is read only when the selected value is null.
        SettingsState settingsState = (SelectedSettingsState) dataSource2.selectedSettings.getValue();
        if (settingsState == null) {
            settingsState = (SettingsState) dataSource2.settings.getValue();
        }
        // The fourth, sixth, seventh and twelfth arguments are fixed (null, true, false, false),
        // and DEFAULT_ACTION is always the action.
        return new CardModel(this.repository, this.cardId, this.config, null, defaultAction, true, false, settingsState, this.showDetails, this.balanceFilter, this.isCompact, false, this.isLoading, (ErrorState2) dataSource2.errorState.getValue(), this.isSelected);
    }

    public CardModelMapper(DataSource dataSource, AssetDetailsResponse assetDetailsResponse, String str, AssetDetailsSections assetDetailsSections, boolean z, Boolean bool, boolean z2, boolean z3, boolean z4) {
        this.viewModel = dataSource;
        this.repository = assetDetailsResponse;
        this.cardId = str;
        this.config = assetDetailsSections;
        this.showDetails = z;
        this.balanceFilter = bool;
        this.isCompact = z2;
        this.isLoading = z3;
        this.isSelected = z4;
    }
}
