/*
 * Gives the charge code the WebView layout id from the generated R class under a local name.
 */
package app.resources;

/**
 * 充电页面使用的布局资源
 */
public final class LayoutRes {
  public static final int charge_activity_webview = com.veldeza.scb_sj.R.layout.charge_activity_webview;
}
