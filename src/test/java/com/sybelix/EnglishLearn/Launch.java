/*
 * Runs the app end to end under Robolectric with native graphics: it starts Main, prints the
 * laid-out menu rows, and can open one category and tap one word. The open property is a 1-based
 * menu position whose row click yields the intent that starts the next screen; the tap property is
 * a view id within that screen. Each screen is drawn to a PNG under target/ by show, which also
 * idles the main looper and so lays out the ListView rows before they are counted.
 */
package com.sybelix.EnglishLearn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Starts the app as the phone would: mvn -q test -Dtest=Launch [-Dopen=N] [-Dtap=M]. It prints the
 * menu, the opened category and the spoken word, and saves each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void run() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		show(main, "main");
		ListView list = (ListView) main.findViewById(R.id.list);
		// getChildCount counts only rows the ListView has laid out, so entries below the bottom of
		// the screen are not printed.
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println(text(list.getChildAt(i), R.id.name) + "  (" + text(list.getChildAt(i), R.id.count) + ")");
		}
		String open = System.getProperty("open");
		if (open == null) {
			return;
		}
		// A fresh row from getView carries the click listener, so clicking it goes through
		// Main.onItemClick; -Dopen=2 selects position 1.
		list.getAdapter().getView(Integer.parseInt(open) - 1, null, list).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The class of the started screen is resolved from the intent through the manifest instead
		// of being named here.
		String name = main.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
		System.out.println();
		System.out.println(screen.getTitle());
		show(screen, "child");
		LinearLayout words = (LinearLayout) screen.findViewById(R.id.linear_layout_child);
		for (int i = 0; i < words.getChildCount(); i += 2) {
			LinearLayout row = (LinearLayout) words.getChildAt(i);
			// Both TextViews of a row are found by the row's own id, searched inside cells 0 and
			// 2; the step of two skips the odd-indexed children.
			System.out.println(text(row.getChildAt(0), row.getId()) + " = " + text(row.getChildAt(2), row.getId()));
		}
		String tap = System.getProperty("tap");
		if (tap == null) {
			return;
		}
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		View row = screen.findViewById(Integer.parseInt(tap));
		row.performClick();
		System.out.println();
		System.out.println("spoken: " + tts.getLastSpokenText() + ", highlighted: " + (row.getBackground() instanceof ColorDrawable));
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("after the utterance, highlighted: " + (row.getBackground() instanceof ColorDrawable));
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Lays the screen out and saves it as target/NAME.png. */
	private static void show(Activity screen, String name) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		View decor = screen.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
