package hyundai.supercar.racing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A View that draws the road as one-pixel rows with Canvas and Paint calls. roaddraw paints from
 * the top row downward and interleaves the opponent drawing, tunnel and turn updates with the
 * rows. The order of those steps inside each row decides what ends up on top.
 */
public class Game extends View implements View.OnTouchListener, Const,
Runnable {
	
	/**
	 * Selects the shoulder colors in roaddraw: levels 1, 2 and 3 each have their own pair. Any
	 * other value leaves the shoulders in the backdrop color.
	 */
	int level;
	/**
	 * Horizontal layout in pixels. w is the full width, roady is the y of the top road row, and
	 * roadw is the road width at that row. panx shifts the whole road; roadx and turnx add further
	 * shifts on paths 1 and 2.
	 */
	int w, roady = 0, roadw, roadx = 0, panx, turnx;
	/**
	 * One rectangle shared by every strip. Each drawRect must come straight after its own set
	 * call, because the next set overwrites the bounds.
	 */
	RectF rectf;
	/**
	 * speedflag picks which bands carry lane markings. While raceover is true, the per-pass panx
	 * shift on paths 1 and 2 stops.
	 */
	boolean speedflag, raceover;
	/**
	 * 1-based index, within the listed turn rows, of the row where roadx was last halved. It is
	 * read once, when roadx reaches 0, to set limit.
	 */
	int pos;
	/**
	 * turn1 latches once roadx has been halved down to 0. turn2 latches once turnx has gone past
	 * limit / 2, after which turnx only climbs.
	 */
	boolean turn1, turn2;
	/**
	 * frame must be 1 to 5 for a backdrop strip to be drawn. It rotates the five backdrop colors
	 * across the color groups. limit bounds how far turnx falls before turn2 latches.
	 */
	int frame, limit;
	/**
	 * Supplies op1, op2 and op3, whose opmotion is called after every row.
	 */
	HyundaiSuperCarRacingActivity midlet;
	
	
	/**
	 * 0 draws the straight road. 1 and 2 draw the curved road with roadx added or subtracted.
	 * Other values get backdrop strips, opmotion calls and turn updates but no shoulders, markings
	 * or tunnel.
	 */
	int path;

	/**
	 * Draws one pass of the road into g with p. On paths other than 0 it updates panx, roadx,
	 * turnx, pos, limit, turn1 and turn2 as it goes, so each call can start from different values
	 * than the last. Path 0 changes none of these fields. p is left with STROKE style and the last
	 * color used.
	 */
	public void roaddraw(Canvas g, Paint p) {

		// The style is set once for the whole method; the setColor calls below leave it alone.
		// Every rectangle is therefore stroked rather than filled, and the caller's Paint keeps
		// STROKE after return.
		p.setStyle(Paint.Style.STROKE);
		// path 0 draws a straight road centred on w / 2 + panx and ignores roadx and turnx. It
		// also skips the tunnel, the panx shift and the turn logic. Any other value takes the
		// second loop. There, only 1 and 2 draw shoulders, markings and tunnel, while the backdrop
		// strips, opmotion calls and turn logic run for every value.
		if (path == 0) {
		
			// The road is 88 rows, each one pixel tall. Row i sits at y = roady + i, and the road
			// edges spread outward as i grows, so row 0 is the narrowest.
			for (int i = 0; i < 88; i++) {

				// speedflag swaps which bands carry the white markings. With it false, the bands
				// tested on the next line are marked. With it true, the complementary bands are.
				// Flipping it between passes makes the marked and unmarked bands trade places.
				if (!speedflag) {
					// The marked bands are rows 0, 2-3, 6-8, 12-15, 20-24, 30-35, 42-48, 56-63 and
					// 72-80. They alternate with the gaps 1, 4-5, 9-11, 16-19, 25-29, 36-41,
					// 49-55, 64-71 and 81-87. Both grow by about one row every two bands, so
					// dashes and gaps lengthen as i grows.
					if (i == 0 || (i >= 2 && i <= 3) || (i >= 6 && i <= 8)
							|| (i >= 12 && i <= 15) || (i >= 20 && i <= 24)
							|| (i >= 30 && i <= 35) || (i >= 42 && i <= 48)
							|| (i >= 56 && i <= 63) || (i >= 72 && i <= 80)) {
						// Only even rows paint the backdrop strip and the shoulders. Odd rows in a
						// marked band still get the white markings below. Odd rows in an unmarked
						// band get nothing from this method, so whatever was already on the canvas
						// there stays.
						if (i % 2 == 0) {
							// The backdrop color depends on frame and on which color group row i
							// falls in: rows 0-3, 4-15, 16-35, 36-63 or 64-87. Each group uses the
							// same five colors as the previous group, shifted by one frame.
							// Raising frame by one moves each color to the group with smaller row
							// numbers: the color rows 4-15 show at frame 1 appears in rows 0-3 at
							// frame 2. The color leaving rows 0-3 comes back in rows 64-87.
							switch (i) {
							case 0:
							case 2:
							case 3:
								// Frame values outside 1 to 5 match no case here, so no backdrop
								// strip is drawn and the shoulders take whatever color the paint
								// last held.
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									// The strip covers the full width w of row roady + i. The
									// shoulders drawn after the switch cover its outer parts, so
									// only the road surface between them keeps the strip color.
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									// Within a level, each backdrop color is always paired with
									// the same one of the level's two shoulder colors. So the
									// shoulders change shade in step with the backdrop. A level
									// other than 1, 2 or 3 leaves the backdrop color in the paint,
									// and the shoulders then match the strip.
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 6:
							case 7:
							case 8:
							case 12:
							case 13:
							case 14:
							case 15:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 30:
							case 31:
							case 32:
							case 33:
							case 34:
							case 35:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 42:
							case 43:
							case 44:
							case 45:
							case 46:
							case 47:
							case 48:
							case 56:
							case 57:
							case 58:
							case 59:
							case 60:
							case 61:
							case 62:
							case 63:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 72:
							case 73:
							case 74:
							case 75:
							case 76:
							case 77:
							case 78:
							case 79:
							case 80:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							// Left shoulder, from x = 0 to the road's left edge at w / 2 - roadw /
							// 2 + panx - i - i / 20 - 1. With w = 240, roadw = 40, panx = 0 and i
							// = 40, the edge is 120 - 20 - 40 - 2 - 1 = 57. It uses the paint
							// color left by the switch above, so nothing may set the color between
							// the switch and this rect.
							rectf.set(0, roady + i,
									(w / 2) - i - (roadw / 2) + panx - i / 20
											- 1, roady + i + 1);
							g.drawRect(rectf, p);
							// Right shoulder. It starts at w / 2 + roadw / 2 + panx + i + 1. Its
							// right edge simplifies to w + i - i * 9 / 10, because roadw and panx
							// cancel out. With the numbers above at i = 40 it spans 181 to 244, so
							// on lower rows the rect runs a few pixels past w.
							rectf.set((w / 2) + (roadw / 2) + panx + i + 1,
									roady + i,
									(w / 2) - (i * 9 / 10) - (roadw / 2)
											- panx - 1 + (w / 2) + (roadw / 2)
											+ panx + i + 1, roady + i + 1);
							g.drawRect(rectf, p);

						}
						// The three white markings are drawn on every row of a marked band, odd or
						// even. They come after the shoulders so they stay on top. They leave the
						// paint white, and the next even row's switch sets a backdrop color again.
						p.setColor(0xFFFFFFFF);
						// Left marking. It starts at w / 2 - roadw / 2 + panx - i * 21 / 20 - 1.
						// For non-negative i, i * 21 / 20 equals i + i / 20, so this start matches
						// the left shoulder's edge exactly. The marking is i / 50 + 2 pixels wide:
						// 2 for rows 0-49 and 3 for rows 50-87. At i = 40 in the example it spans
						// 57 to 59.
						rectf.set((w / 2) - (roadw / 2) + panx - (i * 21 / 20) - 1,
								roady + i, (w / 2) - (roadw / 2) + panx - (i * 21 / 20)
										- 1 + (i / 50) + 2, roady + i + 1);
						g.drawRect(rectf, p);
						// Centre marking. Its left edge is (w + 2 * panx - i * 3 / 20 - 1) / 2,
						// which drifts left by about 3/40 of a pixel per row, and it is i / 50 + 1
						// pixels wide. With w = 240, panx = 0 and i = 40: (240 - 6 - 1) / 2 = 116,
						// so it spans 116 to 117.
						rectf.set((w + (panx * 2) - (i * 3 / 20) - 1) / 2, roady + i,
								((w + (panx * 2) - (i * 3 / 20) - 1) / 2) + (i / 50) + 1,
								roady + i + 1);
						g.drawRect(rectf, p);
						// Right marking. It starts at w / 2 + roadw / 2 + panx + i - i / 10 and is
						// i / 50 + 2 pixels wide. At i = 40 in the example it starts at 176, a few
						// pixels inside the right shoulder's start of 181.
						rectf.set((w / 2) + i + (roadw / 2) + panx - (i / 10), roady + i,
								(w / 2) + i + (roadw / 2) + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);
						g.drawRect(rectf, p);

					} else {
						// Unmarked band. The backdrop and shoulders are drawn on even rows only,
						// and no white marking is drawn on any row of the band.
						if (i % 2 == 0) {
							switch (i) {
							case 1:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 4:
							case 5:
							case 9:
							case 10:
							case 11:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 16:
							case 17:
							case 18:
							case 19:
							case 25:
							case 26:
							case 27:
							case 28:
							case 29:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 36:
							case 37:
							case 38:
							case 39:
							case 40:
							case 41:
							case 49:
							case 50:
							case 51:
							case 52:
							case 53:
							case 54:
							case 55:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 64:
							case 65:
							case 66:
							case 67:
							case 68:
							case 69:
							case 70:
							case 71:
							case 81:
							case 82:
							case 83:
							case 84:
							case 85:
							case 86:
							case 87:
							case 88:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							// The left shoulder uses the same formula in marked and unmarked
							// bands. Only the right shoulder differs between them.
							rectf.set(0, roady + i,
									(w / 2) - i - (roadw / 2) + panx - i / 20
											- 1, roady + i + 1);
							g.drawRect(rectf, p);
							// In unmarked bands the right shoulder starts at w / 2 + roadw / 2 +
							// panx + i + 2 - i * 2 / 25, and its right edge simplifies to w + i +
							// 1 - i * 9 / 10 - i * 2 / 25. With w = 240, roadw = 40, panx = 0 and
							// i = 40 it spans 179 to 242. That is two pixels left of a marked row
							// at the same i.
							rectf.set((w / 2) + i + (roadw / 2) + panx + 2 - (i * 2 / 25),
									roady + i,
									(w / 2) - (i * 9 / 10) - (roadw / 2) - panx - 1
											+ (w / 2) + i + (roadw / 2) + panx + 2
											- (i * 2 / 25), roady + i + 1);
							g.drawRect(rectf, p);

						}

					}

				} else {

					// This is the exact complement of the band test at the top of the loop. With
					// speedflag set, the formerly unmarked rows take the marked-style drawing
					// here, including markings. The formerly marked rows take the unmarked-style
					// drawing in the else below.
					if (i != 0
							&& (i < 2 || i > 3)
							&& (i < 6 || i > 8)
							&& (i < 12 || i > 15)
							&& (i < 20 || i > 24)
							&& (i < 30 || i > 35)
							&& (i < 42 || i > 48)
							&& (i < 56 || i > 63)
							&& (i < 72 || i > 80)) {
						// The case labels are keyed by row number, not by band. A row's backdrop
						// color is therefore the same whether speedflag is set or not. Only the
						// markings and the right-shoulder formula swap.
						if (i % 2 == 0) {
							switch (i) {
							case 1:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 4:
							case 5:
							case 9:
							case 10:
							case 11:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 16:
							case 17:
							case 18:
							case 19:
							case 25:
							case 26:
							case 27:
							case 28:
							case 29:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 36:
							case 37:
							case 38:
							case 39:
							case 40:
							case 41:
							case 49:
							case 50:
							case 51:
							case 52:
							case 53:
							case 54:
							case 55:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 64:
							case 65:
							case 66:
							case 67:
							case 68:
							case 69:
							case 70:
							case 71:
							case 81:
							case 82:
							case 83:
							case 84:
							case 85:
							case 86:
							case 87:
							case 88:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							rectf.set(0, roady + i,
									(w / 2) - i - (roadw / 2) + panx - i / 20
											- 1, roady + i + 1);
							g.drawRect(rectf, p);

							// The formerly unmarked rows use the marked-band right shoulder here.
							// Flipping speedflag moves such a row's shoulder start by a few
							// pixels: at i = 40 in the earlier example, between 179 and 181.
							rectf.set((w / 2) + (roadw / 2) + panx + i + 1,
									roady + i,
									(w / 2) - (i * 9 / 10) - (roadw / 2)
											- panx - 1 + (w / 2) + (roadw / 2)
											+ panx + i + 1, roady + i + 1);
							g.drawRect(rectf, p);

						}
						// The markings use the same formulas as the marked band without speedflag.
						// Only the set of rows carrying them changes, and again they are drawn on
						// odd rows too.
						p.setColor(0xFFFFFFFF);
						rectf.set((w / 2) - (roadw / 2) + panx - (i * 21 / 20) - 1,
								roady + i, (w / 2) - (roadw / 2) + panx - (i * 21 / 20)
										- 1 + (i / 50) + 2, roady + i + 1);

						g.drawRect(rectf, p);
						rectf.set((w + (panx * 2) - (i * 3 / 20) - 1) / 2, roady + i,
								((w + (panx * 2) - (i * 3 / 20) - 1) / 2) + (i / 50) + 1,
								roady + i + 1);

						g.drawRect(rectf, p);
						rectf.set((w / 2) + i + (roadw / 2) + panx - (i / 10), roady + i,
								(w / 2) + i + (roadw / 2) + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);

						g.drawRect(rectf, p);

					} else {

						if (i % 2 == 0) {
							switch (i) {
							case 0:
							case 2:
							case 3:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 6:
							case 7:
							case 8:
							case 12:
							case 13:
							case 14:
							case 15:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 30:
							case 31:
							case 32:
							case 33:
							case 34:
							case 35:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 42:
							case 43:
							case 44:
							case 45:
							case 46:
							case 47:
							case 48:
							case 56:
							case 57:
							case 58:
							case 59:
							case 60:
							case 61:
							case 62:
							case 63:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 72:
							case 73:
							case 74:
							case 75:
							case 76:
							case 77:
							case 78:
							case 79:
							case 80:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							rectf.set(0, roady + i,
									(w / 2) - i - (roadw / 2) + panx - i / 20
											- 1, roady + i + 1);
							g.drawRect(rectf, p);

							// The formerly marked rows take the unmarked-band right shoulder here,
							// and no markings are drawn for them.
							rectf.set((w / 2) + i + (roadw / 2) + panx + 2 - (i * 2 / 25),
									roady + i,
									(w / 2) - (i * 9 / 10) - (roadw / 2) - panx - 1
											+ (w / 2) + i + (roadw / 2) + panx + 2
											- (i * 2 / 25), roady + i + 1);
							g.drawRect(rectf, p);

						}

					}

				}

				// As on the curved road, the three opmotion calls are interleaved with the rows.
				// Rows with a larger i are drawn after them and can cover what they painted.
				midlet.op1.opmotion(g, p, i);
				midlet.op2.opmotion(g, p, i);
				midlet.op3.opmotion(g, p, i);
				

			}
		} else {
			// Curved road, used for path 1 and path 2. Every horizontal term also includes roadx
			// and turnx: roadx is added for path 1 and subtracted for path 2, while turnx and panx
			// are added for both. Values of path other than 1 or 2 draw only the backdrop strips
			// in this loop.
			for (int i = 0; i < 88; i++) {

				if (!speedflag) {

					// Same bands as the straight road. Here the markings sit inside the even-row
					// check and the path checks, so they are drawn on even rows only. On the
					// straight road, every row of a marked band gets them.
					if (i == 0 || (i >= 2 && i <= 3) || (i >= 6 && i <= 8)
							|| (i >= 12 && i <= 15) || (i >= 20 && i <= 24)
							|| (i >= 30 && i <= 35) || (i >= 42 && i <= 48)
							|| (i >= 56 && i <= 63) || (i >= 72 && i <= 80)) {

						if (i % 2 == 0) {
							switch (i) {
							case 0:
							case 2:
							case 3:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 6:
							case 7:
							case 8:
							case 12:
							case 13:
							case 14:
							case 15:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 30:
							case 31:
							case 32:
							case 33:
							case 34:
							case 35:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 42:
							case 43:
							case 44:
							case 45:
							case 46:
							case 47:
							case 48:
							case 56:
							case 57:
							case 58:
							case 59:
							case 60:
							case 61:
							case 62:
							case 63:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 72:
							case 73:
							case 74:
							case 75:
							case 76:
							case 77:
							case 78:
							case 79:
							case 80:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							// Path 1 shoulders. The left edge is w / 2 - roadw / 2 + roadx + turnx
							// + panx - i - i / 20 - 1. The right shoulder starts at w / 2 + roadw
							// / 2 + roadx + turnx + panx + i * 97 / 100 + 2. Its right edge
							// cancels to exactly w on every row, however large the offsets.
							// Example with w = 240, roadw = 40, roadx = 8, turnx = 0, panx = 0, i
							// = 40: left edge 65, right shoulder from 188 to 240.
							if(path == 1){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx
												+ panx - i / 20 - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) + roadx + turnx
										+ panx + (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) - roadx - turnx
												- panx - (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) + roadx + turnx
												+ panx + (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
								// The markings shift by the same offset sum as the shoulders. One
								// unit of roadx, turnx or panx moves every marking one pixel. The
								// left marking starts exactly at the left shoulder's edge, as on
								// the straight road.
								p.setColor(0xFFFFFFFF);
	
								rectf.set((w / 2) - i - (roadw / 2) + roadx + turnx
										+ panx - i / 20 - 1, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx + panx
												- i / 20 - 1 + (i / 50) + 2, roady + i + 1);
								g.drawRect(rectf, p);
								// The centre marking is at (w + 2 * (roadx + turnx + panx) - i * 3
								// / 20 - 1) / 2. With the numbers above that is (240 + 16 - 6 - 1)
								// / 2 = 124. It is i / 50 + 1 pixels wide.
								rectf.set((w + (roadx * 2) + (turnx * 2) + (panx * 2)
										- (i * 3 / 20) - 1) / 2, roady + i, ((w
										+ (roadx * 2) + (turnx * 2) + (panx * 2) - (i * 3 / 20) - 1) / 2)
										+ (i / 50) + 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + i + (roadw / 2) + roadx + turnx + panx
										- (i / 10), roady + i, (w / 2) + i + (roadw / 2)
										+ roadx + turnx + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);
								g.drawRect(rectf, p);
							}else if(path == 2){
								// Path 2 differs from path 1 only in the sign of roadx. turnx and
								// panx keep the same sign as in path 1. So a turnx change moves
								// both paths the same way, while roadx pulls them apart.
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1, roady + i + 1);
								g.drawRect(rectf, p);
								// As in path 1, the right edge cancels to exactly w. Only the
								// start of the right shoulder moves with the offsets.
								rectf.set((w / 2) + (roadw / 2) - roadx + turnx + panx
										+ (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) + roadx - turnx - panx
												- (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) - roadx + turnx + panx
												+ (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
								p.setColor(0xFFFFFFFF);
	
								rectf.set((w / 2) - i - (roadw / 2) - roadx + turnx + panx
										- (i / 20) - 1, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1 + (i / 50) + 2, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w - (roadx * 2) + (turnx * 2) + (panx * 2)
										- (i * 3 / 20) - 1) / 2, roady + i, ((w
										- (roadx * 2) + (turnx * 2) + (panx * 2) - (i * 3 / 20) - 1) / 2)
										+ (i / 50) + 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + i + (roadw / 2) - roadx + turnx + panx
										- (i / 10), roady + i, (w / 2) + i + (roadw / 2)
										- roadx + turnx + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);
								g.drawRect(rectf, p);
							}

						}

					} else {		
						// Unmarked band on the curved road: shoulders on even rows, no markings.
						// Unlike the straight road, the shoulder formulas here are the same as in
						// the marked band, so flipping speedflag moves only the markings.
						if (i % 2 == 0) {
							switch (i) {
							case 1:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 4:
							case 5:
							case 9:
							case 10:
							case 11:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 16:
							case 17:
							case 18:
							case 19:
							case 25:
							case 26:
							case 27:
							case 28:
							case 29:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 36:
							case 37:
							case 38:
							case 39:
							case 40:
							case 41:
							case 49:
							case 50:
							case 51:
							case 52:
							case 53:
							case 54:
							case 55:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 64:
							case 65:
							case 66:
							case 67:
							case 68:
							case 69:
							case 70:
							case 71:
							case 81:
							case 82:
							case 83:
							case 84:
							case 85:
							case 86:
							case 87:
							case 88:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}

							if(path == 1){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx
												+ panx - i / 20 - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) + roadx + turnx
										+ panx + (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) - roadx - turnx
												- panx - (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) + roadx + turnx
												+ panx + (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
							}else if(path == 2){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) - roadx + turnx + panx
										+ (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) + roadx - turnx - panx
												- (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) - roadx + turnx + panx
												+ (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
							}

						}

					}
				} else {

					// This test is not inverted, unlike the straight road. With speedflag set
					// these rows still match, but the markings are drawn in the else branch below.
					// So the marked and unmarked bands still trade places.
					if (i == 0 || (i >= 2 && i <= 3) || (i >= 6 && i <= 8)
							|| (i >= 12 && i <= 15) || (i >= 20 && i <= 24)
							|| (i >= 30 && i <= 35) || (i >= 42 && i <= 48)
							|| (i >= 56 && i <= 63) || (i >= 72 && i <= 80)) {

						if (i % 2 == 0) {
							switch (i) {
							case 0:
							case 2:
							case 3:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 6:
							case 7:
							case 8:
							case 12:
							case 13:
							case 14:
							case 15:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 30:
							case 31:
							case 32:
							case 33:
							case 34:
							case 35:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 42:
							case 43:
							case 44:
							case 45:
							case 46:
							case 47:
							case 48:
							case 56:
							case 57:
							case 58:
							case 59:
							case 60:
							case 61:
							case 62:
							case 63:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 72:
							case 73:
							case 74:
							case 75:
							case 76:
							case 77:
							case 78:
							case 79:
							case 80:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}
							// With speedflag set, rows in the tested bands get shoulders only. The
							// paint keeps the color chosen by the switch above for both rects.
							if(path == 1){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx
												+ panx - i / 20 - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) + roadx + turnx
										+ panx + (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) - roadx - turnx
												- panx - (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) + roadx + turnx
												+ panx + (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
							}else if(path == 2){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) - roadx + turnx + panx
										+ (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) + roadx - turnx - panx
												- (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) - roadx + turnx + panx
												+ (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
							}
						}
						
					} else {						
						if (i % 2 == 0) {
							switch (i) {
							case 1:
								switch (frame) {
								case 1:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 4:
							case 5:
							case 9:
							case 10:
							case 11:
								switch (frame) {
								case 1:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 16:
							case 17:
							case 18:
							case 19:
							case 25:
							case 26:
							case 27:
							case 28:
							case 29:
								switch (frame) {
								case 1:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 3:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							case 36:
							case 37:
							case 38:
							case 39:
							case 40:
							case 41:
							case 49:
							case 50:
							case 51:
							case 52:
							case 53:
							case 54:
							case 55:
								switch (frame) {
								case 1:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 2:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 4:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 5:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;
								}
								break;
							case 64:
							case 65:
							case 66:
							case 67:
							case 68:
							case 69:
							case 70:
							case 71:
							case 81:
							case 82:
							case 83:
							case 84:
							case 85:
							case 86:
							case 87:
							case 88:
								switch (frame) {
								case 1:
									p.setColor(0xFF141414);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 2:
									p.setColor(0xFF282828);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 3:
									p.setColor(0xFF232323);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;

								case 4:
									p.setColor(0xFF1E1E1E);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF717171);
									else if (level == 2)
										p.setColor(0xFF86A9A4);
									else if (level == 3)
										p.setColor(0xFF293435);
									break;

								case 5:
									p.setColor(0xFF191919);
									rectf.set(0, roady + i, w, roady + i + 1);
									g.drawRect(rectf, p);
									if (level == 1)
										p.setColor(0xFF818181);
									else if (level == 2)
										p.setColor(0xFF62948C);
									else if (level == 3)
										p.setColor(0xFF121617);
									break;
								}
								break;
							}

							// With speedflag set, the rows outside the tested bands are the ones
							// that get the white markings, on even rows only, with the same
							// formulas as the marked band without speedflag.
							if(path == 1){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx
												+ panx - i / 20 - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) + roadx + turnx
										+ panx + (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) - roadx - turnx
												- panx - (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) + roadx + turnx
												+ panx + (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
								p.setColor(0xFFFFFFFF);
	
								rectf.set((w / 2) - i - (roadw / 2) + roadx + turnx
										+ panx - i / 20 - 1, roady + i,
										(w / 2) - i - (roadw / 2) + roadx + turnx + panx
												- i / 20 - 1 + (i / 50) + 2, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w + (roadx * 2) + (turnx * 2) + (panx * 2)
										- (i * 3 / 20) - 1) / 2, roady + i, ((w
										+ (roadx * 2) + (turnx * 2) + (panx * 2) - (i * 3 / 20) - 1) / 2)
										+ (i / 50) + 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + i + (roadw / 2) + roadx + turnx + panx
										- (i / 10), roady + i, (w / 2) + i + (roadw / 2)
										+ roadx + turnx + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);
								g.drawRect(rectf, p);
							}else if(path == 2){
								rectf.set(0, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + (roadw / 2) - roadx + turnx + panx
										+ (i * 97 / 100) + 2, roady + i,
										(w / 2) - (roadw / 2) + roadx - turnx - panx
												- (i * 97 / 100) - 2
												+ (w / 2) + (roadw / 2) - roadx + turnx + panx
												+ (i * 97 / 100) + 2, roady + i
												+ 1);
								g.drawRect(rectf, p);
								p.setColor(0xFFFFFFFF);
	
								rectf.set((w / 2) - i - (roadw / 2) - roadx + turnx + panx
										- (i / 20) - 1, roady + i,
										(w / 2) - i - (roadw / 2) - roadx + turnx + panx
												- (i / 20) - 1 + (i / 50) + 2, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w - (roadx * 2) + (turnx * 2) + (panx * 2)
										- (i * 3 / 20) - 1) / 2, roady + i, ((w
										- (roadx * 2) + (turnx * 2) + (panx * 2) - (i * 3 / 20) - 1) / 2)
										+ (i / 50) + 1, roady + i + 1);
								g.drawRect(rectf, p);
								rectf.set((w / 2) + i + (roadw / 2) - roadx + turnx + panx
										- (i / 10), roady + i, (w / 2) + i + (roadw / 2)
										- roadx + turnx + panx - (i / 10) + (i / 50)
										+ 2, roady + i + 1);
								g.drawRect(rectf, p);
							}
						}
						

					}

				}

				// The tunnel for row i is drawn after that row's road and before the three
				// opmotion calls. roadx is negated for path 2, matching the sign roadx takes in
				// the path 2 formulas. No tunnel is drawn for any other path value.
				if (path == 1) {
					tunneldraw(g, p, roadx, i);
				} else if (path == 2) {
					// The negated roadx matches the sign roadx takes in the path 2 shoulder and
					// marking formulas.
					tunneldraw(g, p, -roadx, i);
				}

				// The three opmotion calls run once per row, not once per pass. Anything they
				// paint can be painted over by rows with a larger i drawn later in this same loop.
				midlet.op1.opmotion(g, p, i);
				midlet.op2.opmotion(g, p, i);
				midlet.op3.opmotion(g, p, i);
				
				// panx moves once per call, on the first row, and only while raceover is false: +7
				// for path 1, -7 for path 2. The update runs after row 0 is drawn, so row 0 uses
				// the old panx and every later row of the same call uses the new one.
				if(i == 0){
					if(!raceover){
						if(path == 1){
							panx = panx + 7;
						}else if(path == 2){
							panx = panx - 7;
						}

					}

				}
				
				// The listed rows are triangular numbers: each gap is one larger than the last.
				// Everything in this block runs after row i has been drawn, so a change to roadx
				// or turnx made here first shows on row i + 1.
				if (i == 0 || i== 1 || i==3 || i==6 || i==10 || i==15 || i==21 || i==28 || i==36
					|| i==45 || i==55 || i==66 || i==78 || i==91) {
						// While turn1 is false, each listed row halves roadx and records in pos
						// where in the list this row sits: 1 for i = 0, 2 for i = 1, 3 for i = 3,
						// and so on. roadx is a field, so the reduction carries into the next
						// call. A call that starts with roadx = 100 leaves it at 0 after row 21,
						// and later calls see 0.
						if(!turn1){
							// Integer division truncates toward zero, so positive and negative
							// roadx both reach exactly 0. For example 100 goes 50, 25, 12, 6, 3,
							// 1, 0, and -3 goes -1, 0. Rows drawn after this line use the halved
							// value. Row 0 uses the full roadx, rows 1 and 2 use half, rows 3 to 5
							// a quarter, and so on.
							roadx = roadx /2;
							switch (i) {
							case 0:
								pos = 1;
								break;
							case 1:
								pos = 2;
								break;
							case 3:
								pos = 3;
								break;
							case 6:
								pos = 4;
								break;
							case 10:
								pos = 5;
								break;
							case 15:
								pos = 6;
								break;
							case 21:
								pos = 7;
								break;
							case 28:
								pos = 8;
								break;
							case 36:
								pos = 9;
								break;
							case 45:
								pos = 10;
								break;
							case 55:
								pos = 11;
								break;
							case 66:
								pos = 12;
								break;
							case 78:
								pos = 13;
								break;
							case 91:
								pos = 14;
								break;
							}

						}
	
						// turn1 is tested again after the halving block. On the row where roadx
						// first reaches 0, the else branch below sets turn1 and limit, but turnx
						// does not move. turnx starts changing at the next listed row.
						if (turn1) {

							// turnx steps down by one at each listed row until its magnitude goes
							// past limit / 2 (integer division). Then turn2 latches, and from that
							// row on turnx only steps up, in this call and in later ones. Example:
							// limit = 7 (so limit / 2 = 3), turnx starting at 0, roadx reaching 0
							// at row 21. Rows 28, 36, 45, 55, 66 and 78 then give -1, -2, -3, -4,
							// then -3 (turn2 set), then -2.
							if (Math.abs(turnx) <= limit /2 && !turn2) {
								turnx--;
							} else {

								turnx++;
								// Nothing in this method clears turn1 or turn2. Once both are set,
								// every listed row adds one to turnx, with no upper bound applied
								// here.
								turn2 = true;

							}
						} else {

							// Only the else branch of turn1 looks at roadx. Once turn1 is true,
							// roadx is neither tested nor halved again in this method.
							if (roadx == 0) {

								turn1 = true;
								// limit = 14 - pos, so the sooner roadx reaches zero, the larger
								// the limit. If roadx is already 0 at row 0, pos is 1 and limit is
								// 13. If it reaches 0 at row 21, pos is 7 and limit is 7.
								limit = 14 -pos;
							}
						}

				}

			}
		}

	}

}
