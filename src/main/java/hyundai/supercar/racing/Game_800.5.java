package hyundai.supercar.racing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The race view; roaddraw paints the road row by row. It writes rectf, panx, roadx, turnx, pos,
 * limit and the turn flags as it draws, so two overlapping calls would disturb each other's rows
 * and offsets.
 */
public class Game_800 extends View implements View.OnTouchListener, Const, Runnable {
	/**
	 * Holds op1_800, op2_800 and op3_800, whose opmotion roaddraw calls once per road row.
	 */
	HyundaiSuperCarRacingActivity midlet;
	/**
	 * State read by roaddraw. Rows span x 0 to w and y roady to roady+270, and roadw is the road
	 * width on the top row. frame (1 to 5) picks the shade rotation, and path (0, 1 or 2) picks
	 * the straight or curved road. panx, roadx and turnx are pixel offsets added to the road's x;
	 * pos and limit are written by the turn logic.
	 */
	int w, panx, roadx, roady, roadw, frame, path, pos, turnx, limit;
	/**
	 * One RectF reused for every rectangle. It is overwritten before each drawRect and must exist
	 * before roaddraw runs.
	 */
	RectF rectf;
	/**
	 * Swaps which rows carry the white lane markers.
	 */
	boolean speedflag;
	/**
	 * turn1 is set once roadx has shrunk to 0 and turnx takes over. turn2 latches when turnx has
	 * passed limit/2. raceover stops only the per-call panx step.
	 */
	boolean turn1, turn2, raceover;
	/**
	 * Levels 1 to 3 choose the side color pair; any other value leaves the sides in the road
	 * shade.
	 */
	int level;

	// Draws the road one row at a time; path 0 is the straight road, paths 1 and 2 are mirrored curves.
	public void roaddraw(Canvas canvas,Paint g)
	{
		// The style is set on the caller's Paint and not restored, so it is still STROKE for
		// whatever draws with g after this returns.
		g.setStyle(Paint.Style.STROKE);
		// The straight road ignores roadx and turnx; only panx moves it sideways.
		if(path==0)
		{
			// Row 0 is the top. Each row is finished, then passed to the opmotion calls, before
			// the next row starts. Within a row the fill order is road shade, then sides, then
			// markers.
			for(int i=0;i<270;i++)
			{
				// Without speedflag, gap rows get sides only and dash rows get the white markers
				// as well.
				if(!speedflag)
				{
					// True on the gap rows between lane dashes. The result depends only on i mod
					// 100. Dash rows are 0, 2-3, 6-8, 12-15, 20-24, 30-35, 42-48, 56-63 and 72-80
					// of each block, which are runs of 1 to 9 rows. The gaps between them run 1 to
					// 8 rows and then 81-99, so both lengthen toward the bottom of the screen. The
					// same test appears in all four branches of both loops. Changing one copy
					// alone would put dashes and gaps out of step between the straight and curved
					// road, and between the two speedflag states.
					if(i!=0&&(!(i>1&&i<4))&&(!(i>5&&i<9))&&(!(i>11&&i<16))&&(!(i>19&&i<25))&&
							(!(i>29&&i<36))&&(!(i>41&&i<49))&&(!(i>55&&i<64))&&(!(i>71&&i<81))&&
							(i!=100)&&(!(i>101&&i<104))&&(!(i>105&&i<109))&&(!(i>111&&i<116))&&(!(i>119&&i<125))&&
							(!(i>129&&i<136))&&(!(i>141&&i<149))&&(!(i>155&&i<164))&&(!(i>171&&i<181))&&
							i!=200&&(!(i>201&&i<204))&&(!(i>205&&i<209))&&(!(i>211&&i<216))&&
							(!(i>219&&i<225))&&(!(i>229&&i<236))&&(!(i>241&&i<249))&&(!(i>255&&i<264)))
					{
						// Choose the shade band. Bands are runs of consecutive rows regardless of
						// dashes, repeating every 100 rows: A covers 0-3 and 89-103, B 4-15, C
						// 16-35, D 36-63 and E 64-88. Only gap rows reach this switch; the else
						// branch handles the dash rows of the same bands. So a row's shade depends
						// on i mod 100 and frame alone.
						switch(i)
						{
						// Band A: shades 0x28, 0x23, 0x1e, 0x19 and 0x14 for frames 1 to 5.
						case 1:
						case 89:
						case 90:
						case 91:
						case 92:
						case 93:
						case 94:
						case 95:
						case 96:
						case 97:
						case 98:
						case 99:
						case 100:
						case 101:
						case 189:
						case 190:
						case 191:
						case 192:
						case 193:
						case 194:
						case 195:
						case 196:
						case 197:
						case 198:
						case 199:
						case 200:
						case 201:
							// frame must be 1 to 5. It rotates five road shades (0x28, 0x23, 0x1e,
							// 0x19 and 0x14 per channel) through the five bands. Band k, counting
							// A (this case list) as 0 through E as 4, gets shade number (frame - 1
							// + k) mod 5. Frame 1 paints band A 0x28 and band E 0x14. Raising
							// frame by one moves every shade into the band above it, since E's
							// rows 64-88 sit directly above A's rows 89-103. Any other frame value
							// skips this switch: the full-width row is not painted, and the sides
							// below use whatever color g still holds from the previous row or
							// call.
							switch(frame)
							{
							case 1:
								// The whole row from 0 to w is painted in the road shade first.
								// The sides and markers that follow overwrite parts of it, so this
								// draw has to come before them.
								g.setColor(0xff282828);
								// Each rectangle covers one pixel row, from roady+i to roady+i+1.
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								// The side color depends only on the road shade just used. Shades
								// 0x28, 0x1e and 0x14 pair with the first color of the level:
								// 0xff717171, 0xff86a9a4 and 0xff293435 for levels 1, 2 and 3.
								// Shades 0x23 and 0x19 pair with the second: 0xff818181,
								// 0xff62948c and 0xff121617. For a level outside 1 to 3 no branch
								// matches, g keeps the road shade, and the side bands merge into
								// the road row.
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							}
							break;
						// Band B (rows 4-15 of each block): shades 0x23, 0x1e, 0x19, 0x14 and 0x28
						// for frames 1 to 5, one step ahead of band A.
						case 4:
						case 5:
						case 9:
						case 10:
						case 11:
						case 104:
						case 105:
						case 109:
						case 110:
						case 111:
						case 204:
						case 205:
						case 209:
						case 210:
						case 211:
							switch(frame)
							{
							case 1:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							}
							break;
						// Band C (rows 16-35): shades 0x1e, 0x19, 0x14, 0x28 and 0x23, one step
						// ahead of B.
						case 16:
						case 17:
						case 18:
						case 19:
						case 25:
						case 26:
						case 27:
						case 28:
						case 29:
						case 116:
						case 117:
						case 118:
						case 119:
						case 125:
						case 126:
						case 127:
						case 128:
						case 129:
						case 216:
						case 217:
						case 218:
						case 219:
						case 225:
						case 226:
						case 227:
						case 228:
						case 229:
							switch(frame)
							{
							case 1:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						// Band D (rows 36-63): shades 0x19, 0x14, 0x28, 0x23 and 0x1e.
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
						case 136:
						case 137:
						case 138:
						case 139:
						case 140:
						case 141:
						case 149:
						case 150:
						case 151:
						case 152:
						case 153:
						case 154:
						case 155:
						case 236:
						case 237:
						case 238:
						case 239:
						case 240:
						case 241:
						case 249:
						case 250:
						case 251:
						case 252:
						case 253:
						case 254:
						case 255:
							switch(frame)
							{
							case 1:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							}
							break;
						// Band E (rows 64-88): shades 0x14, 0x28, 0x23, 0x1e and 0x19, so band A's
						// sequence follows after one more step.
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
						case 164:
						case 165:
						case 166:
						case 167:
						case 168:
						case 169:
						case 170:
						case 171:
						case 181:
						case 182:
						case 183:
						case 184:
						case 185:
						case 186:
						case 187:
						case 188:
						case 264:
						case 265:
						case 266:
						case 267:
						case 268:
						case 269:
						case 270:
							switch(frame)
							{
							case 1:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						default:
							switch(frame)
							{
							case 1:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						}
						// The left band runs from x 0 to the road's left edge, which moves out by
						// i + i/20 per row. Example with w=480, roadw=100 and panx=0: it ends at
						// 189 on row 0 and at 84 on row 100 (240 - 100 - 50 - 5 - 1). All
						// divisions are integer, so the i/20 term only steps every 20 rows.
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						// The right band starts at w/2 + roadw/2 + i - i*2/25 + 2 + panx. Its
						// width term puts the right end at 2*(w/2) + i - i*9/10 - i*2/25 + 1, with
						// panx cancelling out. Example with w=480, roadw=100 and panx=0: row 0
						// starts at 292, and row 100 spans 384 to 483. The road between the bands
						// widens from about 100 pixels at the top to 300 at row 100.
						rectf.set((w/2+(i)+(roadw/2)+panx-(i*2/25))+2,roady+i,
								(w/2-(i*9/10)-(roadw/2)-panx)-1+(w/2+(i)+(roadw/2)+panx-(i*2/25))+2, (roady+1)+i);
						canvas.drawRect(rectf, g);
					}else{
						switch(i){
						case 0:
						case 2:
						case 3:
						case 100:
						case 102:
						case 103:
						case 200:
						case 202:
						case 203:
							switch(frame)
							{
							case 1:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 106:
						case 107:
						case 108:
						case 112:
						case 113:
						case 114:
						case 115:
						case 206:
						case 207:
						case 208:
						case 212:
						case 213:
						case 214:
						case 215:
							switch(frame)
							{
							case 1:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 120:
						case 121:
						case 122:
						case 123:
						case 124:
						case 130:
						case 131:
						case 132:
						case 133:
						case 134:
						case 135:
						case 220:
						case 221:
						case 222:
						case 223:
						case 224:
						case 230:
						case 231:
						case 232:
						case 233:
						case 234:
						case 235:
							switch(frame)
							{
							case 1:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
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
						case 142:
						case 143:
						case 144:
						case 145:
						case 146:
						case 147:
						case 148:
						case 156:
						case 157:
						case 158:
						case 159:
						case 160:
						case 161:
						case 162:
						case 163:
						case 242:
						case 243:
						case 244:
						case 245:
						case 246:
						case 247:
						case 248:
						case 256:
						case 257:
						case 258:
						case 259:
						case 260:
						case 261:
						case 262:
						case 263:
							switch(frame)
							{
							case 1:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 172:
						case 173:
						case 174:
						case 175:
						case 176:
						case 177:
						case 178:
						case 179:
						case 180:
							switch(frame)
							{
							case 1:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						default:
							switch(frame)
							{
							case 1:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						}
						// The left band on dash rows uses the same edge as on gap rows.
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						// On dash rows the right band starts at w/2 + roadw/2 + panx + i + 1. Row
						// 100 with w=480, roadw=100 and panx=0 gives 391.
						rectf.set((w/2+(roadw/2)+panx+(i)+1),roady+i,
								(w/2-(i*9/10)-(roadw/2)-panx)-1+(w/2+(roadw/2)+panx+(i)+1), (roady+1)+i);
						canvas.drawRect(rectf, g);
						// Markers are drawn last so they lie over the road and sides. The next
						// row's frame switch replaces this white.
						g.setColor(0xffffffff);
						// The left marker starts exactly where the left band ends, because i*21/20
						// equals i + i/20 for a non-negative int i. Its width is i/50 + 2: 2
						// pixels on row 0 and 7 on row 250.
						rectf.set((w/2-(roadw/2)+panx-(i*21/20))-1,roady+i,
								((i/50)+2+(w/2-(roadw/2)+panx-(i*21/20)))-1, (roady+1)+i);
						canvas.drawRect(rectf, g);
						// The centre marker sits at ((w + 2*panx - i*3/20) - 1)/2, about w/2 +
						// panx - 3i/40, so it drifts slightly left going down. Its width, i/50 +
						// 1, is one less than the edge markers. Row 100 with w=480 and panx=0
						// gives x 232 to 235.
						rectf.set(((w+panx*2-(i*3/20))-1)/2,roady+i,((i/50)+1+((w+panx*2-(i*3/20))-1)/2), (roady+1)+i);
						canvas.drawRect(rectf, g);
						// The right marker starts at w/2 + roadw/2 + panx + i - i/10, moving out
						// nine tenths of a pixel per row while the left marker moves 1.05. Row 100
						// with w=480, roadw=100 and panx=0 gives x 380 to 384.
						rectf.set((w/2+(i)+(roadw/2)+panx-(i/10)),roady+i,
								((i/50)+2+(w/2+(i)+(roadw/2)+panx-(i/10))), (roady+1)+i);
						canvas.drawRect(rectf, g);
					}
				}else if(i!=0&&(!(i>1&&i<4))&&(!(i>5&&i<9))&&(!(i>11&&i<16))&&(!(i>19&&i<25))&&
						(!(i>29&&i<36))&&(!(i>41&&i<49))&&(!(i>55&&i<64))&&(!(i>71&&i<81))&&
						(i!=100)&&(!(i>101&&i<104))&&(!(i>105&&i<109))&&(!(i>111&&i<116))&&(!(i>119&&i<125))&&
						(!(i>129&&i<136))&&(!(i>141&&i<149))&&(!(i>155&&i<164))&&(!(i>171&&i<181))&&
						i!=200&&(!(i>201&&i<204))&&(!(i>205&&i<209))&&(!(i>211&&i<216))&&
						(!(i>219&&i<225))&&(!(i>229&&i<236))&&(!(i>241&&i<249))&&(!(i>255&&i<264)))
				{
					// With speedflag set, the roles of the two row sets swap: gap rows now receive
					// the white markers and dash rows get sides only. Switching speedflag between
					// calls therefore moves every marker onto the rows that were gaps, in both the
					// straight and the curved loop.
					switch(i)
					{
					case 1:
					case 89:
					case 90:
					case 91:
					case 92:
					case 93:
					case 94:
					case 95:
					case 96:
					case 97:
					case 98:
					case 99:
					case 100:
					case 101:
					case 189:
					case 190:
					case 191:
					case 192:
					case 193:
					case 194:
					case 195:
					case 196:
					case 197:
					case 198:
					case 199:
					case 200:
					case 201:
						switch(frame)
						{
						case 1:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						}
						break;
					case 4:
					case 5:
					case 9:
					case 10:
					case 11:
					case 104:
					case 105:
					case 109:
					case 110:
					case 111:
					case 204:
					case 205:
					case 209:
					case 210:
					case 211:
						switch(frame)
						{
						case 1:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 116:
					case 117:
					case 119:
					case 125:
					case 126:
					case 127:
					case 128:
					case 129:
					case 216:
					case 217:
					case 218:
					case 219:
					case 225:
					case 226:
					case 227:
					case 228:
					case 229:
					case 1118:
						switch(frame)
						{
						case 1:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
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
					case 136:
					case 137:
					case 138:
					case 139:
					case 140:
					case 141:
					case 149:
					case 150:
					case 151:
					case 152:
					case 153:
					case 154:
					case 155:
					case 236:
					case 237:
					case 238:
					case 239:
					case 240:
					case 241:
					case 249:
					case 250:
					case 251:
					case 252:
					case 253:
					case 254:
					case 255:
						switch(frame)
						{
						case 1:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 164:
					case 165:
					case 166:
					case 167:
					case 168:
					case 169:
					case 170:
					case 171:
					case 181:
					case 182:
					case 183:
					case 184:
					case 185:
					case 186:
					case 187:
					case 188:
					case 264:
					case 265:
					case 266:
					case 267:
					case 268:
					case 269:
					case 270:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					// Rows not listed above fall here and take band E's shade sequence.
					default:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					}
					// Gap rows with speedflag set: the right band uses the dash-row start (+1, no
					// i*2/25 term), and the markers follow just as on dash rows without speedflag.
					rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+panx-(i/20))-1,(roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set((w/2+(roadw/2)+panx+(i)+1),roady+i,
							(w/2-(i*9/10)-(roadw/2)-panx)-1+(w/2+(roadw/2)+panx+(i)+1), (roady+1)+i);
					canvas.drawRect(rectf, g);
					g.setColor(0xffffffff);
					rectf.set((w/2-(roadw/2)+panx-(i*21/20))-1,roady+i,
							((i/50)+2+(w/2-(roadw/2)+panx-(i*21/20)))-1, (roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set(((w+panx*2-(i*3/20))-1)/2,roady+i,((i/50)+1+((w+panx*2-(i*3/20))-1)/2), (roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set((w/2+(i)+(roadw/2)+panx-(i/10)),roady+i,
							((i/50)+2+(w/2+(i)+(roadw/2)+panx-(i/10))), (roady+1)+i);
					canvas.drawRect(rectf, g);
				}else{
					// Dash rows with speedflag set: shade and sides only, with the right band from
					// the gap-row formula.
					switch(i)
					{
					case 0:
					case 2:
					case 3:
					case 100:
					case 102:
					case 103:
					case 200:
					case 202:
					case 203:
						switch(frame)
						{
						case 1:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 106:
					case 107:
					case 108:
					case 112:
					case 113:
					case 114:
					case 115:
					case 206:
					case 207:
					case 208:
					case 212:
					case 213:
					case 214:
					case 215:
						switch(frame)
						{
						case 1:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 120:
					case 121:
					case 122:
					case 123:
					case 124:
					case 130:
					case 131:
					case 132:
					case 133:
					case 134:
					case 135:
					case 220:
					case 221:
					case 222:
					case 223:
					case 224:
					case 230:
					case 231:
					case 232:
					case 233:
					case 234:
					case 235:
						switch(frame)
						{
						case 1:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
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
					case 142:
					case 143:
					case 144:
					case 145:
					case 146:
					case 147:
					case 148:
					case 156:
					case 157:
					case 158:
					case 159:
					case 160:
					case 161:
					case 162:
					case 163:
					case 242:
					case 243:
					case 244:
					case 245:
					case 246:
					case 247:
					case 248:
					case 256:
					case 257:
					case 258:
					case 259:
					case 260:
					case 261:
					case 262:
					case 263:
						switch(frame)
						{
						case 1:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 172:
					case 173:
					case 174:
					case 175:
					case 176:
					case 177:
					case 178:
					case 179:
					case 180:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					default:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					}
					rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+panx-(i/20))-1,(roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set((w/2+(i)+(roadw/2)+panx-(i*2/25))+2,roady+i,
							(w/2-(i*9/10)-(roadw/2)-panx)-1+(w/2+(i)+(roadw/2)+panx-(i*2/25))+2, (roady+1)+i);
					canvas.drawRect(rectf, g);
				}
				// The opmotion calls run once per row, right after it, so what they draw for row i
				// lies over this row and under any later row that overlaps it. g arrives in STROKE
				// style, carrying the last color set for this row: white on marker rows, the side
				// color otherwise. midlet and its op1_800, op2_800 and op3_800 must be set before
				// roaddraw is first called.
				midlet.op1_800.opmotion(canvas,g, i);
				midlet.op2_800.opmotion(canvas,g, i);
				midlet.op3_800.opmotion(canvas,g, i);
			}
			// The straight road returns here. tunneldraw, the panx step and the roadx and turnx
			// updates never run on path 0, so those fields hold their values until a curved path
			// is drawn.
			return;
		}
		// Curved road. Any path other than 0 also runs this loop. For such a value the even rows
		// get the full-width shade but no sides or markers, no tunnel is drawn, and the roadx and
		// turnx updates still run.
		for(int i=0;i<270;i++)
		{
			if(!speedflag)
			{
				// The same gap-row test as the straight road, so dashes sit on the same rows on
				// every path.
				if(i!=0&&(!(i>1&&i<4))&&(!(i>5&&i<9))&&(!(i>11&&i<16))&&(!(i>19&&i<25))&&
						(!(i>29&&i<36))&&(!(i>41&&i<49))&&(!(i>55&&i<64))&&(!(i>71&&i<81))&&
						(i!=100)&&(!(i>101&&i<104))&&(!(i>105&&i<109))&&(!(i>111&&i<116))&&(!(i>119&&i<125))&&
						(!(i>129&&i<136))&&(!(i>141&&i<149))&&(!(i>155&&i<164))&&(!(i>171&&i<181))&&
						i!=200&&(!(i>201&&i<204))&&(!(i>205&&i<209))&&(!(i>211&&i<216))&&
						(!(i>219&&i<225))&&(!(i>229&&i<236))&&(!(i>241&&i<249))&&(!(i>255&&i<264)))
				{
					// Only even rows are painted on the curved road. An odd row gets no road
					// shade, sides or markers in this pass. It keeps whatever the canvas already
					// held there, apart from what tunneldraw and the opmotion calls add below.
					if(i%2==0)
					{
						// Same bands, shades and frame rotation as the straight road.
						switch(i)
						{
						case 1:
						case 89:
						case 90:
						case 91:
						case 92:
						case 93:
						case 94:
						case 95:
						case 96:
						case 97:
						case 98:
						case 99:
						case 100:
						case 101:
						case 189:
						case 190:
						case 191:
						case 192:
						case 193:
						case 194:
						case 195:
						case 196:
						case 197:
						case 198:
						case 199:
						case 200:
						case 201:
							switch(frame)
							{
							case 1:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							}
							break;
						case 4:
						case 5:
						case 9:
						case 10:
						case 11:
						case 104:
						case 105:
						case 109:
						case 110:
						case 111:
						case 204:
						case 205:
						case 209:
						case 210:
						case 211:
							switch(frame)
							{
							case 1:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 116:
						case 117:
						case 118:
						case 119:
						case 125:
						case 126:
						case 127:
						case 128:
						case 129:
						case 216:
						case 217:
						case 218:
						case 219:
						case 225:
						case 226:
						case 227:
						case 228:
						case 229:
							switch(frame)
							{
							case 1:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 3:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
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
						case 136:
						case 137:
						case 138:
						case 139:
						case 140:
						case 141:
						case 149:
						case 150:
						case 151:
						case 152:
						case 153:
						case 154:
						case 155:
						case 236:
						case 237:
						case 238:
						case 239:
						case 240:
						case 241:
						case 249:
						case 250:
						case 251:
						case 252:
						case 253:
						case 254:
						case 255:
							switch(frame)
							{
							case 1:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 2:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 4:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 5:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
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
						case 164:
						case 165:
						case 166:
						case 167:
						case 168:
						case 169:
						case 170:
						case 171:
						case 181:
						case 182:
						case 183:
						case 184:
						case 185:
						case 186:
						case 187:
						case 188:
						case 264:
						case 265:
						case 266:
						case 267:
						case 268:
						case 269:
						case 270:
							switch(frame)
							{
							case 1:
								g.setColor(0xff141414);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 2:
								g.setColor(0xff282828);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 3:
								g.setColor(0xff232323);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							case 4:
								g.setColor(0xff1e1e1e);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff717171);
								}else if(level ==2)
								{
									g.setColor(0xff86a9a4);
								}else if(level ==3)
								{
									g.setColor(0xff293435);
								}
								break;
							case 5:
								g.setColor(0xff191919);
								rectf.set(0,roady+i,w, (roady+1)+i);
								canvas.drawRect(rectf, g);
								if(level ==1)
								{
									g.setColor(0xff818181);
								}else if(level ==2)
								{
									g.setColor(0xff62948c);
								}else if(level ==3)
								{
									g.setColor(0xff121617);
								}
								break;
							}
							break;
						default:
							break;
						}
						// Path 1 adds roadx to every x and path 2 subtracts it, while turnx and
						// panx are added on both paths. So only the roadx part of the curve is
						// mirrored between the two paths.
						if(path==1)
						{
							// The left edge is the straight-road edge shifted by roadx + turnx +
							// panx. roadx is halved at listed rows during this same loop, and
							// turnx can change there too, so each row uses the offsets left by the
							// rows above it.
							rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,(roady+1)+i);
							canvas.drawRect(rectf, g);
							// The width term cancels roadw/2, i*97/100 and all three offsets, so
							// this band always ends at 2*(w/2), which equals w when w is even. The
							// offsets move only its left end. Example with w=480, roadw=100 and
							// roadx, turnx and panx all 0, on row 100: the band covers 389 to 480
							// and the left band ends at 84, leaving 305 pixels of road.
							rectf.set((w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2,roady+i,
									(w/2-(roadw/2)-roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2, 
									(roady+1)+i);
							canvas.drawRect(rectf, g);
						}else if(path==2)
						{
							// Path 2 mirrors path 1 with roadx negated; its right band also ends
							// at 2*(w/2).
							rectf.set(0,roady+i,(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,(roady+1)+i);
							canvas.drawRect(rectf, g);
							rectf.set((w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2,roady+i,
									(w/2-(roadw/2)+roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2, 
									(roady+1)+i);
							canvas.drawRect(rectf, g);
						}
					}
				}else if(i%2==0)
				{
					// Even dash rows without speedflag: shade, sides, then markers.
					switch(i)
					{
					case 0:
					case 2:
					case 3:
					case 100:
					case 102:
					case 103:
					case 200:
					case 202:
					case 203:
						switch(frame)
						{
						case 1:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 106:
					case 107:
					case 108:
					case 112:
					case 113:
					case 114:
					case 115:
					case 206:
					case 207:
					case 208:
					case 212:
					case 213:
					case 214:
					case 215:
						switch(frame)
						{
						case 1:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 120:
					case 121:
					case 122:
					case 123:
					case 124:
					case 130:
					case 131:
					case 132:
					case 133:
					case 134:
					case 135:
					case 220:
					case 221:
					case 222:
					case 223:
					case 224:
					case 230:
					case 231:
					case 232:
					case 233:
					case 234:
					case 235:
						switch(frame)
						{
						case 1:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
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
					case 142:
					case 143:
					case 144:
					case 145:
					case 146:
					case 147:
					case 148:
					case 156:
					case 157:
					case 158:
					case 159:
					case 160:
					case 161:
					case 162:
					case 163:
					case 242:
					case 243:
					case 244:
					case 245:
					case 246:
					case 247:
					case 248:
					case 256:
					case 257:
					case 258:
					case 259:
					case 260:
					case 261:
					case 262:
					case 263:
						switch(frame)
						{
						case 1:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 172:
					case 173:
					case 174:
					case 175:
					case 176:
					case 177:
					case 178:
					case 179:
					case 180:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					default:
						break;
					}
					// Path 1 dash row: sides first, then the three markers in white on top.
					if(path==1)
					{
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2,roady+i,
								(w/2-(roadw/2)-roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2, 
								(roady+1)+i);
						canvas.drawRect(rectf, g);
						// White for the markers. g is still white when tunneldraw and the opmotion
						// calls receive it for this row, and on the odd row after it, unless they
						// set another color.
						g.setColor(0xffffffff);
						// On curves the left marker still starts exactly where the left band ends,
						// because both use the same expression with the offsets included.
						rectf.set((w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,roady+i,
								((i/50)+2+(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20)))-1, (roady+1)+i);
						canvas.drawRect(rectf, g);
						// The centre marker takes half of w + 2*(roadx + turnx + panx) - i*3/20 -
						// 1, so it shifts by the whole offset sum, like both edges.
						rectf.set(((w+roadx*2+turnx*2+panx*2-(i*3/20))-1)/2,roady+i,
								((i/50)+1+((w+roadx*2+turnx*2+panx*2-(i*3/20))-1)/2), (roady+1)+i);
						canvas.drawRect(rectf, g);
						// The right marker starts at w/2 + roadw/2 + i - i/10 plus the offsets.
						// Row 100 with w=480, roadw=100 and all offsets 0 gives 380 to 384, with
						// the right band starting at 389.
						rectf.set((w/2+(i)+(roadw/2)+roadx+turnx+panx-(i/10)),roady+i,
								((i/50)+2+(w/2+(i)+(roadw/2)+roadx+turnx+panx-(i/10))), (roady+1)+i);
						canvas.drawRect(rectf, g);
					}else if(path==2)
					{
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2,roady+i,
								(w/2-(roadw/2)+roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2, 
								(roady+1)+i);
						canvas.drawRect(rectf, g);
						g.setColor(0xffffffff);
						rectf.set((w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,roady+i,
								((i/50)+2+(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20)))-1, (roady+1)+i);
						canvas.drawRect(rectf, g);
						// On path 2 the centre marker uses -roadx*2, following the mirrored edges.
						rectf.set(((w-roadx*2+turnx*2+panx*2-(i*3/20))-1)/2,roady+i,
								((i/50)+1+((w-roadx*2+turnx*2+panx*2-(i*3/20))-1)/2), (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(i)+(roadw/2)-roadx+turnx+panx-(i/10)),roady+i,
								((i/50)+2+(w/2+(i)+(roadw/2)-roadx+turnx+panx-(i/10))), (roady+1)+i);
						canvas.drawRect(rectf, g);
					}
				}
			}else if(i!=0&&(!(i>1&&i<4))&&(!(i>5&&i<9))&&(!(i>11&&i<16))&&(!(i>19&&i<25))&&
					(!(i>29&&i<36))&&(!(i>41&&i<49))&&(!(i>55&&i<64))&&(!(i>71&&i<81))&&
					(i!=100)&&(!(i>101&&i<104))&&(!(i>105&&i<109))&&(!(i>111&&i<116))&&(!(i>119&&i<125))&&
					(!(i>129&&i<136))&&(!(i>141&&i<149))&&(!(i>155&&i<164))&&(!(i>171&&i<181))&&
					i!=200&&(!(i>201&&i<204))&&(!(i>205&&i<209))&&(!(i>211&&i<216))&&
					(!(i>219&&i<225))&&(!(i>229&&i<236))&&(!(i>241&&i<249))&&(!(i>255&&i<264)))
			{
				// With speedflag set, the even gap rows carry the markers here, as in the
				// straight-road loop.
				if(i%2==0)
				{
					switch(i)
					{
					case 1:
					case 89:
					case 90:
					case 91:
					case 92:
					case 93:
					case 94:
					case 95:
					case 96:
					case 97:
					case 98:
					case 99:
					case 100:
					case 101:
					case 189:
					case 190:
					case 191:
					case 192:
					case 193:
					case 194:
					case 195:
					case 196:
					case 197:
					case 198:
					case 199:
					case 200:
					case 201:
						switch(frame)
						{
						case 1:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						}
						break;
					case 4:
					case 5:
					case 9:
					case 10:
					case 11:
					case 104:
					case 105:
					case 109:
					case 110:
					case 111:
					case 204:
					case 205:
					case 209:
					case 210:
					case 211:
						switch(frame)
						{
						case 1:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 116:
					case 117:
					case 118:
					case 119:
					case 125:
					case 126:
					case 127:
					case 128:
					case 129:
					case 216:
					case 217:
					case 218:
					case 219:
					case 225:
					case 226:
					case 227:
					case 228:
					case 229:
						switch(frame)
						{
						case 1:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 3:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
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
					case 136:
					case 137:
					case 138:
					case 139:
					case 140:
					case 141:
					case 149:
					case 150:
					case 151:
					case 152:
					case 153:
					case 154:
					case 155:
					case 236:
					case 237:
					case 238:
					case 239:
					case 240:
					case 241:
					case 249:
					case 250:
					case 251:
					case 252:
					case 253:
					case 254:
					case 255:
						switch(frame)
						{
						case 1:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 2:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 4:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 5:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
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
					case 164:
					case 165:
					case 166:
					case 167:
					case 168:
					case 169:
					case 170:
					case 171:
					case 181:
					case 182:
					case 183:
					case 184:
					case 185:
					case 186:
					case 187:
					case 188:
					case 264:
					case 265:
					case 266:
					case 267:
					case 268:
					case 269:
					case 270:
						switch(frame)
						{
						case 1:
							g.setColor(0xff141414);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 2:
							g.setColor(0xff282828);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 3:
							g.setColor(0xff232323);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						case 4:
							g.setColor(0xff1e1e1e);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff717171);
							}else if(level ==2)
							{
								g.setColor(0xff86a9a4);
							}else if(level ==3)
							{
								g.setColor(0xff293435);
							}
							break;
						case 5:
							g.setColor(0xff191919);
							rectf.set(0,roady+i,w, (roady+1)+i);
							canvas.drawRect(rectf, g);
							if(level ==1)
							{
								g.setColor(0xff818181);
							}else if(level ==2)
							{
								g.setColor(0xff62948c);
							}else if(level ==3)
							{
								g.setColor(0xff121617);
							}
							break;
						}
						break;
					default:
						break;
					}
					if(path==1)
					{
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2,roady+i,
								(w/2-(roadw/2)-roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2, 
								(roady+1)+i);
						canvas.drawRect(rectf, g);
						g.setColor(0xffffffff);
						rectf.set((w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,roady+i,
								((i/50)+2+(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20)))-1, (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set(((w+roadx*2+turnx*2+panx*2-(i*3/20))-1)/2,roady+i,
								((i/50)+1+((w+roadx*2+turnx*2+panx*2-(i*3/20))-1)/2), (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(i)+(roadw/2)+roadx+turnx+panx-(i/10)),roady+i,
								((i/50)+2+(w/2+(i)+(roadw/2)+roadx+turnx+panx-(i/10))), (roady+1)+i);
						canvas.drawRect(rectf, g);
					}else if(path==2)
					{
						rectf.set(0,roady+i,(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,(roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2,roady+i,
								(w/2-(roadw/2)+roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2, 
								(roady+1)+i);
						canvas.drawRect(rectf, g);
						g.setColor(0xffffffff);
						rectf.set((w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,roady+i,
								((i/50)+2+(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20)))-1, (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set(((w-roadx*2+turnx*2+panx*2-(i*3/20))-1)/2,roady+i,
								((i/50)+1+((w-roadx*2+turnx*2+panx*2-(i*3/20))-1)/2), (roady+1)+i);
						canvas.drawRect(rectf, g);
						rectf.set((w/2+(i)+(roadw/2)-roadx+turnx+panx-(i/10)),roady+i,
								((i/50)+2+(w/2+(i)+(roadw/2)-roadx+turnx+panx-(i/10))), (roady+1)+i);
						canvas.drawRect(rectf, g);
					}
				}
			}else if(i%2==0)
			{
				// Even dash rows with speedflag set: shade and sides only.
				switch(i)
				{
				case 0:
				case 2:
				case 3:
				case 100:
				case 102:
				case 103:
				case 200:
				case 202:
				case 203:
					switch(frame)
					{
					case 1:
						g.setColor(0xff282828);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 2:
						g.setColor(0xff232323);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 3:
						g.setColor(0xff1e1e1e);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 4:
						g.setColor(0xff191919);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 5:
						g.setColor(0xff141414);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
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
				case 106:
				case 107:
				case 108:
				case 112:
				case 113:
				case 114:
				case 115:
				case 206:
				case 207:
				case 208:
				case 212:
				case 213:
				case 214:
				case 215:
					switch(frame)
					{
					case 1:
						g.setColor(0xff232323);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 2:
						g.setColor(0xff1e1e1e);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 3:
						g.setColor(0xff191919);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 4:
						g.setColor(0xff141414);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 5:
						g.setColor(0xff282828);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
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
				case 120:
				case 121:
				case 122:
				case 123:
				case 124:
				case 130:
				case 131:
				case 132:
				case 133:
				case 134:
				case 135:
				case 220:
				case 221:
				case 222:
				case 223:
				case 224:
				case 230:
				case 231:
				case 232:
				case 233:
				case 234:
				case 235:
					switch(frame)
					{
					case 1:
						g.setColor(0xff1e1e1e);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 2:
						g.setColor(0xff191919);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 3:
						g.setColor(0xff141414);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 4:
						g.setColor(0xff282828);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 5:
						g.setColor(0xff232323);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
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
				case 142:
				case 143:
				case 144:
				case 145:
				case 146:
				case 147:
				case 148:
				case 156:
				case 157:
				case 158:
				case 159:
				case 160:
				case 161:
				case 162:
				case 163:
				case 242:
				case 243:
				case 244:
				case 245:
				case 246:
				case 247:
				case 248:
				case 256:
				case 257:
				case 258:
				case 259:
				case 260:
				case 261:
				case 262:
				case 263:
					switch(frame)
					{
					case 1:
						g.setColor(0xff191919);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 2:
						g.setColor(0xff141414);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 3:
						g.setColor(0xff282828);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 4:
						g.setColor(0xff232323);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 5:
						g.setColor(0xff1e1e1e);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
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
				case 172:
				case 173:
				case 174:
				case 175:
				case 176:
				case 177:
				case 178:
				case 179:
				case 180:
					switch(frame)
					{
					case 1:
						g.setColor(0xff141414);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 2:
						g.setColor(0xff282828);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 3:
						g.setColor(0xff232323);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					case 4:
						g.setColor(0xff1e1e1e);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff717171);
						}else if(level ==2)
						{
							g.setColor(0xff86a9a4);
						}else if(level ==3)
						{
							g.setColor(0xff293435);
						}
						break;
					case 5:
						g.setColor(0xff191919);
						rectf.set(0,roady+i,w, (roady+1)+i);
						canvas.drawRect(rectf, g);
						if(level ==1)
						{
							g.setColor(0xff818181);
						}else if(level ==2)
						{
							g.setColor(0xff62948c);
						}else if(level ==3)
						{
							g.setColor(0xff121617);
						}
						break;
					}
					break;
				default:
					break;
				}
				if(path==1)
				{
					rectf.set(0,roady+i,(w/2-(i)-(roadw/2)+roadx+turnx+panx-(i/20))-1,(roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set((w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2,roady+i,
							(w/2-(roadw/2)-roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)+roadx+turnx+panx+(i*97/100))+2, 
							(roady+1)+i);
					canvas.drawRect(rectf, g);
				}else if(path==2)
				{
					rectf.set(0,roady+i,(w/2-(i)-(roadw/2)-roadx+turnx+panx-(i/20))-1,(roady+1)+i);
					canvas.drawRect(rectf, g);
					rectf.set((w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2,roady+i,
							(w/2-(roadw/2)+roadx-turnx-panx-(i*97/100))-2+(w/2+(roadw/2)-roadx+turnx+panx+(i*97/100))+2, 
							(roady+1)+i);
					canvas.drawRect(rectf, g);
				}
			}
			// tunneldraw runs for every row, odd ones included. It comes after that row's road
			// paint and before the opmotion calls, so it lies over the road and under whatever
			// they draw. It receives roadx as it stood while this row was painted, negated on path
			// 2 to match the mirrored road; turnx and panx are not passed. No tunnel is drawn for
			// a path other than 1 or 2.
			if(path==1){
				tunneldraw(canvas, g, roadx, i);
			}else if(path==2){
				// -roadx mirrors the offset for path 2, matching the subtracted roadx in that
				// path's road edges.
				tunneldraw(canvas, g, -roadx, i);
			}
			// Called for every row, odd ones too, after tunneldraw.
			midlet.op1_800.opmotion(canvas,g, i);
			midlet.op2_800.opmotion(canvas,g, i);
			midlet.op3_800.opmotion(canvas,g, i);
			// The pan step runs after row 0 has been painted, so row 0 of this pass still uses the
			// old panx and rows 1 to 269 use the new one. It adds 7 per call on path 1 and
			// subtracts 7 on path 2, accumulating across calls with no bound here. After ten calls
			// on path 1, panx has grown by 70. raceover stops only this step; the roadx and turnx
			// updates below still run.
			if(i==0&&!raceover) {
				if(path==1)
				{
					panx+=7;
				}else if(path==2)
				{
					panx-=7;
				}
			}
			// at these rows the curve offset is halved until it reaches 0, then turnx swings out and back
			if(i==0||i==1||i==3||i==6||i==10||i==15||
					i==21||i==28||i==36||i==45||i==55||
					i==66||i==78||i==91||i==100||i==101||i==103||i==106||
					i==110||i==115||i==121||i==128||
					i==136||i==145||i==155||i==166||i==178||
					i==191||i==200||i==201||i==203||i==206||
					i==210||i==215||i==221||i==228||
					i==236||i==245||i==255||i==266)
			{

				// roadx is a field, and it is halved here while rows are still being drawn. Every
				// row below a listed row is therefore painted with a smaller offset than the rows
				// above it. That stepwise shrink down the screen is what bends the road, with the
				// top rows shifted most. The reduced value also carries into the next call. The
				// listed rows are 0, 1, 3, 6, 10, 15, 21, 28, 36, 45, 55, 66, 78 and 91, each gap
				// one row longer than the one before. They repeat from 100 and from 200, the last
				// block stopping at 266. That makes 40 listed rows per pass, which is more than
				// the 32 halvings any int value needs to reach 0.
				if(!turn1)
				{
					// int division truncates toward zero, so 5 becomes 2 and -5 becomes -2; either
					// sign reaches 0.
					roadx/=2;
					// pos counts which listed row of its 100-row block did this halving. Rows 0,
					// 100 and 200 give 1, and each later listed row gives one more, up to 14 at
					// rows 91 and 191. The third block stops at 12, on row 266. Only the value
					// left when roadx reaches 0 is used, as limit = 14 - pos. So the later in the
					// pass the offset runs out, the smaller the turnx swing.
					switch(i)
					{
					case 0:
					case 100:
					case 200:
						pos=1;
						break;
					case 1:
					case 101:
					case 201:
						pos=2;
						break;
					case 3:
					case 103:
					case 203:
						pos=3;
						break;
					case 6:
					case 106:
					case 206:
						pos=4;
						break;
					case 10:
					case 110:
					case 210:
						pos=5;
						break;
					case 15:
					case 115:
					case 215:
						pos=6;
						break;
					case 21:
					case 121:
					case 221:
						pos=7;
						break;
					case 28:
					case 128:
					case 228:
						pos=8;
						break;
					case 36:
					case 136:
					case 236:
						pos=9;
						break;
					case 45:
					case 145:
					case 245:
						pos=10;
						break;
					case 55:
					case 155:
					case 255:
						pos=11;
						break;
					case 66:
					case 166:
					case 266:
						pos=12;
						break;
					case 78:
					case 178:
						pos=13;
						break;
					case 91:
					case 191:
						pos=14;
						break;
					}
				}
				// This is read after the block above has run, so a row that has just set turn1
				// does not also move turnx.
				if(turn1)
				{
					// turnx steps down by one per listed row until its magnitude exceeds limit/2
					// (integer division). Then turn2 latches, and every later listed row steps it
					// up by one. Starting from turnx 0 with limit 8 (threshold 4), the sequence is
					// -1, -2, -3, -4, -5, then -4, -3 and on upward past 0. Nothing in this method
					// clears turn2 or caps the rise. Each change takes effect for the rows below
					// it in the same pass, so one frame can show several turnx values.
					if(Math.abs(turnx)>limit/2||turn2)
					{
						// Once turn2 is set, this branch is taken at every later listed row,
						// whatever the magnitude test says.
						turnx++;
						turn2=true;
					}else{
						// Until the threshold is passed, each listed row moves turnx one further
						// negative. Since turnx is added to every x on both paths, this shifts the
						// rows below one pixel left.
						turnx--;
					}

				}else{

					// This test runs in the same iteration as the halving above, so turn1 is set
					// at the very row where roadx first reaches 0. turnx only starts moving at the
					// next listed row. Worked example: roadx 40 is halved to 20, 10, 5, 2, 1 and 0
					// at rows 0, 1, 3, 6, 10 and 15. pos is 6 when it reaches 0, so limit becomes
					// 8. If roadx is already 0 when a pass starts with turn1 false, row 0 sets
					// turn1 with pos 1 and limit 13.
					if(roadx==0)
					{
						turn1=true;
						// limit ranges from 0 to 13, given the pos values above. In this method it
						// is read only through limit/2 in the turnx test.
						limit=14-pos;
					}

				}
			}
		}
	}
}
