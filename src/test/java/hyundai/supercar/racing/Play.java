/*
 * Replays a scripted session frame by frame. Screen qualifiers, frame count and input script come
 * from system properties. For each frame, counting from 1, every input tagged with that frame is
 * dispatched before the frame is drawn. The screen is saved as a PNG after any frame that had
 * input and after the last frame.
 */
package hyundai.supercar.racing;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game under Robolectric, which stands in for the device, and plays it frame by frame.
 * Run with: mvn test -Dtest=Play -Dplay.screen=... -Dplay.frames=... -Dplay.input="..."
 * <ul>
 * <li>play.screen: Robolectric qualifiers, default w320dp-h480dp-mdpi (w240dp-h400dp-xhdpi gives
 * the 480x800 screen);</li>
 * <li>play.frames: how many frames to run, default 60;</li>
 * <li>play.input: inputs separated by spaces, each FRAME:down:X,Y, FRAME:up:X,Y, FRAME:keydown:CODE
 * or FRAME:keyup:CODE, given before that frame is drawn.</li>
 * </ul>
 * The screen is written to target/play/frame-N.png at each input's frame and at the end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	@Test
	public void play() throws Exception {
		Host host = Host.start(System.getProperty("play.screen", "w320dp-h480dp-mdpi"));
		int frames = Integer.parseInt(System.getProperty("play.frames", "60"));
		// An empty or unset script splits into one empty item. That item fails the three-part
		// check below, so no input runs.
		String[] inputs = System.getProperty("play.input", "").trim().split("\\s+");
		File folder = new File("target/play");
		for (int frame = 1; frame <= frames; frame++) {
			boolean input = false;
			for (String item : inputs) {
				// For example, "12:down:100,200" touches down at (100, 200) just before frame 12
				// is drawn.
				String[] part = item.split(":");
				// Every frame scans all items, so the script's order doesn't matter, and items for
				// frames past play.frames never run. An item without three parts is skipped; a
				// frame number that isn't a number throws NumberFormatException.
				if (part.length != 3 || Integer.parseInt(part[0]) != frame) {
					continue;
				}
				String[] xy = part[2].split(",");
				switch (part[1]) {
					case "down": host.touch(MotionEvent.ACTION_DOWN, Integer.parseInt(xy[0]), Integer.parseInt(xy[1])); break;
					case "up": host.touch(MotionEvent.ACTION_UP, Integer.parseInt(xy[0]), Integer.parseInt(xy[1])); break;
					case "keydown": host.key(KeyEvent.ACTION_DOWN, Integer.parseInt(part[2])); break;
					case "keyup": host.key(KeyEvent.ACTION_UP, Integer.parseInt(part[2])); break;
					default: throw new IllegalArgumentException("unknown input " + item);
				}
				input = true;
			}
			host.frame();
			if (input || frame == frames) {
				File png = new File(folder, "frame-" + frame + ".png");
				host.save(png);
				System.out.println("Play: frame " + frame + " written to " + png);
			}
		}
	}
}
