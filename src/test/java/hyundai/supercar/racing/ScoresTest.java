/*
 * Checks that the activity's static sort() orders the shared score array from highest down, with
 * the -1 slots of unsaved scores after every real score.
 */
package hyundai.supercar.racing;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The score table's order, which both families' End() rely on. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	@Test
	public void sortPutsTheHighestFirstAndUnsavedSlotsLast() {
		HyundaiSuperCarRacingActivity.score = new int[] {5, -1, 9, -1, 7, 3};
		HyundaiSuperCarRacingActivity.sort();
		assertArrayEquals(new int[] {9, 7, 5, 3, -1, -1}, HyundaiSuperCarRacingActivity.score);
	}
}
