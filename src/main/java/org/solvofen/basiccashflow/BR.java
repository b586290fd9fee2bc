/*
 * Integer ids for the bindable property names, 0 to 7; InnerBrLookup in DataBinderMapperImpl maps
 * these numbers back to the names.
 */
package org.solvofen.basiccashflow;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int currencyCode = 2;

  public static final int forceSymbolAfter = 3;

  public static final int multiAccount = 4;

  public static final int settings = 5;

  public static final int transaction = 6;

  public static final int viewModel = 7;
}
