/*
 * The app's start in its host: Robolectric runs LauncherActivity with the property-server
 * stand-in in the same JVM, as a new user would: the fade, the guide of the first start, the
 * community choice (SBP 36, the first community listed), then the main screen; the stand-in lock
 * of the seeded 1栋大门 is in range. Each screen's visible texts are printed. Run: see the README's start command.
 */
package standin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.ui.LauncherActivity;
import com.dravotor.property.locker.view.imageindicator.ImageIndicatorView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void start() throws Exception {
		PropertyServer.start();
		new StandInLock("AA:BB:CC:00:01:03", "A1B2C3D4", "Gate", "12345678");
		Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		show(screen);
		for (int step = 0; step < 4; step++) {
			settle(2500);
			Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
			if (next == null)
				break;
			screen = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			settle(1500);
			show(screen);
			View action = screen.findViewById(R.id.buttonNew);
			AbsListView list = (AbsListView) screen.findViewById(R.id.community_list);
			if (action != null) {
				ImageIndicatorView guide = (ImageIndicatorView) screen.findViewById(R.id.guide_indicate_view);
				guide.viewPager.setCurrentItem(guide.getTotalCount() - 1);
				settle(500);
				show(screen);
				System.out.println("  [taps 立即体验]");
				action.performClick();
			} else if (list != null && list.getCount() > 0) {
				System.out.println("  [picks " + ((TextView) list.getAdapter().getView(0, null, list)
						.findViewById(R.id.iv_coummunity_name)).getText() + "]");
				list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
			}
		}
	}

	private static void settle(long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 100) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(50);
		}
	}

	private static void show(Activity screen) {
		StringBuilder sb = new StringBuilder();
		texts(screen.getWindow().getDecorView(), sb);
		System.out.println("== " + screen.getClass().getSimpleName() + ":" + sb);
	}

	private static void texts(View v, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(" [").append(((TextView) v).getText()).append(']');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), sb);
	}
}
