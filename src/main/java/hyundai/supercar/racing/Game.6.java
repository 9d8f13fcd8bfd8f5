package hyundai.supercar.racing;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Random;

public class Game extends View implements View.OnTouchListener, Const, Runnable
  {
	//holds obstacle count
	int cactuscnt[] = new int[10];
	//movement in X road direction
	int cactusx[] = new int[10];
	//movement in Y road direction
	int cactusy[] = new int[10];
	//holds movement direction
	String cactusdir[];
	//holds image 
	Bitmap cactus[];
	int ptimer;
	boolean cacvisible[];
	Bitmap cactus1,cactus2,cactus3,cactus4,cactus5,cactus6;
	int smokex;
	boolean smokegen;
	int smokecnt;
	int w;
	RectF rectf;
	boolean sel;
	Random ran;  
	int blockx;
	int blocky;
	int blockcnt;
	int bldgy;
	int bldgx;
	int bldgcnt;
	int turnx;
	int sign;
	int blevel;
	int motely;
	int motelx;
	int motelcnt;
	int goslowy;
	int goslowx;
	int goslowcnt;
	int signy;
	int signx;
	int signcnt;
	int rocky;
	int rockx;
	int rockcnt;
	int routey; 
	int routex;
	int routecnt;
	int panx;
	boolean blockhit;
	boolean boost;
	int tuncnt;
	int path;
	boolean tunnel;
	Bitmap bldg,lbldg1,rbldg1;          //Buildings
	Bitmap block,block1,block2,block3,block4;
	Bitmap rock,rock1,route,route1;     
	Bitmap motel,motel1,cp7,cp8,cp9;
	Bitmap goslow,goslow1,signpost,signpost1;
	Bitmap cp1,cp2,cp3,cp4,cp5,cp6;
	Bitmap[] palm;
	Bitmap palm1;
	boolean[] palmvisible;
	int[] palmcnt = new int[10];
	int[] palmx = new int[10];
	int[] palmy = new int[10];
	boolean goslowvisible,signvisible;
	boolean rockvisible,routevisible;
	int rocks;
	boolean bldgvisible;
	boolean motelvisible;
	boolean checked;
	int gc;      
	int countdown;
	String blockdir, rockdir,routedir,bldgdir,moteldir,signdir,goslowdir;
	String[] palmdir;
	boolean brake;
	boolean nitrohit;
	boolean raceover;
	boolean winner;

	/**
	 * Draws the tunnel entry bands and checkpoint sprite for the current tuncnt stage, and only
	 * while tunnel is false. Each stage moves the bands higher and makes them thicker: stage 0-1
	 * covers y 113-115, stage 18-19 covers y 43-65.
	 */
	public void tunneldraw(Canvas c,Paint g,int roadx,int i)
	{ 
		// When path is 0, each pair of tuncnt values is its own stage. Any other path uses stages
		// 0-20 and draws each one only on the pass whose i matches, so calling once per i value
		// gives one band per frame.
		if(tunnel == false) {
            if (path == 0) {
                switch (tuncnt) {

                    case 0:
                    case 1:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 113, w, 114);
                        c.drawRect(rectf, g);
                        g.setColor(0x49435E);
                        rectf.set(0, 114, w, 115);
                        c.drawRect(rectf, g);
                        break;
                    case 2:
                    case 3:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 112, w, 114);
                        c.drawRect(rectf, g);
                        g.setColor(0x49435E);
                        rectf.set(0, 114, w, 116);
                        c.drawRect(rectf, g);
                        // Centres the sprite on the shifted road. With w=240, panx=roadx=turnx=0
                        // and a 20px-wide bitmap, x = 120 - 10 = 110.
                        c.drawBitmap(cp1, w / 2 + panx + roadx + turnx - cp1.getWidth() / 2, 112, null);
                        break;
                    case 4:
                    case 5:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 108, w, 111);
                        c.drawRect(rectf, g);
                        g.setColor(0x49435E);
                        rectf.set(0, 111, w, 114);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp2, w / 2 + panx + roadx + turnx - cp2.getWidth() / 2, 108, null);
                        break;
                    case 6:
                    case 7:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 102, w, 106);
                        c.drawRect(rectf, g);
                        g.setColor(0x49435E);
                        rectf.set(0, 106, w, 110);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp3, w / 2 + panx + roadx + turnx - cp3.getWidth() / 2, 102, null);
                        break;
                    case 8:
                    case 9:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 95, w, 100);
                        c.drawRect(rectf, g);
                        g.setColor(0x49435E);
                        rectf.set(0, 100, w, 105);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp4, w / 2 + panx + roadx + turnx - cp4.getWidth() / 2, 95, null);
                        break;
                    case 10:
                    case 11:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 87, w, 93);
                        c.drawRect(rectf, g);
                        g.setColor(0x49435E);
                        rectf.set(0, 93, w, 99);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp5, w / 2 + panx + roadx + turnx - cp5.getWidth() / 2, 87, null);
                        break;
                    case 12:
                    case 13:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 78, w, 85);
                        c.drawRect(rectf, g);
                        g.setColor(0x49435E);
                        rectf.set(0, 85, w, 92);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp6, w / 2 + panx + roadx + turnx - cp6.getWidth() / 2, 78, null);
                        break;
                    case 14:
                    case 15:
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 64, w, 74);
                        c.drawRect(rectf, g);
                        g.setColor(0x49435E);
                        rectf.set(0, 74, w, 84);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp7, w / 2 + panx + roadx + turnx - cp7.getWidth() / 2, 64, null);
                        break;
                    case 16:
                    case 17:
                        // The checked flag keeps the +30 from being added on every frame spent in
                        // this stage. Stages 16-17 and 18-19 share the flag, so when it is already
                        // set on reaching 18-19, nothing more is added.
                        if (!raceover) {
                            //Add to the countdown once per checkpoint
                            if (!checked) {
                                this.countdown = this.countdown + 30;
                                checked = true;
                            }
                        }
                        // After the race ends, a losing player is braked at the checkpoint. This
                        // happens only when path is 0.
                        if (raceover) {
                            if (!winner)
                                brake = true;
                        }
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 53, w, 63);
                        c.drawRect(rectf, g);
                        g.setColor(0x49435E);
                        rectf.set(0, 63, w, 73);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp8, w / 2 + panx + roadx + turnx - cp8.getWidth() / 2, 53, null);
                        break;
                    case 18:
                    case 19:
                        if (!raceover) {
                            //Add to the countdown once per checkpoint
                            if (!checked) {
                                this.countdown = this.countdown + 30;
                                checked = true;
                            }
                        }
                        if (raceover) {
                            if (!winner) {
                                brake = true;
                            }
                        }
                        g.setColor(0xFF8C8D8D);
                        g.setStyle(Paint.Style.FILL);
                        rectf.set(0, 43, w, 54);
                        c.drawRect(rectf, g);
                        g.setColor(0x49435E);
                        rectf.set(0, 54, w, 65);
                        c.drawRect(rectf, g);
                        c.drawBitmap(cp9, w / 2 + panx + roadx + turnx - cp9.getWidth() / 2, 43, null);
                        break;
                }
            } else {

                switch (tuncnt) {
                    case 0:
                    case 1:
                    case 2:
                        // Stages 0-2 draw bands only and no checkpoint sprite, the same as stages
                        // 0-1 when path is 0.
                        if (i == 2) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 113, w, 114);
                            c.drawRect(rectf, g);
                            g.setColor(0x49435E);
                            rectf.set(0, 114, w, 115);
                            c.drawRect(rectf, g);
                        }
                        break;
                    case 3:
                    case 4:
                        if (i == 6) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 112, w, 114);
                            c.drawRect(rectf, g);
                            g.setColor(0x49435E);
                            rectf.set(0, 114, w, 116);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp1, w / 2 + panx + roadx + turnx - cp1.getWidth() / 2, 112, null);
                        }
                        break;
                    case 5:
                    case 6:
                        if (i == 12) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 108, w, 111);
                            c.drawRect(rectf, g);
                            g.setColor(0x49435E);
                            rectf.set(0, 111, w, 114);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp2, w / 2 + panx + roadx + turnx - cp2.getWidth() / 2, 108, null);
                        }
                        break;
                    case 7:
                    case 8:
                        if (i == 19) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 102, w, 106);
                            c.drawRect(rectf, g);
                            g.setColor(0x49435E);
                            rectf.set(0, 106, w, 110);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp3, w / 2 + panx + roadx + turnx - cp3.getWidth() / 2, 102, null);
                        }
                        break;
                    case 9:
                    case 10:
                        if (i == 27) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 95, w, 100);
                            c.drawRect(rectf, g);
                            g.setColor(0x49435E);
                            rectf.set(0, 100, w, 105);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp4, w / 2 + panx + roadx + turnx - cp4.getWidth() / 2, 95, null);
                        }
                        break;
                    case 11:
                    case 12:
                        if (i == 36) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 87, w, 93);
                            c.drawRect(rectf, g);
                            g.setColor(0x49435E);
                            rectf.set(0, 93, w, 99);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp5, w / 2 + panx + roadx + turnx - cp5.getWidth() / 2, 87, null);
                        }

                        break;
                    case 13:
                    case 14:
                        if (i == 50) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 78, w, 85);
                            c.drawRect(rectf, g);
                            g.setColor(0x49435E);
                            rectf.set(0, 85, w, 92);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp6, w / 2 + panx + roadx + turnx - cp6.getWidth() / 2, 78, null);
                        }
                        break;
                    case 15:
                    case 16:
                        if (i == 64) {
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 64, w, 74);
                            c.drawRect(rectf, g);
                            g.setColor(0x49435E);
                            rectf.set(0, 74, w, 84);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp7, w / 2 + panx + roadx + turnx - cp7.getWidth() / 2, 64, null);
                        }
                        break;

                    case 17:
                    case 18:
                        // This branch adds the countdown bonus but never sets brake.
                        if (i == 73) {
                            if (!raceover) {
                                //Add to the countdown once per checkpoint
                                if (!checked) {
                                    this.countdown = this.countdown + 30;
                                    checked = true;
                                }
                            }
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 53, w, 63);
                            c.drawRect(rectf, g);
                            g.setColor(0x49435E);
                            rectf.set(0, 63, w, 73);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp8, w / 2 + panx + roadx + turnx - cp8.getWidth() / 2, 53, null);
                        }
                        break;

                    case 19:
                    case 20:
                        if (i == 80) {
                            if (!raceover) {
                                //Add to the countdown once per checkpoint
                                if (!checked) {
                                    this.countdown = this.countdown + 30;
                                    checked = true;
                                }
                            }
                            g.setColor(0xFF8C8D8D);
                            g.setStyle(Paint.Style.FILL);
                            rectf.set(0, 43, w, 54);
                            c.drawRect(rectf, g);
                            g.setColor(0x49435E);
                            rectf.set(0, 54, w, 65);
                            c.drawRect(rectf, g);
                            c.drawBitmap(cp9, w / 2 + panx + roadx + turnx - cp9.getWidth() / 2, 43, null);
                        }
                        break;
                }
            }
        }

	}
	/**
	 * Starts a new block run. blockx falls in 54..110, because nextInt()%57 lies in -56..56 and
	 * its absolute value in 0..56. Taking % before Math.abs keeps the value small, so Math.abs
	 * never sees Integer.MIN_VALUE.
	 */
	public void blocknitrosel()                          //Block is selected to start moving
	{
	   blockx=Math.abs(ran.nextInt()%57)+54;
	   // Smoke can start only when no smoke is running, and then only on a 50% draw.
	   if(smokecnt==0)
	      if(Math.abs(ran.nextInt()%2) == 0) 
	      {  smokegen = true;                  //Smoke effect is set
		     smokex=w/2;                      
	      }
	   // Blocks spawning at 77 or less drift left and the rest drift right. With the 54..110
	   // range, 24 of the 57 possible values go left.
	   if(blockx <= 77)                 //Left or right direction from the start position
	      blockdir="left";  
	   else
	      blockdir="right"; 
	   
	   sel = true;
	   // The count starts at 1, not 0, so the first call to blocknitromotion begins partway
	   // through the 0-3 stage.
	   blockcnt++;
	   // The block sprite and blevel change only when sign is 1. For any other sign the current
	   // image stays.
	   if(sign == 1)
	   { 
		  block =block1;
		  blevel=0;                          //Reset the level
	   }
	   blocky=0;
	
	}

	//Position generation of cactus 
	public void cactusgenerate(int i)
	{
	   // Math.abs(nextInt()%2) is always 0 or 1, so exactly one case runs and the direction is
	   // always set.
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		  	cactusdir[i]="left";
            break;
	      case 1:
	    	cactusdir[i]="right";
            break;
	   }
	   cacvisible[i]=true;
	   cactuscnt[i]++;

	   cactus[i]=cactus1;

	   cactusx[i]=0;
	   cactusy[i]=0;
	   // ptimer is also reset by palmgenerate, so spawning either a cactus or a palm restarts the
	   // same timer.
	   ptimer=0;

	}
	public void rockgenerate()
	{
	   int dir=Math.abs(ran.nextInt()%2);
	   // rocks gets its own 0-or-1 draw, independent of the direction.
	   rocks=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		 	rockdir="left";
	     	break;
	      case 1:
	     	rockdir="right";
	     	break;
	   }
	   rockvisible=true;
	   rockcnt++;
	   rock=rock1;
	   rockx=0;
	   rocky=0;
	   
	}
	public void routegenerate()
	{
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		  	routedir="left";
	   	    break;
	      case 1:
	    	routedir="right";
	    	break;
	   }
	   routevisible=true;
	   routecnt++;
	   route=route1;
	   routex=0;
	   routey=0;
	   
	}
	public void bldggenerate()
	{
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
			bldgdir="left";
	        // Unlike the other generators, the building image depends on the side it drifts to.
	        bldg=lbldg1;
	        break;
	      case 1:
	     	bldgdir="right";
	     	bldg=rbldg1;
	     	break;
	   }
	   bldgvisible=true;
	   bldgcnt++;
	   bldgx=0;
	   bldgy=0;
	}
	
	public void motelgenerate()
	{
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		  	moteldir="left";
	        break;
	      case 1:
	    	moteldir="right";
	        break;
	   }
	   motel=motel1;
	   motelvisible=true;
	   motelcnt++;
	   motelx=0;
	   motely=0;
	   
	}

    //Palm tree generation and initialization
	public void palmgenerate(int i)
	{
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		     palmdir[i]="left";
	         break;
	      case 1:
	     	 palmdir[i]="right";
	         break;
	     
	   }
	   palmvisible[i]=true;
	   palmcnt[i]++;
	   palm[i]=palm1;
	   palmx[i]=0;
	   palmy[i]=0;
	   ptimer=0;

	}
	public void signgenerate()
	{
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		  	signdir="left";
	        break;
	      case 1:
	    	signdir="right";
	        break;
	   }
	   signvisible=true;
	   signcnt++;
	   signpost=signpost1;
	   signx=0;
	   signy=0;
	}
	public void goslowgenerate()
	{
	   int dir=Math.abs(ran.nextInt()%2);
	   switch(dir)
	   {
	      case 0:
		  	goslowdir="left";
	        break;
	      case 1:
	    	goslowdir="right";
	        break;
	   }
	   goslowvisible=true;
	   goslowcnt++;
	   goslow=goslow1;
	   goslowx=0;
	   goslowy=0;
	}

	//Obstacles movement
	public void blocknitromotion()                        
	{
	   // The run ends once blockcnt reaches 21, but never while nitrohit is set. The reset leaves
	   // sign at 3, which stops later sprite swaps until sign is set to 1 again.
	   if(blockcnt>=21 && nitrohit == false)
	   {  blockcnt=0;
	      blockx=0;
	      blocky=0;
	      block=block1;
	      sel=false;
	      sign=3;
	      blevel=0;
	   }
	   else
	   {
		  // Boost advances the block two stages per tick. After a hit, the block advances only on
		  // even gc, so at half speed, and boost has no effect.
		  if(boost==true && blockhit==false )
		     blockcnt=blockcnt+2;
		  else if(blockhit == false || (blockhit == true && gc%2 == 0))
			 blockcnt++;
	   }
	   // Blocks move faster and lower on screen as blockcnt rises, stepping x and y by 2, 4, 5 and
	   // then 7 per tick. When the count is above 20 no case matches, so the block does not move
	   // on that call. For example, a boost from 19 to 21 freezes it for one call, and the reset
	   // happens on the next call.
	   switch(blockcnt)
	   {
	      case 0:
	      case 1:
	      case 2:
	      case 3:
	      {
	    	  // The sprite shrinks in steps from block1 to block4 as blevel drops from 4 to 1.
	    	  // Both change only when sign is 1.
	    	  if(sign == 1)
	    	  { 
	    		 block =block1;
		         blevel=4;
	    	  }
	    	  if(blockdir == "left")
		         blockx=blockx-2;
	          else
		         blockx=blockx+2; 
		      blocky=blocky+2;
	      }
	     break;
	     case 4:
	     case 5:
	     case 6:
	     case 7:
	    	 if(sign == 1)
	    	 { 
	    		block=block2;
		        blevel=3;
	    	 }
	    	 if(blockdir == "left")
		         blockx=blockx-4;
	          else
		         blockx=blockx+4; 
		     blocky=blocky+4;
	    	 break;
	     case 8:
	     case 9:
	    	 if(sign == 1)
	    	 { 
	    		block=block3;
		        blevel=2;
	    	 }
	    	 if(blockdir == "left")
		         blockx=blockx-5;
	          else
		         blockx=blockx+5; 
		     blocky=blocky+5;
		     break;
	     case 10:
	     case 11:
	     case 12:
	     case 13:
	     case 14:
	     case 15:
	     case 16:
	     case 17:
	     case 18:
	     case 19:
	     case 20:
	    	 if(sign == 1)
	    	 { 
	    		block=block4;
		        blevel=1;
	    	 }
	    	 if(blockdir == "left")
		         blockx=blockx-7;
	          else
		         blockx=blockx+7; 
		     blocky=blocky+7;
	    	 break;
	     
	   }

	}
	/**
	 * Moves one cactus along its stage track. The counter advances by 2 under boost, by 1
	 * normally, and only on even gc after a hit. At 20 or more the counter resets and the cactus
	 * is hidden.
	 */
	public void cactusmotion(int i)
	{
	   if(cactuscnt[i]>=20)
	   {
		   cactuscnt[i]=0;
		   cactusx[i]=0;
		   cactusy[i]=0;
		   cacvisible[i]=false;
		   cactus[i]=cactus1;
	   }
	   else if(boost==true && blockhit==false )
		cactuscnt[i]=cactuscnt[i]+2;
	   else if(blockhit == false || (blockhit == true && gc%2 == 0))
		cactuscnt[i]++;
	   // Each stage picks a larger sprite and a larger x step: 2, 3, 4, 5, 6, 7. The y step goes
	   // 2, 4, 5, 7, then 5 for stages 12-15, then 7 again. A cactus starting at 0 covers 6 + 12 +
	   // 15 + 21 + 20 + 28 = 102 px of y by stage 19 at normal speed.
	   switch(cactuscnt[i])
	   {
	      case 0:
	   	  case 1:
	   	  case 2:
	   	  {
	   		 cactus[i]=cactus1;
	   	     if(cactusdir[i] == "left")
	   	        cactusx[i]=cactusx[i]-2;
	   	     else
	   	    	cactusx[i]=cactusx[i]+2; 
	   	    cactusy[i]=cactusy[i]+2;
	   	  }
	   	  break;
	   	  case 3:
	   	  case 4:
	   	  case 5:
	   	  { 
	   		 cactus[i]=cactus2;
	   		 if(cactusdir[i] == "left")
	   		    cactusx[i]=cactusx[i]-3;
	   		 else
	   			cactusx[i]=cactusx[i]+3; 
	   		 cactusy[i]=cactusy[i]+4;
	      }
	      break;
	      case 6:
	      case 7:
	      case 8:
	      {
		     cactus[i]=cactus3;
	   	     if(cactusdir[i] == "left")
                cactusx[i]=cactusx[i]-4;
	   	     else
	   	        cactusx[i]=cactusx[i]+4; 
	   	     cactusy[i]=cactusy[i]+5;
	         
	      }
	      break;
	      case 9:
	   	  case 10: 
		  case 11: 
	   	  {
		     cactus[i]=cactus4;
	   		 if(cactusdir[i] == "left") 
	   		    cactusx[i]=cactusx[i]-5;
	   	     else
	   		    cactusx[i]=cactusx[i]+5; 
	   	     cactusy[i]=cactusy[i]+7;
	   	     
	   	  }
	   	  break;
	   	  case 12:
		  case 13:
		  case 14:
		  case 15:
	   	  {
	   		 cactus[i]=cactus5;
	   	     if(cactusdir[i] == "left")
     	        cactusx[i]=cactusx[i]-6;
     	     else
     	    	cactusx[i]=cactusx[i]+6; 
     	     cactusy[i]=cactusy[i]+5;
	   	  }
	   	  break;
	   	  case 16: 
		  case 17: 
		  case 18: 
		  case 19: 
	   	  {
   		     cactus[i]=cactus6;
	   		 if(cactusdir[i] == "left")
	   		    cactusx[i]=cactusx[i]-7;
	   		 else
	   			cactusx[i]=cactusx[i]+7; 
	   		 cactusy[i]=cactusy[i]+7;
	   	     
	   	  }
	   	  break;

	   }
	}
 }
