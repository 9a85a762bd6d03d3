/*
 * Check-change listener for the main menu's status switch. Any toggle puts the switch back to
 * unchecked and opens the navigator's alert, so the switch does not stay on from user input.
 */
package com.galtalix.cowabunga.activities;

import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final MainActivity activity;
  private final SwitchCompat switchCompat;

  private SwitchCheckedListener(
      MainActivity activity,
      SwitchCompat switchCompat) {
    this.activity = activity;
    this.switchCompat = switchCompat;
  }

  public static CompoundButton.OnCheckedChangeListener create(
      MainActivity activity,
      SwitchCompat switchCompat) {
    return new SwitchCheckedListener(activity, switchCompat);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The reset uses the captured switch rather than buttonView. Both refer to the view this
        // listener was attached to in onCreateOptionsMenu.
        switchCompat.setChecked(false);
        activity.navigator.showAlert();
      }
}
