/*
 * Each binding variable name maps to a fixed int, numbered 1 to 26 in one sequence, with _all
 * taking 0.
 */
package com.sw.ugames;

/**
 * The data binding variable ids. The binding classes in app.databinding compare against these
 * numbers in setVariable and pass them to notifyPropertyChanged; 0 stands for every property.
 */
public class BR {
    /**
     * Ids must stay unique: setVariable picks the variable by comparing numbers, so two names
     * sharing an id would bind a value to the wrong one.
     */
    public static final int _all = 0;
    public static final int presenter = 1;
    public static final int activity = 2;
    public static final int adapter = 3;
    public static final int item = 4;
    public static final int click = 5;
    public static final int coinTitle = 6;
    public static final int coinBean = 7;
    public static final int downInfo = 8;
    public static final int homeViewModel = 9;
    public static final int tagAdapter = 10;
    public static final int layoutManager = 11;
    public static final int titleBean = 12;
    public static final int itemDecoration = 13;
    public static final int listLayoutManager = 14;
    public static final int refreshListener = 15;
    public static final int menu = 16;
    public static final int relatedAdapter = 17;
    public static final int relatedLayoutManager = 18;
    public static final int loadMoreListener = 19;
    public static final int previewAdapter = 20;
    public static final int previewLayoutManager = 21;
    public static final int listener = 22;
    public static final int title = 23;
    public static final int titleVM = 24;
    public static final int imageUrl = 25;
    /**
     * vm is the last id; a new name needs a number not used above.
     */
    public static final int vm = 26;
}
