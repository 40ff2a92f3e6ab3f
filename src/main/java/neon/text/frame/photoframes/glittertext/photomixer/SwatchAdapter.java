/*
 * Builds a grid of colour cells from the colors array: cells 0 and 1 show icons, and every later
 * cell is filled with its colour. Each cell's ImageView gets its colour as the view id, plus an
 * ItemImageClickListener. pickColor forwards a chosen colour to the FrameChooser as the shadow
 * colour.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class SwatchAdapter extends BaseAdapter {
    Context context;
    private int[] colors;
    private int spacing;
    FrameChooser listener;
    public static String label="y";

    public SwatchAdapter(Context context, int spacing, int[] colors, FrameChooser frameChooser)
    {
        this.context = context;
        listener = frameChooser;
        this.spacing = spacing;
        this.colors = colors;
    }


    public int getCount()
    {
        return colors.length;

    }

    public Object getItem(int i)
    {
        return null;
    }

    public long getItemId(int i)
    {
        return 0L;
    }

    @SuppressLint("ViewHolder")
	public View getView(int i, View view, ViewGroup viewgroup)
    {
        // A new cell is inflated on every call, and recycled views are not reused.
        LayoutInflater layoutinflater = LayoutInflater.from(context);
       
        
         View v1 = layoutinflater.inflate(R.layout.loadxasdc1, viewgroup, false);
         ImageView imageview = v1.findViewById(R.id.pothotoirds);
         // Opaque ARGB colours are negative ints, so these view ids can be negative.
         imageview.setId(colors[i]);
         
        		
        if(i==0)
        {
        	imageview.setImageResource(R.drawable.fontticpas);
        }
        
        else if(i==1)
        {
        	imageview.setImageResource(R.drawable.txtpltfont);
        }
        
        else
        {
        	// For example, colors[2] = 0xFFFF0000 makes the third cell solid red.
        	imageview.setBackgroundColor(colors[i]);
        }
        imageview.setOnClickListener(new ItemImageClickListener(this, imageview));
        return v1;
    }

    // The shadow colour; PanelAdapter reports the same cells as the background colour.
    void pickColor(int color)
    {
        listener.onShadowColorChanged(color);
    }
    
}
