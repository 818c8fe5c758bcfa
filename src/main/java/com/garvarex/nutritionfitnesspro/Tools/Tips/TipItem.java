package com.garvarex.nutritionfitnesspro.Tools.Tips;

/**
 * One tip: its title and text string resource ids and its drawable resource id.
 */
public class TipItem {

    private int name;
    private int description;
    private int image;

    public TipItem(int name, int description, int image) {
        this.name = name;
        this.description = description;
        this.image = image;
    }

    public int getName() {
        return name;
    }

    public int getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
