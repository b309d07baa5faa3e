package com.briviza.myad.gdpr;

/** The binding variables of this package, numbered as in the app's one BR numbering. */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 32;
}
