package com.evvadex.skinswipe;

/**
 * Field ids of the data-binding layer: the variables the binding classes take through setVariable
 * and the observable properties the view models announce through notifyPropertyChanged. Id 0
 * (_all) means "every property changed".
 */
public class BR {
    public static final int _all = 0;

    // observable properties read by the binding classes
    public static final int riseLoading = 7;
    public static final int title = 9;
    public static final int coinsCount = 21;
    public static final int itemWidth = 38;
    public static final int pending = 39;
    public static final int balance = 50;
    public static final int badgeCount = 51;
    public static final int canRise = 54;
    public static final int scrollPosition = 57;
    public static final int loading = 69;

    // layout variables
    public static final int activity = 12;
    public static final int imageUrl = 15;
    public static final int item = 23;
    public static final int viewModel = 32;
    public static final int position = 34;
    public static final int dialog = 44;
    public static final int isPremium = 67;
    public static final int vm = 68;
}
