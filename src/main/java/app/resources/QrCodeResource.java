/*
 * Holds a single int constant that callers read as a plain number.
 */
package app.resources;

/**
 * 二维码使用的资源文件
 */
public final class QrCodeResource {
    public static final int qrcode = 2131755012;
}
