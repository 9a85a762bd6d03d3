/*
 * Runs the app's main screen under Robolectric and prints it as text. Four packages are installed,
 * two user apps and two system apps, and the billing service is bound through TestHost.
 * MainActivity is then built and shown. The test waits through TestHost.settle until the list has
 * its adapter holding the header and at least one row, and has finished layout. It then walks the
 * list's laid-out children with print, which turns each horizontal row into one line through
 * texts. Nothing is asserted; the printed output is the result.
 */
package com.galtalix.cowabunga;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtalix.cowabunga.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start (README): Robolectric hosts the app. Installs a few packages, binds the billing
 * stand-in, starts AndroidApplication and MainActivity and prints what the main screen shows.
 * Kept out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class Start {

	@Test
	public void start() {
		TestHost.installApp("com.example.notes", "Notes", false);
		TestHost.installApp("com.example.chat", "chat", false);
		TestHost.installApp("com.android.settings", "Settings", true);
		TestHost.installApp("com.google.android.gm", "Mail", true);
		TestHost.bindBilling();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		RecyclerView list = TestHost.find(activity.getWindow().getDecorView(), RecyclerView.class);
		// More than one item means the header plus at least one app row. The result of settle is
		// ignored, so after 5 s printing goes ahead with whatever is there.
		TestHost.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
		TestHost.settle(() -> false == list.isLayoutRequested());
		System.out.println("== " + activity.getTitle());
		// Only rows attached as children are printed; the tall screen from @Config lets more of
		// them fit.
		for (int i = 0; i < list.getChildCount(); i++) {
			print(list.getChildAt(i));
		}
	}

	/** One line per row (a horizontal LinearLayout) or loose text; hidden views are left out. */
	private static void print(View view) {
		// A hidden view is skipped along with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL) {
			StringBuilder line = new StringBuilder();
			texts((ViewGroup) view, line);
			// trim drops the leading space that texts puts before the first item.
			System.out.println(line.toString().trim());
		} else if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void texts(ViewGroup group, StringBuilder line) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child.getVisibility() != View.VISIBLE) {
				continue;
			}
			// CompoundButton extends TextView, so this check must come first or a switch would
			// print its text instead of its state. For example, a row holding a TextView "Notes"
			// and a checked switch builds " Notes | [on]", which prints as "Notes | [on]".
			if (child instanceof CompoundButton) {
				line.append(" [").append(((CompoundButton) child).isChecked() ? "on" : "off").append(']');
			} else if (child instanceof TextView) {
				line.append(' ').append(((TextView) child).getText()).append(" |");
			} else if (child instanceof ViewGroup) {
				texts((ViewGroup) child, line);
			}
		}
	}
}
