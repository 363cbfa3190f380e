/*
 * Robolectric tests for ThreeActivity, which solves a two-by-two linear system by Cramer's rule.
 * start builds a fresh activity before each test. type fills the six inputs in the order of
 * fields, and text reads any view's text. Pressing ravno alternates between two actions: solving
 * and hiding the input block, then just showing the block again. shows checks which of these two
 * states the screen is in.
 */
package com.google.example.gms.ads.xml;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import my.matrix.R;

@RunWith(RobolectricTestRunner.class)
public class ThreeActivityTest {
	ThreeActivity activity;
	Button ravno;
	/**
	 * The order here is the order type expects its values in. Fewer than six values makes type
	 * throw.
	 */
	int[] fields = {R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.x1, R.id.x2};

	@Before
	public void start() {
		// setup() runs the activity through its lifecycle up to resumed, so views and the action
		// bar exist before any test runs.
		activity = Robolectric.buildActivity(ThreeActivity.class).setup().get();
		ravno = activity.findViewById(R.id.ravno);
	}

	void type(String... values) {
		for (int i = 0; i < fields.length; i++)
			((EditText) activity.findViewById(fields[i])).setText(values[i]);
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	void shows(int fieldsVisibility, String label) {
		// Checks the visibility of the ixtwo container rather than each input.
		assertEquals(fieldsVisibility, activity.findViewById(R.id.ixtwo).getVisibility());
		assertEquals(label, ravno.getText().toString());
	}

	@Test
	public void startsWithFieldsBannerAndActionBar() {
		assertTrue(activity.findViewById(R.id.a1).isShown());
		assertNotNull(activity.findViewById(R.id.adView).getBackground());
		int options = activity.getActionBar().getDisplayOptions();
		// The mask keeps only these two flags, so other display options don't affect the check.
		assertEquals(ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP,
				options & (ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP));
	}

	@Test
	public void upArrowFinishes() {
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void solvesAndHidesFields() {
		// Δ=2·3−1·1=5, Δ1=5·3−1·10=5 and Δ2=2·10−5·1=15 give x1=1 and x2=3.
		type("2", "1", "1", "3", "5", "10");
		ravno.performClick();
		String text = text(R.id.out);
		assertTrue(text.contains("Δ=2.0*3.0-1.0*1.0=5.0"));
		assertTrue(text.contains("Δ1=5.0*3.0-1.0*10.0=5.0"));
		assertTrue(text.contains("Δ2=2.0*10.0-5.0*1.0=15.0"));
		assertTrue(text.endsWith("x1 = Δ1/Δ =5.0/5.0=1.0\nx2 = Δ2/Δ =15.0/5.0=3.0"));
		shows(View.GONE, "Показать поля");
	}

	@Test
	public void nextPressShowsFieldsWithoutSolving() {
		type("2", "1", "1", "3", "5", "10");
		ravno.performClick();
		String solution = text(R.id.out);
		((EditText) activity.findViewById(R.id.a1)).setText("4");
		ravno.performClick();
		shows(View.VISIBLE, "Решение");
		assertEquals(solution, text(R.id.out));
	}

	@Test
	public void emptyFieldWarnsAndChangesNothing() {
		type("2", "1", "1", "3", "5", "");
		ravno.performClick();
		assertEquals("Все поля должны быть заполнены", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(R.id.out));
		shows(View.VISIBLE, "Решение");
		// Non-numeric input produces a different toast from empty input.
		type("2", "1", "1", "3", "5", "-");
		ravno.performClick();
		assertEquals("Введите числа", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearEmptiesAllAndNextPressSolves() {
		type("2", "1", "1", "3", "5", "10");
		ravno.performClick();
		activity.findViewById(R.id.clear).performClick();
		for (int id : fields)
			assertEquals("", text(id));
		assertEquals("", text(R.id.out));
		shows(View.VISIBLE, "Решение");
		// Δ=1·(−1)−1·1=−2 and Δ1=4·(−1)−1·2=−6, so x1=3. After clear, the next press solves again.
		type("1", "1", "1", "-1", "4", "2");
		ravno.performClick();
		assertTrue(text(R.id.out).contains("x1 = Δ1/Δ =-6.0/-2.0=3.0"));
		shows(View.GONE, "Показать поля");
	}
}
