package flc.ast.activity;

import static org.robolectric.Shadows.shadowOf;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotTmpTest {
    void shot(android.app.Activity a, String name) throws Exception {
        for (int i = 0; i < 20; i++) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); }
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test
    public void shots() throws Exception {
        IdiomPopActivity.idiomPopLevel = 1;
        IdiomPopActivity p = Robolectric.buildActivity(IdiomPopActivity.class).setup().get();
        p.mDataBinding.cellView.getChildAt(0).performClick();
        System.out.println("W=" + p.mDataBinding.cellView.getChildAt(0).getWidth());
        shot(p, "pop");
        IdiomSolitaireActivity.idiomSolitaireLevel = 1;
        IdiomSolitaireActivity s = Robolectric.buildActivity(IdiomSolitaireActivity.class).setup().get();
        shot(s, "sol");
    }
}
