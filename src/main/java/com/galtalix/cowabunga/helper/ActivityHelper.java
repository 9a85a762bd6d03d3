/*
 * A single no-argument callback; implementers do whatever owning the item requires.
 */
package com.galtalix.cowabunga.helper;

/**
 * Told by MainViewModel once the remove-ads item is owned.
 */
public interface ActivityHelper {
	void onPurchased();
}
