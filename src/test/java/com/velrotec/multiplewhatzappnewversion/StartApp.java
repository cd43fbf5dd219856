/*
 * A runnable check of the launch path that leaves output a person can inspect. The splash's own
 * started intent decides which activity is built next. That screen is then measured, drawn into a
 * bitmap and saved. NATIVE graphics mode lets the draw call render real pixels.
 */
package com.velrotec.multiplewhatzappnewversion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import admin.AdminServer;

/**
 * The app's start (README): serves the admin stand-in on localhost, launches SplashActivity under
 * MyApplicationWeb, runs the main looper until the first screen shows, prints its visible texts
 * and writes its screenshot to target/first-screen.png. Run with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's part: the manifest's provider that starts the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // serve(null) serves the default data; the finally block stops the server even when a step
        // fails.
        AdminServer server = CoreTestSupport.serve(null);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            CoreTestSupport.settle(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // Without a started intent there is nothing to build, so the test fails with a plain
            // message.
            if (next == null) {
                throw new AssertionError("the splash opened no screen");
            }
            // The next screen is built from the started intent itself, so it gets the component
            // and extras that the splash passed.
            Activity first = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // CoreTestSupport.idle lets the new screen's posted work run before its views are
            // read.
            CoreTestSupport.idle(1000);
            View root = first.getWindow().getDecorView();
            System.out.println("First screen: " + first.getClass().getSimpleName());
            printTexts(root);

            // Drawing needs measured bounds, so the decor view is laid out at exactly the bitmap's
            // 1080 by 1920 size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File out = new File("target/first-screen.png");
            // mkdirs creates the target directory when it does not exist yet.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument has no effect here.
                shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden groups
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields extend TextView, so their labels and contents print too; empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
