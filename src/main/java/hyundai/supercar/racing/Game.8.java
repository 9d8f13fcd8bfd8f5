package hyundai.supercar.racing;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class Game extends View implements View.OnTouchListener, Const, Runnable {
	HyundaiSuperCarRacingActivity midlet;


	boolean cycle;
	int score = 0, gc, tuncnt;
	int no, signcnt, sparkcnt, smokex, nitrogetcnt;
	int w, h, count, gameend = 0, goslowcnt, roadx, roady, roadw, layer, gauge, levelscore, nitroscore, cpscore;
	boolean bgl, bgc, bgr;
	int[] cactuscnt = new int[10], palmcnt = new int[10], cactusx = new int[10], cactusy = new int[10], palmx = new int[10],
			palmy = new int[10];
	int routex, routey, bldgcnt, motelcnt, bldgx, bldgy, motelx, motely, signx, signy, routecnt, goslowx, goslowy;
	int bgx, leftcnt, rightcnt, level;
	boolean startrace, startbike, tunnel, raceover, speedflag, brake, turn1, turn2, turnboard, offroad1,
			offroad2, blockhit, sel, checked, boost, nitrohit, winner, pause, boostavail, topspeedflag;
	boolean[] cacvisible, palmvisible;
	boolean rockvisible, routevisible, bldgvisible, motelvisible, signvisible, goslowvisible;
	String press, blockdir, rockdir, routedir;

	int pos, turnx, tempx, sign, rank, needlex, needley, needlepos, boostcnt, rsg, frame, bnsel, ptimer;
	int panx, countdown, timer, path, playercnt, kmph, distance, blockx, blocky, blockcnt, tyremovey, blevel,
	rockx, rocky, rockcnt, rocks;

	String bldgdir;

	String moteldir;

	String signdir;

	String goslowdir;
	Bitmap one, two, three, four, five, six, seven, eight, nine, zero, s1, s2, s3, s4, s5, s6, s7, s8, s9, s0, spark1, spark2,
			cactus1, palm1, signpost;

	Bitmap[] cactus, palm;
	Bitmap boost1, menuButton, turnUnit, unit, player, route, rock, bldg, motel;

	Bitmap p1, p2, p3, p4, p2_f, p3_f, p4_f;
	Bitmap goslow;
	// x positions of the left, centre and right background tiles
	int a, b, c, bgw;
	int boosty1, boosty2;

	/**
	 * sparkcnt cycles 0..3, so each spark image stays up for two calls.
	 */
	public void sparkdraw(Canvas c, Paint paint) {
		switch (sparkcnt) {
		case 0:
		case 1:
			c.drawBitmap(spark1, smokex - spark1.getWidth() / 2, 160.0F, null);
			break;
		case 2:
		case 3:
			c.drawBitmap(spark2, smokex - spark2.getWidth() / 2, 160.0F, null);
			break;
		}
		sparkcnt++;
		if (sparkcnt > 3) sparkcnt = 0;
	}

	/**
	 * Even and odd indices get different x offsets, which puts alternate cacti at two distances
	 * from the road.
	 */
	public void cactusdraw(Canvas c, Paint paint, int i) {
		if (cactusdir[i] == "left") {
			if (i % 2 == 0) c.drawBitmap(cactus[i], cactusx[i] + 1 + panx, cactusy[i] + 88, null);
			else
				c.drawBitmap(cactus[i], cactusx[i] + 17 + panx, cactusy[i] + 88, null);
		} else {
			if (i % 2 == 0) c.drawBitmap(cactus[i], cactusx[i] + 166 + panx, cactusy[i] + 88, null);
			else
				c.drawBitmap(cactus[i], cactusx[i] + 150 + panx, cactusy[i] + 88, null);
		}
	}

	String[] cactusdir, palmdir;

	public void rockdraw(Canvas c, Paint paint) {
		if (rockdir == "left") {
			c.drawBitmap(rock, rockx + 5 + panx, rocky + 105, null);
			// A second rock sits 36 pixels further from the road on the same side.
			if (rocks == 1) {
				c.drawBitmap(rock, rockx - 31 + panx, rocky + 105, null);
			}
		} else {
			c.drawBitmap(rock, rockx + 150 + panx, rocky + 105, null);
			if (rocks == 1) {
				c.drawBitmap(rock, rockx + 186 + panx, rocky + 105, null);
			}
		}

	}

	public void routedraw(Canvas c, Paint paint) {
		if (routedir == "left") {
			c.drawBitmap(route, routex + 10 + panx, routey + 67, null);
		} else {
			c.drawBitmap(route, routex + 150 + panx, routey + 67, null);
		}

	}

	public void bldgdraw(Canvas c, Paint paint) {
		if (bldgdir == "left") {
			c.drawBitmap(bldg, bldgx - 30 + panx, bldgy + 90, null);
		} else {
			c.drawBitmap(bldg, bldgx + 170 + panx, bldgy + 85, null);
		}

	}

	public void moteldraw(Canvas c, Paint paint) {
		if (moteldir == "left") {
			c.drawBitmap(motel, motelx - 10 + panx, motely + 60, null);
		} else {
			c.drawBitmap(motel, motelx + 130 + panx, motely + 60, null);
		}

	}

	public void palmdraw(Canvas c, Paint paint, int i) {
		if (palmdir[i] == "left") {
			c.drawBitmap(palm[i], palmx[i] + 0 + panx, palmy[i] + 60, null);
		} else {
			c.drawBitmap(palm[i], palmx[i] + 120 + panx, palmy[i] + 60, null);
		}

	}

	public void signdraw(Canvas c, Paint paint) {
		if (signdir == "left") {
			c.drawBitmap(signpost, signx + 5 + panx, signy + 90, null);
		} else {
			c.drawBitmap(signpost, signx + 150 + panx, signy + 90, null);
		}

	}

	public void goslowdraw(Canvas c, Paint paint) {
		if (goslowdir == "left") {
			c.drawBitmap(goslow, goslowx + 5 + panx, goslowy + 90, null);
		} else {
			c.drawBitmap(goslow, goslowx + 150 + panx, goslowy + 90, null);
		}
	}

	int boostx1, boostx2;

	/**
	 * The flame x offsets follow the current player sprite, so each frame of the car gets its own
	 * exhaust position.
	 */
	public void booster(Canvas c, Paint paint) {
		if (player == p1) {
			boostx1 = w / 2 - 18;
			boostx2 = w / 2 - 5;
		} else if (player == p2) {
			boostx1 = w / 2 - 10;
			boostx2 = w / 2 + 3;
		} else if (player == p2_f) {
			boostx1 = w / 2 - 4;
			boostx2 = w / 2 + 9;
		} else if (player == p3) {
			boostx1 = w / 2 - 10;
			boostx2 = w / 2 + 3;
		} else if (player == p3_f) {
			boostx1 = w / 2 - 24;
			boostx2 = w / 2 - 11;
		} else if (player == p4) {
			boostx1 = w / 2 - 5;
			boostx2 = w / 2 + 8;
		} else if (player == p4_f) {
			boostx1 = w / 2 - 24;
			boostx2 = w / 2 - 11;
		}

		// The flames show only on even gc frames, which makes them flicker.
		if (gc % 2 == 0) {
			c.drawBitmap(boost1, boostx1, boosty1, null);
			c.drawBitmap(boost1, boostx2, boosty2, null);
		}
		// boostcnt rises once per four gc values. Past 49 it ends the boost and also clears
		// boostavail, so the boost cannot be reused until boostavail is set again.
		if (gc % 4 == 0) {
			boostcnt++;
		}
		if (boostcnt > 49) {
			boost = false;
			boostavail = false;
			boostcnt = 0;
		}
	}

	public void checkpoint(Canvas c, Paint paint, int no, int chk) {
		// Draws a number with bitmap digits. chk 1 draws centred at the top with 19-pixel steps,
		// and chk 2 draws from x = 60 leftwards in 15-pixel steps. Other chk values draw nothing.
		int p = 0;
		int cp = 0;
		int temp = no;

		// Above ten the countdown is drawn every frame, and below ten only on even gc frames, so
		// it blinks.
		if (chk == 1 && (countdown > 10 || countdown < 10 && gc % 2 == 0) || chk == 2) {
			while (temp > 9) {
				temp /= 10;
				p++;
			}
			// p ends up as the digit count, then becomes the start slot. For 123, p is 3, then
			// 3/2+1 = 2, and chk 1 drops it to 1. The digits then land at slots +1, 0 and -1
			// around w/2.
			p++;
			p /= 2;
			p++;
			if (chk == 1) p--;

			temp = no;
			// Digits are emitted units first, so chk 1 walks slots right to left. chk 2 pins the
			// units digit at x = 60 and grows leftwards.
			if (chk == 1) cp = p;
			else
				cp = 0;

			while (temp > 9) {
				int tmp = temp % 10;
				drawcheckpoint(c, paint, tmp, cp, chk);
				temp /= 10;
				if (chk == 1) cp--;
				else if (chk == 2) cp++;
			}

			drawcheckpoint(c, paint, temp, cp, chk);
		}
		// The countdown drops by one every ten gc values, whether or not it was drawn this frame.
		if (chk == 1 && gc % 10 == 0) {
			countdown--;
		}
	}

	public void drawcheckpoint(Canvas c, Paint paint, int no, int count, int chk) {
		switch (chk) {
		case 1:
			switch (no) {
			case 0:
				c.drawBitmap(zero, w / 2 + count * 19 - zero.getWidth() / 2, 0, null);
				break;
			case 1:
				c.drawBitmap(one, w / 2 + count * 19 - one.getWidth() / 2, 0, null);
				break;
			case 2:
				c.drawBitmap(two, w / 2 + count * 19 - two.getWidth() / 2, 0, null);
				break;
			case 3:
				c.drawBitmap(three, w / 2 + count * 19 - three.getWidth() / 2, 0, null);
				break;
			case 4:
				c.drawBitmap(four, w / 2 + count * 19 - four.getWidth() / 2, 0, null);
				break;
			case 5:
				c.drawBitmap(five, w / 2 + count * 19 - five.getWidth() / 2, 0, null);
				break;
			case 6:
				c.drawBitmap(six, w / 2 + count * 19 - six.getWidth() / 2, 0, null);
				break;
			case 7:
				c.drawBitmap(seven, w / 2 + count * 19 - seven.getWidth() / 2, 0, null);
				break;
			case 8:
				c.drawBitmap(eight, w / 2 + count * 19 - eight.getWidth() / 2, 0, null);
				break;
			case 9:
				c.drawBitmap(nine, w / 2 + count * 19 - nine.getWidth() / 2, 0, null);
				break;
			}
			break;
		case 2:
			switch (no) {
			case 0:
				c.drawBitmap(s0, 60 - count * 15, h - 34, null);
				break;
			case 1:
				c.drawBitmap(s1, 60 - count * 15, h - 34, null);
				break;
			case 2:
				c.drawBitmap(s2, 60 - count * 15, h - 34, null);
				break;
			case 3:
				c.drawBitmap(s3, 60 - count * 15, h - 34, null);
				break;
			case 4:
				c.drawBitmap(s4, 60 - count * 15, h - 34, null);
				break;
			case 5:
				c.drawBitmap(s5, 60 - count * 15, h - 34, null);
				break;
			case 6:
				c.drawBitmap(s6, 60 - count * 15, h - 34, null);
				break;
			case 7:
				c.drawBitmap(s7, 60 - count * 15, h - 34, null);
				break;
			case 8:
				c.drawBitmap(s8, 60 - count * 15, h - 34, null);
				break;
			case 9:
				c.drawBitmap(s9, 60 - count * 15, h - 34, null);
				break;
			}
			break;
		}
	}

	/**
	 * True only when span [x2, x2+w2] lies wholly inside [x1, x1+w1].
	 */
	public boolean colRect(Paint paint, int x1, int x2, int w1, int w2) {
		boolean chk = false;
		if (x1 <= x2 && x1 + w1 >= x2 + w2) {
			chk = true;
		}
		return chk;
	}

	/**
	 * y2 is used as a width here. The result is true if the left edge, right edge or midpoint of
	 * [x2, x2+y2] falls in [x1, x1+w1].
	 */
	public boolean chkRect(Paint paint, int x1, int w1, int x2, int y2) {
		boolean chk = false;
		if (x1 <= x2 && x1 + w1 >= x2) {
			chk = true;
		} else if (x1 <= x2 + y2 && x1 + w1 >= x2 + y2) {
			chk = true;
		} else if (x1 <= y2 / 2 + x2 && x1 + w1 >= y2 / 2 + x2) {
			chk = true;
		}
		return chk;
	}

	/**
	 * w must already be set, since smokex and the background tiles are derived from it.
	 */
	public void Reset() {
		count = 18;
		gc = 0;
		path = 0;
		timer = 0;
		no = 0;
		playercnt = 0;
		panx = -30;
		bgx = 0;
		leftcnt = 0;
		rightcnt = 0;
		roadx = 1;
		roady = 120;
		roadw = 70;

		sign = 0;
		tempx = 0;
		turnx = 0;
		pos = 0;
		tuncnt = 0;
		blockx = 0;
		blocky = 0;
		blockcnt = 0;
		tyremovey = 0;
		boostcnt = 0;
		blevel = 0;
		needlex = 0;
		needley = 0;
		kmph = 0;
		distance = 0;
		rank = 0;
		needlepos = 0;
		countdown = 30;
		frame = 1;
		rsg = 3;
		gauge = 0;
		nitroscore = 0;
		cpscore = 0;
		levelscore = 0;
		rockx = 0;
		rocky = 0;
		rockcnt = 0;
		routex = 0;
		routey = 0;
		routecnt = 0;
		layer = 0;
		rocks = 0;

		bldgx = 0;
		bldgy = 0;
		bldgcnt = 0;
		motelx = 0;
		motely = 0;
		motelcnt = 0;

		signx = 0;
		signy = 0;
		signcnt = 0;

		goslowx = 0;
		goslowy = 0;
		goslowcnt = 0;

		nitrogetcnt = 0;
		smokex = w / 2;
		boosty1 = 168;
		boosty2 = 168;

		bgw = w;
		// The tiles run left to right at -w, 0 and w, so the centre tile covers the screen at the
		// start.
		a = -w;
		b = a + bgw;
		c = b + bgw;
		bgl = false;
		bgc = false;
		bgr = false;

		// Only the current level's scenery arrays are touched. Their arrays must already be
		// allocated, or this throws NullPointerException. Level 3 resets neither set.
		if (level == 1) {
			for (int i = 0; i < 10; i++) {
				cactusx[i] = 0;
				cactusy[i] = 0;
				cactuscnt[i] = 0;
				cacvisible[i] = false;
				cactusdir[i] = "";
				cactus[i] = cactus1;
			}
		} else if (level == 2) {
			for (int i = 0; i < 10; i++) {
				palmx[i] = 0;
				palmy[i] = 0;
				palmcnt[i] = 0;
				palmvisible[i] = false;
				palmdir[i] = "";
				palm[i] = palm1;
			}
		}
		ptimer = 0;

		// For levels other than 1 to 3, bnsel keeps its previous value.
		if (level == 1) {
			bnsel = 20;
		} else if (level == 2 || level == 3) {
			bnsel = 10;
		}

		tunnel = true;
		startrace = false;
		startbike = false;
		speedflag = false;
		topspeedflag = false;
		brake = false;
		turn1 = false;
		turn2 = false;
		cycle = false;
		offroad1 = false;
		offroad2 = false;
		blockhit = false;
		turnboard = false;
		boost = false;
		nitrohit = false;
		boostavail = false;
		sel = false;
		bgc = false;
		bgl = false;
		bgr = false;
		checked = false;
		raceover = false;
		winner = false;

		rockvisible = false;
		routevisible = false;
		bldgvisible = false;
		motelvisible = false;
		signvisible = false;
		goslowvisible = false;

		press = "";
		blockdir = "";
		rockdir = "";

		bldgdir = "";
		moteldir = "";
		signdir = "";
		goslowdir = "";

	}

	public void End() {
		gameend = 1;
		midlet.getScore(); 
		// Beating any one of the five stored scores is enough. The new score goes into slot 5,
		// past the ranked entries, before saveScore.
		if (score > HyundaiSuperCarRacingActivity.score[0] || score > HyundaiSuperCarRacingActivity.score[1]
				|| score > HyundaiSuperCarRacingActivity.score[2]
				|| score > HyundaiSuperCarRacingActivity.score[3] || score > HyundaiSuperCarRacingActivity.score[4]) {

			HyundaiSuperCarRacingActivity.score[5] = score;
			midlet.saveScore();
			midlet.intro.topfive = true;
			midlet.intro.page = 6;
			midlet.setContentView(midlet.intro);
			// This view's touches are handed to the intro screen from here on.
			setOnTouchListener(midlet.intro);
			midlet.whichView = 0; 
		} else {
			midlet.intro.page = 3;
			midlet.setContentView(midlet.intro);
			setOnTouchListener(midlet.intro);
			midlet.whichView = 0; 
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int switcher = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();

		// On a 320-wide or 480-high view, the touch is shifted before the hit tests, which compare
		// against w and h rather than the view size.
		if (getWidth() == 320) x = x - 40;
		if (getHeight() == 480) y = y - 80;

		switch (switcher) {
		// Lifting the finger stops steering and the current boost, but boostavail stays set.
		case MotionEvent.ACTION_UP:
			press = "";
			leftcnt = 0;
			rightcnt = 0;
			if (boost) boost = false;
			break;

		case MotionEvent.ACTION_DOWN:
			// The three control zones share one band. It runs from the top of turnUnit above unit
			// down to a quarter of the way into unit. The bounds are strict, so x exactly at w/4
			// or 3w/4 hits no zone.
			if (x > 0 && x < w / 4 && y < h - unit.getHeight() * 3 / 4
			&& y > h - unit.getHeight() - turnUnit.getHeight()) {

				// Steering only registers once the car has started and before the race is over.
				// Otherwise any earlier press is cleared.
				if (!raceover && startbike) {
					press = "left";
				} else {
					press = "";
				}
			} else if (x > w * 3 / 4 && x < w && y < h - unit.getHeight() * 3 / 4
			&& y > h - unit.getHeight() - turnUnit.getHeight()) {
				if (!raceover && startbike) {
					press = "right";
				} else {
					press = "";
				}
			} else if (x > w / 4 && x < w * 3 / 4 && y < h - unit.getHeight() * 3 / 4
			&& y > h - unit.getHeight() - turnUnit.getHeight()) {
				if (!raceover && boostavail) {
					boost = true;
				}
			} else if (x > w - menuButton.getWidth() && x < w && y < menuButton.getHeight() + 45 && y > 45 && !pause) {
				midlet.intro.mitem = -1;
				midlet.intro.page = 4;
				midlet.setContentView(midlet.intro);
				setOnTouchListener(midlet.intro);
				midlet.whichView = 0; 
				midlet.intro.mmenu[0] = "Continue Racing";
			}
			break;
		}

		return true;
	}

	public void keyPressed(int keyCode) {
		switch (keyCode) {
		// Each group of key codes acts as one key. This group toggles pause.
		case -7:
		case -22:
		case 22:
			if (pause) {
				pause = false;
			} else if (!pause) pause = true;
			break;

		case 52:
		case -3:
			if (!raceover && startbike) press = "left";
			else
				press = "";
			break;

		case 54:
		case -4:
			if (!raceover && startbike) press = "right";
			else
				press = "";
			break;

		case 53:
		case -5:
			if (!raceover && boostavail) boost = true;
			break;

		case -6:
		case -21:
		// Opening the menu is blocked while paused, matching the touch menu button.
		case 21:
			if (!pause) {
				midlet.intro.mitem = -1;
				midlet.intro.page = 4;
				midlet.setContentView(midlet.intro);
				setOnTouchListener(midlet.intro);
				midlet.whichView = 0; 
				midlet.intro.mmenu[0] = "Continue Racing";
			}
			break;
		}
	}

	/**
	 * Releasing either steering key clears press outright and resets that side's counter.
	 */
	public void keyReleased(int keyCode) {
		switch (keyCode) {
		case 52:
		case -3:
			press = "";
			leftcnt = 0;
			break;

		case 54:
		case -4:
			press = "";
			rightcnt = 0;
			break;

		case 53:
		case -5:
			if (boost) boost = false;
			break;
		}
	}
}
