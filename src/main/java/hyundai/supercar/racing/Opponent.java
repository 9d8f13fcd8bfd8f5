/*
 * Models one rival car in a pseudo-3D race. It holds the sprite frames for one of three car looks,
 * picks a depth slot and frame on each update, steers itself and draws at a screen x built from
 * its own offsets plus the game's pan, road and turn values. All shared state is read through the
 * activity's game object: the current segment type track[no] (0, 1 or 2), pan, road width, block
 * data and player width. opmotion sets opx, opy, level and the chosen bitmap, which the collision
 * methods and opdraw then read, so calling it first in a frame keeps them in step. Reset reuses an
 * instance for a new race and reloads its frames.
 */
package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;

public class Opponent {
	/**
	 * opx is the slot's base x and opy the sprite's bottom y. shiftx and avoidx are lateral
	 * offsets added to every x: shiftx moves with steering, road edges and blocks, and avoidx
	 * moves 15 per player contact. x is the fixed per-car offset given at construction, and opcnt
	 * selects the depth window.
	 */
	int roadx,turnx,level,id,x,opx,opy,opcnt,shiftx,avoidx,distance,rank;
	/**
	 * hit1 and hit2 record which probe touched the player on the last check. offroad1 and offroad2
	 * record whether the car box lies wholly inside the left or right off-road zone. blockhit
	 * forces the straight frame.
	 */
	boolean visible,blockhit,hit1,hit2,offroad1,offroad2;
	/**
	 * Six depth frames per pose, 1 being the slot drawn lowest on screen: str for type 0 segments,
	 * left_f for type 1 and left for type 2. opponent is the frame that gets drawn.
	 */
	Bitmap str1,str2,str3,str4,str5,str6,left1,left2,left3,left4,left5,left6,
	left1_f,left2_f,left3_f,left4_f,left5_f,left6_f,opponent;
	/**
	 * Static, so one screen size is shared by every Opponent; nothing in this class assigns it.
	 */
	static int w,h;
	Context gContext;
	HyundaiSuperCarRacingActivity midlet;
	BitmapFactory.Options options; Paint gp;
	
	Opponent(Context context,HyundaiSuperCarRacingActivity midle,int id,int x,int opcnt)
	{
		gContext=context; midlet = midle;
		options = new BitmapFactory.Options();
		// Decodes drawables at their pixel size without density scaling, so the hard-coded pixel
		// offsets used below line up with the art.
		options.inScaled = false;
		gp = new Paint();
		this.id=id;  this.x=x; this.opcnt=opcnt; visible = true;
		 // level is still its default 0 here, so id 1 loads set 3, id 2 set 1 and id 3 set 3. Any
		 // other id loads nothing and leaves opponent null.
		 System.out.println("level = "+level);
		try{
		if(id==1) 
		{
			if(level==0) loadOpponentImages(3);
			else loadOpponentImages(2);
		}
		else if(id==2)
		{
			if(level==0) loadOpponentImages(1);
			else loadOpponentImages(2);
		}
		else if(id==3)
		{
			if(level==1) loadOpponentImages(1);
			else loadOpponentImages(3);
		}
		opponent = str1;
		}
		catch(Exception e){}
	}
	/**
	 * Decodes all 18 frames of car set no (1, 2 or 3), replacing the previous set; other values
	 * change nothing. A decode exception is printed and stops loading midway, so the remaining
	 * fields keep their earlier bitmaps.
	 */
	public void loadOpponentImages(int no)
	{try{
		if(no==1)
		{ 
		str1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1str1,options);
	    str2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1str2,options);
	    str3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1str3,options);
	    str4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1str4,options);
	    str5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1str5,options);
	    str6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1str6,options);
		left1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left1,options);
	    left2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left2,options);
	    left3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left3,options);
	    left4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left4,options);
	    left5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left5,options);
	    left6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left6,options);
	    left1_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left1_f,options);
	    left2_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left2_f,options);
	    left3_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left3_f,options);
	    left4_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left4_f,options);
	    left5_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left5_f,options);
	    left6_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar1left6_f,options);
		}
		else if(no==2)
		{
		str1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2str1,options);
	    str2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2str2,options);
	    str3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2str3,options);
	    str4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2str4,options);
	    str5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2str5,options);
	    str6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2str6,options);
		left1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left1,options);
	    left2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left2,options);
	    left3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left3,options);
	    left4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left4,options);
	    left5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left5,options);
	    left6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left6,options);
	    left1_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left1_f,options);
	    left2_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left2_f,options);
	    left3_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left3_f,options);
	    left4_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left4_f,options);
	    left5_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left5_f,options);
	    left6_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar2left6_f,options);
		}
		else if(no==3)
		{	
		str1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3str1,options);
	    str2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3str2,options);
	    str3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3str3,options);
	    str4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3str4,options);
	    str5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3str5,options);
	    str6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3str6,options);
		left1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left1,options);
	    left2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left2,options);
	    left3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left3,options);
	    left4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left4,options);
	    left5=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left5,options);
	    left6=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left6,options);
	    left1_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left1_f,options);
	    left2_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left2_f,options);
	    left3_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left3_f,options);
	    left4_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left4_f,options);
	    left5_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left5_f,options);
	    left6_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.opcar3left6_f,options);
		}
	}
	
        catch(Exception e){ System.out.println("Opponent no "+no+e);}
	}
	public void opmotion(Canvas c,Paint gp,int lane)
	{
		// On straight segments the road and turn offsets are zeroed, so the car ignores the curve
		// scroll there.
		if(midlet.game.track[midlet.game.no]==0 )
	    {
		       roadx=0; turnx=0;
		}
		else 
	    {
		 roadx = midlet.game.roadx;	
		 turnx = midlet.game.turnx;
		}
		// Each branch is one depth slot, entered when opcnt is in that slot's two-value window and
		// lane equals that slot's value. For example, opcnt 3 with lane 6 gives level 2, x 14 and
		// bottom y 169. A lane that does not match runs no branch and keeps the previous frame and
		// position.
		if(lane == 0 && opcnt >= -2 && opcnt < 0) 
		{
			opx=0;opy=197;level=0;
			// A block hit shows the straight frame even on a curve.
			if(midlet.game.track[midlet.game.no]==0 ||  blockhit) opponent = str1;
			else 
			{
				if(midlet.game.track[midlet.game.no]==1) opponent = left1_f;
				else opponent = left1;
			}
			// Off-road pushback takes priority; AI steering only runs when neither edge flag is
			// set.
			oproadcoldet(gp,lane);
			if(offroad1==false && offroad2==false)aishift();	
		}
		else if(lane == 2 && opcnt >= 0 && opcnt < 2)
		{
			opx = 3; opy = 183;level=1;
			if(midlet.game.track[midlet.game.no]==0 || blockhit) opponent = str2;
			else
			{
				if(midlet.game.track[midlet.game.no]==1) opponent = left2_f;
				else opponent = left2;
			}
			oproadcoldet(gp,lane);
			if(offroad1==false && offroad2==false)aishift();
		}
		else if(lane == 6 && opcnt >= 2 && opcnt < 4)
		{
		 opx=14; opy=169;level=2;
		 if(midlet.game.track[midlet.game.no]==0 || blockhit)opponent = str3;
		 else
		 {
		 	if(midlet.game.track[midlet.game.no]==1) opponent = left3_f;
		 	else opponent = left3;
		 }
		 oproadcoldet(gp,lane);
		 if(offroad1==false && offroad2==false)aishift();
		}
		else if(lane == 19 && opcnt >= 4 && opcnt < 6)
		{
		 opx=17;opy=159;level=3;
		 if(midlet.game.track[midlet.game.no]==0 || blockhit) opponent = str4;
		 else
		 {
			 if(midlet.game.track[midlet.game.no]==1) opponent = left4_f;
			 else opponent = left4;
		 }
		 oproadcoldet(gp,lane);
		 if(offroad1==false && offroad2==false)aishift();
		}
		else if(lane == 36 && opcnt >= 6 && opcnt < 8)
		{
		 opx=20;opy=146;level=4;
		 if(midlet.game.track[midlet.game.no]==0 || blockhit) opponent = str5;
		 else
			 {
				if(midlet.game.track[midlet.game.no]==1) opponent = left5_f;
				else opponent = left5;
			 }
		 oproadcoldet(gp,lane);
		 if(offroad1==false && offroad2==false)aishift();
		}
		else if(lane == 64 && opcnt >= 8 && opcnt < 10)
		{
		 opx=22;opy=136;level=5;
		 if(midlet.game.track[midlet.game.no]==0 || blockhit) opponent = str6;
		 else
		 {
			 if(midlet.game.track[midlet.game.no]==1) opponent = left6_f;
			 else opponent = left6;
		 }
		 oproadcoldet(gp,lane);
		 if(offroad1==false && offroad2==false)aishift();
		}
		else if(lane == 80 && opcnt >= 10 && opcnt < 12)
		{
		 // The seventh slot reuses the sixth frames.
		 opx=25;opy=132;level=6;
		 if(midlet.game.track[midlet.game.no]==0 || blockhit) opponent = str6;
		 else
		 {
			 if(midlet.game.track[midlet.game.no]==1) opponent = left6_f;
			 else opponent = left6;
		 }
		 oproadcoldet(gp,lane);
		 if(offroad1==false && offroad2==false)aishift();
		}
		else if(opcnt < -2 || opcnt>=12) {level=0; shiftx=0; avoidx=0;}
	}
	/**
	 * Moves shiftx one pixel per call: right on type 1 segments, left on type 2, and on straights
	 * back toward 0. For example, 3 becomes 2, 1, 0 over three calls and then stays at 0.
	 */
	public void aishift()
	{
		if(midlet.game.track[midlet.game.no]==1)shiftx++;
		else if(midlet.game.track[midlet.game.no]==2) shiftx--;
		else if(shiftx>0) shiftx--;
		else if(shiftx<0) shiftx++;
	}
	
	/**
	 * Runs only when the car shares the block's depth slot (game.blevel). carx is the sprite's
	 * left edge as opdraw computes it. A hit pushes the car 15 right for a "left" block and 15
	 * left for a "right" one, and a hit on consecutive frames keeps pushing.
	 */
	public void opblockcoldet(Paint gp)
	{
		if(level==midlet.game.blevel)
		{
			int carx = midlet.game.track[midlet.game.no]==2 ? -opponent.getWidth()+opx+64+midlet.game.panx-roadx+turnx+shiftx+avoidx+x
					: opx+30+midlet.game.panx+roadx+turnx+shiftx+avoidx+x;
			if(midlet.game.blockdir=="left")
			{
			blockhit = midlet.game.chkRect(gp, carx, 30,
		    		   midlet.game.blockx+midlet.game.panx, 30);
			if(blockhit) shiftx+=15; 
			}
			else if(midlet.game.blockdir=="right")
			{
				blockhit = midlet.game.chkRect(gp, carx, 30,
			    		   midlet.game.blockx+midlet.game.panx, 30);
				if(blockhit) shiftx-=15;
			}

		}
	}
	/**
	 * Tests contact with the player. hit1 probes at the sprite x plus 30 against game w/2. Only
	 * when that misses does hit2 probe 30 further right (types 0 and 1) or 30 further left (type
	 * 2) against w/2 minus half the player width. At most one flag ends up true.
	 */
	public void uopcoldet(Paint gp)
	{
		if(midlet.game.track[midlet.game.no]==0)
    	{
		 hit1 = midlet.game.chkRect(gp, opx+30+midlet.game.panx+shiftx+avoidx+x, 30, midlet.game.w/2 , midlet.game.pw/2);
    	 // The smoke x uses this class's static w, not game.w: right of centre for hit1, left for
    	 // hit2.
    	 if(hit1) midlet.game.smokex = w/2+midlet.game.pw/2 - 5; else hit1 = false;
		    if(!hit1)
		    {
    	 hit2 = midlet.game.chkRect(gp, opx+60+midlet.game.panx+shiftx+avoidx+x, 30, midlet.game.w/2-midlet.game.pw/2 , midlet.game.pw/2);
    	 if(hit2) midlet.game.smokex = w/2-midlet.game.pw/2 + 5;
		    }
    	 else hit2 = false;
		  
		}
    	else if(midlet.game.track[midlet.game.no]==1)
    	{
    		 hit1 = midlet.game.chkRect(gp, opx+30+midlet.game.panx+roadx+turnx+shiftx+avoidx+x, 30, midlet.game.w/2 , midlet.game.pw/2);
    		 if(hit1) midlet.game.smokex = w/2+midlet.game.pw/2 - 5; else hit1 = false;
    			    if(!hit1)
    			    {
        		 hit2 = midlet.game.chkRect(gp, opx+60+midlet.game.panx+roadx+turnx+shiftx+avoidx+x, 30, midlet.game.w/2-midlet.game.pw/2 , midlet.game.pw/2);
        		  if(hit2) midlet.game.smokex = w/2-midlet.game.pw/2 + 5;
    			    }
    		     else hit2 = false;
		}
		else if(midlet.game.track[midlet.game.no]==2)
		{
         hit1 = midlet.game.chkRect(gp, -opponent.getWidth()+opx+64+midlet.game.panx-roadx+turnx+shiftx+avoidx+x, 30, midlet.game.w/2 , midlet.game.pw/2);
    	 if(hit1) midlet.game.smokex = w/2+midlet.game.pw/2 - 5; else hit1 = false;
    		if(!hit1) {
         hit2 = midlet.game.chkRect(gp, -opponent.getWidth()+opx+34+midlet.game.panx-roadx+turnx+shiftx+avoidx+x, 30, midlet.game.w/2-midlet.game.pw/2 , midlet.game.pw/2);
          if(hit2) midlet.game.smokex = w/2-midlet.game.pw/2 + 5;
    		        }
    		else hit2 = false;
		}
		// hit1 raises playercnt and moves the rival 15 right; hit2 does the reverse.
		if(hit1){
			midlet.game.playercnt++; avoidx+=15;}
		else if(hit2){ 
			midlet.game.playercnt--; avoidx-=15;}
	}
	public void oproadcoldet(Paint gp,int lane)
	{
		 if(midlet.game.startbike)
	    	 {
			  // The left zone spans x from -30 to the road's left edge plus 118 minus lane, and y
			  // 120..238. The car box is 30x30 with its top at opy-8, so for slot opy values
			  // 132..197 it spans y 124..219 and only the horizontal test decides. Each flag is
			  // recomputed only while the other is clear.
			  if(!offroad2) offroad1 = colRect(gp, -30, 120,opx+30+midlet.game.panx + roadx+turnx+shiftx+avoidx + x, opy-8,
						 w/2-midlet.game.roadw/2+midlet.game.panx + 118 - lane, 118,30,30);
		      // The right zone starts at the road's right edge minus 88 plus lane and ends at x
		      // 206.
		      if(!offroad1) offroad2 = colRect(gp, midlet.game.w/2+midlet.game.roadw/2+midlet.game.panx - 88+lane, 120,opx+30+midlet.game.panx + roadx+turnx+shiftx+avoidx + x, opy-8,
		    		  206-(w/2+midlet.game.roadw/2+midlet.game.panx - 88+lane), 118,30,30);
	    	  }
		 // The flags keep their last values while startbike is false, so the pushback continues.
		 if(offroad1) shiftx++;
		 else if(offroad2) shiftx--;
  }
	
	/**
	 * Widens the clip to (-w,-h)-(2w,2h) so a sprite hanging off screen still draws, then sets it
	 * back to (0,0)-(w,h). The sprite's bottom sits at opy. On type 2 segments the width is
	 * subtracted and roadx negated, which mirrors the placement.
	 */
	public void opdraw(Canvas c,Paint gp)
	{
		c.clipRect(-w , -h ,3*w-w,3*h-h,Region.Op.REPLACE);
		switch(midlet.game.track[midlet.game.no])
		{
		case 0:
		    // Type 0 leaves out roadx and turnx; opmotion zeroes them on this type anyway.
		    c.drawBitmap(opponent, opx+30+midlet.game.panx+shiftx+avoidx+x ,opy-opponent.getHeight(), null);
			break;
		case 1:
		    c.drawBitmap(opponent, opx+30+midlet.game.panx+roadx+turnx+shiftx+avoidx+x ,opy-opponent.getHeight(), null);
			break;
		case 2:
		  c.drawBitmap(opponent, -opponent.getWidth()+opx+64+midlet.game.panx-roadx+turnx+shiftx+avoidx+x ,opy-opponent.getHeight(), null);
			break;
		}
		c.clipRect(0 ,0, w , h ,Region.Op.REPLACE);
	}
	
	// true when the second rectangle lies completely inside the first
	public boolean colRect(Paint gp,int x1, int y1, int x2, int y2, int w1, int h1, int w2, int h2) {
		boolean chk=false;
		// Edges are inclusive: a box at x 70 with width 30 fits inside x 0 with width 100, since
		// 100 >= 100.
		if(x1<=x2&&(x1+w1>=x2+w2)&&y1<=y2&&(y1+h1>=y2+h2))
		chk=true;
		return chk;
	}

	/**
	 * Returns the instance to its start state and reloads frames by game.level rather than the
	 * field. id 1 uses set 3 on level 1, else set 2. id 2 uses set 1 on levels 1 and 2, else set
	 * 3. id 3 uses set 2 on levels 2 and 3, else set 3.
	 */
	public void Reset(int id,int x,int opcnt)
	{
		this.id=id;  this.x=x; this.opcnt=opcnt;
		opx=0;opy=0;roadx = 0; turnx=0;level=0;
		shiftx=0;avoidx=0;distance=0;rank=0;visible=true;blockhit=false;
		hit1=false;hit2=false;offroad1=false;offroad2=false;
		 System.out.println("level = "+midlet.game.level);
		try{
		if(id==1) 
		{
			if(midlet.game.level==1) loadOpponentImages(3);
			else loadOpponentImages(2);
		}
		else if(id==2)
		{
			if(midlet.game.level==1 || midlet.game.level==2) loadOpponentImages(1);
			else loadOpponentImages(3);
		}
		else if(id==3)
		{
			if(midlet.game.level==2 || midlet.game.level==3) loadOpponentImages(2);
			else loadOpponentImages(3);
		}
		// Points at the new set's first frame so a draw before the next opmotion shows the fresh
		// car.
		opponent = str1;
		}
		catch(Exception e){}
	}
}
