// Stand-in for the bertsir zBar scanner (cn.bertsir.zbar), not the library itself.
package cn.bertsir.zbar.Qr;

/**
 * One scanned code: its text and whether it was a QR code (1) or a bar code (2).
 */
public class ScanResult {
    public static final int CODE_QR = 1;
    public static final int CODE_BAR = 2;

    private String content;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The library also has getType; this stub does not.
     */
    public void setType(int type) {
        this.type = type;
    }
}
