/*
 * Shows the arrow that warns of a turn on the road ahead, moving it outward and downward as it
 * grows. The constructor decodes eight unscaled arrow bitmaps, four sizes per side. Each call to
 * dirdraw first advances the animation from the state of the activity's game_800 object: start,
 * brake, top speed, boost and the track entry at index no. It then draws whichever bitmap is
 * current at a position shifted by game_800.panx.
 */
package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

//Class Direction_800:Handles the drawing of direction arrows on the road and moves them dynamically.
public class Direction_800 {
	Context  gContext;
	int dir;
	HyundaiSuperCarRacingActivity midlet;
	Paint gp;
	BitmapFactory.Options options;
	int arrowcnt;
	boolean visible;
	int arrowx,arrowy;
	/**
	 * These are shared static bitmaps refilled by each constructor call. The _f set belongs to
	 * direction 1 and the plain set to direction 2.
	 */
	static Bitmap arr1,arr1_f, arr2,arr2_f,arr3,arr3_f,arr4,arr4_f;
	Bitmap arrow;

	Direction_800(Context mContext,HyundaiSuperCarRacingActivity mid)
	{
		this.gContext = mContext;
		this.midlet=mid;
		gp = new Paint();
		options = new BitmapFactory.Options();
		options.inScaled=false;
		// 24 is the last counter value the switch handles, so the arrow stays still until arrowcnt
		// is set back to 0 or below.
		arrowcnt=24;
		try {
			arr1=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn1,options);
	        arr2=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn2,options);
	        arr3=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn3,options);
	        arr4=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn4,options);   
	        arr1_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn1_f,options);
	        arr2_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn2_f,options);
	        arr3_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn3_f,options);
	        arr4_f=BitmapFactory.decodeResource(gContext.getResources(), R.drawable.arrowturn4_f,options);
	    	// DENSITY_NONE stops Android rescaling these bitmaps on high-density screens.
	    	arr1.setDensity(Bitmap.DENSITY_NONE);
	    	arr2.setDensity(Bitmap.DENSITY_NONE);
	    	arr3.setDensity(Bitmap.DENSITY_NONE);
	    	arr4.setDensity(Bitmap.DENSITY_NONE);
	    	arr1_f.setDensity(Bitmap.DENSITY_NONE);
	    	arr2_f.setDensity(Bitmap.DENSITY_NONE);
	    	arr3_f.setDensity(Bitmap.DENSITY_NONE);
	    	arr4_f.setDensity(Bitmap.DENSITY_NONE);
	        System.out.println("Direction_800 Images Loaded");
	    }catch(Exception e){
	    	System.out.println("Direction_800 Images Not Loaded "+e);
	    }
		arrow=arr1;
	}
	public void dirdraw(Canvas g,Paint gp) {
		
		if(midlet.game_800.startbike) {
			if(!midlet.game_800.brake) {
				// Reduces to topspeedflag || gc%2==0: when not at top speed, only frames with an
				// even gc move the arrow.
				if(midlet.game_800.topspeedflag==true || midlet.game_800.topspeedflag==false && midlet.game_800.gc%2==0) {
					if(midlet.game_800.boost) 
						arrowcnt+=2;
					else
						arrowcnt++;
					// the arrow grows through four frames as it approaches
					switch(arrowcnt) {
					case 0:
					case 1:
					case 2:
						// The side is fixed only when the counter equals exactly 1, so a boost
						// step of 2 from an even count never triggers it. With positive tempx the
						// integer test tempx/5>=24 needs tempx of 120 or more. A track entry other
						// than 1 or 2 keeps the previous dir yet still makes the arrow visible.
						if(arrowcnt==1 && midlet.game_800.tempx/5>=24) {
							if(midlet.game_800.track[midlet.game_800.no]==1) {
								dir=1;
								arrow=arr1_f;
							}else if(midlet.game_800.track[midlet.game_800.no]==2){
								dir=2;
								arrow=arr1;
							}
							visible=true;
						}
						if(midlet.game_800.boost) {
							arrowx+=4;
							arrowy+=4;
						}else {
							arrowx+=2;
							arrowy+=2;
						}
						break;
					case 3:
					case 4:
					case 5:
						if(dir==1)
							arrow=arr2_f;
						else if(dir==2)
							arrow=arr2;
						if(midlet.game_800.boost) {
							arrowx+=8;
							arrowy+=8;
						}else {
							arrowx+=4;
							arrowy+=4;
						}
						break;
					case 6:
					case 7:
					case 8:
						if(dir==1)
							arrow=arr3_f;
						else if(dir==2)
							arrow=arr3;
						if(midlet.game_800.boost) {
							arrowx+=16;
							arrowy+=16;
						}else {
							
							arrowx+=8;
							arrowy+=8;
						}
						break;
					case 9:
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
					case 21:
					case 22:
					case 23:
					case 24:
						if(dir==1)
							arrow=arr4_f;
						else if(dir==2)
							arrow=arr4;
						// A full non-boost run of the counter from 0 to 24 adds 4, then 12, then
						// 24, then 160 pixels on each axis, 200 in total; with boost each step is
						// doubled.
						if(midlet.game_800.boost) {
							arrowx+=20;
							arrowy+=20;
						}else {
							arrowx+=10;
							arrowy+=10;
						}
						
						break;
						
					}
				}
				
			}
			
			
		}
		// Once visible is set, the arrow is drawn every call, even on frames where it did not
		// move.
		if(visible) {
			switch(dir) {
			case 1:
				// Direction 1 starts at x 100 and moves left, direction 2 starts at x 350 and
				// moves right, both going down from y 410.
				g.drawBitmap(arrow,100-arrowx+midlet.game_800.panx, arrowy+410,null);
				break;
			case 2:
				g.drawBitmap(arrow,350+arrowx+midlet.game_800.panx, arrowy+410,null);
				break;
			}
			
		}
		
		
	}
	}
