/*
 * When clicked, passes DrawableIds.styleTwoStickers to the collage editor's sticker adapter
 * through setImageIds; apart from the activity reference it keeps no state.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;

class StyleTwoClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;
    StyleTwoClickListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImageIds(DrawableIds.styleTwoStickers);
    }
}
