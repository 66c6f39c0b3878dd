/*
 * Tests the main screen's tabs. Started on index 1, it shows the property tab; a tap switches to
 * the services tab, and a second tap on that selected tab keeps its title. The locker tab starts
 * the door screen as an activity of its own instead of showing a fragment.
 */
package com.dravotor.property.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.ui.fragment.main.PropertyFragment;
import com.dravotor.property.locker.ui.fragment.main.ServicesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tabsSwitchReselectAndOpenTheDoorScreen() {
		Intent intent = new Intent().putExtra(MainActivity.BUNDLE_KEY_INDEX, 1);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		ShadowLooper.idleMainLooper();
		TextView title = (TextView) main.findViewById(R.id.title_text);
		assertEquals(1, main.getCurrentTab());
		// Tab fragments are looked up by their index used as a tag: "1" for property and "2" for
		// services.
		assertEquals(PropertyFragment.class, main.getSupportFragmentManager().findFragmentByTag("1").getClass());
		assertEquals("物业", title.getText().toString());

		main.findViewById(R.id.tab_services).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(ServicesFragment.class, main.getSupportFragmentManager().findFragmentByTag("2").getClass());
		assertEquals("上门", title.getText().toString());

		// Blanking the title first shows that reselecting the current tab writes its title again
		// rather than leaving it alone.
		title.setText("");
		main.findViewById(R.id.tab_services).performClick();
		assertEquals("上门", title.getText().toString());

		main.findViewById(R.id.tab_locker).performClick();
		assertEquals(LockerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
