/*
 * Holds a fixed catalogue of supplements. Each entry pairs a string resource id for the name with
 * a drawable resource id for the picture. The catalogue is built once in a static list, and the
 * adapter reads that list by index.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos;

import com.garvarex.nutritionfitnesspro.R;

import java.util.ArrayList;
import java.util.List;

public class Supplement {

    /**
     * Filled once in the static block below. Its size sets the adapter's item count, and each
     * entry's index is the row position that the adapter binds and maps to a screen.
     */
    public static final List<Supplement> supplements;
    private int nameRes;
    private int imageRes;

    static {
        // Entries are added in a fixed order, 29 in all, so the first is index 0 and the last is
        // index 28. An entry added past index 28 would still be shown, but tapping it would start
        // nothing, because the adapter's click mapping stops at 28.
        supplements = new ArrayList<>();
        supplements.add(new Supplement(R.string.suplemento1, R.drawable.sua));
        supplements.add(new Supplement(R.string.suplemento2, R.drawable.sub));
        supplements.add(new Supplement(R.string.suplemento3, R.drawable.suc));
        supplements.add(new Supplement(R.string.suplemento4, R.drawable.sud));
        supplements.add(new Supplement(R.string.suplemento5, R.drawable.sue));
        supplements.add(new Supplement(R.string.suplemento6, R.drawable.suf));
        supplements.add(new Supplement(R.string.suplemento7, R.drawable.sug));
        supplements.add(new Supplement(R.string.suplemento8, R.drawable.suh));
        supplements.add(new Supplement(R.string.suplemento9, R.drawable.sui));
        supplements.add(new Supplement(R.string.suplemento10, R.drawable.suj));
        supplements.add(new Supplement(R.string.suplemento11, R.drawable.suk));
        supplements.add(new Supplement(R.string.suplemento12, R.drawable.sul));
        supplements.add(new Supplement(R.string.suplemento13, R.drawable.sum));
        supplements.add(new Supplement(R.string.suplemento14, R.drawable.sun));
        supplements.add(new Supplement(R.string.suplemento15, R.drawable.suo));
        supplements.add(new Supplement(R.string.suplemento16, R.drawable.sup));
        supplements.add(new Supplement(R.string.suplemento17, R.drawable.suq));
        supplements.add(new Supplement(R.string.suplemento18, R.drawable.sur));
        supplements.add(new Supplement(R.string.suplemento19, R.drawable.sus));
        supplements.add(new Supplement(R.string.suplemento20, R.drawable.sut));
        supplements.add(new Supplement(R.string.suplemento21, R.drawable.suu));
        supplements.add(new Supplement(R.string.suplemento22, R.drawable.suv));
        supplements.add(new Supplement(R.string.suplemento23, R.drawable.suw));
        supplements.add(new Supplement(R.string.suplemento24, R.drawable.sux));
        supplements.add(new Supplement(R.string.suplemento25, R.drawable.suy));
        supplements.add(new Supplement(R.string.suplemento26, R.drawable.suz));
        supplements.add(new Supplement(R.string.suplemento27, R.drawable.suza));
        supplements.add(new Supplement(R.string.suplemento28, R.drawable.suzb));
        supplements.add(new Supplement(R.string.suplemento29, R.drawable.suzc));
    }

    /**
     * Stores the ids as given, with no check that they name real resources; they are resolved
     * later, when the adapter binds a row.
     */
    public Supplement(int nameRes, int imageRes) {
        this.nameRes = nameRes;
        this.imageRes = imageRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
