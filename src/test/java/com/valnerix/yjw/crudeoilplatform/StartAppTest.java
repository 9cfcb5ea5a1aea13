/*
 * Launches the app at a fixed 411×780 dp xhdpi size with native graphics. It waits until the home
 * page shows its banner, news flash, list rows and first banner image, then draws the whole window
 * into a bitmap and writes it as a PNG to target/start.png.
 */
package com.valnerix.yjw.crudeoilplatform;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: the app on the backend stand-in, its main screen loaded and drawn to
 * target/start.png (`mvn test -Dtest=StartAppTest`).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h780dp-xhdpi")
public class StartAppTest extends AppTestCase {

    @Test
    public void mainScreenLoadsAndIsDrawn() throws IOException {
        launch();
        // findViewWithTag(0) finds the first banner page, whose tag is its position. Its drawable
        // is set only once the image loader has run.
        waitUntil("the home page", () -> view(R.id.pb_homeBannerLoad).getVisibility() == View.INVISIBLE
                && ((TextView) view(R.id.tv_homeNewsFlash)).getText().length() > 0
                && ((RecyclerView) view(R.id.rv_list)).getChildCount() > 0
                && ((ImageView) ((ViewGroup) view(R.id.ban_homeBanner)).findViewWithTag(0)).getDrawable() != null);
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
