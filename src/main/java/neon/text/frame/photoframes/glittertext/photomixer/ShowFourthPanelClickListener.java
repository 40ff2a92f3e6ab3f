/*
 * Hides the passed-in panel and shows only fontList, hiding colorList, panelList, swatchList and
 * both bars. btnTool2 is highlighted, the other six reset, and the keyboard for textOverlay is
 * hidden.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.LinearLayout;

/** Shows fontList. */
class ShowFourthPanelClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;
    private final LinearLayout panel;

    ShowFourthPanelClickListener(PhotoTextEditorActivity host, LinearLayout panel) {
        this.host = host;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.setVisibility(View.GONE);
        host.btnTool1.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool2.setBackgroundResource(R.color.backpintpaint);
        host.btnTool3.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool4.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool5.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool6.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool7.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoTextEditorActivity.hideKeyboardFor(host, host.textOverlay);
        host.fontList.setVisibility(View.VISIBLE);
        host.colorList.setVisibility(View.GONE);
        host.panelList.setVisibility(View.GONE);
        host.swatchList.setVisibility(View.GONE);
        host.panelListBar.setVisibility(View.GONE);
        host.swatchListBar.setVisibility(View.GONE);
        // Each click builds a new FontAdapter from the current host.fontPaths with the loadasdz1
        // layout. It replaces host.fontAdapter, with host as both context and last argument.
        host.fontAdapter = new FontAdapter(host, R.layout.loadasdz1, host.fontPaths, host);
        host.fontList.setAdapter(host.fontAdapter);
    }
}
