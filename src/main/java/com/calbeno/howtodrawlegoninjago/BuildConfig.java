package com.calbeno.howtodrawlegoninjago;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
