/*
 * Models one computer-driven rival car in the racing view. The owning game loop is expected to
 * call opmotion each frame to pick a depth stage, sprite, road offsets and steering drift, the
 * collision checks to adjust the lateral offsets, and opdraw to paint the result. Every horizontal
 * position is summed from the same parts: the slot offset x, the stage anchor opx, the game's
 * panx, the road offsets roadx and turnx, the steering drift shiftx and the collision push avoidx.
 * Track state, road width, block data and the player's box are read from midlet.game_800, and a
 * player hit also writes back to it. Reset reloads sprites and clears per-race state so one
 * instance can be reused between races.
 */
package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;

public class Opponent_800{
  
  HyundaiSuperCarRacingActivity midlet;
  /**
   * Three sprite sequences of six frames each, for straight road, one kind of turn, and the frames
   * drawn on track value 1; opponent always points at the frame chosen for the current stage.
   */
  Bitmap opponent,str1,str2,str3,str4,str5,str6,left1,left2,left3,left4,left5,left6,
  		left1_f,left2_f,left3_f,left4_f,left5_f,left6_f;
  /**
   * opx and opy anchor the sprite for the current depth stage, with opy as its bottom edge; shiftx
   * is steering drift and avoidx is the push left by player collisions, both in pixels.
   */
  int opx,opy, roadx,turnx,level,shiftx,avoidx,distance,rank,id,x,opcnt;
  /**
   * Static, so every opponent shares the same screen size used for clipping and smoke placement.
   */
  static int h;
  static int w;
  Paint gp;
  /**
   * offroad1 and offroad2 are never both true: each is recomputed only while the other is false,
   * and both start false.
   */
  boolean visible,blockhit,hit1,hit2, offroad1 , offroad2;
  BitmapFactory.Options options;
  Context gContext;
  
  Opponent_800(Context context,HyundaiSuperCarRacingActivity midle,int id,int x,int opcnt){
	  gContext = context;
	  midlet = midle;
	  options =new BitmapFactory.Options();
	  options.inScaled = false;
	  gp = new Paint();
    
	  this.id = id;  this.x = x; this.opcnt = opcnt;
    visible = true; 
    
    // level has not been assigned yet, so it is still 0 here and in the branches below.
    System.out.println("level = "+level);
    
    // Because level is 0, id 1 loads set 3, id 2 loads set 1 and id 3 loads set 3; any other id
    // loads nothing, leaving opponent null.
    try{
     if(id == 1 ){
      if(level == 0)
        loadOpponentImages(3);
      else 
        loadOpponentImages(2);
     }else if(id == 2){
      if(level == 0)
         loadOpponentImages(1);
      else
         loadOpponentImages(2); 
     }else if(id == 3){
      if(level == 1){
         loadOpponentImages(1);
      }else
         loadOpponentImages(3);
     }    
     opponent = str1;
    }catch(Exception e){
    }
  }
  
  /**
   * Decodes the 18 frames of sprite set no (1 to 3) without density scaling, since inScaled is
   * false; any other number changes nothing.
   */
  public void loadOpponentImages(int no){
    try{
     if(no ==1){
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
     
     }else if(no ==2){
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
      
     }else if(no ==3){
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
    }catch(Exception e){
    	// Frames decoded before the failure stay assigned, so a set can end up partly loaded.
    	System.out.println("Opponent_800 no "+no+e);
    }
  }
  
  /**
   * Each stage needs an exact velo together with opcnt inside a two-wide window, for example velo
   * 19 with opcnt 4 or 5 gives stage 3 at (90, 520). Frames that match no pair leave position and
   * sprite untouched.
   */
  public void opmotion(Canvas gc,Paint gp,int velo){
   
   // Road offsets are forced to 0 on track 0 so straight-road drawing and hit tests need not add
   // them.
   if(midlet.game_800.track[midlet.game_800.no]==0 ){ roadx =0; turnx =0;}
   else{roadx = midlet.game_800.roadx; turnx = midlet.game_800.turnx;}
   
   if(velo==0 && opcnt>=-2 && opcnt < 0 ){     
    opx =60; opy=600;   level=0;
    
      // A block hit shows the straight frame even on a turn.
      if(midlet.game_800.track[midlet.game_800.no]==0 || blockhit)
        opponent = str1;
      else{
        if(midlet.game_800.track[midlet.game_800.no]==1)
          opponent = left1_f;
        else
          opponent = left1;
      }
    
    // The road-edge check runs first so that, while the car is off the road, its correction to
    // shiftx is not undone by aishift.
    oproadcoldet(gp,velo);
    if(!offroad1 && !offroad2)
    	aishift();
   }else if(velo==2 && opcnt>=0 && opcnt < 2 ){
    opx =70; opy=565;   level=1;
    
      if(midlet.game_800.track[midlet.game_800.no]==0 || blockhit)
	      opponent = str2;
	     else{
	      if(midlet.game_800.track[midlet.game_800.no]==1)
	        opponent = left2_f;
	      else
	        opponent = left2;
	     }
    oproadcoldet(gp,velo);
    if(!offroad1 && !offroad2)
      aishift();
   
   }else if(velo==6 && opcnt>=2 && opcnt < 4 ){
     opx =80; opy=540;   level=2;
     
       if(midlet.game_800.track[midlet.game_800.no]==0 || blockhit)
          opponent = str3;
         else{
          if(midlet.game_800.track[midlet.game_800.no]==1)
            opponent = left3_f;
          else
            opponent = left3;
         }
     oproadcoldet(gp,velo);
     if(!offroad1 && !offroad2)
      aishift();
    
    }else if(velo==19 && opcnt>=4 && opcnt < 6 ){
      opx =90; opy=520;   level=3;
      
        if(midlet.game_800.track[midlet.game_800.no]==0 || blockhit)
          opponent = str4;
         else{
          if(midlet.game_800.track[midlet.game_800.no]==1)
            opponent = left4_f;
          else
            opponent = left4;
         }
      
     oproadcoldet(gp,velo);
     if(!offroad1 && !offroad2)
      aishift();
    
    }else if(velo==36 && opcnt>=6 && opcnt < 8 ){
      opx =100; opy=490;    level=4;
     
       if(midlet.game_800.track[midlet.game_800.no]==0 || blockhit)
        opponent = str5;
       else{
        if(midlet.game_800.track[midlet.game_800.no]==1)
          opponent = left5_f;
        else
          opponent = left5;
       }
	      
     oproadcoldet(gp,velo);
     if(!offroad1 && !offroad2)
      aishift();
    
    }
    else if(velo==64 && opcnt>=8 && opcnt < 10 ){
    opx =110; opy=465;   level=5;
    
      if(midlet.game_800.track[midlet.game_800.no]==0 || blockhit)
        opponent = str6;
      else{
        if(midlet.game_800.track[midlet.game_800.no]==1)
          opponent = left6_f;
        else
          opponent = left6;
      }	
    
    oproadcoldet(gp,velo);
    if(!offroad1 && !offroad2)
      aishift();
   }
   else if(velo==80 && opcnt>=10 && opcnt < 12 ){
    opx =120; opy=445;   level=6;
    
      if(midlet.game_800.track[midlet.game_800.no]==0 || blockhit)
        opponent = str6;
      else{
        if(midlet.game_800.track[midlet.game_800.no]==1)
        	opponent = left6_f;
        else
        	opponent = left6;
      }
   
    oproadcoldet(gp,velo);
    if(!offroad1 && !offroad2)
      aishift();
   }else{
     // Leaving the -2 to 11 window clears stage and lateral offsets so the car re-enters centred;
     // inside the window an unmatched velo keeps everything as it was.
     if(opcnt<-2 || opcnt>=12){
      level=0; shiftx=0; avoidx=0;
     }
   }
   
  }	
  
  /**
   * Track 1 drifts the car right by 1 per call and track 2 left by 1; on any other value shiftx
   * moves one step back toward 0, so a drift of 5 takes five calls to undo.
   */
  public void aishift(){
   if(midlet.game_800.track[midlet.game_800.no]==1)
     shiftx++;
   else if(midlet.game_800.track[midlet.game_800.no]==2)
     shiftx--;
   else{
    if(shiftx>0)
      shiftx--;
    else if(shiftx<0)
      shiftx++;
   }
  }
  
  public void opblockcoldet(Paint gp){
    // Only an opponent at the same depth stage as the block can hit it.
    if(level == midlet.game_800.blevel){
      // The car's x as opdraw draws it on this track.
      int carx = midlet.game_800.track[midlet.game_800.no]==2 ? x+(-opponent.getWidth()+64+opx+midlet.game_800.panx-roadx+turnx+shiftx+avoidx)
          : x+(opx+30+midlet.game_800.panx+roadx+turnx+shiftx+avoidx);
      // The direction strings are compared by reference with ==, not by content.
      if(midlet.game_800.blockdir == "left"){
          blockhit  = midlet.game_800.chkRect(gp, carx, 30 ,midlet.game_800.blockx+midlet.game_800.panx,30);
          // A hit moves the car 15 pixels away from the block's side, and blockhit also makes
          // opmotion show the straight frame.
          if(blockhit)
           shiftx+=15;
         
      }else if(midlet.game_800.blockdir == "right"){
          blockhit  = midlet.game_800.chkRect(gp, carx, 30 ,midlet.game_800.blockx+midlet.game_800.panx,30);
          if(blockhit)
            shiftx-=15;
          
      }
    }
  }
  
  /**
   * Tests the opponent against each half of the player's car, using the same x sum that opdraw
   * uses for the current track.
   */
  public void uopcoldet(Paint gp){
     switch(midlet.game_800.track[midlet.game_800.no]){
      case 0:
       // hit1 tests the box 30 pixels in from the car's x against the half starting at the screen
       // centre and pw/2 wide; smoke is then placed just inside that half's right end.
       hit1  = midlet.game_800.chkRect(gp, x+(opx+30+midlet.game_800.panx+shiftx+avoidx), 30 ,midlet.game_800.w/2,midlet.game_800.pw/2);
       if(hit1)
        midlet.game_800.smokex = w/2+midlet.game_800.pw/2-5;
       else hit1=false;
       // The second half is tested only when the first missed, and hit2 is cleared otherwise, so
       // at most one flag is true after a pass.
       if(!hit1){
        hit2  = midlet.game_800.chkRect(gp, x+(opx+60+midlet.game_800.panx+shiftx+avoidx), 30,midlet.game_800.w/2-midlet.game_800.pw/2,midlet.game_800.pw/2);
        if(hit2)
         midlet.game_800.smokex = w/2-midlet.game_800.pw/2+5;
       }else hit2=false;
        break;
      case 1:
       hit1  = midlet.game_800.chkRect(gp, x+(opx+30+midlet.game_800.panx+roadx+turnx+shiftx+avoidx),30,midlet.game_800.w/2,midlet.game_800.pw/2);
       if(hit1)
        midlet.game_800.smokex = w/2+midlet.game_800.pw/2-5;
       else hit1=false;
       if(!hit1){
        hit2  = midlet.game_800.chkRect(gp, x+(opx+60+midlet.game_800.panx+roadx+turnx+shiftx+avoidx),30,midlet.game_800.w/2-midlet.game_800.pw/2,midlet.game_800.pw/2);
        if(hit2)
         midlet.game_800.smokex = w/2-midlet.game_800.pw/2+5;
       }else hit2=false;
      break;
     case 2:
       // On track 2 the sprite is anchored by its right side and roadx is subtracted, so the
       // sprite width enters the x sum.
       hit1  = midlet.game_800.chkRect(gp, x+(-opponent.getWidth()+64+opx+midlet.game_800.panx-roadx+turnx+shiftx+avoidx),30,midlet.game_800.w/2,midlet.game_800.pw/2);
       if(hit1)
        midlet.game_800.smokex = w/2+midlet.game_800.pw/2-5;
       else hit1=false;
       if(!hit1){
        hit2  = midlet.game_800.chkRect(gp, x+(-opponent.getWidth()+34+opx+midlet.game_800.panx-roadx+turnx+shiftx+avoidx),30,midlet.game_800.w/2-midlet.game_800.pw/2,midlet.game_800.pw/2);
        if(hit2)
         midlet.game_800.smokex = w/2-midlet.game_800.pw/2+5;
       }else hit2=false;
      
     }
    // A hit moves the opponent 15 pixels away and changes the game's playercnt, up for hit1 and
    // down for hit2.
    if(hit1){
     midlet.game_800.playercnt++;
     avoidx+=15;
    }else if(hit2){
     midlet.game_800.playercnt--;
     avoidx-=15;
    }
  }
  
  /**
   * Marks the car off-road when its 30 by 30 box, at (car x, opy - 8), lies wholly inside the left
   * or right off-road strip; the strips grow narrower as velo rises.
   */
  public void oproadcoldet(Paint gp,int velo){
   // While startbike is false the flags are not recomputed, so any earlier off-road state keeps
   // nudging shiftx.
   if(midlet.game_800.startbike){
    // With w 480, roadw 200 and panx 0, the left strip starts at 60 and is 258 - velo wide, so at
    // velo 6 the car counts as off-road when its x is 60 to 282 and opy - 8 is 436 to 524.
    if(!offroad2) //x1 y1 x2 y2 w1 h1 w2 h2
    	offroad1 = colRect(gp,60,436,opx+30+midlet.game_800.panx+roadx+turnx+shiftx+avoidx+x,opy-8,(w/2 - midlet.game_800.roadw/2 +midlet.game_800.panx+118) - velo,118,30,30);
    // The right strip starts velo pixels right of the road's right edge minus 88, and its width is
    // taken so that its right end lies at 206 when w equals game_800.w.
    if(!offroad1)
    	offroad2 = colRect(gp,(midlet.game_800.w/2+midlet.game_800.roadw/2 +midlet.game_800.panx-88+velo),436,opx+30+midlet.game_800.panx+roadx+turnx+shiftx+avoidx+x,opy-8,206 - ((w/2  +midlet.game_800.roadw/2 +midlet.game_800.panx-88) + velo),118,30,30);
   }
   
   // The nudge is one pixel per frame back toward the road, and opmotion pauses aishift until the
   // car is back on the road.
   if(offroad1){
    shiftx++;   
   }else if(offroad2){
    shiftx--;    
   }
   
  }
  
  public void opdraw(Canvas gc,Paint gp){
   // The clip is widened to three screen sizes, from (-w, -h) to (2w, 2h), then set back to the
   // screen after drawing.
   gc.clipRect(-w,-h,w*3-w,h*3-h, Region.Op.REPLACE);
   switch(midlet.game_800.track[midlet.game_800.no]){
     case 0:
       // On track 0 roadx and turnx are left out.
       gc.drawBitmap(opponent,x+(opx+30+midlet.game_800.panx+shiftx+avoidx),opy-opponent.getHeight(),null);
       break;
     case 1:
      gc.drawBitmap(opponent,x+(opx+30+midlet.game_800.panx+roadx+turnx+shiftx+avoidx),opy-opponent.getHeight(),null);
      break;
     case 2:
      gc.drawBitmap(opponent,x+(-opponent.getWidth()+64+opx+midlet.game_800.panx-roadx+turnx+shiftx+avoidx),opy-opponent.getHeight(),null);
      break;
   }
    gc.clipRect(0,0,w,h, Region.Op.REPLACE);
  }
  
  
  /**
   * Returns true only when the second rectangle lies wholly inside the first, edges included, not
   * when they merely overlap: (0,0,100,100) contains (70,10,30,30) because 70 + 30 = 100, but not
   * (71,10,30,30).
   */
  public boolean colRect(Paint gp,int x1,int y1,int x2,int y2,int w1,int h1,int w2,int h2){
	boolean chk = false;
	if(x1 <= x2 && (x1+w1) >= (x2+w2) && y1 <= y2 && (y1+h1) >= (y2+h2))
		 chk = true;

	 return chk;
	}
  
  /**
   * Clears every per-race offset and flag, then picks sprite sets from the game's current level,
   * with a different mapping from the constructor's.
   */
  public void Reset(int id,int x,int opcnt){
    this.id = id;  this.x = x; this.opcnt = opcnt;
    opx=0; opy=0; roadx=0; turnx=0; level=0; shiftx=0; avoidx=0; distance=0; rank=0;  visible = true; 
    blockhit =false; hit1 =false; hit2=false; offroad1=false; offroad2=false;
    
    System.out.println("level = "+midlet.game_800.level);
    
    // id 1 loads set 3 at level 1 and set 2 otherwise; id 2 loads set 1 at levels 1 and 2 and set
    // 3 otherwise; id 3 loads set 2 at levels 2 and 3 and set 3 otherwise.
    try{
      if(id == 1 ){
      if(midlet.game_800.level == 1)
        loadOpponentImages(3);
      else 
        loadOpponentImages(2);
     }else if(id == 2){
      if(midlet.game_800.level == 1 || midlet.game_800.level == 2)
         loadOpponentImages(1);
      else
         loadOpponentImages(3); 
     }else if(id == 3){
      if(midlet.game_800.level == 2 || midlet.game_800.level == 3){
         loadOpponentImages(2);
      }else
         loadOpponentImages(3);
     }    
     // For an id other than 1 to 3 no set is loaded, so opponent falls back to the str1 loaded
     // earlier.
     opponent = str1;
    }catch(Exception e){
    }
  }
  
}
