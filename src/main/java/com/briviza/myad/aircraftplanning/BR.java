package com.briviza.myad.aircraftplanning;

/** The app's one binding-variable numbering (shared by every package's BR). */
public class BR {
  public static final int _all = 0;
  public static final int isExpanded = 16;
  public static final int item = 18;
  public static final int viewModel = 32;
}
