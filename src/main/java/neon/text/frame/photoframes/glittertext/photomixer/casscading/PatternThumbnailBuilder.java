/*
 * Fills a LinearLayout with square, clickable thumbnails. buildImageThumbnails shows each
 * MixerApplication.textureIds entry, using the same array for the picture and for the id sent to
 * onTextureSelected via PatternClickListener; buildColorThumbnails shows each
 * ResourceTables.hexColors entry as a solid swatch sent to onSwatchColorSelected via
 * SwatchClickListener. Each builder stores its array in a static field, and the listeners read it
 * later by view id, which is the loop index, so a later build changes what older thumbnails
 * resolve to.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import neon.text.frame.photoframes.glittertext.photomixer.MixerApplication;
import neon.text.frame.photoframes.glittertext.photomixer.R;

public class PatternThumbnailBuilder {
    public static ArrayList items = new ArrayList();

    public static int[] imageIds = null;
    public static String[] colorValues = null;

    public static int[] resIds = null;

    public static void buildImageThumbnails(Context context, LinearLayout container, ToolSelectionListener callback, int category) {

        // Side length in pixels, truncated from the fontsixes dimension and used for width and
        // height alike.
        int size = (int) context.getResources().getDimension(R.dimen.fontsixes);

        if (container != null)
            container.removeAllViewsInLayout();
        imageIds = MixerApplication.textureIds;
        resIds = MixerApplication.textureIds;

        for (int i = 0; i < imageIds.length; i++) {

            LinearLayout.LayoutParams thumbParams = new LinearLayout.LayoutParams(size, size);
            thumbParams.setMargins(5, 5, 5, 5);
            ImageView thumbView = new ImageView(context);
            thumbView.setLayoutParams(thumbParams);
            thumbView.setImageResource(resIds[i]);
            // Setting the id to i is what lets the listener map a click back to index i.
            thumbView.setId(i);
            thumbView.setOnClickListener(new PatternClickListener(callback, thumbView));
            container.addView(thumbView);
        }
    }

    public static void buildColorThumbnails(Context context, LinearLayout container, ToolSelectionListener callback, int category) {

        int size = (int) context.getResources().getDimension(R.dimen.fontsixes);

        if (container != null)
            container.removeAllViewsInLayout();
        colorValues = ResourceTables.hexColors;

        for (int i = 0; i < colorValues.length; i++) {

            LinearLayout.LayoutParams thumbParams = new LinearLayout.LayoutParams(size, size);
            thumbParams.setMargins(5, 5, 5, 5);
            ImageView thumbView = new ImageView(context);
            thumbView.setLayoutParams(thumbParams);
            thumbView.setBackgroundColor(Color.parseColor(colorValues[i]));
            thumbView.setId(i);
            thumbView.setOnClickListener(new SwatchClickListener(callback, thumbView));
            container.addView(thumbView);
        }
    }
}
