package com.aldaro.jawhrafmlite;

/**
 * Ids of the bindable names that the layouts use, as the data-binding classes test them.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int viewModel = 3;
}
