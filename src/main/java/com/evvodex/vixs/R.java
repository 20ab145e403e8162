package com.evvodex.vixs;

public final class R {
  public static final class anim {
  }
  public static final class array {
  }
  public static final class attr {
  }
  public static final class color {
  }
  public static final class dimen {
  }
  public static final class drawable {
  }
  public static final class id {
    public static final int error_network = 2131296740;
  }
  public static final class layout {
  }
  public static final class mipmap {
  }
  public static final class plurals {
  }
  public static final class string {
  }
  public static final class style {
  }
  public static final class styleable {
    public static final int[] UserLabel = { 2130969625 };
    public static final int[] Decoration = { 2130968884, 2130968886, 2130969001, 2130969002, 2130969139, 2130969140, 2130969142, 2130969143, 2130969144, 2130969145, 2130969486, 2130969487, 2130969601, 2130969951 };
    public static final int[] Cover = { 2130969600 };
    public static final int[] Ratio = { 2130969050, 2130969504 };
    public static final int[] Gradient = { 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538 };
    public static final int[] Height = { 2130969238 };
    public static final int[] Corner = { 2130969597 };
    public static final int[] Spacing = { 2130969344, 2130969345 };
    public static final int[] Indicator = { 2130968867, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970058 };
    public static final int[] Shadow = { 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851 };
    public static final int[] Expand = { 2130969862, 2130969863, 2130969864, 2130969865, 2130969866 };
    public static final int[] Tab = { 2130968744, 2130968745, 2130969019, 2130969478, 2130969479, 2130969852, 2130969853, 2130970313 };
    public static final int[] Rating = { 2130970062, 2130970063 };
  }
}
