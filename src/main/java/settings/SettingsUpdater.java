package settings;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/* Interface for updating settings */
public interface SettingsUpdater {

    /**
     * 更新设置
     */
    Object update(@NotNull Map headers , @NotNull SettingsCache settingsCache ,@NotNull UpdateSettingsLambda updateSettingsLambda , @NotNull SettingsContinuation settingsContinuation);

}
