// Stand-in for the bertsir zBar scanner (cn.bertsir.zbar), not the library itself.
package cn.bertsir.zbar;

import java.io.Serializable;

/**
 * How the scan screen looks and what it accepts.
 */
public class QrConfig implements Serializable {
    public static final int TYPE_QRCODE = 1;
    public static final int TYPE_BARCODE = 2;
    public static final int TYPE_ALL = 3;
    public static final int TYPE_CUSTOM = 4;

    String desText = "(识别二维码)";
    boolean showDes = true;
    boolean showLight = true;
    boolean showTitle = true;
    boolean showAlbum = true;
    boolean needCrop = true;
    /**
     * This stub's scan screen draws no scan frame, so cornerColor, lineColor and lineSpeed are
     * kept but never read, unlike the library, whose scan view is drawn with them.
     */
    int cornerColor;
    int lineColor;
    int lineSpeed;
    int scanType = TYPE_QRCODE;
    int scanViewType = 1;
    int customBarcodeFormat = -1;
    boolean playSound = true;
    int dingPath;
    boolean onlyCenter;
    String titleText = "扫描二维码";
    int titleBackgroudColor = 0xff000000;
    int titleTextColor = 0xffffffff;
    boolean showZoom;
    boolean autoZoom;
    int screenOrientation = 1;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setDesText(String text) {
            config.desText = text;
            return this;
        }

        public Builder setShowDes(boolean show) {
            config.showDes = show;
            return this;
        }

        public Builder setShowLight(boolean show) {
            config.showLight = show;
            return this;
        }

        public Builder setShowTitle(boolean show) {
            config.showTitle = show;
            return this;
        }

        public Builder setShowAlbum(boolean show) {
            config.showAlbum = show;
            return this;
        }

        public Builder setNeedCrop(boolean crop) {
            config.needCrop = crop;
            return this;
        }

        public Builder setCornerColor(int color) {
            config.cornerColor = color;
            return this;
        }

        public Builder setLineColor(int color) {
            config.lineColor = color;
            return this;
        }

        public Builder setLineSpeed(int speed) {
            config.lineSpeed = speed;
            return this;
        }

        public Builder setScanType(int type) {
            config.scanType = type;
            return this;
        }

        public Builder setScanViewType(int type) {
            config.scanViewType = type;
            return this;
        }

        public Builder setCustombarcodeformat(int format) {
            config.customBarcodeFormat = format;
            return this;
        }

        public Builder setPlaySound(boolean play) {
            config.playSound = play;
            return this;
        }

        public Builder setDingPath(int rawResId) {
            config.dingPath = rawResId;
            return this;
        }

        public Builder setIsOnlyCenter(boolean onlyCenter) {
            config.onlyCenter = onlyCenter;
            return this;
        }

        public Builder setTitleText(String text) {
            config.titleText = text;
            return this;
        }

        public Builder setTitleBackgroudColor(int color) {
            config.titleBackgroudColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            config.titleTextColor = color;
            return this;
        }

        public Builder setShowZoom(boolean show) {
            config.showZoom = show;
            return this;
        }

        public Builder setAutoZoom(boolean auto) {
            config.autoZoom = auto;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            config.screenOrientation = orientation;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
