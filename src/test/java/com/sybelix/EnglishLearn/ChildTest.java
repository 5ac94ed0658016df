/*
 * Drives the Child screen opened for the colors category and checks the word list, tap-to-speak
 * with highlighting, and teardown. Each test gets a fresh Child built through create, start and
 * resume, and the tts field holds the speech engine that this Child created.
 */
package com.sybelix.EnglishLearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ChildTest {
	private final ActivityController<Child> controller = Robolectric.buildActivity(Child.class,
			new Intent("android.intent.action.child").putExtra("ch_cat", "colors").putExtra("title_cat", "2 - Colors")).setup();
	private final Child child = controller.get();
	/**
	 * Read right after the controller is set up, so it is this Child's engine; a second Child
	 * created later in a test does not change it.
	 */
	private final ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

	@Test
	public void showsEachWordWithItsTranslation() {
		assertEquals("EnglishLearn >> 2 - Colors", child.getTitle().toString());
		String[] words = child.getResources().getStringArray(R.array.colors);
		LinearLayout layout = (LinearLayout) child.findViewById(R.id.linear_layout_child);
		// Rows sit at even indexes, with one other child after each row, so 4 words would give 8
		// children.
		assertEquals(2 * words.length, layout.getChildCount());
		for (int i = 0; i < words.length; i++) {
			LinearLayout row = (LinearLayout) layout.getChildAt(2 * i);
			// Each array entry reads as English:translation, taken from cells 0 and 2, each a
			// layout wrapping a TextView.
			assertEquals(words[i], text(row, 0) + ":" + text(row, 2));
		}
	}

	private static CharSequence text(LinearLayout row, int cell) {
		return ((TextView) ((LinearLayout) row.getChildAt(cell)).getChildAt(0)).getText();
	}

	@Test
	public void tappingARowSpeaksItsWordAndHighlightsItUntilDone() {
		// Reports a successful engine start to the Child's listener before the tap, so the Child
		// can speak.
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		LinearLayout row = (LinearLayout) child.findViewById(2);
		row.performClick();
		assertEquals("Blue", tts.getLastSpokenText());
		assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
		assertEquals(Color.CYAN, ((ColorDrawable) row.getBackground()).getColor());
		assertEquals(R.drawable.play, shadowOf(((ImageView) child.findViewById(202)).getDrawable()).getCreatedFromResId());
		assertNull(((ImageView) child.findViewById(201)).getDrawable());
		// Running the queued main-thread work lets the utterance finish, after which the row is
		// back on its normal state-list background.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(row.getBackground() instanceof StateListDrawable);
	}

	@Test
	public void closingASecondCopyLeavesTheFirstAbleToSpeak() {
		Robolectric.buildActivity(Child.class, child.getIntent()).setup().pause().stop().destroy();
		child.findViewById(2).performClick();
		assertEquals("Blue", tts.getLastSpokenText());
	}

	@Test
	public void tappingTheTitleClosesAndDestroyShutsSpeechDown() {
		child.getWindow().findViewById(android.R.id.title).performClick();
		assertTrue(child.isFinishing());
		controller.pause().stop().destroy();
		assertTrue(tts.isShutdown());
	}
}
