/*
 * Starts MainActivity through Robolectric and checks that the nine home entries are visible and
 * carry the expected labels, then renders the whole window to a PNG under target for visual
 * inspection.
 */
package com.garvarex.nutritionfitnesspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app at its home screen (README: the start command). Each part's test follows its entry. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Paired by index with LABELS: ENTRIES[k] must show LABELS[k], so both arrays need the same
     * order and length.
     */
    private static final int[] ENTRIES = {R.id.tips, R.id.suplementos, R.id.recetas, R.id.comcorporal, R.id.medidas,
            R.id.dietas, R.id.cardio, R.id.calculadoraHombre, R.id.calculadoraMujer};
    private static final String[] LABELS = {"Consejos", "Suplementos", "Recetas", "Composición corporal", "Medidas",
            "Dietas", "Cardio", "Calorías para hombres", "Calorías para mujeres"};

    /** Shows the nine entries with their labels, and draws the home screen to target/MainActivity.png. */
    @Test
    public void startsAtHomeScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int k = 0; k < ENTRIES.length; k++) {
            TextView entry = (TextView) activity.findViewById(ENTRIES[k]);
            // The label doubles as the failure message, naming which entry is not shown.
            assertTrue(LABELS[k], entry.isShown());
            assertEquals(LABELS[k], entry.getText().toString());
        }
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; setup() has already run layout, so the width and
        // height are non-zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, otherwise FileOutputStream throws and the test
        // fails after its assertions passed.
        try (FileOutputStream out = new FileOutputStream("target/MainActivity.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
