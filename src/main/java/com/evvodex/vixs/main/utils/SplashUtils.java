/*
 * Holds only an empty nested callback interface with no methods and no other members.
 */
package com.evvodex.vixs.main.utils;

public class SplashUtils {


    public interface JumpListener  {
    }
}
