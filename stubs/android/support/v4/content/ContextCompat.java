// Stand-in for the support library's ContextCompat (served only as an AAR): the one method the app calls.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        // Always calls Context.getDrawable, which needs API 21, unlike ContextCompat, which falls
        // back on older versions.
        return context.getDrawable(id);
    }
}
