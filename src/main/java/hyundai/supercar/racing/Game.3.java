package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import java.util.Random;

/**
 * A View that advances the whole game by one step each time onDraw runs and then draws that step.
 * Every counter below moves once per drawn frame, so game speed follows the redraw rate.
 */
public class Game extends View implements View.OnTouchListener, Const, Runnable {

	public static byte userCar = 1;

	Bitmap arrowturn;
	Bitmap arrowturn_f;
	int bldgcnt;
	int bldggen;
	boolean bldgvisible;
	int blockcnt;
	boolean blockhit;
	boolean boost;
	boolean boostavail;
	int boostcnt;
	boolean brake;
	Bitmap carLogo;
	boolean checked;
	int cpscore;
	boolean cycle;
	int distance;
	int gameovercnt;
	int gc;
	Bitmap go;
	int goslowcnt;
	boolean goslowvisible;
	int kmph;
	int layer;
	int levelscore;
	Bitmap menuButton;
	int motelcnt;
	int motelgen;
	boolean motelvisible;
	int needlex;
	int needley;
	Bitmap nitrobar;
	int nitrogetcnt;
	int nitroscore;
	Bitmap nitrotext;
	int no;
	boolean offroad1;
	boolean offroad2;
	int pos;
	int ptimer;
	int pw;
	boolean raceover;
	int rank;
	int rockcnt;
	boolean rockvisible;
	int routecnt;
	int routegen;
	boolean routevisible;
	boolean sel;
	int sign;
	int signcnt;
	boolean signvisible;
	boolean smokegen;
	int smokex;
	Bitmap start1;
	Bitmap start2;
	Bitmap start3;
	boolean startbike;
	boolean startrace;
	int tempx;
	int timer;
	boolean topspeedflag;
	int tuncnt;
	boolean turn1;
	boolean turn2;
	Bitmap turnUnit;
	boolean turnboard;
	int turnx;
	Bitmap unit;
	boolean winner;
	int score = 0;
	int[] cactuscnt = new int[10];
	int[] palmcnt = new int[10];
	boolean pause;
	boolean sound;
	boolean cacvisible[];
	boolean palmvisible[];
	Random ran;
	Context gContext;
	HyundaiSuperCarRacingActivity midlet;
	int w;
	int h;
	BitmapFactory.Options options;
	Paint g;
	RectF rectf;
	int[] track;
	int count;
	int roadx;
	int roadw;
	int path;
	int panx;
	int countdown;
	boolean tunnel;
	int rsg;
	int level;
	int bnsel;

	/**
	 * Drops the menu's level-select bitmaps when the race is shown. The pause screen decodes
	 * selbutton again on demand, so it must not assume it is still loaded.
	 */
	public void showNotify() {
		if (midlet.intro.chooselevel != null) {
			midlet.intro.chooselevel = null;
		}
		if (midlet.intro.bg != null) {
			midlet.intro.bg = null;
		}
		if (midlet.intro.unselbutton != null) {
			midlet.intro.unselbutton = null;
		}
		if (midlet.intro.selbutton != null) {
			midlet.intro.selbutton = null;
		}
	}

	@Override
	public void onDraw(Canvas c) {
		setOnTouchListener(this);
		// On a 320x480 view the play area is shifted by 40,80. The shift is undone at the end,
		// before the banner is drawn in screen coordinates.
		if (getWidth() == 320 && getHeight() == 480) {
			c.translate(40, 80);
		}

		if (pause == false) {
			try {
				if (sound) {
					midlet.intro.intros.start();
				}
			} catch (Exception e) {
			}
			userbikemotion();
			bgdraw(c, g);
			// Frame counter. gc % 2 == 0 gates the half-rate updates used whenever the car is
			// below top speed.
			gc++;

			if (startbike) {
				if (!raceover)
					timer++;
			}

			if (!raceover) {
				pathselection();
			}

			if (startbike) {
				speedcontrol();
			}
			// Most game layers are drawn 32 px to the right. Road, tunnel, smoke and the
			// block/nitro checks are drawn after a -32 shift. Every shift must be paired so the
			// offset is 32 again afterwards.
			c.translate(32, 0);

			// check whether the player left the road on either side
			if (startrace) {
				// Each side is tested only while the other is clear, so offroad1 and offroad2 are
				// never both true. For example, with w = 176, roadw = 60 and panx = 0, the left
				// strip is x 0..14 and the right strip is x 162..176.
				if (!offroad2) {
					offroad1 = colRect(g, 0, w / 2 - pw / 2, panx + (w / 2 - 44)
							- roadw / 2, pw);

					if (offroad1) {
						smokex = w / 2;
					}
				}

				if (!offroad1) {
					offroad2 = colRect(g, panx + (w / 2 + 44) + roadw / 2,
							w / 2 - pw / 2, 176 - (w / 2 + 44 + roadw / 2 + panx),
							pw);

					if (offroad2) {
						smokex = w / 2;
					}
				}
			}

			// Leaving the road at top speed drops top speed, sets count to 16 and clears each
			// opponent's shiftx and avoidx.
			if (topspeedflag) {
				if (offroad1 || offroad2) {
					topspeedflag = false;
					count = 16;
					midlet.op1.shiftx = 0;
					midlet.op1.avoidx = 0;

					midlet.op2.shiftx = 0;
					midlet.op2.avoidx = 0;

					midlet.op3.shiftx = 0;
					midlet.op3.avoidx = 0;
				}
			}

			roadx = tempx;

			turnx = 0;
			pos = 0;
			turn1 = false;
			turn2 = false;

			// tuncnt climbs by 1, or by 2 while boosting. This happens every frame at top speed
			// and every other frame otherwise, and never while braking. It is capped at 38, where
			// the tunnel is entered and checked is cleared.
			if (startbike) {
				if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
					if (!brake) {
						if (tuncnt >= 38) {
							tuncnt = 38;

							tunnel = true;

							checked = false;

						} else {
							if (boost) {

								tuncnt = tuncnt + 2;
							} else {

								tuncnt++;
							}
						}
					}
				}
			}
			// opcnt is each opponent's position relative to the player. It falls while the
			// opponent is hit or the player boosts at top speed. It rises while the player is
			// below top speed, or has lost. op2 and op3 use every fourth frame in one direction
			// each.
			if (startrace) {
				if (midlet.op1.hit1 || midlet.op1.hit2)
					if (gc % 2 == 0) {
						midlet.op1.opcnt--;
					}
				if (midlet.op2.hit1 || midlet.op2.hit2)
					if (gc % 4 == 0) {
						midlet.op2.opcnt--;
					}
				if (midlet.op3.hit1 || midlet.op3.hit2)
					if (gc % 2 == 0) {
						midlet.op3.opcnt--;
					}

				if (boost && topspeedflag) {
					if (gc % 2 == 0) {
						midlet.op1.opcnt--;
					}
					if (gc % 4 == 0) {
						midlet.op2.opcnt--;
					}
					if (gc % 2 == 0) {
						midlet.op3.opcnt--;
					}
				} else {
					if (!topspeedflag || (raceover && !winner)) {
						if (gc % 2 == 0) {
							midlet.op1.opcnt++;
						}

						if (gc % 2 == 0) {
							midlet.op2.opcnt++;
						}
						if (gc % 4 == 0) {
							midlet.op3.opcnt++;
						}
					}
				}

			}

			// Above 12, an opponent's own distance advances every 48, 32 or 64 frames. From 1 to
			// 11 it copies the player's distance. 0, 12 and negative values leave it unchanged.
			if (midlet.op1.opcnt > 12 && !topspeedflag) {
				if (gc % 48 == 0)
					midlet.op1.distance++;
			} else {
				if (midlet.op1.opcnt > 0 && midlet.op1.opcnt < 12) {
					midlet.op1.distance = distance;
				}
			}
			if (midlet.op2.opcnt > 12 && !topspeedflag) {
				if (gc % 32 == 0)
					midlet.op2.distance++;
			} else {
				if (midlet.op2.opcnt > 0 && midlet.op2.opcnt < 12) {
					midlet.op2.distance = distance;
				}
			}
			if (midlet.op3.opcnt > 12 && !topspeedflag) {
				if (gc % 64 == 0)
					midlet.op3.distance++;
			} else {
				if (midlet.op3.opcnt > 0 && midlet.op3.opcnt < 12) {
					midlet.op3.distance = distance;
				}
			}

			c.translate(-32, 0);
			roaddraw(c, g);
			c.translate(32, 0);

			if (startrace) {
				// Opponent-to-player collision is checked only on level 1 and only while opcnt is
				// 0 or 1.
				if (midlet.op1.level == 1) {
					if (midlet.op1.opcnt >= 0 && midlet.op1.opcnt < 2)
						midlet.op1.uopcoldet(g);
				}

				if (midlet.op1.visible)
					midlet.op1.opblockcoldet(g);

				if (midlet.op2.level == 1) {
					if (midlet.op2.opcnt >= 0 && midlet.op2.opcnt < 2)
						midlet.op2.uopcoldet(g);
				}

				if (midlet.op2.visible)
					midlet.op2.opblockcoldet(g);

				if (midlet.op3.level == 1) {
					if (midlet.op3.opcnt >= 0 && midlet.op3.opcnt < 2)
						midlet.op3.uopcoldet(g);
				}

				if (midlet.op3.visible)
					midlet.op3.opblockcoldet(g);
			}

			if (startbike) {
				if (!blockhit) {

					// A new block or nitro can appear only when neither is active or selected.
					// bnsel must be nonzero. sign falls in 0..bnsel-1, and only 1 or 2 spawn
					// something.
					if (blockcnt == 0 && nitrogetcnt == 0) {
						if (!sel) {
							sign = Math.abs(ran.nextInt() % bnsel);
							if (sign == 1 || sign == 2) {
								blocknitrosel();
							}

						}

					}

					switch (level) {
					case 1:

						// ptimer grows once for every slot that does not spawn. A slot can spawn
						// only after ptimer reaches 20, which spaces out the objects.
						for (int j = 0; j < 10; j++) {
							if (cactuscnt[j] == 0 && cacvisible[j] == false
									&& ptimer >= 20) {
								cactusgenerate(j);

							} else {
								ptimer++;

							}
						}
						if (rockcnt == 0 && rockvisible == false) {
							rockgenerate();

						}

						if (routecnt == 0 && routevisible == false) {
							routegen = Math.abs(ran.nextInt() % 2);

							if (routegen == 1)
								routegenerate();
						}
						break;
					case 2:

						if (bldgcnt == 0 && bldgvisible == false) {
							bldggen = Math.abs(ran.nextInt() % 2);

							if (bldggen == 1) {

								bldggenerate();
							}

						}

						if (motelcnt == 0 && motelvisible == false) {
							motelgen = Math.abs(ran.nextInt() % 2);

							if (motelgen == 1)
								motelgenerate();
						}
						for (int j = 0; j < 10; j++) {
							if (palmcnt[j] == 0 && palmvisible[j] == false
									&& ptimer >= 20) {
								palmgenerate(j);
							} else {
								ptimer++;

							}
						}

						break;

					case 3:

						// Signs appear only on path 0 and go-slow boards only on other paths.
						if (path == 0 && signcnt == 0 && signvisible == false) {
							signgenerate();
						}
						if (path != 0 && goslowcnt == 0 && goslowvisible == false) {
							goslowgenerate();
						}

						break;
					}
					if (!brake) {
						if (sign == 1 || sign == 2) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								blocknitromotion();
							}
						}
					}
					switch (level) {
					case 1:
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								for (int j = 0; j < 10; j++) {
									cactusmotion(j);
								}
							}
							if (!brake) {
								if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
									rockmotion();
								}
							}
							if (!brake) {
								if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
									routemotion();
								}
							}
						}
						break;
					case 2:
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								bldgmotion();
							}
						}
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								motelmotion();
							}
						}
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								for (int j = 0; j < 10; j++) {

									palmmotion(j);
								}
							}
						}
						break;
					case 3:
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								signmotion();
							}
						}
						if (!brake) {
							if (topspeedflag || (!topspeedflag && gc % 2 == 0)) {
								goslowmotion();
							}
						}
						break;
					}

					c.translate(-32, 0);
					// Block and nitro pickups are ignored while off the road or after the race
					// ends.
					if (offroad1 || offroad2 || raceover) {
					} else {
						blocknitrocoldet(c, g);

					}
					c.translate(32, 0);
				}
			}

			// draw the roadside objects, the nearer one last
			switch (level) {
			case 1:
				// The object with the larger count is drawn last, over the other one; on a tie the
				// rock wins. layer keeps its last value while only one of the two is visible.
				if (rockvisible && routevisible) {
					if (rockcnt >= routecnt) {
						layer = 1;
					} else {
						if (routecnt >= rockcnt) {
							layer = 2;
						}
					}
				}
				switch (layer) {
				case 1:
					if (routevisible) {
						routedraw(c, g);
					}
					if (rockvisible) {
						rockdraw(c, g);
					}
					break;
				case 2:
					if (rockvisible) {
						rockdraw(c, g);
					}
					if (routevisible) {
						routedraw(c, g);
					}
					break;
				}
				for (int j = 0; j < 10; j++) {
					if (cacvisible[j] == true) {
						cactusdraw(c, g, j);
					}
				}
				break;
			case 2:
				if (bldgvisible && motelvisible) {
					if (bldgcnt >= motelcnt) {
						layer = 1;
					} else {
						if (motelcnt >= bldgcnt) {
							layer = 2;
						}
					}
				}
				switch (layer) {
				case 1:
					if (motelvisible) {
						moteldraw(c, g);
					}
					if (bldgvisible) {
						bldgdraw(c, g);
					}
					break;
				case 2:
					if (bldgvisible) {
						bldgdraw(c, g);
					}
					if (motelvisible) {
						moteldraw(c, g);
					}
					break;
				}
				for (int j = 0; j < 10; j++) {
					if (palmvisible[j] == true) {
						palmdraw(c, g, j);
					}
				}
				break;
			case 3:
				if (signvisible) {
					signdraw(c, g);
				}
				if (goslowvisible) {
					goslowdraw(c, g);
				}
				break;
			}

			/******* draw arrows on road board ************/
			if ((turnboard) && (tunnel)) {
				// Each arrow board starts drawing only once the previous one's arrowcnt reaches 6,
				// so the arrows appear in sequence.
				if (track[no] != 0 || midlet.dir1.arrowcnt > 0) {
					midlet.dir1.dirdraw(c, g);
				}
				if (track[no] != 0 || midlet.dir2.arrowcnt > 0) {
					if (midlet.dir1.arrowcnt >= 6) {
						midlet.dir2.dirdraw(c, g);
					}
				}
				if (track[no] != 0 || midlet.dir3.arrowcnt > 0) {
					if (midlet.dir2.arrowcnt >= 6) {
						midlet.dir3.dirdraw(c, g);
					}
				}
				if (track[no] != 0 || midlet.dir4.arrowcnt > 0) {
					if (midlet.dir3.arrowcnt >= 6) {
						midlet.dir4.dirdraw(c, g);
					}
				}

			}

			c.translate(-32, 0);
			if (path == 0) {
				tunneldraw(c, g, 0, 0);
			}

			c.translate(32, 0);

			if (sel) {
				blocknitrodraw(c, g);
			}

			opranksort(c, g, midlet.op1.opcnt, midlet.op2.opcnt, midlet.op3.opcnt);

			c.translate(-32, 0);
			if(offroad1 || offroad2 || midlet.op1.hit1 || midlet.op1.hit2 || midlet.op3.hit1 || midlet.op3.hit2 || blockhit)
			smokedraw(c, g);
			if (sel) {

				nitrostarsdraw(c, g);

			}

			c.translate(0, -112);
			playermotion(c, g);
			c.translate(0, 112);

			if (smokegen || rsg == 2) {
				smokedraw(c, g);
			}
			if(startrace)
			{
				if (midlet.op1.hit1 || midlet.op1.hit2 || midlet.op3.hit1 || midlet.op3.hit2) {
					sparkdraw(c, g);
				}
			}

			if (boost && !raceover) {
				booster(c, g);
			}

			// draw the opponents in rank order
			for (int i = 0; i < 3; i++) {
				if (midlet.op1.rank == i + 1) {
					if (midlet.op1.opcnt >= -2 && midlet.op1.opcnt < 0) {
						midlet.op1.opdraw(c, g);
					}
				}
				if (midlet.op2.rank == i + 1) {
					if (midlet.op2.opcnt >= -2 && midlet.op2.opcnt < 0) {
						midlet.op2.opdraw(c, g);
					}
				}
				if (midlet.op3.rank == i + 1) {
					if (midlet.op3.opcnt >= -2 && midlet.op3.opcnt < 0) {
						midlet.op3.opdraw(c, g);
					}
				}
			}
			c.translate(0, -81);

			// REPLACE resets any earlier clip to the full view before the HUD is drawn.
			c.clipRect(0, 0, w, h, Region.Op.REPLACE);

			c.drawBitmap(unit, w / 2 - unit.getWidth() / 2, h - unit.getHeight(),
					null);
			c.drawBitmap(turnUnit, w / 2 - turnUnit.getWidth() / 2 - 2, h
					- unit.getHeight() / 2 - turnUnit.getHeight(), null);
			c.translate(0, 112);
			if (boostavail || boost) {
				// The nitro label blinks every other frame while boosting and stays lit while
				// nitro is available but unused.
				if ((gc % 2 == 0 && boost) || (boostavail && !boost)) {
					c.drawBitmap(nitrotext, 23, 193, null);
				}

				// The bar's visible width is 49 - boostcnt. For example, boostcnt 20 shows x
				// 8..37, and at 49 nothing shows.
				c.clipRect(8, 174, 49 - boostcnt + 8, 193);
				c.drawBitmap(nitrobar, 9, 173, null);
			}
			c.clipRect(0, -112, w, h + 112 - 112);
			c.translate(32, -112);
			checkpoint(c, g, kmph, 2);
			c.translate(-32, 112);
			c.clipRect(0, -112, w, h + 112 - 112);

			needlemotion();
			c.translate(32, -112);

			if (userCar != 2) {
				c.drawBitmap(carLogo, 0 - carLogo.getWidth() / 2,
						h - unit.getHeight() + 23, null);
			}

			g.setColor(Color.RED);
			c.drawLine(144, h - 2, needlex + 144, h - 2 +needley, g);
			c.translate(-32, 0);
			g.setColor(Color.WHITE);
			// The progress track spans x 5..70. The 5 px marker starts at 5 + distance, so
			// distance 30 puts it at x 35..40.
			rectf.set(5, 22, 70, 22);
			g.setStyle(Paint.Style.STROKE);

			c.drawRect(rectf, g);
			rectf.set(5, 20, 5, 22 + 2);
			c.drawRect(rectf, g);
			rectf.set(70, 20, 70, 22 + 2);
			c.drawRect(rectf, g);
			g.setColor(Color.RED);
			rectf.set(5 + distance, 20, 5 + distance + 5, 20 + 4);
			g.setStyle(Paint.Style.FILL);
			c.drawRect(rectf, g);
			// The rank is frozen once the race ends.
			if (!raceover)
				rank = ranking();
			midlet.intro.fp.drawString(c, g, "" + rank, w - 15, 20, 20, false);
			c.clipRect(0, 0, w, h, Region.Op.REPLACE);
			c.drawBitmap(menuButton, w - menuButton.getWidth(), 45, null);
			if (startrace && !raceover) {
				checkpoint(c, g, countdown, 1);
			}

			// time is up
			if (countdown <= 0) {
				gameovercnt++;
				raceover = true;
				topspeedflag = false;
				brake = true;
				blockhit = false;
				boost = false;
				if (gameovercnt > 50 && gameovercnt <= 51) {

					levelscore = nitroscore + cpscore;
					score = score + levelscore;
					midlet.intro.page = 14;
					midlet.setContentView(midlet.intro);
					setOnTouchListener(midlet.intro);
					midlet.whichView=0;
				}

			} else if (winner) {
				gameovercnt++;
				if (gameovercnt > 50 && gameovercnt <= 51) {
					level = level + 1;
					if (level > 3) {
						level = 3;
						midlet.intro.page = 14;

					}

					else {

						midlet.intro.page = 22;

					}
					// level is already incremented here, so the bonus uses the next level. For
					// example, winning level 1 with countdown 12 adds 1200 + 600. On level 3 the
					// level stays at 3, giving 900.
					levelscore = nitroscore + cpscore + countdown * 100
							+ ((level - 1) * 3 + 3) * 100;
					score = score + levelscore;
					midlet.setContentView(midlet.intro);
					setOnTouchListener(midlet.intro);
					midlet.whichView=0;
				}

				blockhit = false;
			} else if (raceover) {
				gameovercnt++;
				blockhit = false;
				// After a loss, count is kept at no less than 8.
				if (count < 2) {
					count = 8;
				}
				if (gameovercnt > 50 && gameovercnt <= 51) {
					levelscore = nitroscore + cpscore + countdown * 100;
					score = score + levelscore;
					midlet.intro.page = 14;
					midlet.setContentView(midlet.intro);
					setOnTouchListener(midlet.intro);
					midlet.whichView=0;
				}
			}

			// hint for the next turn of the track
			if (cycle && no + 1 < 23) {
				switch (track[no + 1]) {
				case 1:
					c.drawBitmap(arrowturn_f, w / 2 + 10-arrowturn_f.getWidth()/2, 25, null);
					break;
				case 2:
					c.drawBitmap(arrowturn, w / 2 + 10-arrowturn.getWidth()/2, 25, null);
					break;
				}

			}
			// start countdown: 3, 2, 1, go
			if (!startrace) {
				switch (rsg) {

				case 0:
					c.drawBitmap(go, w / 2
							- go.getWidth() / 2, h / 2 - 65, null);
					break;
				case 1:
					c.drawBitmap(start1, w / 2
							- start1.getWidth() / 2, h / 2 - 65, null);
					break;

				case 2:
					c.drawBitmap(start2, w / 2
							- start2.getWidth() / 2, h / 2 - 65, null);
					break;

				case 3:
					c.drawBitmap(start3, w / 2
							- start3.getWidth() / 2, h / 2 - 65, null);
					break;
				}
				// Every 15 frames the countdown steps 3, 2, 1, go. Once rsg drops below 0 the race
				// starts and the countdown images are released.
				if (gc % 15 == 0) {

					rsg--;
					if (rsg < 0) {

						startrace = true;
						startbike = true;
						start1 = null;
						start2 = null;
						start3 = null;
						go = null;
					}
				}
			}
		} else {
			// Paused: the music stops and no game state advances. selbutton is reloaded if
			// showNotify released it.
			try {
				midlet.intro.intros.stop();
				if (midlet.intro.selbutton == null)
				{
					midlet.intro.selbutton = BitmapFactory.decodeResource(
							gContext.getResources(), R.drawable.btn2, options);
					midlet.intro.selbutton.setDensity(0);
				}
			} catch (Exception e) {
			}

			if(midlet.intro.selbutton != null)
			{
				c.drawBitmap(midlet.intro.selbutton, w / 2
						- midlet.intro.selbutton.getWidth() / 2, h / 2, null);
				Fontclass.drawMenuString(c, g, "PAUSED", w / 2, h / 2 + 10, 20,
						0, Fontclass.MenuFont);
				c.clipRect(0, 0, w, h, Region.Op.REPLACE);
			}
		}
		if (getWidth() == 320 && getHeight() == 480) {
			c.translate(-40, -80);
			c.clipRect(0, 0, getWidth(), getHeight(), Region.Op.REPLACE);
			c.drawBitmap(midlet.intro.banner, 160
					- midlet.intro.banner.getWidth() / 2, 0, null);
		} else if (getHeight() == 400) {
			c.clipRect(0, 0, getWidth(), getHeight(), Region.Op.REPLACE);
			c.drawBitmap(midlet.intro.banner400, w / 2 - midlet.intro.banner400.getWidth() / 2,
		320, null);
		}
	}
}
