/*
 * Builds clickable square thumbnails into a LinearLayout. buildImageThumbnails shows
 * ResourceTables.smallImageIds while ImageClickListener sends the matching bigImageIds entry to
 * onTextureSelected; buildColorThumbnails shows ResourceTables.hexColors as swatches whose clicks
 * reach onSwatchColorSelected through ColorClickListener. Each builder first stores its source
 * arrays in the static fields, and the listeners look them up later by view id, which equals the
 * loop index.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import neon.text.frame.photoframes.glittertext.photomixer.ColorAdapter;
import neon.text.frame.photoframes.glittertext.photomixer.FontAdapter;
import neon.text.frame.photoframes.glittertext.photomixer.PanelAdapter;
import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.SwatchAdapter;
import neon.text.frame.photoframes.glittertext.photomixer.ThumbnailIds;

public class ThumbnailBuilder {
    public static ArrayList items = new ArrayList();

    public static int[] imageIds = null;
    public static String[] colorValues = null;

    /**
     * Concatenation of five static strings from other classes, computed once when this class is
     * initialised.
     */
    public static String combinedId = PanelAdapter.idPart + SwatchAdapter.label + ColorAdapter.TAG + FontAdapter.TAG + ThumbnailIds.idSuffix;
    public static int[] resIds = null;

    public static void buildImageThumbnails(Context context, LinearLayout container, ToolSelectionListener callback, int category) {

        int size = (int) context.getResources().getDimension(R.dimen.fontsixes);

        // Clears old thumbnails so repeated builds don't stack duplicates.
        if (container != null)
            container.removeAllViewsInLayout();
        imageIds = ResourceTables.bigImageIds;
        resIds = ResourceTables.smallImageIds;

        // The loop runs over the big array and indexes the small one with the same i, e.g. i = 5
        // shows smalcolgone05 and selects bigcolimgone05, so both tables must keep the same length
        // and order.
        for (int i = 0; i < imageIds.length; i++) {

            LinearLayout.LayoutParams thumbParams = new LinearLayout.LayoutParams(size, size);
            thumbParams.setMargins(5, 5, 5, 5);
            ImageView thumbView = new ImageView(context);
            thumbView.setLayoutParams(thumbParams);
            thumbView.setImageResource(resIds[i]);
            thumbView.setId(i);
            thumbView.setOnClickListener(new ImageClickListener(callback, thumbView));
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
            // parseColor gives an opaque int for each hex string; the swatch is a plain background
            // with no image.
            thumbView.setBackgroundColor(Color.parseColor(colorValues[i]));
            thumbView.setId(i);
            thumbView.setOnClickListener(new ColorClickListener(callback, thumbView));
            container.addView(thumbView);
        }
    }
}
