package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.ImageView;

class ItemImageClickListener implements View.OnClickListener {
    final SwatchAdapter adapter;
    private final ImageView imageView;

    ItemImageClickListener(SwatchAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // Forwards the image view's id, not a list position, to the adapter.
        this.adapter.pickColor(this.imageView.getId());
    }
}
