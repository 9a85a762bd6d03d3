/*
 * Runnable that removes every child view from the LinearLayout it was created with; MainActivity
 * posts it to clear the ad container.
 */
package com.galtalix.cowabunga.activities;

import android.widget.LinearLayout;

final class RemoveViewsRunnable implements Runnable {
  private final LinearLayout layout;

  private RemoveViewsRunnable(LinearLayout layout) {
    this.layout = layout;
  }

  public static Runnable create(LinearLayout layout) {
    return new RemoveViewsRunnable(layout);
  }

  @Override
  public void run() {
          layout.removeAllViews();
        }
}
