/*
 * Forwards a tap on a font cell to the owning FontAdapter's listener as onFontSelected, passing
 * the tapped view's tag unchanged.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
	final FontAdapter adapter;

	FontClickListener(FontAdapter adapter, TextView fontView) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View fontView) {
		// The tag is the font asset path set by FontAdapter.
		adapter.listener.onFontSelected(fontView.getTag());
	}
}
