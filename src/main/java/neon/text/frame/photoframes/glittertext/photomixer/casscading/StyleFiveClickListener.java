/*
 * When clicked, passes DrawableIds.styleFiveStickers to the collage editor's sticker adapter
 * through setImageIds; it holds no state beyond the activity reference.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;

class StyleFiveClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;
    StyleFiveClickListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImageIds(DrawableIds.styleFiveStickers);
    }
}
