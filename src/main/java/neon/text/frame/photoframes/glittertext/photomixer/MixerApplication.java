/*
 * Sets up shared services when the process starts. It initialises the Universal Image Loader
 * singleton with the default configuration and copies the screen height and width into
 * ScreenMetrics and DisplayConfig. The class also holds static bitmap slots and flags that any
 * screen can read or replace, plus the texture drawable table.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import neon.text.frame.photoframes.glittertext.photomixer.config.DisplayConfig;

public class MixerApplication extends Application
{
    /**
     * Static bitmaps live as long as the process and keep their pixel memory until the field is
     * replaced or cleared.
     */
    public static Bitmap sourceBitmap;
    public static Bitmap editedBitmap;
    public static String mode="w";	
    public static String lastPath="";
    public static Boolean changed=false;
   
    public static Bitmap backgroundBitmap = null;
    public static Bitmap frameBitmap = null;
    public static Bitmap overlayBitmap = null;
    public static Bitmap resultBitmap = null;
    
    //texture 34
  	public static int [] textureIds={R.drawable.texturebackgrounds01,R.drawable.texturebackgrounds02,
  									R.drawable.texturebackgrounds03,R.drawable.texturebackgrounds04,
  									R.drawable.texturebackgrounds05,R.drawable.texturebackgrounds06,
  									R.drawable.texturebackgrounds07,R.drawable.texturebackgrounds08,
  									R.drawable.texturebackgrounds09,R.drawable.texturebackgrounds10,
  									R.drawable.texturebackgrounds11,R.drawable.texturebackgrounds12,
  									R.drawable.texturebackgrounds13,R.drawable.texturebackgrounds14,
  									R.drawable.texturebackgrounds15,R.drawable.texturebackgrounds16,
  									R.drawable.texturebackgrounds17,R.drawable.texturebackgrounds18,
  									R.drawable.texturebackgrounds19,R.drawable.texturebackgrounds20,
  									R.drawable.texturebackgrounds21,R.drawable.texturebackgrounds22,
  									R.drawable.texturebackgrounds23,R.drawable.texturebackgrounds24,
  									R.drawable.texturebackgrounds25,R.drawable.texturebackgrounds26,
  									R.drawable.texturebackgrounds27,R.drawable.texturebackgrounds28,
  									R.drawable.texturebackgrounds29,R.drawable.texturebackgrounds30,
  									R.drawable.texturebackgrounds31,R.drawable.texturebackgrounds32,
  									R.drawable.texturebackgrounds33,R.drawable.texturebackgrounds34}; 

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any displayImage call. Application.onCreate runs before any
        // activity is created, which guarantees that order.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // These are pixel sizes for the orientation at startup; nothing here refreshes them when
        // the screen rotates.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ScreenMetrics.screenHeight = metrics.heightPixels;
        DisplayConfig.displayWidth = metrics.widthPixels;
    }
}
