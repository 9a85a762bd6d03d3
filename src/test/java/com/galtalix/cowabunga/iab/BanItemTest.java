/*
 * Checks that getResponseCodeFromBundle reads RESPONSE_CODE whether it is stored as an int or a
 * long, and that it gives 0 when the key is missing.
 */
package com.galtalix.cowabunga.iab;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BanItemTest {

	@Test
	public void responseCodeFromIntLongOrMissing() {
		BanItem helper = new BanItem(RuntimeEnvironment.getApplication(), "");
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", 7);
		assertEquals(7, helper.getResponseCodeFromBundle(bundle));
		// putLong replaces the int under the same key, so getting 5 shows that a long is read too.
		bundle.putLong("RESPONSE_CODE", 5L);
		assertEquals(5, helper.getResponseCodeFromBundle(bundle));
		assertEquals(0, helper.getResponseCodeFromBundle(new Bundle()));
	}
}
