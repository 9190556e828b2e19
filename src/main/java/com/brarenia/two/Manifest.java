/*
 * Declares, as a constant, the name of the app's JPUSH_MESSAGE permission for code to reference.
 */
package com.brarenia.two;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE="com.brarenia.two.permission.JPUSH_MESSAGE";
  }
}
