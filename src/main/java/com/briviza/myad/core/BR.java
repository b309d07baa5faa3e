package com.briviza.myad.core;

/** The app's one binding-variable numbering (shared by every package's BR). */
public class BR {
  public static final int _all = 0;
  public static final int backButtonVisibility = 2;
  public static final int onBackClick = 23;
  public static final int onProfileButtonClick = 25;
  public static final int profileLogoVisibility = 29;
  public static final int text = 30;
}
