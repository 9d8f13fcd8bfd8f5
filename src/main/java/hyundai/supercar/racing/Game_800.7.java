package hyundai.supercar.racing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * View for the 800-wide game screen that moves the roadside scenery, the block and nitro pickups,
 * and the smoke effects. Every scenery object follows the same scheme: a frame counter picks the
 * sprite and step size, and the object resets once it drops below h minus the unit bar height.
 */
public class Game_800 extends View implements View.OnTouchListener,Const,Runnable
{
	Bitmap rock1,rock2,rock3,rock4,rock5,rock6,rock;
	Bitmap route2,route5;
	Bitmap route1,route3,route4,route6,route;
	Bitmap lbldg1,lbldg2,lbldg3,lbldg4,lbldg5,lbldg6,bldg;
	Bitmap rbldg2,rbldg3,rbldg1,rbldg4,rbldg5,rbldg6;

	Bitmap motel1,motel2,motel3,motel4,motel5,motel6,motel;
	Bitmap motel1_f,motel2_f,motel3_f,motel4_f,motel5_f,motel6_f;

	Bitmap signpost1,signpost2,signpost3,signpost4,signpost5,signpost6,signpost;
	Bitmap goslow1,goslow2,goslow3,goslow4,goslow5,goslow6,goslow;
	Bitmap block,block1;

	Bitmap player;
	Bitmap unit;
	Bitmap nitro;
	Bitmap turnUnit;
	Bitmap[] palm;
	Bitmap palm1,palm2,palm3,palm4,palm5,palm6;

	Bitmap nitroget1,nitroget2,nitroget3;

	Bitmap smoke1,smoke2,smoke3,smoke4,smoke5;

	/**
	 * Palm slots are indexed 0..9, so palmmotion's index must stay below 10. palm, palmdir and
	 * palmvisible must be allocated with at least that many entries.
	 */
	int[] palmcnt=new int[10];
	int[] palmx=new int[10];
	int[] palmy=new int[10];

	boolean[] palmvisible;

	String blockdir;
	String rockdir;
	String routedir;
	String bldgdir;
	String moteldir;
	String signdir;
	String goslowdir;
	String[] palmdir;

	boolean sel,boost;
	boolean bldgvisible;
	boolean signvisible;
	boolean goslowvisible;
	boolean routevisible;
	boolean rockvisible;
	boolean motelvisible;

	boolean boostavail;
	boolean offroad1,offroad2;
	boolean blockhit;
	boolean nitrohit;

	HyundaiSuperCarRacingActivity midlet;
	int count;
	int panx;
	int blockx,blocky,blockcnt;
	int rockx,rocky,rockcnt;
	int routecnt,routex,routey,routegen;
	int bldgcnt,bldgx,bldgy,bldggen;
	int motelcnt,motelx,motely,motelgen;
	int gc;
	int boostcnt;
	int sign,signcnt,signx,signy;
	int goslowx,goslowy,goslowcnt;
	int nitroscore;
	int rsg;
	int nitrogetcnt;
	int pw,w,h;
	int smokecnt,smokex;
	int blevel;
	boolean smokegen;
	boolean topspeedflag;

	// Moves the roadside rock towards the viewer, switching to a larger frame as it approaches;
	// resets it once it passes the bottom of the screen.
	public void rockmotion()
	{
		switch(rockcnt)
		{
		case 0:case 1:case 2:
			rock=rock1;
			if(rockdir=="left")
				rockx-=2;
			else
				rockx+=2;
			rocky+=2;
			break;

		case 3:case 4:case 5:
			rock=rock2;
			if(rockdir=="left")
				rockx-=3;
			else
			 rockx+=3;
			rocky+=4;
			break;
		case 6:case 7:case 8:
			rock=rock3;
			if(rockdir=="left")
				rockx-=4;
			else
				rockx+=4;
			rocky+=5;
			break;
		case 9:case 10:case 11:
			rock=rock4;
			if(rockdir=="left")
				rockx-=5;
			else
				rockx+=5;
			rocky+=7;
			break;
		case 12:case 13:case 14:case 15:
			rock=rock5;
			if(rockdir=="left")
				rockx-=6;
			else
				rockx+=6;
			rocky+=5;
			break;
		default:
			rock=rock6;
			if(rockdir=="left")
				rockx-=7;
			else
				rockx+=7;
			rocky+=7;
			break;
		}
		// The reset point is h minus the unit bitmap's height, so unit must be loaded before the
		// first motion call.
		if(rocky>(h-unit.getHeight()))
		{
			rockcnt=0;
			rockx=0;
			// Rock restarts at y=410. Without boost, 16 frames add 3*2+3*4+3*5+3*7+4*5 = 74,
			// reaching y=484 before the largest sprite.
			rocky=410;
			rockvisible=false;
			rock=rock1;
		}
		else
		{
			// While boosting, the counter advances 2 per frame, so objects reach larger sprites
			// sooner. After a block hit it advances only on even gc frames, about half speed. The
			// counter stops while the object is being reset.
			if(boost&&!blockhit)
				rockcnt+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				rockcnt++;
		}
	}

	/**
	 * Moves the route sign the same way as the rock, starting from y=340 after a reset.
	 */
	public void routemotion()
	{
		switch(routecnt)
		{
		case 0:case 1:case 2:
			route=route1;
			if(routedir=="left")
				routex-=2;
			else
				routex+=2;
			routey+=2;
			break;
		case 3:case 4:case 5:
			route=route2;
			if(routedir=="left")
				routex-=3;
			else
			 routex+=3;
			routey+=4;
			break;
		case 6:case 7:case 8:
			route=route3;
			if(routedir=="left")
				routex-=4;
			else
				routex+=4;
			routey+=5;
			break;
		case 9:case 10:case 11:
			route=route4;
			if(routedir=="left")
				routex-=5;
			else
				routex+=5;
			routey+=7;
			break;
		case 12:case 13:case 14:case 15:
			route=route5;
			if(routedir=="left")
				routex-=6;
			else
				routex+=6;
			routey+=5;
			break;
		default:
			route=route6;
			if(routedir=="left")
				routex-=7;
			else
				routex+=7;
			routey+=7;
			break;
		}
		if(routey>(h-unit.getHeight()))
		{
			routecnt=0;
			routex=0;
			routey=340;
			routevisible=false;
			route=route1;
			// routegen is set to 3 on every reset, alongside hiding the sign.
			routegen=3;
		}
		else
		{
			if(boost&&!blockhit)
				routecnt+=2;
			else if((!blockhit)||(blockhit&&gc%2==0))
				routecnt++;
		}
	}

	/**
	 * Unlike the rock, the building picks a left-facing or right-facing sprite set by direction,
	 * not just a step sign.
	 */
	public void bldgmotion()
	{
		switch(bldgcnt)
		{
		case 0:case 1:case 2:
			if(bldgdir=="left")
			{
				bldgx-=2;
				bldg=lbldg1;
			}
			else
			{
				bldgx+=2;
				bldg=rbldg1;
			}
			bldgy+=2;
			break;
		case 3:case 4:case 5:
			if(bldgdir=="left")
			{
				bldgx-=3;
				bldg=lbldg2;
			}
			else
			{
				bldgx+=3;
				bldg=rbldg2;
			}
			bldgy+=4;
			break;
		case 6:case 7:case 8:
			if(bldgdir=="left")
			{
				bldgx-=4;
				bldg=lbldg3;
			}
			else
			{
				bldgx+=4;
				bldg=rbldg3;
			}
			bldgy+=5;
			break;
		case 9:case 10:case 11:
			if(bldgdir=="left")
			{
				bldgx-=5;
				bldg=lbldg4;
			}
			else
			{
				bldgx+=5;
				bldg=rbldg4;
			}
			bldgy+=7;
			break;
		case 12:case 13:case 14:case 15:
			if(bldgdir=="left")
			{
				bldgx-=6;
				bldg=lbldg5;
			}
			else
			{
				bldgx+=6;
				bldg=rbldg5;
			}
			bldgy+=5;
			break;
		default:
			if(bldgdir=="left")
			{
				bldgx-=7;
				bldg=lbldg6;
			}
			else
			{
				bldgx+=7;
				bldg=rbldg6;
			}
			bldgy+=7;
			break;
		}
		if(bldgy>(h-unit.getHeight()))
		{
			bldgcnt=0;
			bldgx=0;
			bldgy=355;
			bldgvisible=false;
			bldg=lbldg1;
			// bldggen is set to 3 on every reset, as with routegen and motelgen.
			bldggen=3;
		}
		else
		{
			if(boost&&!blockhit)
				bldgcnt+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				bldgcnt++;
		}
	}

	/**
	 * Right-hand motels use the _f sprite variants. Resets to y=380 and sets motelgen to 3.
	 */
	public void motelmotion()
	{
		switch(motelcnt)
		{
		case 0:case 1:case 2:
			if(moteldir=="left")
			{
				motelx-=2;
				motel=motel1;
			}
			else
			{
				motelx+=2;
				motel=motel1_f;
			}
			motely+=2;
			break;
		case 3:case 4:case 5:
			if(moteldir=="left")
			{
				motelx-=3;
				motel=motel2;
			}
			else
			{
				motelx+=3;
				motel=motel2_f;
			}
			motely+=4;
			break;
		case 6:case 7:case 8:
			if(moteldir=="left")
			{
				motelx-=4;
				motel=motel3;
			}
			else
			{
				motelx+=4;
				motel=motel3_f;
			}
			motely+=5;
			break;
		case 9:case 10:case 11:
			if(moteldir=="left")
			{
				motelx-=5;
				motel=motel4;
			}
			else
			{
				motelx+=5;
				motel=motel4_f;
			}
			motely+=7;
			break;
		case 12:case 13:case 14:case 15:
			if(moteldir=="left")
			{
				motelx-=6;
				motel=motel5;
			}
			else
			{
				motelx+=6;
				motel=motel5_f;
			}
			motely+=5;
			break;
		default:
			if(moteldir=="left")
			{
				motelx-=7;
				motel=motel6;
			}
			else
			{
				motelx+=7;
				motel=motel6_f;
			}
			motely+=7;
			break;
		}
		if(motely>(h-unit.getHeight()))
		{
			motelcnt=0;
			motelx=0;
			motely=380;
			motelvisible=false;
			motel=motel1;
			motelgen=3;
		}
		else
		{
			if(boost&&!blockhit)
				motelcnt+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				motelcnt++;
		}
	}

	/**
	 * Per-slot version of the scenery motion, using the same stages and step sizes. Resets the
	 * slot to y=320.
	 */
	public void palmmotion(int index)
	{
		switch(palmcnt[index])
		{
		case 0:case 1:case 2:
			palm[index]=palm1;
			if(palmdir[index]=="left")
				palmx[index]-=2;
			else
				palmx[index]+=2;
			palmy[index]+=2;
			break;
		case 3:case 4:case 5:
			palm[index]=palm2;
			if(palmdir[index]=="left")
				palmx[index]-=3;
			else
				palmx[index]+=3;
			palmy[index]+=4;
			break;
		case 6:case 7:case 8:
			palm[index]=palm3;
			if(palmdir[index]=="left")
				palmx[index]-=4;
			else
				palmx[index]+=4;
			palmy[index]+=5;
			break;
		case 9:case 10:case 11:
			palm[index]=palm4;
			if(palmdir[index]=="left")
				palmx[index]-=5;
			else
				palmx[index]+=5;
			palmy[index]+=7;
			break;
		case 12:case 13:case 14:case 15:
			palm[index]=palm5;
			if(palmdir[index]=="left")
				palmx[index]-=6;
			else
				palmx[index]+=6;
			palmy[index]+=5;
			break;
		default:
			palm[index]=palm6;
			if(palmdir[index]=="left")
				palmx[index]-=7;
			else
				palmx[index]+=7;
			palmy[index]+=7;
			break;
		}
		if(palmy[index]>(h-unit.getHeight()))
		{
			palmcnt[index]=0;
			palmx[index]=0;
			palmy[index]=320;
			palmvisible[index]=false;
			palm[index]=palm1;
		}
		else
		{
			if(boost&&!blockhit)
				palmcnt[index]+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				palmcnt[index]++;
		}
	}

	/**
	 * Signpost motion, same stages as the rock. Resets to y=380.
	 */
	public void signmotion()
	{
		switch(signcnt)
		{
		case 0:case 1:case 2:
			signpost=signpost1;
			if(signdir=="left")
				signx-=2;
			else
				signx+=2;
			signy+=2;
			break;
		case 3:case 4:case 5:
			signpost=signpost2;
			if(signdir=="left")
				signx-=3;
			else
				signx+=3;
			signy+=4;
			break;
		case 6:case 7:case 8:
			signpost=signpost3;
			if(signdir=="left")
				signx-=4;
			else
				signx+=4;
			signy+=5;
			break;
		case 9:case 10:case 11:
			signpost=signpost4;
			if(signdir=="left")
				signx-=5;
			else
				signx+=5;
			signy+=7;
			break;
		case 12:case 13:case 14:case 15:
			signpost=signpost5;
			if(signdir=="left")
				signx-=6;
			else
				signx+=6;
			signy+=5;
			break;
		default:
			signpost=signpost6;
			if(signdir=="left")
				signx-=7;
			else
				signx+=7;
			signy+=7;
			break;
		}
		if(signy>(h-unit.getHeight()))
		{
			signcnt=0;
			signx=0;
			signy=380;
			signvisible=false;
			signpost=signpost1;
		}
		else
		{
			if(boost&&!blockhit)
				signcnt+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				signcnt++;
		}
	}

	/**
	 * Go-slow sign motion, same stages as the rock. Resets to y=380.
	 */
	public void goslowmotion()
	{
		switch(goslowcnt)
		{
		case 0:case 1:case 2:
			goslow=goslow1;
			if(goslowdir=="left")
				goslowx-=2;
			else
				goslowx+=2;
			goslowy+=2;break;
		case 3:case 4:case 5:
			goslow=goslow2;
			if(goslowdir=="left")
				goslowx-=3;
			else
				goslowx+=3;
			goslowy+=4;
			break;
		case 6:case 7:case 8:
			goslow=goslow3;
			if(goslowdir=="left")
				goslowx-=4;
			else
				goslowx+=4;
			goslowy+=5;
			break;
		case 9:case 10:case 11:
			goslow=goslow4;
			if(goslowdir=="left")
				goslowx-=5;
			else
				goslowx+=5;
			goslowy+=7;
			break;
		case 12:case 13:case 14:case 15:
			goslow=goslow5;
			if(goslowdir=="left")
				goslowx-=6;
			else
				goslowx+=6;
			goslowy+=5;
			break;
		default:
			goslow=goslow6;
			if(goslowdir=="left")
				goslowx-=7;
			else
				goslowx+=7;
			goslowy+=7;
			break;
		}
		if(goslowy>(h-unit.getHeight()))
		{
			goslowcnt=0;
			goslowx=0;
			goslowy=380;
			goslowvisible=false;
			goslow=goslow1;
		}
		else
		{
			if(boost&&!blockhit)
				goslowcnt+=2;
			else if(!blockhit||(blockhit&&gc%2==0))
				goslowcnt++;
		}
	}

	/**
	 * sign selects the pickup: 1 is a block to collide with, 2 is a nitro to collect. The player
	 * is taken as width pw centred on w/2.
	 */
	public void blocknitrocoldet(Canvas canvas,Paint g)
	{

		switch(sign)
		{
		case 1:
			// The block is tested only when its counter is exactly 15.
			if((blockcnt==15))
			{
				if(!blockhit&&blockdir=="left")
				{

					blockhit=chkRect(g,(w/2-pw/2),pw,(blockx+panx+32),30);
					if(blockhit)
						smokex=w/2-pw/2+5;
				}
				if(!blockhit&&blockdir=="right")
				{
					blockhit=chkRect(g,(w/2-pw/2),pw,(blockx+panx+32),30);
					if(blockhit)
						smokex=w/2+pw/2-5;
				}
			}
			if(blockhit)
			{
				// While blockhit holds, this runs every frame. It pins blockcnt to 16, so the
				// exact-15 test is not repeated, and it zeroes the three opponents' shift and
				// avoid offsets.
				count=32;
				topspeedflag=false;
				midlet.op1_800.shiftx=midlet.op1_800.avoidx=0;
				midlet.op2_800.shiftx=midlet.op2_800.avoidx=0;
				midlet.op3_800.shiftx=midlet.op3_800.avoidx=0;

				blockcnt=16;
			}
			break;
		case 2:
			// Nitro can be caught while its counter is 15..18. The !nitrohit guard awards the 100
			// points only once per pickup.
			if(blockcnt>=15&&blockcnt<19&&!nitrohit)
			{
				nitrohit=chkRect(g,w/2-pw/2,pw,(blockx+panx+32),15);
				if(nitrohit)
					nitroscore+=100;
			}
			if(nitrohit)
			{
				// Re-arms the boost and restarts its count on every frame until nitrostarsdraw
				// clears nitrohit.
				boostavail=true;
				boostcnt=0;
			}
			break;
		}
	}


	public void blocknitrodraw(Canvas canvas,Paint g)
	{
		switch(sign)
		{
		case 1:
			// Pickups are drawn 415 px below blocky and shifted by the pan offset.
			canvas.drawBitmap(block,(blockx+panx),(blocky+415),null);
			break;
		case 2:
			if(!nitrohit)
				canvas.drawBitmap(nitro,(blockx+panx),(blocky+415),null);
			break;
		}
	}

	/**
	 * Plays an 18-frame star burst after a nitro pickup. The sprite order is 1,2,3,3,2,1, three
	 * times.
	 */
	public void nitrostarsdraw(Canvas canvas,Paint g)
	{
		if(sign==2&&nitrohit)
		{
			switch(nitrogetcnt)
			{
			case 0:case 5:case 6:case 11:case 12:case 17:
				canvas.drawBitmap(nitroget1,(w/2-nitroget1.getWidth()/2),(h-player.getHeight()-unit.getHeight()-turnUnit.getHeight()-35),null);
				break;
			case 1:case 4:case 7:case 10:case 13:case 16:
				canvas.drawBitmap(nitroget2,(w/2-nitroget2.getWidth()/2),(h-player.getHeight()-unit.getHeight()-turnUnit.getHeight()-35),null);
				break;
			case 2: case 3: case 8: case 9: case 14: case 15:
				canvas.drawBitmap(nitroget3,(w/2-nitroget3.getWidth()/2),(h-player.getHeight()-unit.getHeight()-turnUnit.getHeight()-35),null);
				break;
			}
			nitrogetcnt++;
			// After frame 17, clears the pickup and resets the block slot to block1 at 0,0 with
			// blevel 0.
			if(nitrogetcnt>17)
			{nitrogetcnt=0;
			nitrohit=false;
			sel=false;
			blockcnt=0;
			blockx=0;
			blocky=0;
			block=block1;
			blevel=0;
			}
		}
	}


	/**
	 * The smoke cycle is 10 frames, and each of the five sprites is held for 2 frames.
	 */
	public void smokedraw(Canvas canvas,Paint g)
	{
		switch(smokecnt)
		{
		case 0:case 1:
			canvas.drawBitmap(smoke1,smokex-smoke1.getWidth()/2,(h-250),null);
			// Collision, off-road or rsg==2 adds two extra puffs 10 px either side and 5 px lower.
			if(smokegen||offroad1||offroad2||rsg==2)
			{
				canvas.drawBitmap(smoke1,(smokex-10-smoke1.getWidth()/2),(h-245),null);
				canvas.drawBitmap(smoke1,(smokex+10-smoke1.getWidth()/2),(h-245),null);
			}
			break;
		case 2:case 3:
			canvas.drawBitmap(smoke2,smokex-smoke2.getWidth()/2,(h-250),null);
			if(smokegen||offroad1||offroad2||rsg==2)
			{
				canvas.drawBitmap(smoke2,(smokex-10-smoke2.getWidth()/2),(h-245),null);
				canvas.drawBitmap(smoke2,(smokex+10-smoke2.getWidth()/2),(h-245),null);
			}
			break;
		case 4:case 5:
			canvas.drawBitmap(smoke3,smokex-smoke3.getWidth()/2,(h-250),null);
			if(smokegen||offroad1||offroad2||rsg==2)
			{
				canvas.drawBitmap(smoke3,(smokex-10-smoke3.getWidth()/2),(h-245),null);
				canvas.drawBitmap(smoke3,(smokex+10-smoke3.getWidth()/2),(h-245),null);
			}
			break;
		case 6:case 7:
			canvas.drawBitmap(smoke4,smokex-smoke4.getWidth()/2,(h-250),null);
			if(smokegen||offroad1||offroad2||rsg==2)
			{
				canvas.drawBitmap(smoke4,(smokex-10-smoke4.getWidth()/2),(h-245),null);
				canvas.drawBitmap(smoke4,(smokex+10-smoke4.getWidth()/2),(h-245),null);
			}
			break;
		case 8:case 9:
			canvas.drawBitmap(smoke5,smokex-smoke5.getWidth()/2,(h-250),null);
			if(smokegen||offroad1||offroad2||rsg==2)
			{
				canvas.drawBitmap(smoke5,(smokex-10-smoke5.getWidth()/2),(h-245),null);
				canvas.drawBitmap(smoke5,(smokex+10-smoke5.getWidth()/2),(h-245),null);
			}
			break;

		}
		// Finishing the cycle ends smokegen and clears both hit flags on all three opponents, so a
		// new hit can trigger smoke again.
		smokecnt++;
		if(smokecnt>9)
		{
			smokecnt=0;
			smokegen=false;
			if(midlet.op1_800.hit1==true)
				midlet.op1_800.hit1=false;
			if(midlet.op1_800.hit2==true)
				midlet.op1_800.hit2=false;
			if(midlet.op2_800.hit1==true)
				midlet.op2_800.hit1=false;
			if(midlet.op2_800.hit2==true)
				midlet.op2_800.hit2=false;
			if(midlet.op3_800.hit1==true)
				midlet.op3_800.hit1=false;
			if(midlet.op3_800.hit2==true)
				midlet.op3_800.hit2=false;
		}
	}
}
