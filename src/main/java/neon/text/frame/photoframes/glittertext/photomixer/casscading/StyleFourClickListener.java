/*
 * When clicked, passes DrawableIds.styleFourStickers to the collage editor's sticker adapter
 * through setImageIds; it keeps no state other than the activity reference.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;

class StyleFourClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;
    StyleFourClickListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onClick(View view)
    {
        activity.stickerAdapter.setImageIds(DrawableIds.styleFourStickers);
    }
}
