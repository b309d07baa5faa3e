package com.briviza.myad.aircrafttechnicalstatus;

/** The app's one binding-variable numbering (shared by every package's BR). */
public class BR {
  public static final int _all = 0;
  public static final int dataItem = 5;
  public static final int viewModel = 32;
}
