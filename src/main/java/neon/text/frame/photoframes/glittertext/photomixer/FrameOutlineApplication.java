/*
 * Maps each of the 26 frame drawable ids to an outline. An outline is an array of polygons, and
 * each polygon is an array of two-value points. The table is static and filled once by the class
 * initializer. getShapes returns shapes[0] for every listed frame and null for any other id.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Application;

public class FrameOutlineApplication extends Application
{
	 /**
	  * Indexed as [outline][polygon][point][coordinate]. Being final fixes only the array
	  * reference; its entries can still be written.
	  */
	 public static final float shapes[][][][];

	 // only the first outline is defined; every frame uses it
	 static {
	    // The 26 slots match the frame count, and any slot that is never assigned holds null.
	    shapes = new float[26][][][];
	    // One polygon of five points whose fifth point repeats the first. This closes the path
	    // around the corners from (0,0) to (800,480).
	    shapes[0] = new float[][][] {{{0,0}, {800,0}, {800,480}, {0,480}, {0,0}}};
	 }

    /**
     * Hands back the shared array rather than a copy, so callers must not modify it.
     */
    public static float[][][] getShapes(int id)
    {
        // Stays null for ids that match no case.
        float[][][] result = null;
        switch(id)
        {
        case R.drawable.photoframenu1:
            result = shapes[0];
            break;
            
        case R.drawable.photoframenu2:
            result = shapes[0];
            break;
            
        case R.drawable.photoframenu3:
            result = shapes[0];
            break;
            
	    case R.drawable.photoframenu4:
	            result = shapes[0];
	            break;
	    case R.drawable.photoframenu5:
            result = shapes[0];
            break;
            
         case R.drawable.photoframenu6:
             result = shapes[0];
             break;
	    case R.drawable.photoframenu7:
            result = shapes[0];
            break;
            
        case R.drawable.photoframenu8:
            result = shapes[0];
            break;
            
        case R.drawable.photoframenu9:
            result = shapes[0];
            break;
            
        case R.drawable.photoframenu10:
            result = shapes[0];
            break;
	    case R.drawable.photoframenu11:
            result = shapes[0];
            break;
            
        case R.drawable.photoframenu12:
            result = shapes[0];
            break;
            
        case R.drawable.photoframenu13:
            result = shapes[0];
            break;
            
        // With no break, this case continues into photoframenu15's assignment, which sets the same
        // shapes[0], so the result does not change.
        case R.drawable.photoframenu14:
                result = shapes[0];
      	    case R.drawable.photoframenu15:
                result = shapes[0];
                break;
                
            case R.drawable.photoframenu16:
                result = shapes[0];
                break;
                
            case R.drawable.photoframenu17:
                result = shapes[0];
                break;
            
            case R.drawable.photoframenu18:
                result = shapes[0];
                break;
          case R.drawable.photoframenu19:
                result = shapes[0];
                break;
                
            case R.drawable.photoframenu20:
                result = shapes[0];
                break;
                
            case R.drawable.photoframenu21:
                result = shapes[0];
                break;
      
          case R.drawable.photoframenu22:
                result = shapes[0];
                break;
                
            case R.drawable.photoframenu23:
                result = shapes[0];
                break;
                
            case R.drawable.photoframenu24:
                result = shapes[0];
                break;
             
            case R.drawable.photoframenu25:
                result = shapes[0];
                break;
                
            case R.drawable.photoframenu26:
                result = shapes[0];
                break;
               
        }
        return result;
    }

 
}
