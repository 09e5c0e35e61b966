/*
 * Gives the charge code one colour id from the generated R class under a local name.
 */
package app.resources;

/**
 * 充电页面使用的颜色资源
 */
public final class ColorRes {
  public static final int charge_color_ffac54 = com.veldeza.scb_sj.R.color.charge_color_ffac54;
}
