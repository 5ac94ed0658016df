/*
 * Checks the Main menu: its rows and counts, the single banner, the intent a tap sends, and
 * interstitials on pause. Every test starts from a freshly set-up Main, and shownList idles the
 * main looper so the ListView has laid out its rows before they are read.
 */
package com.sybelix.EnglishLearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private final ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
	private final Main main = controller.get();

	private ListView shownList() {
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) main.findViewById(R.id.list);
	}

	@Test
	public void listsEveryMenuEntryWithItsCountAndOneBanner() {
		String[] menu = main.getResources().getStringArray(R.array.menu);
		ListView list = shownList();
		// Expects every menu entry to fit on screen, since only laid-out rows are children of the
		// list.
		assertEquals(menu.length, list.getChildCount());
		for (int i = 0; i < menu.length; i++) {
			// Entries are colon-separated: field 0 is the count and field 2 the title, which is
			// shown after its 1-based number, as in "2 - Colors".
			String[] entry = menu[i].split(":");
			assertEquals((i + 1) + " - " + entry[2], ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText());
			assertEquals(entry[0], ((TextView) list.getChildAt(i).findViewById(R.id.count)).getText());
		}
		controller.pause().resume();
		LinearLayout layAd = (LinearLayout) main.findViewById(R.id.layad);
		// A pause and resume must not add a second banner; Admob.loadAd adds an AdView only to an
		// empty layout.
		assertEquals(1, layAd.getChildCount());
		assertEquals("Ad", ((AdView) layAd.getChildAt(0)).getText());
	}

	@Test
	public void tappingARowStartsChildWithItsCategory() {
		shownList().getChildAt(1).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals("android.intent.action.child", intent.getAction());
		assertEquals("colors", intent.getStringExtra("ch_cat"));
		assertEquals("2 - Colors", intent.getStringExtra("title_cat"));
		assertEquals(Child.class.getName(), main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
	}

	@Test
	public void eachPauseShowsAnInterstitial() {
		controller.pause().resume().pause();
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
	}
}
