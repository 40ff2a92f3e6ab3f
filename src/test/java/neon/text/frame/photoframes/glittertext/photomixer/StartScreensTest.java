/*
 * Robolectric tests of the first screens. HomeActivity's start button opens MainMenuActivity and
 * its exit button opens nothing; both finish the home screen. The menu's creations button opens
 * Xpqetrasajv1, whose image view holds a bitmap-less drawable when nothing has been saved.
 * Helpactivity shows a drawable in its help image.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

	@Test
	public void homeStartOpensTheMenuAndExitCloses() {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		home.findViewById(R.id.btnstart).performClick();
		// getNextStartedActivity removes the intent it returns, so each check reads only what the
		// click just started.
		assertEquals(MainMenuActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());

		// A fresh HomeActivity is needed because the first one is already finishing and its
		// started-activity queue has been read.
		home = Robolectric.setupActivity(HomeActivity.class);
		home.findViewById(R.id.btnexit).performClick();
		// Exit starts nothing, so the queue is empty and gives null.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertTrue(home.isFinishing());
	}

	@Test
	public void menuOpensTheCreationsScreenWhichShowsNothingBeforeASave() {
		MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
		menu.findViewById(R.id.btncreations).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(Xpqetrasajv1.class.getName(), intent.getComponent().getClassName());
		// Building the screen from the menu's own intent hands it the same extras the menu sends.
		Xpqetrasajv1 creations = Robolectric.buildActivity(Xpqetrasajv1.class, intent).setup().get();
		// With no saved path the view still holds a BitmapDrawable, only one with no bitmap. The
		// cast and call assume such a drawable is set even then.
		assertNull(((BitmapDrawable) ((ImageView) creations.findViewById(R.id.creationimage)).getDrawable()).getBitmap());
		assertFalse(creations.isFinishing());
	}

	@Test
	public void helpShowsItsImage() {
		Helpactivity help = Robolectric.setupActivity(Helpactivity.class);
		// Only the presence of a drawable is checked, not its content.
		assertNotNull(((ImageView) help.findViewById(R.id.helpimage)).getDrawable());
	}
}
