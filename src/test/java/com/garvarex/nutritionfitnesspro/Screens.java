package com.garvarex.nutritionfitnesspro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Test helpers: open screens the way the app does, and wait for Glide's images. */
public final class Screens {

    private Screens() {
    }

    /** Starts the screen that the last click of {@code from} asked for, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the app at MainActivity, taps one of its entries and opens the screen it starts. */
    public static <T extends Activity> T fromMain(int entry, Class<T> screen) {
        resetGlide();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        return next(main, screen);
    }

    /** Scrolls the screen's list (reciclador) to row n and returns its holder once laid out. */
    public static RecyclerView.ViewHolder row(Activity screen, int n) {
        RecyclerView recycler = screen.findViewById(R.id.reciclador);
        recycler.scrollToPosition(n);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
        recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(n);
    }

    /** Glide keeps one static instance; each test gets a new application, so it gets a new Glide. */
    public static void resetGlide() {
        try {
            Field glide = Glide.class.getDeclaredField("glide");
            glide.setAccessible(true);
            glide.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Glide decodes on a worker thread and sets the image from the main looper. */
    public static Drawable loadedImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }
}
