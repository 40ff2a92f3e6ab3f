/*
 * Keeps process-wide frame tables: the drawable ids of the 26 frames, a list of tool icons, and
 * one point per frame in frameCoords. getCoordinates turns a frame's drawable id into its
 * frameCoords row by position, so the order of frameIds, the rows of frameCoords and the switch
 * cases must agree. Adding a frame needs an entry in all three, and an id with no case yields
 * null. Unlike the static tables, frameCoords and getCoordinates belong to the instance, so
 * callers need the Application object.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Application;

public class FrameApplication extends Application
{
    /**
     * Static and mutable, so any screen can read or change it; it starts at 0.
     */
    public static int selectedFrame = 0;
    //26 frames 
    public static final int frameIds[] = { R.drawable.photoframenu1, R.drawable.photoframenu2, R.drawable.photoframenu3,R.drawable.photoframenu4,R.drawable.photoframenu5,R.drawable.photoframenu6,R.drawable.photoframenu7,R.drawable.photoframenu8,R.drawable.photoframenu9,R.drawable.photoframenu10,R.drawable.photoframenu11,R.drawable.photoframenu12,R.drawable.photoframenu13,R.drawable.photoframenu14,R.drawable.photoframenu15,R.drawable.photoframenu16,R.drawable.photoframenu17,R.drawable.photoframenu18,R.drawable.photoframenu19,R.drawable.photoframenu20,R.drawable.photoframenu21,R.drawable.photoframenu22,R.drawable.photoframenu23,R.drawable.photoframenu24,R.drawable.photoframenu25,R.drawable.photoframenu26};
    
    /**
     * Three tool icon drawables. The array is static and not final, so the field and its entries
     * can be reassigned at runtime.
     */
    public static int [] toolIds={R.drawable.txtpltfont,R.drawable.gallerys,R.drawable.transperntpng};
  
    //one entry per frame
    public final float[][][] frameCoords={
							              {{555,192}},//1 
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},//5
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},//10
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},//19
							              {{555,192}},//20
							              {{555,192}},//21
							              {{555,192}},//22
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
							              {{555,192}},
   };



 /**
  * Returns the row itself rather than a copy, so writing into the result changes frameCoords for
  * every later caller. For example, photoframenu3 reaches result = frameCoords[2], which is
  * {{555,192}}: one point whose two values are 555 and 192.
  */
 public final float[][] getCoordinates(int currentFrameId)
	    {
	        // Stays null when currentFrameId matches no case, such as an id from toolIds, and that
	        // null is returned.
	        float[][] result = null;
	        switch(currentFrameId)
	        {
		        // Each case's row index is the frame number minus one: photoframenu1 maps to row 0
		        // and photoframenu26 to row 25.
		        case R.drawable.photoframenu1:
		            result = frameCoords[0];
		            break;	        
		        case R.drawable.photoframenu2:
		            result = frameCoords[1];
		            break;	   
		        case R.drawable.photoframenu3:
		            result = frameCoords[2];
		            break;
		        case R.drawable.photoframenu4:
		            result = frameCoords[3];
		            break;   
		        case R.drawable.photoframenu5:
		            result = frameCoords[4];
		            break;   
		        case R.drawable.photoframenu6:
		            result = frameCoords[5];
		            break;   
		        case R.drawable.photoframenu7:
		            result = frameCoords[6];
		            break;   
		        case R.drawable.photoframenu8:
		            result = frameCoords[7];
		            break;  
		        case R.drawable.photoframenu9:
		            result = frameCoords[8];
		            break;   
		        case R.drawable.photoframenu10:
		            result = frameCoords[9];
		            break;   
		        case R.drawable.photoframenu11:
		            result = frameCoords[10];
		            break;   
		        case R.drawable.photoframenu12:
		            result = frameCoords[11];
		            break;
		        case R.drawable.photoframenu13:
		            result = frameCoords[12];
		            break;
		        case R.drawable.photoframenu14:
		            result = frameCoords[13];
		            break;	        
		        case R.drawable.photoframenu15:
		            result = frameCoords[14];
		            break;	   
		        case R.drawable.photoframenu16:
		            result = frameCoords[15];
		            break;
		        case R.drawable.photoframenu17:
		            result = frameCoords[16];
		            break;  
		        case R.drawable.photoframenu18:
		            result = frameCoords[17];
		            break;   
		        case R.drawable.photoframenu19:
		            result = frameCoords[18];
		            break;   
		        case R.drawable.photoframenu20:
		            result = frameCoords[19];
		            break;  
		        case R.drawable.photoframenu21:
		            result = frameCoords[20];
		            break;   
		        case R.drawable.photoframenu22:
		            result = frameCoords[21];
		            break;   
		        case R.drawable.photoframenu23:
		            result = frameCoords[22];
		            break;
		        case R.drawable.photoframenu24:
		            result = frameCoords[23];
		            break;	        
		        case R.drawable.photoframenu25:
		            result = frameCoords[24];
		            break;	   
		        case R.drawable.photoframenu26:
		            result = frameCoords[25];
		            break;
	            
	        }
	        return result;
	    } 
 
}
