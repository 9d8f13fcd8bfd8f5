/*
 * Draws text on a Canvas from bitmap font sheets, one glyph at a time. initFontclass decodes the
 * sheets and sets the shared static metrics iWidth, iHeight and iSpacing, so it must run before
 * drawMenuString or getLength give usable output. drawMenuString upper-cases each character and
 * maps it to an index into a width table and a sheet-x table. It clips the canvas to that glyph's
 * cell, draws the whole sheet offset so the glyph lands in the cell, then restores the clip and
 * advances. getLength adds up the same widths so centred text can be shifted left by half its
 * width.
 */
package hyundai.supercar.racing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;
import android.view.View;

public class Fontclass extends View implements Const {
	HyundaiSuperCarRacingActivity midlet;
	public static Bitmap MenuFont,MenuFont1;
	static final int HELPFONT_CHAR_WIDTH = 6;
	static final int HELPFONT_CHAR_HEIGHT = 5;
	static final int HELPFONT_HEIGHT_SPL_CHAR = 5;
	static final int HELPFONT_HEIGHT_0_9 = 5;
	static final int MENUFONT_CHAR_HEIGHT = 7;
	static final int MENUFONT_CHAR_HEIGHT_1 = 8;
	static final int MENUFONT_CHAR_HEIGHT_2 = 12;
	static final int MENUFONT_CHAR_WIDTH = 6;
	static final int MENU_CHAR_SPACING = 3;
	static final int FONT_ALIGN_RIGHT = 0;
	static final int SPACING = 2;
	
	/**
	 * Glyph widths in pixels, indexed the way drawMenuString maps characters: 0-25 are A-Z, 26-35
	 * are 0-9, and from 36 on are the punctuation marks it maps by hand. For example 'C' is index
	 * 2 and is 6 px wide.
	 */
	static final int[] MenuFontW = { 
		 6, 6, 6, 6, 6, 
		 6, 6, 6, 5, 3, 
		 5, 5, 7, 5, 6, 
		 6, 6, 6, 6, 5, 
		 6, 6, 7, 7, 7,
		 7, 5, 1, 5, 5,
		 5, 5, 5, 5, 5,
		 5, 1, 1, 2,  6,
		 3, 4, 2, 2, 1, 
		 6, 1, 7, 4, 1
		};
 
	/**
	 * Left edge of each glyph on its sheet row, paired with MenuFontW by index. The value drops
	 * back to 0 at index 26 because digits and punctuation sit on a second row, which
	 * drawMenuString reaches by lifting the sheet MENUFONT_CHAR_HEIGHT_1 (8) px; letters use the
	 * row given by the caller's FontYPos.
	 */
	static final int[] MenuFontX =
	     {  0 ,  6 , 12 , 18 , 24,
	       30 , 36 , 42 , 48 , 53,
	       56 , 61 , 66 , 73 , 78,
	       84 , 90 , 96 , 102, 108,
	       113, 119, 125, 132, 139,
	       146,   0 , 5 ,  6  , 11,
	       16 , 21 , 26 , 31 , 36,
	       41 , 46 , 47 , 48 , 50,
	       56 , 59 , 63 , 65 , 67,
	       68 , 74 , 76 , 83 , 87	      	      
	      };

	/**
	 * Widths for a larger glyph grid, paired with MenuFontX1 by index; drawMenuString reads only
	 * entry 63 (8 px), for '/'.
	 */
	static final int[] MenuFontW1 = { 
		20,17,18,17,16,
		15,19,18,7,16,
		18,16,21,18,19,
		16,20,18,17,18,
		18,20,25,20,20,
		18,16,16,16,16,
		16,12,15,15,7,
		10,16,7,22,15,
		16,15,16,12,15,
		11,15,17,23,17,
		16,14,16,11,16, 
		16,17,16,15,16, 
		15,16,6, 8, 7,
		6,14,15,6, 6,
		12,12,13,8,14,
		11,18,7, 15,19,
		8, 8, 9, 10,8,
		8,  8,18
	};
	
	/**
	 * Sheet x positions matching MenuFontW1; entry 63 is 162, so '/' is cut from x 162 on the row
	 * 92 px down.
	 */
	static final int[] MenuFontX1= {
		0,20,37,55,72,
		88,103,122, 140,147,
		163, 181, 197,0,18,
		37, 53, 73, 91, 108,
		126, 144, 164, 189, 209,
		229,0,16, 32, 48,
		64, 80, 92, 107, 122,
		129,139, 155,162,0,
		15, 31, 46, 62, 74, 
		89, 100, 115, 132, 155,
		172, 188, 0, 16, 27,
		43, 59, 76, 92, 107,
		123,138, 155,162,171, 
		179,185,200,215, 1,
		14,26, 39, 54, 62, 
		76, 87, 107, 115, 130,
		151, 161, 171, 181, 192,
		201, 210, 220
	};

	static final int[] MenuFontW2 = { 
		26,22,23,22,21,20,25,24,10,20,26 ,
		20,27,24,25,22,26,24,22,22,24,26,32,
		26,26,23
	};
	
	static final int[] MenuFontX2= {
		0,26,48,71,93,114,134,159,182,192,212,
		238,258,0,24,49,71,97, 121, 144, 166, 
		190, 216, 247, 272, 297
	};
	
	static final int[] MenuFontW3 = { 
		28,24,26,24,23,
		21,27,26,12,22,
		28,22,29,26,28,
		23,28,26,24,25,
		26,28,34,28,28,
		25,22,22,22,22,
		23,17,22,22,10,
		14,23,10,32,22,
		22,22,22,17,21,
		17,22,23,33,24,
		23,20,22,17,23,
		22,24,22,22,22,
		22,22,22,12,13,
		12,12,21,21,11,
		11,18,18,21,14,
		20,16,27,12,23,
		28,13,13,16,16,
		13,14,14,28
	};

	static final int[] MenuFontX3= {
		0,28,52,78,102,
		125,146,173,199,211,
		233, 261, 283, 0,26,
		54, 77, 105, 131, 155, 
		180, 206, 234, 268, 296,
		324,0,22,44, 66,
		88,111, 128, 150, 172,
		182,196,219,229,0,
		22, 44, 66, 88, 105,
		126,143,165,188, 221,
		245,268,0, 22, 39,
		62, 84, 108, 130, 152,
		174,196,218,230,243,
		255, 267, 288, 11, 22, 
		40, 58, 79, 93, 113, 129,
		156,168,191,219,232, 
		245, 261, 277, 290,304,
		318 
	};
	
	/**
	 * Shared glyph metrics set by initFontclass and read by the static drawing methods; until init
	 * runs they are 0, so every clip has zero height and no gap is added.
	 */
	static int iWidth, iHeight;
	static int iSpacing;
	Context gContext;

	Fontclass(Context context,HyundaiSuperCarRacingActivity midle) {
		super(context);
		gContext=context;
		midlet=midle;
	}
	
	/**
	 * Sets the metrics to 6 px wide, 7 px high and a 1 px gap, then decodes the sheets from
	 * whitecaps and greencaps. Any decode exception is swallowed, leaving the bitmaps as they
	 * were.
	 */
	void initFontclass(){
		iWidth = MENUFONT_CHAR_WIDTH;
		iHeight = MENUFONT_CHAR_HEIGHT;
		iSpacing =1;
        try {
        	final BitmapFactory.Options options;
        	options = new BitmapFactory.Options();
            // inScaled false keeps the sheets at their stored pixel size, so the hard-coded x
            // offsets and row heights in the tables line up with the decoded image on any screen
            // density.
            options.inScaled=false;
            MenuFont = BitmapFactory.decodeResource(gContext.getResources(),R.drawable.whitecaps,options);
            MenuFont1 = BitmapFactory.decodeResource(gContext.getResources(),R.drawable.greencaps,options);
            // DENSITY_NONE tells the canvas not to rescale this sheet when drawing. MenuFont1 is
            // not given this.
            MenuFont.setDensity(Bitmap.DENSITY_NONE);
        } catch(Exception ex) {
        }
	}

	
	/**
	 * Draws text with its top-left at (clipx, YPos), or centred on clipx. The MenuFont parameter
	 * hides the static field, so the caller chooses the sheet. FontYPos picks the letter row; any
	 * digit or punctuation sets it to 8 and then to 0, so letters after one of those draw from row
	 * 0.
	 */
	static void drawMenuString(Canvas canvas,Paint gp, String text, int clipx   ,int YPos , 
             int alignment,int FontYPos,Bitmap MenuFont) {
		try {
			int x=clipx;
			int y=YPos;
			// FONT_ALIGN_CENTER centres the text on clipx
			if(alignment == FONT_ALIGN_CENTER) {
				// Example: for "AB", getLength gives 6 + 6 + 1 = 13, so x moves left by 6.
				int iLengthOfString = getLength(text);		
				x = x - (iLengthOfString/2);
			}
			int ch;
			int w=iWidth;
			int h=iHeight;
			// Upper-casing folds lower case onto the A-Z glyphs, since the tables hold capitals
			// only.
			String s = text.toUpperCase();
			for(int i=0; i < s.length(); i++) {
			    ch = s.charAt(i);
				// Checking whether the char is alphabet or numeric				
				
				if(( ch >= '0' && ch <= '9') || ( ch >= 'A' && ch <= 'Z')) {
					// Digit codes 48-57 minus 22 give indices 26-35; '5' becomes 31, which is 5 px
					// wide at sheet x 21.
					if(ch > '/' && ch < ':'){ // numeric chars
						ch = ch - 22;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						
						// The clip keeps only a glyph-wide, h-high cell; drawing the sheet at x -
						// MenuFontX[ch] and y - FontYPos puts the chosen glyph's top-left at (x,
						// y).
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
						try{
                         canvas.drawBitmap(MenuFont, x-MenuFontX[ch] ,y-FontYPos, null);
                     }catch(Exception e){}
						// REPLACE resets the clip to the full 800 by 480 area so the next glyph's
						// intersect is not narrowed by this one. It sits outside the inner try, so
						// it still runs if the draw throws.
						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						// Advance by the glyph width plus the 1 px gap.
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}

					else{ // alphabet chars
						// 'A' to 'Z' minus 65 gives 0-25; 'C' becomes 2, 6 px wide at sheet x 12,
						// so the sheet is drawn 12 px left of x.
						ch = ch - 65;
						
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
						try{
                         canvas.drawBitmap(MenuFont, x-MenuFontX[ch] , y-FontYPos, null);
                     }catch(Exception e){}
						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
					}
				}
				else {
					if(ch > '/' && ch < ':'){ // numeric chars
						ch = ch - 22;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
						try{
                         canvas.drawBitmap(MenuFont, x-MenuFontX[ch] , y-FontYPos, null);
                     }catch(Exception e){}
						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					
					else if(ch == '.') {		
						 // Punctuation indices are fixed by hand to slots after the digits on the
						 // same second row. Unlike letters and digits these draws have no inner
						 // try, so an exception here lands in the outer catch and the rest of the
						 // string is not drawn.
						 ch = 36;
						 FontYPos=MENUFONT_CHAR_HEIGHT_1;
						 
						 canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
						 canvas.drawBitmap(MenuFont, x-MenuFontX[ch], y-FontYPos, null);						
						 canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						 x+=MenuFontW[ch]+iSpacing;
						 FontYPos=0;
					}
					
					else if(ch == ',') {
						ch = 37;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						 
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont, x-MenuFontX[ch] , y-FontYPos, null);						
						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					
					else if(ch == ';') {
						ch = 38;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						 
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont, x-MenuFontX[ch] , y-FontYPos, null);						
						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					
					else if(ch == '&') {
						ch = 39;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						 
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont, x-MenuFontX[ch] , y-FontYPos, null);						
						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					else if(ch == '-') {
						ch = 40;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						 
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont, x-MenuFontX[ch] , y-FontYPos, null);
						
						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					
					else if(ch == 47) {
						// '/' (code 47) is cut from the larger grid instead: MenuFontW1 and
						// MenuFontX1 entry 63, 92 px down, with a 23 px clip height in place of h.
						ch = 63;
						FontYPos=92;
						 
                        canvas.clipRect(x, y,x+MenuFontW1[ch],y+23);
                        canvas.drawBitmap(MenuFont, x-MenuFontX1[ch] , y-FontYPos, null);
						
						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW1[ch]+iSpacing;
						FontYPos=0;
					}
					
					else if(ch == '(') {
						ch = 42;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						 
                        canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont, x-MenuFontX[ch] , y-FontYPos, null);
                        
                        canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);

						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}

					else if(ch == ')') {
						ch = 43;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						 
                        canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont,x- MenuFontX[ch], y-FontYPos, null);
                        canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
                        x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					else if(ch == '!') {
						ch = 44;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						 
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont,x-MenuFontX[ch], y-FontYPos, null);

						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					else if(ch == '\u00ae') {
						ch = 45;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						 
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont, x-MenuFontX[ch], y-FontYPos, null);

						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					
					else if(ch == '\'') {
						ch = 46;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						 
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont, x-MenuFontX[ch], y-FontYPos, null);

						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					else if(ch == '@') {
						ch = 47;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
                      
                        canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont, x-MenuFontX[ch] , y-FontYPos, null);

						canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					else if(ch == '?') {
						ch = 48;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont,x-MenuFontX[ch], y-FontYPos, null);
                        canvas.clipRect(0, 0, 800,480, Region.Op.REPLACE);
                        x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}
					else if(ch == ':') {
						ch = 49;
						FontYPos=MENUFONT_CHAR_HEIGHT_1;
						canvas.clipRect(x, y,x+MenuFontW[ch],y+h);
                        canvas.drawBitmap(MenuFont, x-MenuFontX[ch], y-FontYPos, null);
                        canvas.clipRect(0, 0, 800,480,Region.Op.REPLACE);
						x+=MenuFontW[ch]+iSpacing;
						FontYPos=0;
					}					
					else {
						// unsupported characters only advance the cursor
						// Unsupported characters leave a blank of w + iSpacing (7 px). This
						// matches getLength's 6 px per non-letter.
						x += w + iSpacing;
					}
				}				
			}
		}catch(Exception e){
		}
	}

	/**
	 * Returns the pixel width used for centring: letters add their MenuFontW width, every other
	 * character adds iWidth, and each gap between characters adds iSpacing. An empty string
	 * returns -1 because the gap term is (0 - 1) * 1.
	 */
	static int getLength(String s) {	
		int len=0;
		int ch;
		s = s.toUpperCase();
		for(int i=0; i < s.length(); i++) {
			ch = s.charAt(i);
			if(ch >= 'A' && ch <= 'Z'){		
				ch = (s.charAt(i)) - 65;
				len = len + MenuFontW[ch];
			}
			else {
				// Digits and punctuation count as iWidth (6 px) rather than their table widths;
				// '1' draws 1 px wide but counts as 6.
				len = len + iWidth;
			}
		}
		
		// One gap fewer than there are characters, so "AB" gets a single 1 px gap.
		len += (s.length() - 1)*iSpacing; 
		return len;
	}
}
