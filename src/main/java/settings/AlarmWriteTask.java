/*
 * Wraps one alarm write so it can be handed to an executor; run picks insert or update on the view
 * model's DAO by kind.
 */
package settings;

/**
 * A write of one alarm through the view model's DAO, run on AlarmDatabase.executor: kind 0 inserts
 * (replacing a row with the same id), kind 1 updates.
 */
public final class AlarmWriteTask implements Runnable {
    public final SettingsViewModel viewModel;
    public final SettingItem item;
    public final int kind;

    public AlarmWriteTask(SettingsViewModel viewModel, SettingItem item, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                viewModel.dao.insert(item);
                return;
            // Any kind other than 0, not only 1, takes the update path.
            default:
                viewModel.dao.update(item);
                return;
        }
    }
}
