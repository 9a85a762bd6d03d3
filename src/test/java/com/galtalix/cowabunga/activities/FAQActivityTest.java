/*
 * Opens the FAQ screen from the main screen's menu and checks it. The started intent must name
 * FAQActivity, and the content must show the three cards' titles and bodies and then the contact
 * text, in that order. The contact button must start a view intent for the configured contact URL,
 * and the home item must finish the activity. MainActivityTest's start, menu and texts handle the
 * setup and the text collection.
 */
package com.galtalix.cowabunga.activities;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The FAQ screen as the main screen's menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FAQActivityTest {

	@Test
	public void showsTheCardsContactsAndGoesBack() {
		MainActivity main = MainActivityTest.start(1).get();
		MainActivityTest.menu(main).performIdentifierAction(R.id.menu_main_faq, 0);
		// getNextStartedActivity only records the intent, so the FAQ activity is built from it by
		// hand next.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(FAQActivity.class.getName(), intent.getComponent().getClassName());
		FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, intent).setup().visible().get();

		List<String> texts = MainActivityTest.texts(faq.findViewById(android.R.id.content));
		List<String> expected = asList(faq.getString(R.string.faq_card_1_title), faq.getString(R.string.faq_card_1_body),
				faq.getString(R.string.faq_card_2_title), faq.getString(R.string.faq_card_2_body),
				faq.getString(R.string.faq_card_3_title), faq.getString(R.string.faq_card_3_body),
				faq.getString(R.string.faq_contact));
		// Other texts may come first, so the match starts at the first card title. If that title
		// is missing, indexOf gives -1 and subList throws, which fails the test.
		int first = texts.indexOf(expected.get(0));
		assertEquals(expected, texts.subList(first, first + expected.size()));

		// The first Button under the content is taken as the contact button.
		TestHost.find(faq.findViewById(android.R.id.content), Button.class).performClick();
		Intent contact = shadowOf(faq).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, contact.getAction());
		assertEquals(Uri.parse(faq.getString(R.string.config_contact_url)), contact.getData());

		// The home item finishes the screen instead of starting another one.
		shadowOf(faq).clickMenuItem(android.R.id.home);
		assertTrue(faq.isFinishing());
	}
}
