// Stand-in for the image loader: x_2.e(context).d(resId).a(imageView) puts the drawable resource into the ImageView.
package h9;

import android.content.Context;
import android.widget.ImageView;

public class x_2 {
    private int resId;

    public static x_2 e(Context context) {
        return new x_2();
    }

    public x_2 d(int resId) {
        this.resId = resId;
        return this;
    }

    public void a(ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
