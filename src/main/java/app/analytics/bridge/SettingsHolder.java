/*
 * Keeps one settings controller reference, fixed at construction and marked as non-null.
 */
package app.analytics.bridge;

import core.SettingsController;

import androidx.annotation.NonNull;

public final class SettingsHolder {
   public final SettingsController settings;

   public SettingsHolder(@NonNull SettingsController settings) {
      this.settings = settings;
   }
}
