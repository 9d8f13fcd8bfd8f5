package hyundai.supercar.racing;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class Game_800 extends View implements View.OnTouchListener, Const, Runnable 
{
	HyundaiSuperCarRacingActivity midlet;
	int w, h, count, gc, path, panx, level, bgx, blevel, levelscore, timer,
			leftcnt, rightcnt, needlepos, needlex, needley, boostcnt, nitroscore, cpscore,
			motelcnt, bldgcnt, signcnt, goslowcnt, nitrogetcnt,
			smokex, boosty1, boosty2, bgw, a, b, c,
			tyremovey, rocks, cactuscnt[] = new int[10],
			cactusx[] = new int[10], cactusy[] = new int[10],
			palmcnt[] = new int[10], palmx[] = new int[10], palmy[] = new int[10],
			distance, countdown, ptimer, score = 0, gameend = 0, signx, signy, goslowx,
			goslowy, rockx, rocky, tuncnt, bnsel, routex, routey, routecnt, layer,
			bldgx, bldgy, motelx, motely, boostx1, boostx2, roadx, roady, roadw,
			sparkcnt;
	boolean bgc, bgl, bgr, offroad1, offroad2;
	boolean pause, cycle, speedflag, topspeedflag, brake,
			turn1, turn2, boost, blockhit, turnboard, boostavail, nitrohit,
			sel, startrace, startbike, checked, tunnel, raceover, winner,
			motelvisible, bldgvisible, routevisible, rockvisible,
			signvisible, goslowvisible, cacvisible[], palmvisible[];
	int no, sign, tempx, turnx, pos, blockx, blocky, rsg, blockcnt, rockcnt,
			kmph, rank;
	String press, blockdir, rockdir, bldgdir, routedir, moteldir, signdir,
			goslowdir, cactusdir[], palmdir[];
	int gauge, frame, playercnt;
	Bitmap turnUnit, unit, zero, one, two, three, four, five, six,
			seven, eight, nine, boost1, cactus1, palm1, menuButton, signpost,
			motel, bldg, route, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9,
			goslow, rock;
	Bitmap[] cactus, palm;

	/**
	 * Cycles sparkcnt through 0 to 3 and draws nothing.
	 */
	public void sparkdraw(Canvas BitmapGraphics, Paint cg) 
	{
		sparkcnt++;
		if (sparkcnt > 3)
			sparkcnt = 0;
	}

	public void cactusdraw(Canvas BitmapGraphics, Paint cg, int i) 
	{
		if (cactusdir[i] == "left") 
		{
			// Even and odd indexes use different offsets so that neighbouring cacti are staggered.
			if (i % 2 == 0)
				BitmapGraphics.drawBitmap(cactus[i], cactusx[i] + 70 + panx,
						cactusy[i], null);
			else
				BitmapGraphics.drawBitmap(cactus[i],
								cactusx[i] + 100 + panx, cactusy[i], null);
		} 
		else 
		{
			if (i % 2 == 0)
				BitmapGraphics.drawBitmap(cactus[i],
								cactusx[i] + 380 + panx, cactusy[i], null);
			else
				BitmapGraphics.drawBitmap(cactus[i],
								cactusx[i] + 350 + panx, cactusy[i], null);
		}
	}

	public void rockdraw(Canvas BitmapGraphics, Paint cg) 
	{
		// These checks use ==, so they hold only when the direction field was assigned the literal
		// "left". An equal string built at run time takes the right-hand branch.
		if (rockdir == "left") 
		{
			BitmapGraphics.drawBitmap(rock, rockx + 5 + panx, rocky, null);
			// When rocks is 1, a second rock is drawn beside the first.
			if (rocks == 1)
				BitmapGraphics.drawBitmap(rock, rockx + 60 + panx, rocky, null);
		} 
		else 
		{
			BitmapGraphics.drawBitmap(rock, rockx + 360 + panx, rocky, null);
			if (rocks == 1)
				BitmapGraphics.drawBitmap(rock, rockx + 435 + panx, rocky, null);
		}
	}

	public void routedraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (routedir == "left") 
			BitmapGraphics.drawBitmap(route, routex + 80 + panx, routey, null);
		else
			BitmapGraphics.drawBitmap(route, routex + 380 + panx, routey, null);
	}

	public void bldgdraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (bldgdir == "left") 
		{
			BitmapGraphics.drawBitmap(bldg, bldgx + 30 + panx, bldgy, null);
		} 
		else
		{
			BitmapGraphics.drawBitmap(bldg, bldgx + 350 + panx, bldgy, null);
		}
	}

	public void moteldraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (moteldir == "left") {
			BitmapGraphics
					.drawBitmap(motel, motelx + 70 + panx, motely, null);
		} else {
			BitmapGraphics.drawBitmap(motel, motelx + 360 + panx, motely,
					null);
		}
	}

	public void palmdraw(Canvas BitmapGraphics, Paint cg, int i) 
	{
		if (palmdir[i] == "left")
			BitmapGraphics.drawBitmap(palm[i], palmx[i] + 20 + panx,
					palmy[i], null);
		else
			BitmapGraphics.drawBitmap(palm[i], palmx[i] + 370 + panx,
					palmy[i], null);
	}

	public void signdraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (signdir == "left")
			BitmapGraphics.drawBitmap(signpost, signx + 100 + panx,
					signy, null);
		else
			BitmapGraphics.drawBitmap(signpost, signx + 380 + panx,
					signy, null);
	}

	public void goslowdraw(Canvas BitmapGraphics, Paint cg) 
	{
		if (goslowdir == "left")
			BitmapGraphics.drawBitmap(goslow, goslowx + 90 + panx,
					goslowy, null);
		else
			BitmapGraphics.drawBitmap(goslow, goslowx + 390 + panx,
					goslowy, null);
	}

	public void booster(Canvas BitmapGraphics, Paint cg) {
		boostx1 = w / 2 - 25;
		boostx2 = w / 2 + 5;
		// The flames are drawn on even frames only, which makes them flicker.
		if (gc % 2 == 0) 
		{
			BitmapGraphics.drawBitmap(boost1, boostx1, boosty1, null);
			BitmapGraphics.drawBitmap(boost1, boostx2, boosty2, null);
		}
		if (gc % 2 == 0)
			boostcnt++;
		// boostcnt rises on even frames, so a boost ends after 95 increments, about 190 frames.
		// Clearing boostavail means boost cannot restart until that flag is set again.
		if (boostcnt > 94) {
			boost = false;
			boostavail = false;
			boostcnt = 0;
		}
	}

	public void checkpoint(Canvas BitmapGraphics, Paint cg, int no, int y) {
		int l = 0, count = 0, temp = no, n = 0;

		// The countdown blinks below 10 by drawing only on even gc frames. A value of exactly 10
		// matches neither test, so it is not drawn on that tick.
		if ((y == 1 && (countdown > 10 || (countdown < 10 && gc % 2 == 0)))
				|| y == 2 || y == 3) {
			// Counts the decimal digits. For 345 the loop runs twice and the line after it adds
			// one, giving 3. A negative value matches no digit case and draws nothing.
			while (temp > 9) {
				temp /= 10;
				count++;
			}
			count++;

			// Both branches compute the same n, and only the countdown uses it, as its starting
			// slot. For countdown 25, count is 2, n is 2 and l starts at 1, so 5 is drawn at
			// w/2+19 and 2 at w/2.
			if (y == 1)
				n = (count / 2) + 1;

			else
				n = (count / 2) + 1;

			// digits are drawn from the least significant one; the countdown
			// is centred and moves left, the scores start at 0 and move right
			temp = no;
			if (y == 1)
				l = n - 1;
			while (temp > 9) {
				no = temp % 10;
				drawcheckpoint(BitmapGraphics, cg, no, l, y);
				temp /= 10;
				if (y == 1)
					l = l - 1;
				else
					l = l + 1;
			}
			drawcheckpoint(BitmapGraphics, cg, temp, l, y);
		}

		// The countdown drops once every 10 gc ticks, so the 30 set by Reset lasts 300 ticks.
		if (y == 1)
			if (gc % 10 == 0)
				countdown--;

	}

	public void drawcheckpoint(Canvas BitmapGraphics, Paint cg, int no, int l,
								int y) 
	{
		// Mode 1 centres the digits at the top. Mode 2 places them at h-68, with the ones digit at
		// x 177 and each higher digit 26 px further left, so 345 puts 5 at 177, 4 at 151 and 3 at
		// 125. Mode 3 right-aligns them from w-30 at the top.
		switch (y) {

		case 1:
			switch (no) 
			{
			case 0:
				BitmapGraphics.drawBitmap(zero, w / 2 + (l * 19)
						- zero.getWidth() / 2, 0, null);
				break;
			case 1:
				BitmapGraphics.drawBitmap(one, w / 2 + (l * 19)
						- one.getWidth() / 2, 0, null);

				break;
			case 2:

				BitmapGraphics.drawBitmap(two, w / 2 + (l * 19)
						- two.getWidth() / 2, 0, null);
				break;
			case 3:

				BitmapGraphics.drawBitmap(three, w / 2 + (l * 19)
						- three.getWidth() / 2, 0, null);
				break;
			case 4:

				BitmapGraphics.drawBitmap(four, w / 2 + (l * 19)
						- four.getWidth() / 2, 0, null);
				break;
			case 5:

				BitmapGraphics.drawBitmap(five, w / 2 + (l * 19)
						- five.getWidth() / 2, 0, null);
				break;
			case 6:

				BitmapGraphics.drawBitmap(six, w / 2 + (l * 19)
						- six.getWidth() / 2, 0, null);
				break;
			case 7:

				BitmapGraphics.drawBitmap(seven, w / 2 + (l * 19)
						- seven.getWidth() / 2, 0, null);
				break;
			case 8:

				BitmapGraphics.drawBitmap(eight, w / 2 + (l * 19)
						- eight.getWidth() / 2, 0, null);
				break;
			case 9:
				BitmapGraphics.drawBitmap(nine, w / 2 + (l * 19)
						- nine.getWidth() / 2, 0, null);
				break;
			}
			break;

		case 2:

			switch (no) 
			{
			case 0:
				BitmapGraphics.drawBitmap(s0, 177 - (l * 26), h - 68, null);
				break;
			case 1:
				BitmapGraphics.drawBitmap(s1, 177 - (l * 26), h - 68, null);

				break;
			case 2:
				BitmapGraphics.drawBitmap(s2, 177 - (l * 26), h - 68, null);
				break;
			case 3:
				BitmapGraphics.drawBitmap(s3, 177 - (l * 26), h - 68, null);
				break;
			case 4:
				BitmapGraphics.drawBitmap(s4, 177 - (l * 26), h - 68, null);
				break;
			case 5:
				BitmapGraphics.drawBitmap(s5, 177 - (l * 26), h - 68, null);
				break;
			case 6:
				BitmapGraphics.drawBitmap(s6, 177 - (l * 26), h - 68, null);
				break;
			case 7:
				BitmapGraphics.drawBitmap(s7, 177 - (l * 26), h - 68, null);
				break;
			case 8:
				BitmapGraphics.drawBitmap(s8, 177 - (l * 26), h - 68, null);
				break;
			case 9:
				BitmapGraphics.drawBitmap(s9, 177 - (l * 26), h - 68, null);
				break;
			}
			break;

		case 3:
			switch (no) 
			{
			case 0:
				BitmapGraphics
						.drawBitmap(s0, w - 30 - (l * 26), -1, null);
				break;
			case 1:
				BitmapGraphics
						.drawBitmap(s1, w - 30 - (l * 26), -1, null);

				break;
			case 2:
				BitmapGraphics
						.drawBitmap(s2, w - 30 - (l * 26), -1, null);
				break;
			case 3:
				BitmapGraphics
						.drawBitmap(s3, w - 30 - (l * 26), -1, null);
				break;
			case 4:
				BitmapGraphics
						.drawBitmap(s4, w - 30 - (l * 26), -1, null);
				break;
			case 5:
				BitmapGraphics
						.drawBitmap(s5, w - 30 - (l * 26), -1, null);
				break;
			case 6:
				BitmapGraphics
						.drawBitmap(s6, w - 30 - (l * 26), -1, null);
				break;
			case 7:
				BitmapGraphics
						.drawBitmap(s7, w - 30 - (l * 26), -1, null);
				break;
			case 8:
				BitmapGraphics
						.drawBitmap(s8, w - 30 - (l * 26), -1, null);
				break;
			case 9:
				BitmapGraphics
						.drawBitmap(s9, w - 30 - (l * 26), -1, null);
				break;
			}
			break;
		}

	}

	/**
	 * True only when the span x2..x2+width2 lies wholly inside x1..x1+width1. The Paint is not
	 * used.
	 */
	public boolean colRect(Paint cg, int x1, int x2, int width1, int width2) 
	{
		boolean chk = false;
		if (x1 <= x2 && (x1 + width1) >= (x2 + width2))
			chk = true;
		return chk;
	}

	/**
	 * Only three points of the second span are tested: its left edge, right edge and midpoint.
	 * With a first span 10..20 and a second span 0..100, none of those points lies in 10..20, so
	 * the result is false.
	 */
	public boolean chkRect(Paint cg, int x1, int width1, int x2, int width2) 
	{
		boolean chk = false;
		if (x1 <= x2 && (x1 + width1) >= x2)
			chk = true;
		else if (x1 <= (x2 + width2) && (x1 + width1) >= (x2 + width2))
			chk = true;
		else if (x1 <= (x2 + (width2 / 2)) && (x1 + width1) >= (x2 + (width2 / 2)))
			chk = true;
		return chk;
	}
	
	public void Reset()
	{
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
		roady = 436;
		roadw = 200;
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

		boosty1 = h - 250;
		boosty2 = h - 250;

		bgw = w;
		// Three background panels, each bgw wide, sit side by side. With w 480 they start at a
		// -480, b 0 and c 480. w and h must already be set before Reset runs.
		a = -w;
		b = a + bgw;
		c = b + bgw;

		bgl = false;
		bgc = false;
		bgr = false;

		// Only the level-1 cactus arrays or the level-2 palm arrays are reset; level 3 resets
		// neither.
		if (level == 1) 
		{
			for (int i = 0; i < 10; i++)
			{
				cactusx[i] = 0;
				cactusy[i] = 0;
				cactuscnt[i] = 0;
				cacvisible[i] = false;
				cactusdir[i] = "";
				cactus[i] = cactus1;
			}
		} 
		else 
		{
			if (level == 2) 
			{
				for (int i = 0; i < 10; i++) 
				{
					palmx[i] = 0;
					palmy[i] = 320;
					palmcnt[i] = 0;
					palmvisible[i] = false;
					palmdir[i] = "";
					palm[i] = palm1;
				}
			}
		}

		ptimer = 0;

		// For any level other than 1 to 3, bnsel keeps its previous value.
		if (level == 1)
			bnsel = 20;
		else if (level == 2 || level == 3)
			bnsel = 10;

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

	public void End() 
	{
		gameend = 1;

		// The stored table must be loaded before it is compared.
		midlet.getScore();
		// A score that is equal to or lower than all five stored scores is not saved.
		if (score <= HyundaiSuperCarRacingActivity.score[0] && score <= HyundaiSuperCarRacingActivity.score[1]
				&& score <= HyundaiSuperCarRacingActivity.score[2]
				&& score <= HyundaiSuperCarRacingActivity.score[3] && score <= HyundaiSuperCarRacingActivity.score[4]) 
		{
			midlet.intro_800.page = 3;
			midlet.setContentView(midlet.intro_800);
			setOnTouchListener(midlet.intro_800);
			midlet.whichView = 2;
			
		} 
		else 
		{
			// The new score goes into the sixth slot, after the five ranked ones, before it is
			// saved.
			HyundaiSuperCarRacingActivity.score[5] = score;

			midlet.saveScore();

			midlet.intro_800.topfive = true;

			midlet.intro_800.page = 6;
			midlet.setContentView(midlet.intro_800);
			setOnTouchListener(midlet.intro_800);
			midlet.whichView = 2;
		}

	}

	@Override
	public boolean onTouch(View view, MotionEvent event) 
	{
		int action = event.getAction();
    	int xp = (int)event.getX();
    	int yp = (int)event.getY();
    	System.out.println("111xp = " + xp);
    	System.out.println("111yp = " + yp);
    	switch (action) 
    	{
			case MotionEvent.ACTION_DOWN:
			{
				// Control band: it runs from the top of turnUnit above unit down to three quarters
				// of unit's height from the bottom. The left quarter steers left, the right
				// quarter steers right and the middle half boosts. The bounds are strict, so a
				// touch exactly on w/4 or 3w/4 does nothing.
				if((xp>0)&&(xp<(w/4)) && (yp<(h-(unit.getHeight()*3/4))) && (yp>(h-unit.getHeight()-turnUnit.getHeight()) ))
				{
					if(!raceover && startbike)
						press="left";
					else
						press="";
				}
				else if((xp>(w*3/4))&&(xp<w) && (yp<(h-(unit.getHeight()*3/4))) && (yp>(h-unit.getHeight()-turnUnit.getHeight()) ))
				{
					if(!raceover &&startbike)
						press="right";
					else
						press="";
				}
				
				else if((xp>(w/4))&&(xp<(w*3/4)) && (yp<(h-(unit.getHeight()*3/4))) && (yp>(h-unit.getHeight()-turnUnit.getHeight()) ))
				{
					if(!raceover && boostavail)
						boost=true;
				}
				else if((xp>(w-menuButton.getWidth()))&&(xp<w) &&  (yp<(45+menuButton.getHeight())) && (yp>45))
				{
					if(!pause)
					{
						midlet.intro_800.mitem = -1;
		
						midlet.intro_800.page=4;
						midlet.setContentView(midlet.intro_800);
						setOnTouchListener(midlet.intro_800);
						midlet.whichView=2;
						// The first menu entry becomes a resume option while the race is paused in
						// the menu.
						midlet.intro_800.mmenu[0] = "Continue Racing";
					}
				}
				break;
			}
			// Lifting the finger ends steering and boost, so both last only while the touch is
			// held.
			case MotionEvent.ACTION_UP:
			{
			    press = "";
			    leftcnt = 0;
			    rightcnt = 0;
			    if(boost)
			    {
			    	boost = false;
			    }
			    break;
			}
		}
		// Returning true consumes ACTION_DOWN, which is required for the matching ACTION_UP to
		// reach this listener.
		return true;
	}
	
	public void keyPressed(int keyCode) 
	{
		switch (keyCode) 
		{
			// The two codes in each pair lead to the same action.
			case 52: 
			case -3: 
			{
				if(!raceover && startbike)
					press="left";
				else
					press="";
				
				break;
			}
			case 54: 
			case -4: 
			{
				if(!raceover &&startbike)
					press="right";
				else
					press="";
				
				break;
			}
			case 53: 
			case -5: 
			{
				if(!raceover && boostavail)
					boost=true;
				break;
				
			}
			case -6: 
			case -21: 
			case 21: 
			{
				if(!pause)
				{
					midlet.intro_800.mitem = -1;
	
					midlet.intro_800.page=4;
					midlet.setContentView(midlet.intro_800);
					setOnTouchListener(midlet.intro_800);
					midlet.whichView=2;
					midlet.intro_800.mmenu[0] = "Continue Racing";
				}
			
				break;
			}
			case -7: 
			case -22: 
			case 22: 
			{
				if(pause)
					pause = false;
				else
					pause = true;
				break;
			}
		}
	}

	public void keyReleased(int keyCode) 
	{
		switch (keyCode)
		{
		// Each release clears only its own side's counter.
		case 52: 
		case -3: 
		{
			press = "";
		    leftcnt = 0;
			break;
		}
		case 54: 
		case -4: 
		{
			press = "";
		    rightcnt = 0;
			break;
		}
		case 53: 
		case -5: 
		{
			if(boost)
				boost = false;
			break;
		}
	}
}
}
